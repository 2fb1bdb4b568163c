package com.jalsanix.base_library.billing.amazon.ui;

// Resumed before the Appstore answered: asks again once it is connected.
public class AmazonPendingPurchaseTask implements Runnable {
    public final InAppAmazonSingleActivity activity;

    public AmazonPendingPurchaseTask(InAppAmazonSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.connected && !activity.purchaseStarted) {
            activity.queryProducts();
        }
    }
}
