/*
 * Holds process-wide static ads and store state and saves the ads-free status. initialize picks
 * the store from the installer package. For the Amazon Appstore it also starts a licence check,
 * and a failed check sets isLocked and opens DRMInvalidLicenceActivity. setAdsFree and both
 * purchase savers write row id 1 of table user.
 */
package com.jalsanix.base_library.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.amazon.device.drm.LicensingService;
import com.amazon.device.drm.model.LicenseResponse;
import com.android.billingclient.api.Purchase;
import com.jalsanix.base_library.billing.amazon.drm.DRMInvalidLicenceActivity;

import app.user.data.repository.UserRepository;
import app.user.db.entity.User;
import app.user.viewmodel.UserViewModel;

import java.util.List;

// Where the app came from ("googlePlay" or "amazonAppStore") and whether it shows ads.
public class AdsManager {
    public static String appStore = "googlePlay";
    public static boolean adsFree;
    public static Boolean isLocked = false;
    public static boolean skipStoreCheck;
    public static boolean personalizedAds;

    public static boolean canShowAds() {
        return !adsFree;
    }

    // finds the installing store; on the Amazon Appstore the app's licence is checked
    public static void initialize(Activity activity) {
        Context context = activity.getApplicationContext();
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer, as with a sideloaded install, falls to googlePlay, because equals is
        // called on the literal.
        appStore = "com.amazon.venezia".equals(installer) ? "amazonAppStore" : "googlePlay";
        if (appStore.equals("amazonAppStore")) {
            LicensingService.verifyLicense(context, response -> onLicenceChecked(context, response));
        }
    }

    // an invalid licence locks the purchase options and opens the invalid-licence screen
    public static void onLicenceChecked(Context context, LicenseResponse response) {
        // Any status other than LICENSED, including errors in the check itself, locks the purchase
        // options and shows the invalid-licence screen.
        if (response.getRequestStatus() == LicenseResponse.RequestStatus.LICENSED) {
            return;
        }
        isLocked = true;
        Intent intent = new Intent(context, DRMInvalidLicenceActivity.class);
        intent.putExtra("amazonDRMErrorMessage", "The licence of this app is not valid ("
                + response.getRequestStatus() + "). Get a licence from the Amazon Appstore, or use the free version.");
        // Needed because this context is the application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void setAdsFree(Context context, boolean adsFree) {
        AdsManager.adsFree = adsFree;
        User user = new User();
        user.id = 1;
        user.adsFree = adsFree;
        // Writes a row with null purchase fields, and INSERT OR REPLACE puts it in place of any
        // stored purchase token and product id.
        new UserRepository((Application) context.getApplicationContext()).save(user);
    }

    public static void saveGooglePurchases(UserViewModel viewModel, List<Purchase> purchases, String productId) {
        if (purchases == null) {
            return;
        }
        // Every purchase writes row 1 with the same productId, so only one of them remains stored.
        for (Purchase purchase : purchases) {
            saveAmazonPurchase(viewModel, purchase.getPurchaseToken(), productId);
        }
    }

    // stores the purchase (of either store) in table user, with ads turned off
    public static void saveAmazonPurchase(UserViewModel viewModel, String token, String productId) {
        User user = new User();
        user.id = 1;
        user.adsFree = true;
        user.purchaseToken = token;
        user.productId = productId;
        viewModel.repository.save(user);
    }
}
