/*
 * Starts ad and consent setup from the reader screen when it runs. It does nothing unless the app
 * is not ads-free and the store is "googlePlay". Otherwise it starts the Mobile Ads SDK, registers
 * a test device, logs whether this device counts as a test device, and launches an asynchronous
 * consent-info update for the app's publisher id. Analytics and the activity are passed to the
 * listeners that receive both results.
 */
package app.ui.listeners;

import android.util.Log;

import app.bible.common.analytics.AnalyticsHelper;
import base.ads.ConsentUpdateListener;
import base.ads.CustomInitializationListener;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.MobileAds;
import com.jalsanix.base_library.ads.AdsManager;
import com.jalsanix.syntaxia_bible_web.R;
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
        // Both conditions are read from AdsManager's static state each time the task runs. Amazon
        // builds and ads-free users skip all ad and consent work.
        if (!AdsManager.adsFree && AdsManager.appStore.equals ("googlePlay")) {
            // initialize the mobile ads SDK
            CustomInitializationListener initListener = new CustomInitializationListener (analytics);
            MobileAds.initialize (readerActivity, initListener);

            // request the consent info update
            ConsentInformation consentInformation = ConsentInformation.getInstance (readerActivity.getApplicationContext ());
            ConsentInformation testConsentInformation = ConsentInformation.getInstance (readerActivity.getApplicationContext ());
            String testDevice = readerActivity.getString (R.string.google_consent_form_test_ads_new);
            // The test device from resources is registered before isTestDevice is queried and
            // before the update task starts.
            testConsentInformation.testDevices.add (testDevice);
            String[] publisherIds = {readerActivity.getString (R.string.app_publisher_id)};
            ConsentUpdateListener updateListener = new ConsentUpdateListener (analytics, readerActivity);
            String message;
            // Only a log message depends on this branch. On a non-test device it prints the hashed
            // device id in ready-to-paste form. The update request below runs either way.
            if (consentInformation.isTestDevice ()) {
                message = "This request is sent from a test device.";
            } else {
                String hashedDeviceId = consentInformation.getHashedDeviceId ();
                message = "Use ConsentInformation.getInstance(context).addTestDevice(\"" + hashedDeviceId
                        + "\") to get test ads on this device.";
            }
            Log.i ("ConsentInformation", message);
            // The request is executed asynchronously with a single-element publisher list. Its
            // result arrives through ConsentUpdateListener, not through a return value here.
            new ConsentInformation.ConsentInfoUpdateTask ("https://adservice.google.com/getconfig/pubvendors",
                    consentInformation, Arrays.asList (publisherIds), updateListener).execute (new Void[0]);
        }
    }
}
