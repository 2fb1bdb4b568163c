/*
 * Click handler on the invalid-licence screen. It passes the package name held in the
 * free_version_package string to the activity's store-page helper.
 */
package com.jalsanix.base_library.billing.amazon.drm;

import android.view.View;

import com.jalsanix.base_library.R;

// Opens the store page of the app's free version.
public class FreeVersionClickListener implements View.OnClickListener {
    public final DRMInvalidLicenceActivity activity;

    public FreeVersionClickListener(DRMInvalidLicenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.utils.openStorePage(activity, activity.getString(R.string.free_version_package));
    }
}
