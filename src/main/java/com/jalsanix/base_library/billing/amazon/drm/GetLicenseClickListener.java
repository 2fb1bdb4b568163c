package com.jalsanix.base_library.billing.amazon.drm;

import android.view.View;

// Opens the app's store page, where the licence is bought.
public class GetLicenseClickListener implements View.OnClickListener {
    public final DRMInvalidLicenceActivity activity;

    public GetLicenseClickListener(DRMInvalidLicenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.utils.openStorePage(activity, activity.getPackageName());
    }
}
