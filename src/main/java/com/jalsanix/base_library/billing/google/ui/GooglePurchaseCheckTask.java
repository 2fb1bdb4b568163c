package com.jalsanix.base_library.billing.google.ui;

// Connects to Play billing; the connection listener then starts the purchase.
public class GooglePurchaseCheckTask implements Runnable {
    public final InAppPurchaseSingleActivity activity;

    public GooglePurchaseCheckTask(InAppPurchaseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InAppPurchaseSingleActivity.setupBillingClient(activity);
    }
}
