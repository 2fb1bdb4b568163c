/*
 * Click handler that hands clicks on the Amazon purchase screen to that activity's back handling.
 */
package com.jalsanix.base_library.billing.amazon.ui;

import android.view.View;

public class AmazonBackClickListener implements View.OnClickListener {
    public final InAppAmazonSingleActivity activity;

    public AmazonBackClickListener(InAppAmazonSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
