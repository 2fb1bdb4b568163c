/*
 * Sets AdsManager.personalizedAds from the consent SDK's answer, and logs a failed lookup.
 */
package base.ads;

import android.app.Activity;
import android.util.Log;

import app.bible.common.analytics.AnalyticsHelper;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;
import com.jalsanix.base_library.ads.AdsManager;

// Personalised ads only show with the user's consent.
public class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final AnalyticsHelper analytics;
    public final Activity activity;

    public ConsentUpdateListener(AnalyticsHelper analytics, Activity activity) {
        this.analytics = analytics;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // Only PERSONALIZED turns personalised ads on; NON_PERSONALIZED and UNKNOWN both leave the
        // flag false.
        AdsManager.personalizedAds = consentStatus == ConsentStatus.PERSONALIZED;
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        // A failed lookup falls back to non-personalised ads and logs the reason as a warning.
        AdsManager.personalizedAds = false;
        Log.w("ConsentInformation", reason);
    }
}
