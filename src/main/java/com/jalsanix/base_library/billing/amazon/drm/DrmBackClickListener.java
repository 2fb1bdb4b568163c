/*
 * Click handler that hands a click on the invalid-licence screen to that activity's back handling.
 */
package com.jalsanix.base_library.billing.amazon.drm;

import android.view.View;

public class DrmBackClickListener implements View.OnClickListener {
    public final DRMInvalidLicenceActivity activity;

    public DrmBackClickListener(DRMInvalidLicenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
