/*
 * Runs a single ads-free purchase through the Amazon Appstore SDK. onCreate registers an
 * AmazonBillingHelper as the purchasing listener, reads the product SKU and posts a delayed start
 * task. onResume either queries product, user and purchase data or re-posts a pending task until
 * it can. handlePurchaseResult combines this activity's flags with static flags on
 * AmazonBillingHelper to report success, unavailability or ownership, or to launch the purchase.
 * Leaving the screen resets those static flags and closes the helper's database.
 */
package com.jalsanix.base_library.billing.amazon.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.jalsanix.base_library.R;
import com.jalsanix.base_library.ads.AdsManager;
import com.jalsanix.base_library.ads.AdsStatusObserver;
import com.jalsanix.base_library.billing.amazon.helper.AmazonBillingHelper;
import com.jalsanix.base_library.billing.amazon.helper.AmazonSku;
import app.user.viewmodel.UserViewModel;
import app.resource.AppInitializer;
import app.util.ToastHelper;
import com.jalsanix.base_library.util.SnackbarHelper;

import com.amazon.device.iap.PurchasingService;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("ALL")
public class InAppAmazonSingleActivity extends AppCompatActivity {
    //VIEWS
    public View parentView;
    public TextView onlineStatus;
    public TextView pageTitle;
    public TextView buyButton;
    public MaterialToolbar toolbar;
    public ActionBar actionBar;
    //BILLING
    public AmazonBillingHelper billingHelper;
    public String productSku;
    public UserViewModel viewModel;
    public Handler handler;

    //FLAGS
    public boolean productUnavailableShown;
    /**
     * Suppresses repeat success or already-owned snackbars once either has been shown.
     */
    public boolean purchaseCompleted;
    /**
     * Set when the user returns mid-purchase, so the leaving warning appears at most once.
     */
    public boolean leavingDialogShown;
    /**
     * Matters only once the leaving warning has been shown: the purchase may then be launched only
     * if it was not already requested.
     */
    public boolean purchaseRequested;
    /**
     * After this is set, onResume stops querying products and may only show the leaving warning.
     */
    public boolean purchaseStarted;
    /**
     * Must be true, together with AppInitializer.ready, for onResume to query products directly.
     */
    public boolean connected;

    /**
     * The field is static so other activities read the SKU chosen here; queryProducts overwrites
     * it with productSku.
     */
    public static String sku = "com.jalsanix.base_library.adsfree";
    public static String countryCode = "GB";


    @SuppressWarnings("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_amazon);
        AppInitializer.initialize(this);

        //TOOLBAR
        toolbar = findViewById(R.id.toolbar);
        pageTitle = findViewById(R.id.page_title);
        toolbar.setTitle("");
        pageTitle.setText(getString(R.string.in_app_page_title_addsfree));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_round_arrow_back_24));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new AmazonBackClickListener(this));
        //VIEWS
        parentView = findViewById(R.id.parent_view);
        onlineStatus = findViewById(R.id.online_status);
        buyButton = findViewById(R.id.btn_buy_product);
        // The button is hidden from the start, and handlePurchaseResult hides it again on every
        // call that passes its first check.
        buyButton.setVisibility(View.GONE);
        handler = new Handler(Looper.myLooper());
        billingHelper = new AmazonBillingHelper(this);
        // Uses the application context, so the registration is not bound to this activity's
        // context.
        PurchasingService.registerListener(getApplicationContext(), billingHelper);

        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        viewModel.loadUser(1).observe(this, new AdsStatusObserver());


        //BILLING
        productSku = ToastHelper.getPreference(getApplicationContext(), "com.jalsanix.base_library.adsfree", "");

        // Waits 1600 ms before starting so that setup begun above has time to run.
        handler.postDelayed(new AmazonStartPurchaseTask(this), 1600);


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!purchaseStarted) {
            // If billing is not connected or initialisation is unfinished, the pending task is
            // posted again after 1600 ms instead of querying.
            if (connected && AppInitializer.ready) {
                queryProducts();
            } else {
                handler.postDelayed(new AmazonPendingPurchaseTask(this), 1600);
            }
        } else if (!leavingDialogShown && AmazonBillingHelper.purchaseInProgress && !AmazonBillingHelper.purchaseResponseReceived) {
            leavingDialogShown = true;
            showSnackbar(getApplicationContext().getString(R.string.in_app_feature_leaving_page), "OK");
        }
    }

    public final void disconnectBilling() {
        if (billingHelper != null) {
            // Closes the helper's database. queryProducts reopens it with getWritableDatabase, so
            // a stop and resume cycle works.
            billingHelper.dataSource.dbHelper.close();
        }
        // Without these resets, handlePurchaseResult would refuse to launch a new purchase while
        // purchaseInProgress stays true.
        AmazonBillingHelper.purchaseInProgress = false;
        AmazonBillingHelper.purchaseUpdateReceived = false;
    }

    /**
     * Retrieve Product data from the Amazon Appstore SDK.
     */
    public final void queryProducts() {
        if (billingHelper != null) {
            // Reopens the database that disconnectBilling may have closed on an earlier stop.
            billingHelper.dataSource.database = billingHelper.dataSource.dbHelper.getWritableDatabase();
        }
        super.onStart();

        final Set<String> productSkus = new HashSet<>();
        //set the sku for use in all activities
        sku = productSku;
        // The SKU is written to the shared enum entry as well, so the purchase call in
        // handlePurchaseResult uses the same value.
        AmazonSku.SYNTAXIA_SKU.sku = productSku;
        productSkus.add(AmazonSku.SYNTAXIA_SKU.sku);

        /*
         * Fetch item data from Amazon Appstore.
         */
        PurchasingService.getProductData(productSkus);
        /*
         * Get user data.
         */
        PurchasingService.getUserData();

        final Boolean resetUpdates = false;
        // With false, the Amazon SDK returns only purchase updates made since the last call, not
        // the full history.
        PurchasingService.getPurchaseUpdates(resetUpdates);
    }

    /**
     * Shows the outcome of the product check and starts the purchase when it is still needed.
     */
    public void handlePurchaseResult(boolean success, boolean ready, boolean unlocked, String token) {
        if (productUnavailableShown) {
            return;
        }

        // Outcome order: a fresh update with all three flags true means success. Any failure means
        // unavailable. No fresh update, or not ready, means launch the purchase. Otherwise the
        // product is already owned.
        buyButton.setVisibility(View.GONE);
        if (AmazonBillingHelper.purchaseUpdateReceived && success && ready && unlocked) {
            if (!purchaseCompleted) {
                showSnackbar(getApplicationContext().getString(R.string.in_app_purchase_successful),
                        getApplicationContext().getString(R.string.action_ok));
            }
            purchaseCompleted = true;
            AdsManager.setAdsFree(this, true);
            AdsManager.saveAmazonPurchase(viewModel, token, productSku);
        } else if (!success) {
            // Shown only if the leaving warning is not up and either product data has arrived or a
            // purchase is in progress. Example: productDataReceived true, leavingDialogShown false
            // gives the message, and productDataReceived is cleared.
            if (((!leavingDialogShown && AmazonBillingHelper.productDataReceived) || (!leavingDialogShown && AmazonBillingHelper.purchaseInProgress)) && !productUnavailableShown) {
                if (AmazonBillingHelper.productDataReceived) {
                    AmazonBillingHelper.productDataReceived = false;
                }
                showSnackbar(getApplicationContext().getString(R.string.in_app_product_not_available),
                        getApplicationContext().getString(R.string.action_ok));
                productUnavailableShown = true;
            }
        } else if (!AmazonBillingHelper.purchaseUpdateReceived || !ready) {
            //Launch purchase if not already called
            if (((!purchaseRequested && leavingDialogShown) || !leavingDialogShown) && !purchaseCompleted && !AmazonBillingHelper.purchaseInProgress) {

                purchaseRequested = true;
                // Set before calling purchase so that any overlapping call sees a purchase in
                // progress and does not launch a second one.
                AmazonBillingHelper.purchaseInProgress = true;
                purchaseStarted = true;
                PurchasingService.purchase(AmazonSku.SYNTAXIA_SKU.sku);
            }
        } else {
            // Reached when success, ready and a fresh update are all true but unlocked is false,
            // which is reported as already owned.
            if (!purchaseCompleted) {
                showSnackbar(getApplicationContext().getString(R.string.in_app_product_already_owned),
                        getApplicationContext().getString(R.string.action_ok));
            }
            purchaseCompleted = true;
            AdsManager.setAdsFree(this, true);
            AdsManager.saveAmazonPurchase(viewModel, token, productSku);
        }
        // Cleared on every call, so the success branch needs a new update each time.
        AmazonBillingHelper.purchaseUpdateReceived = false;
    }

    public void showSnackbar(String snackText, String buttonText) {
        // LENGTH_INDEFINITE keeps the snackbar visible until it is dismissed or replaced.
        SnackbarHelper.show(this, parentView, snackText,
                buttonText, Snackbar.LENGTH_INDEFINITE);
    }

    @Override
    public void onStop() {
        super.onStop();
        disconnectBilling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disconnectBilling();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.header_close_only, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Runs before the item check, so any menu item resets the billing flags, not only close.
        disconnectBilling();
        if (item.getItemId() == R.id.header_menu_close) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        disconnectBilling();
    }

}
