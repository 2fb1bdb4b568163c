/*
 * Listener for the end of mobile ads initialisation, which it only logs.
 */
package base.ads;

import android.util.Log;

import app.bible.common.analytics.AnalyticsHelper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class CustomInitializationListener implements OnInitializationCompleteListener {
    public final AnalyticsHelper analytics;

    public CustomInitializationListener(AnalyticsHelper analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Only the adapter names, the keys of the map, are logged, not the state of each adapter.
        Log.i("MobileAds", "initialized: " + status.getAdapterStatusMap().keySet());
    }
}
