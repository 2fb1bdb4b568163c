/*
 * Records at start-up whether a connected network exists and marks start-up done. Both flags are
 * static, so every screen reads the same values.
 */
package app.resource;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// App start-up state shared by the screens.
public class AppInitializer {
    public static boolean ready;
    public static boolean isOnline;

    public static void initialize(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network the result is null, which counts as offline.
        isOnline = network != null && network.isConnected();
        ready = true;
    }
}
