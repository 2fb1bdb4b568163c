/*
 * Tests the Amazon Appstore path. Without an Appstore, a licence check at start locks the app and
 * opens the invalid-licence screen, which links to the paid and free listings. The single purchase
 * screen is checked against a failed product request and against a successful purchase. The
 * purchase tests feed responses built with the SDK's builders straight into the screen's
 * billingHelper, then check snackbars, AdsManager.adsFree and user rows through helpers shared
 * with GooglePurchaseTest. open stores the product id before the screen starts, and each test
 * begins with TestUtil.reset.
 */
package com.jalsanix.syntaxia_bible_web.purchase;

import static com.jalsanix.syntaxia_bible_web.purchase.GooglePurchaseTest.assertUserPaid;
import static com.jalsanix.syntaxia_bible_web.purchase.GooglePurchaseTest.clickBack;
import static com.jalsanix.syntaxia_bible_web.purchase.GooglePurchaseTest.last;
import static com.jalsanix.syntaxia_bible_web.purchase.GooglePurchaseTest.snackbars;
import static com.jalsanix.syntaxia_bible_web.purchase.GooglePurchaseTest.userRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import app.util.ToastHelper;

import com.amazon.device.iap.internal.model.ProductDataResponseBuilder;
import com.amazon.device.iap.internal.model.PurchaseResponseBuilder;
import com.amazon.device.iap.internal.model.ReceiptBuilder;
import com.amazon.device.iap.internal.model.UserDataBuilder;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.RequestId;
import com.jalsanix.base_library.ads.AdsManager;
import com.jalsanix.base_library.billing.amazon.drm.DRMInvalidLicenceActivity;
import com.jalsanix.base_library.billing.amazon.helper.AmazonSku;
import com.jalsanix.base_library.billing.amazon.ui.InAppAmazonSingleActivity;
import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.TestUtil;
import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

// The Appstore SDK works through one queue of commands, each retried for about 6 s when there is
// no Appstore: the licence test runs first, while the queue is empty, and waits for its answer.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AmazonStoreTest {
    /**
     * The product id stored for the purchase screen and expected on the receipt.
     */
    private static final String SKU = "com.jalsanix.syntaxia_bible_web.en_new.adsfree.amazon";

    @Before
    public void setUp() {
        TestUtil.reset();
    }

    /**
     * Its name sorts first under NAME_ASCENDING, before the purchase tests, so it meets an empty
     * command queue.
     */
    @Test
    public void licenceCheckAtStartOpensInvalidLicenceScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the installer package to com.amazon.venezia; with it, starting the reader leads to
        // the licence check.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.amazon.venezia");
        TestUtil.start(BookReaderActivity.class, TestUtil.extras("isLoading", 1));
        // Waits in real time, up to 300 rounds of 200 ms, because the SDK answers from its own
        // threads; each round runs the main looper so posted results are handled. peek leaves the
        // intent in place for getNextStartedActivity below.
        for (int i = 0; i < 300 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DRMInvalidLicenceActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(AdsManager.isLocked);

        DRMInvalidLicenceActivity drm = Robolectric.buildActivity(DRMInvalidLicenceActivity.class, intent).setup().get();
        String message = ((TextView) drm.findViewById(R.id.error_message)).getText().toString();
        // The message carries the licence status in brackets, and that status must not be
        // LICENSED.
        assertTrue(message, message.startsWith("The licence of this app is not valid (") && !message.contains("(LICENSED)"));
        // The two buttons open the listing for this package and the listing for the package with
        // ".free" added.
        drm.findViewById(R.id.btn_get_license).performClick();
        assertEquals("https://www.amazon.com/gp/mas/dl/android?p=com.jalsanix.syntaxia_bible_web",
                shadowOf(drm).getNextStartedActivity().getDataString());
        drm.findViewById(R.id.btn_get_free_version).performClick();
        Intent free = shadowOf(drm).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, free.getAction());
        assertEquals("https://www.amazon.com/gp/mas/dl/android?p=com.jalsanix.syntaxia_bible_web.free", free.getDataString());
    }

    @Test
    public void purchaseScreenRequestsTheProductAndWithNoStoreEndsUnpaid() {
        InAppAmazonSingleActivity activity = open();
        // No snackbar appears before the SDK has answered.
        assertTrue(snackbars(activity).isEmpty());
        // what the SDK answers after its retries when there is no Appstore
        activity.billingHelper.onProductDataResponse(new ProductDataResponseBuilder().setRequestId(new RequestId())
                .setRequestStatus(ProductDataResponse.RequestStatus.FAILED).build());
        TestUtil.idle();
        assertEquals(activity.getString(R.string.in_app_product_not_available), last(snackbars(activity)));
        // A failed product request leaves the user with ads and writes no user row.
        assertFalse(AdsManager.adsFree);
        assertEquals(0, userRows());

        // The toolbar's back button finishes the purchase screen.
        clickBack(activity.toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void successfulPurchaseMakesUserAdsFree() {
        InAppAmazonSingleActivity activity = open();
        // A SUCCESSFUL response with user data and an ENTITLED receipt for SKU.
        activity.billingHelper.onPurchaseResponse(new PurchaseResponseBuilder().setRequestId(new RequestId())
                .setRequestStatus(PurchaseResponse.RequestStatus.SUCCESSFUL)
                .setUserData(new UserDataBuilder().setUserId("user-1").setMarketplace("US").build())
                .setReceipt(new ReceiptBuilder().setReceiptId("receipt-1").setSku(SKU)
                        .setProductType(ProductType.ENTITLED).setPurchaseDate(new Date()).build())
                .build());
        // The user row is written off the main thread, so the test polls for it before the other
        // checks.
        TestUtil.waitUntil(() -> userRows() == 1);
        assertEquals(activity.getString(R.string.in_app_purchase_successful), last(snackbars(activity)));
        assertTrue(AdsManager.adsFree);
        assertUserPaid("receipt-1", SKU);
    }

    // "go ads-free" on the Amazon store, with the product id the reader stored there
    private static InAppAmazonSingleActivity open() {
        // Stores SKU under the library's ads-free key; the screen reads it, which the check on
        // AmazonSku.SYNTAXIA_SKU confirms.
        ToastHelper.savePreference(RuntimeEnvironment.getApplication(), "com.jalsanix.base_library.adsfree", SKU);
        InAppAmazonSingleActivity activity = TestUtil.start(InAppAmazonSingleActivity.class, new Bundle());
        TestUtil.idle();
        assertEquals(SKU, AmazonSku.SYNTAXIA_SKU.sku);
        return activity;
    }
}
