/*
 * Runs the ads-free purchase through Google Play Billing. onCreate reads the stored token, sets up
 * the toolbar and user view model, and posts a GooglePurchaseCheckTask after 1600 ms.
 * setupBillingClient builds a client that reports purchase updates to this activity and starts its
 * connection. onPurchasesUpdated maps each billing response code to a snackbar, acknowledges
 * completed purchases that are not yet acknowledged, and records owned purchases through
 * AdsManager. The connection is ended on stop and destroy.
 */
package com.jalsanix.base_library.billing.google.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.jalsanix.base_library.R;
import com.jalsanix.base_library.ads.AdsManager;
import com.jalsanix.base_library.ads.AdsStatusObserver;
import app.user.viewmodel.UserViewModel;
import app.resource.AppInitializer;
import app.util.ToastHelper;
import com.jalsanix.base_library.util.SnackbarHelper;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PurchasesUpdatedListener so that setupBillingClient can pass the activity itself as
 * the client's listener.
 */
public class InAppPurchaseSingleActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    //VIEWS
    public View parentView;
    public TextView onlineStatus;
    public TextView pageTitle;
    public MaterialToolbar toolbar;
    public ActionBar actionBar;

    //BILLING
    public BillingClient billingClient;
    public UserViewModel viewModel;
    /**
     * Read once in onCreate and passed to saveGooglePurchases whenever purchases are recorded.
     */
    public String productToken;
    public List<String> skuList = new ArrayList<>();
    public ArrayList<SkuDetails> purchaseList = new ArrayList<>();


    /**
     * Creates the billing client and connects it to the Play Store billing service.
     */
    public static void setupBillingClient(InAppPurchaseSingleActivity activity) {
        // Pending purchases are allowed. They then arrive with PENDING state, which the
        // acknowledge loop in onPurchasesUpdated skips because it handles only PURCHASED.
        activity.billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(activity)
                .build();
        // The connection is asynchronous; its outcome goes to GoogleBillingConnectionListener, not
        // back to this method.
        activity.billingClient.startConnection(new GoogleBillingConnectionListener(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_google);
        AppInitializer.initialize(this);
        // The stored value is read with the SKU string as key and an empty-string fallback.
        productToken = ToastHelper.getPreference(getApplicationContext(), "com.jalsanix.base_library.adsfree", "");
        //TOOLBAR
        toolbar = findViewById(R.id.toolbar);
        pageTitle = findViewById(R.id.page_title);
        toolbar.setTitle("");
        pageTitle.setText(getString(R.string.in_app_page_title_addsfree));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_round_arrow_back_24));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new GoogleBackClickListener(this));
        //VIEWS
        parentView = findViewById(R.id.parent_view);
        onlineStatus = findViewById(R.id.online_status);

        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        viewModel.loadUser(1).observe(this, new AdsStatusObserver());

        Handler handler = new Handler(Looper.myLooper());
        // The handler is local; only the posted task keeps a reference to this activity until it
        // runs 1600 ms later.
        handler.postDelayed(new GooglePurchaseCheckTask(this), 1600);

    }

    public final void endConnection() {
        // billingClient stays null until setupBillingClient runs, so stopping before then skips
        // the call.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        endConnection();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        endConnection();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.header_close_only, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.header_menu_close) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back and the close item only show the cancelled snackbar and
        // leave the activity open.
        SnackbarHelper.show(this, parentView, getApplicationContext().getString(R.string.in_app_purchase_cancelled),
                getApplicationContext().getString(R.string.action_ok), Snackbar.LENGTH_INDEFINITE);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // These are BillingClient response codes: 0 OK, 1 user cancelled, 2 service unavailable, 4
        // item unavailable, 7 already owned, -2 feature unsupported, -1 service disconnected.
        switch (responseCode) {
            case 0:
                // An OK result with a null list is reported as product not available.
                if (purchases != null) {
                    // Acknowledge completed purchases that are not acknowledged yet
                    for (Purchase purchase : purchases) {
                        int purchaseState = purchase.getPurchaseState();
                        boolean purchaseStatus = (purchaseState == Purchase.PurchaseState.PURCHASED);
                        boolean acknowledgeStatus = purchase.isAcknowledged();
                        // Only PURCHASED purchases that are not yet acknowledged are acknowledged.
                        // Pending and already acknowledged purchases are skipped.
                        if (purchaseStatus && !acknowledgeStatus) {
                            GoogleBillingCallback acknowledgePurchaseResponseListener = new GoogleBillingCallback(this);


                            String purchaseToken = purchase.getPurchaseToken();

                            if (purchaseToken == null) {
                                // This exception leaves the callback before ads-free is set below,
                                // so later purchases in the list are neither acknowledged nor
                                // recorded.
                                throw new IllegalArgumentException("Purchase token must be set");
                            } else {
                                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchaseToken)
                                        .build();
                                // Acknowledgement is asynchronous; its result goes to
                                // GoogleBillingCallback, and this loop does not wait for it.
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                            }
                        }
                    }
                    // Runs for any non-null list after the loop, whatever the purchase states
                    // were.
                    AdsManager.setAdsFree(this, true);
                    AdsManager.saveGooglePurchases(viewModel, purchases, productToken);
                    SnackbarHelper.show(this, parentView,
                            getApplicationContext().getString(R.string.in_app_purchase_successful), getApplicationContext().getString(R.string.action_ok), Snackbar.LENGTH_INDEFINITE);
                } else {
                    SnackbarHelper.show(this, parentView, getApplicationContext().getString(R.string.in_app_product_not_available),
                            getApplicationContext().getString(R.string.action_ok), Snackbar.LENGTH_INDEFINITE);
                }
                break;
            case 1:
                SnackbarHelper.show(this, parentView, getApplicationContext().getString(R.string.in_app_purchase_cancelled),
                        getApplicationContext().getString(R.string.action_ok), Snackbar.LENGTH_INDEFINITE);
                break;
            case 2:
                SnackbarHelper.show(this, parentView, getApplicationContext().getString(R.string.in_app_service_not_available),
                        getApplicationContext().getString(R.string.action_ok), Snackbar.LENGTH_INDEFINITE);
                break;
            case 7:
                AdsManager.setAdsFree(this, true);
                // Ads-free is set here as well, because an owned item counts as a purchase.
                AdsManager.saveGooglePurchases(viewModel, purchases, productToken);
                SnackbarHelper.show(this, parentView, getApplicationContext().getString(R.string.in_app_product_already_owned),
                        getApplicationContext().getString(R.string.action_ok), Snackbar.LENGTH_INDEFINITE);
                break;
            case 4:
                SnackbarHelper.show(this, parentView, getApplicationContext().getString(R.string.in_app_product_not_available),
                        getApplicationContext().getString(R.string.action_ok), Snackbar.LENGTH_INDEFINITE);
                break;
            case -2:
                SnackbarHelper.show(this, parentView, getApplicationContext().getString(R.string.in_app_feature_unsupported),
                        getApplicationContext().getString(R.string.action_ok), Snackbar.LENGTH_INDEFINITE);
                break;
            case -1:
                SnackbarHelper.show(this, parentView, getApplicationContext().getString(R.string.in_app_service_disconnected),
                        getApplicationContext().getString(R.string.action_ok), Snackbar.LENGTH_INDEFINITE);
                break;
            default:
                // Covers the codes not listed above, such as 3 billing unavailable, 5 developer
                // error, 6 error and 8 item not owned, with the not-available message.
                SnackbarHelper.show(this, parentView, getApplicationContext().getString(R.string.in_app_product_not_available),
                        getApplicationContext().getString(R.string.action_ok), Snackbar.LENGTH_INDEFINITE);

        }
    }

}
