/*
 * Drives the Google Play purchase once the billing client has connected. It asks for the details
 * of the activity's product token and launches the purchase flow for the first match. A snackbar
 * is shown when the service or product is unavailable, or when the connection drops.
 */
package com.jalsanix.base_library.billing.google.ui;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.material.snackbar.Snackbar;
import com.jalsanix.base_library.R;
import com.jalsanix.base_library.util.SnackbarHelper;

public class GoogleBillingConnectionListener implements BillingClientStateListener {
    public final InAppPurchaseSingleActivity activity;

    public GoogleBillingConnectionListener(InAppPurchaseSingleActivity activity) {
        this.activity = activity;
    }

    // connected: look up the ads-free product and launch its purchase
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            show(R.string.in_app_service_not_available);
            return;
        }
        // The list is cleared first, so it holds exactly the one product token.
        activity.skuList.clear();
        activity.skuList.add(activity.productToken);
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(activity.skuList).setType(BillingClient.SkuType.INAPP).build();
        // The answer is handled on the UI thread, where the snackbar and the billing flow are
        // started.
        activity.billingClient.querySkuDetailsAsync(params, (result, skuDetails) -> activity.runOnUiThread(() -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetails == null || skuDetails.isEmpty()) {
                show(R.string.in_app_product_not_available);
                return;
            }
            // purchaseList is added to and never cleared, so each new connection appends the
            // details again.
            activity.purchaseList.addAll(skuDetails);
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build();
            activity.billingClient.launchBillingFlow(activity, flowParams);
        }));
    }

    @Override
    public void onBillingServiceDisconnected() {
        show(R.string.in_app_service_disconnected);
    }

    private void show(int message) {
        // Posts to the UI thread so any callback can call it. The snackbar stays until dismissed
        // and carries an OK action.
        activity.runOnUiThread(() -> SnackbarHelper.show(activity, activity.parentView, activity.getString(message),
                activity.getString(R.string.action_ok), Snackbar.LENGTH_INDEFINITE));
    }
}
