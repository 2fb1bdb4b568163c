/*
 * Drives the purchase screen the way a user reaches it, from the reader through Settings, then
 * checks what billing results do to the ads flag and the user table. Each test gets its screen
 * from open(), which also asserts that Settings launched the purchase activity. A billing outcome
 * either comes from the screen's own connection attempt or is fed straight into
 * onPurchasesUpdated. The tests then read the result from the snackbar texts, from
 * AdsManager.adsFree and from row 1 of the user table. TestUtil.reset runs before each test, ahead
 * of any screen being started.
 */
package com.jalsanix.syntaxia_bible_web.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.user.db.UserDatabase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.jalsanix.base_library.ads.AdsManager;
import com.jalsanix.base_library.billing.google.ui.InAppPurchaseSingleActivity;
import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.TestUtil;
import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;
import com.jalsanix.syntaxia_bible_web.ui.SettingsGroupedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GooglePurchaseTest {

    @Before
    public void setUp() {
        TestUtil.reset();
    }

    // no Play Store here: billing answers "unavailable", the user keeps the ads; back cancels
    @Test
    public void withNoStoreTheUserKeepsAdsAndBackCancels() {
        InAppPurchaseSingleActivity activity = open();
        // The test feeds no billing result here, so the not-available snackbar comes from the
        // screen's own attempt to reach billing.
        TestUtil.waitUntil(() -> snackbars(activity).contains(activity.getString(R.string.in_app_service_not_available)));
        assertFalse(AdsManager.adsFree);
        // A failed connection writes nothing, so the user table still has no row.
        assertEquals(0, userRows());

        // Back does not leave at once: it shows a cancelled snackbar, and last() is compared
        // because the not-available snackbar can still be on screen.
        clickBack(activity.toolbar);
        TestUtil.waitUntil(() -> last(snackbars(activity)).equals(activity.getString(R.string.in_app_purchase_cancelled)));
        // its OK is the way out of the screen
        List<View> actions = new ArrayList<>();
        // collect walks the tree depth-first, so the last snackbar action it finds is taken as the
        // cancelled snackbar's OK button.
        collect(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_action, actions);
        actions.get(actions.size() - 1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledPurchaseKeepsAdsAndPurchasedOneMakesUserAdsFree() throws Exception {
        InAppPurchaseSingleActivity activity = open();
        // Feeds the billing callback directly with a null purchase list, since a cancel carries no
        // purchase, and the ads flag must stay false.
        activity.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        TestUtil.waitUntil(() -> last(snackbars(activity)).equals(activity.getString(R.string.in_app_purchase_cancelled)));
        assertFalse(AdsManager.adsFree);

        // The token and product id in this JSON are exactly what assertUserPaid expects in user
        // row 1 afterwards.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.jalsanix.syntaxia_bible_web\","
                + "\"productId\":\"com.jalsanix.syntaxia_bible_web.en_new.adsfree\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "signature");
        // An OK result with that purchase must turn ads off and store the purchase, and the
        // success snackbar must show.
        activity.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase));
        TestUtil.waitUntil(() -> last(snackbars(activity)).equals(activity.getString(R.string.in_app_purchase_successful)));
        assertTrue(AdsManager.adsFree);
        assertUserPaid("token-1", "com.jalsanix.syntaxia_bible_web.en_new.adsfree");
    }

    // as the user gets there: the reader (which stores the product id), Settings, "go ads-free"
    private static InAppPurchaseSingleActivity open() {
        // The reader is started only for its side effect on stored state, and its instance is not
        // kept.
        TestUtil.start(BookReaderActivity.class, TestUtil.extras("isLoading", 1));
        SettingsGroupedActivity settings = TestUtil.start(SettingsGroupedActivity.class, new Bundle());
        settings.findViewById(R.id.go_adsfree_container).performClick();
        // getNextStartedActivity returns the intent Settings fired on the tap, so the purchase
        // screen is built with the extras Settings put in it.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(InAppPurchaseSingleActivity.class.getName(), intent.getComponent().getClassName());
        // setup() carries the activity through create, start and resume before the test touches
        // it, and idle() then runs the work it posted.
        InAppPurchaseSingleActivity activity = Robolectric.buildActivity(InAppPurchaseSingleActivity.class, intent).setup().get();
        TestUtil.idle();
        return activity;
    }

    /**
     * Builds a result that sets only a response code, which is all onPurchasesUpdated is given to
     * decide on here.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    // the toolbar's navigation (back) button
    static void clickBack(ViewGroup toolbar) {
        // Clicks every direct ImageButton child, so a toolbar with a second ImageButton would get
        // both clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    // user row 1 is ads-free and holds the purchase
    static void assertUserPaid(String token, String productId) {
        // Only user id 1 is read: moveToFirst fails the test when that row is absent, and ads_free
        // is compared as the integer 1.
        try (Cursor user = UserDatabase.instance.query("SELECT ads_free, purchase_token, product_id FROM user WHERE id = 1", null)) {
            assertTrue(user.moveToFirst());
            assertEquals(1, user.getInt(0));
            assertEquals(token, user.getString(1));
            assertEquals(productId, user.getString(2));
        }
    }

    static int userRows() {
        try (Cursor user = UserDatabase.instance.query("SELECT * FROM user", null)) {
            return user.getCount();
        }
    }

    static String last(List<String> texts) {
        // Returns "" when there is no snackbar, so waitUntil conditions that call equals on it
        // stay false instead of throwing.
        return texts.isEmpty() ? "" : texts.get(texts.size() - 1);
    }

    // the texts of the snackbars on the screen, oldest first
    static List<String> snackbars(android.app.Activity activity) {
        List<View> views = new ArrayList<>();
        // Matches the Material library's snackbar_text id anywhere under the decor view.
        collect(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text, views);
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static void collect(View view, int id, List<View> views) {
        // Pre-order: a view is added before its children, so the list follows the order of the
        // view tree.
        if (view.getId() == id) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, views);
            }
        }
    }
}
