package app.bible.common.analytics;

import android.app.Activity;
import android.util.Log;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

// Screen tracking and the ads consent reset.
public class AnalyticsHelper {

    public static void trackScreen(Activity activity) {
        Log.i("Analytics", "screen: " + activity.getClass().getSimpleName());
    }

    // forgets the ads consent, so that it is asked again
    public void startSync(Activity activity) {
        ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.UNKNOWN);
    }
}
