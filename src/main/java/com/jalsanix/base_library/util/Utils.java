/*
 * Opens a store listing by appending the given package name to a string resource and starting a
 * view intent on that address.
 */
package com.jalsanix.base_library.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jalsanix.base_library.R;

public class Utils {

    // opens the app's page in the Amazon Appstore
    public void openStorePage(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.amazon_store_api) + packageName)));
    }
}
