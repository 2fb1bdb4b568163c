/*
 * Receives the result of acknowledging a Google Play purchase and only logs its response code;
 * nothing else here reacts to it.
 */
package com.jalsanix.base_library.billing.google.ui;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public class GoogleBillingCallback implements AcknowledgePurchaseResponseListener {
    public final InAppPurchaseSingleActivity activity;

    public GoogleBillingCallback(InAppPurchaseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.i("Billing", "purchase acknowledged: " + billingResult.getResponseCode());
    }
}
