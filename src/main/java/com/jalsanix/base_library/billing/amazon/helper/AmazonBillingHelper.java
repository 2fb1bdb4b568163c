/*
 * Receives the Amazon Appstore's IAP callbacks and turns each into a call to
 * InAppAmazonSingleActivity.handlePurchaseResult, noting in static flags which kinds of answer
 * have arrived. A successful user-data answer marks the activity connected, and product data tells
 * whether the ads-free SKU is offered. Purchase updates look for an uncancelled receipt of that
 * SKU. A purchase response ends the purchase in progress and, on success, stores the receipt in a
 * local SQLite file through DataSource.
 */
package com.jalsanix.base_library.billing.amazon.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.jalsanix.base_library.billing.amazon.ui.InAppAmazonSingleActivity;

// Listens to the Appstore's answers and hands the outcome to the purchase screen.
public class AmazonBillingHelper implements PurchasingListener {
    /**
     * These flags are static, so they are shared by every helper and outlive a single purchase
     * screen. Here only purchaseInProgress is ever set back to false.
     */
    public static boolean purchaseInProgress;
    public static boolean purchaseUpdateReceived;
    public static boolean purchaseResponseReceived;
    public static boolean productDataReceived;

    public final InAppAmazonSingleActivity activity;
    public final DataSource dataSource;
    public String userId;

    public AmazonBillingHelper(InAppAmazonSingleActivity activity) {
        this.activity = activity;
        this.dataSource = new DataSource(activity.getApplicationContext());
    }

    @Override
    public void onUserDataResponse(UserDataResponse response) {
        // On failure, userId keeps its earlier value and the activity is not marked connected.
        if (response.getRequestStatus() == UserDataResponse.RequestStatus.SUCCESSFUL) {
            userId = response.getUserData().getUserId();
            activity.connected = true;
        }
    }

    @Override
    public void onProductDataResponse(ProductDataResponse response) {
        productDataReceived = true;
        // Available only when the request succeeded and the returned map holds the ads-free SKU.
        boolean available = response.getRequestStatus() == ProductDataResponse.RequestStatus.SUCCESSFUL
                && response.getProductData().containsKey(AmazonSku.SYNTAXIA_SKU.sku);
        activity.handlePurchaseResult(available, false, false, null);
    }

    @Override
    public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
        purchaseUpdateReceived = true;
        if (response.getRequestStatus() != PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL) {
            activity.handlePurchaseResult(false, false, false, null);
            return;
        }
        // The first uncancelled receipt for the SKU is reported along with its receipt id, and the
        // loop stops there; cancelled receipts are skipped.
        for (Receipt receipt : response.getReceipts()) {
            if (receipt.getSku().equals(AmazonSku.SYNTAXIA_SKU.sku) && !receipt.isCanceled()) {
                activity.handlePurchaseResult(true, true, false, receipt.getReceiptId());
                return;
            }
        }
        // With no matching receipt, only the first flag is true, the same result as product data
        // that lists the SKU.
        activity.handlePurchaseResult(true, false, false, null);
    }

    @Override
    public void onPurchaseResponse(PurchaseResponse response) {
        purchaseResponseReceived = true;
        purchaseInProgress = false;
        switch (response.getRequestStatus()) {
            case SUCCESSFUL:
                Receipt receipt = response.getReceipt();
                // The receipt is stored before the screen is told of the purchase.
                dataSource.saveReceipt(receipt.getReceiptId(), response.getUserData().getUserId(), receipt.getSku());
                purchaseUpdateReceived = true;
                activity.handlePurchaseResult(true, true, true, receipt.getReceiptId());
                break;
            case ALREADY_PURCHASED:
                purchaseUpdateReceived = true;
                // Unlike SUCCESSFUL, no receipt is saved and no receipt id is passed on.
                activity.handlePurchaseResult(true, true, false, null);
                break;
            default:
                activity.handlePurchaseResult(false, false, false, null);
        }
    }

    // the receipts of completed purchases, kept on the device
    public static class DataSource {
        public final SQLiteOpenHelper dbHelper;
        public SQLiteDatabase database;

        public DataSource(Context context) {
            // Version 1 of amazon_receipts.db; onCreate runs only when the file does not exist
            // yet.
            dbHelper = new SQLiteOpenHelper(context, "amazon_receipts.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE receipts (receipt_id TEXT PRIMARY KEY, user_id TEXT, sku TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }

        public void saveReceipt(String receiptId, String userId, String sku) {
            ContentValues values = new ContentValues();
            values.put("receipt_id", receiptId);
            values.put("user_id", userId);
            values.put("sku", sku);
            // The database is opened on the calling thread the first time. CONFLICT_REPLACE
            // overwrites any row with the same receipt_id.
            dbHelper.getWritableDatabase().insertWithOnConflict("receipts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
