package com.jalsanix.base_library.billing.amazon.ui;

// Asks the Appstore for the ads-free product; its answer starts the purchase.
public class AmazonStartPurchaseTask implements Runnable {
    public final InAppAmazonSingleActivity activity;

    public AmazonStartPurchaseTask(InAppAmazonSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.queryProducts();
    }
}
