/*
 * Click handler that passes a click on the Google Play purchase screen to that activity's back
 * handling.
 */
package com.jalsanix.base_library.billing.google.ui;

import android.view.View;

public class GoogleBackClickListener implements View.OnClickListener {
    public final InAppPurchaseSingleActivity activity;

    public GoogleBackClickListener(InAppPurchaseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
