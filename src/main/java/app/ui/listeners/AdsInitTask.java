package app.ui.listeners;

import android.os.RemoteException;
import android.util.Log;

import b.b.b.a.d.q.d;
import b.b.b.a.e.b_2;
import b.b.b.a.g.a.cj2;
import b.b.b.a.g.a.gl2;
import b.b.b.a.g.a.i;
import b.b.b.a.g.a.kk2;
import b.b.b.a.g.a.lk2;
import b.b.b.a.g.a.mk2;
import b.b.b.a.g.a.nk2;
import b.b.b.a.g.a.pa;
import b.b.b.a.g.a.ua;
import b.b.b.a.g.a.xm;
import b.b.b.a.g.a.zh2;

import base.BaseStrings;
import base.ads.AnalyticsHelper;
import base.ads.ConsentUpdateListener;
import base.ads.CustomInitializationListener;
import base.config.AdsManager;

import com.google.ads.consent.ConsentInformation;
import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import java.util.Arrays;

public class AdsInitTask implements Runnable {
    public final BookReaderActivity activity;

    public AdsInitTask (BookReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run () {
        BookReaderActivity readerActivity = activity;
        AnalyticsHelper analytics = readerActivity.analytics;
        if (!AdsManager.adsFree && AdsManager.store.equals ("googlePlay")) {
            // initialize the mobile ads SDK
            CustomInitializationListener initListener = new CustomInitializationListener (analytics);
            lk2 settingManager = lk2.c ();
            synchronized (settingManager.a_5) {
                if (!settingManager.c) {
                    if (readerActivity == null) {
                        throw new IllegalArgumentException ("Context cannot be null.");
                    }
                    try {
                        if (pa.b_4 == null) {
                            pa.b_4 = new pa ();
                        }
                        pa.b_4.b (readerActivity, null);
                        settingManager.b (readerActivity);
                        settingManager.c = true;
                        settingManager.b_4.R1 (settingManager.new a_2 (initListener, null));
                        settingManager.b_4.b2 (new ua ());
                        settingManager.b_4.G0 ();
                        cj2 manager = settingManager.b_4;
                        kk2 adapterTask = new kk2 (settingManager, readerActivity);
                        manager.v7 (null, new b_2<> (adapterTask));
                        if (settingManager.e.a != -1 || settingManager.e.b != -1) {
                            b.b.b.a.a.o requestConfiguration = settingManager.e;
                            try {
                                settingManager.b_4.e7 (new gl2 (requestConfiguration));
                            } catch (RemoteException ex) {
                                d.o2 ("Unable to set request configuration parcel.", ex);
                            }
                        }
                        b.b.b.a.g.a.s.a (readerActivity);
                        i<Boolean> flag = b.b.b.a.g.a.s.v2;
                        if (!zh2.j.f.a (flag).booleanValue () && !settingManager.a ().endsWith ("0")) {
                            d.L2 ("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            settingManager.f = new mk2 (settingManager);
                            xm.b_4.post (new nk2 (settingManager, initListener));
                        }
                    } catch (RemoteException ex) {
                        d.s2 ("MobileAdsSettingManager initialization failed", ex);
                    }
                }
            }

            // request the consent info update
            ConsentInformation consentInformation = ConsentInformation.getInstance (readerActivity.getApplicationContext ());
            ConsentInformation testConsentInformation = ConsentInformation.getInstance (readerActivity.getApplicationContext ());
            String testDevice = readerActivity.getString (BaseStrings.google_consent_form_test_ads_new);
            testConsentInformation.testDevices.add (testDevice);
            String[] publisherIds = {readerActivity.getString (BaseStrings.app_publisher_id)};
            ConsentUpdateListener updateListener = new ConsentUpdateListener (analytics, readerActivity);
            String message;
            if (consentInformation.isTestDevice ()) {
                message = "This request is sent from a test device.";
            } else {
                String hashedDeviceId = consentInformation.getHashedDeviceId ();
                message = "Use ConsentInformation.getInstance(context).addTestDevice(\"" + hashedDeviceId
                        + "\") to get test ads on this device.";
            }
            Log.i ("ConsentInformation", message);
            new ConsentInformation.ConsentInfoUpdateTask ("https://adservice.google.com/getconfig/pubvendors",
                    consentInformation, Arrays.asList (publisherIds), updateListener).execute (new Void[0]);
        }
    }
}
