/*
 * Stateless helpers used across screens: height and fade animations for views, logging and toasts,
 * string preferences in the userPreference file, and menu-icon tinting. They also route the shared
 * menu items and the ads-free option to their screens.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import com.jalsanix.base_library.ads.AdsManager;
import com.jalsanix.base_library.billing.amazon.ui.InAppAmazonSingleActivity;
import com.jalsanix.base_library.billing.google.ui.InAppPurchaseSingleActivity;
import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.ui.AboutActivity;
import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;
import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

import java.util.Date;

// The app's small helpers: view animations, messages, preferences and the common menu.
public class ToastHelper {

    // collapses the view, then hides it
    public static void hideView(View view) {
        // Uses the last measured height, so the view must already have been laid out. The duration
        // is one millisecond per density-independent pixel; for example, 300 px at density 2.0
        // gives 150 ms.
        int height = view.getMeasuredHeight();
        Animation animation = new ShrinkHeightAnimation(view, height);
        animation.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    public static void showView(View view) {
        view.startAnimation(expand(view));
    }

    // makes the view visible and returns the animation that grows it to its full height
    public static Animation expand(View view) {
        // Measures at the parent's exact width with unlimited height, to find the full height the
        // content needs before anything is shown.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = view.getMeasuredHeight();
        // The view starts one pixel tall before it becomes visible, so it grows from collapsed
        // instead of appearing at full size.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new ExpandHeightAnimation(view, height);
        // Uses the same timing rule as hideView. The caller must start the returned animation, as
        // showView does.
        animation.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        return animation;
    }

    public static void fadeIn(View view) {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    public static void blink(View view) {
        Animation animation = new AlphaAnimation(0.2f, 1.0f);
        animation.setDuration(400);
        // Two repeats play the fade three times, about 1200 ms in all.
        animation.setRepeatCount(2);
        view.startAnimation(animation);
    }

    public static void logError(String message) {
        // String.valueOf turns a null message into the text null.
        Log.e("SyntaxiaBible", String.valueOf(message));
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }

    public static String getPreference(Context context, String key, String defaultValue) {
        // Returns defaultValue when the key was never saved.
        return context.getSharedPreferences("userPreference", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void savePreference(Context context, String key, String value) {
        // apply writes to disk in the background, so this call does not wait for the write to
        // finish.
        context.getSharedPreferences("userPreference", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void tintMenuIcons(Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                // mutate gives this icon its own state, so the tint does not spread to other uses
                // of the same drawable.
                icon.mutate();
                icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    // opens the purchase screen of the store the app came from
    public static void openAdsFreePurchase(Activity activity) {
        // Any value of appStore other than amazonAppStore opens the Google Play purchase screen.
        Class<?> screen = AdsManager.appStore.equals("amazonAppStore")
                ? InAppAmazonSingleActivity.class : InAppPurchaseSingleActivity.class;
        activity.startActivity(IntentUtils.createIntentWithExtras(activity, screen, new Bundle()));
    }

    // the header menu shared by Home and the reader
    public static boolean onCommonMenuItemSelected(Activity activity, MenuItem item) {
        Class<?> screen;
        switch (item.getItemId()) {
            case R.id.action_search:
                screen = SearchActivity.class;
                break;
            case R.id.action_book:
                screen = BookReaderActivity.class;
                break;
            case R.id.action_about:
                screen = AboutActivity.class;
                break;
            // Returning false tells the caller this item was not handled here.
            default:
                return false;
        }
        Bundle bundle = new Bundle();
        // Every screen opened from this menu gets isLoading set to 1.
        bundle.putInt("isLoading", 1);
        activity.startActivity(IntentUtils.createIntentWithExtras(activity, screen, bundle));
        return true;
    }
}
