/*
 * Static purchase and highlight helpers. One picks the ads-free product id for the store the app
 * is built for and records it in preferences. The other turns a highlight style number into a
 * pipe-separated style string. Neither keeps state between calls.
 */
package app.purchase;

import android.app.Activity;
import android.content.Context;

import app.util.ToastHelper;

import com.jalsanix.base_library.ads.AdsManager;

import com.jalsanix.syntaxia_bible_web.R;

public class PurchaseHelper {

    public static String getAdsFreeProductId (final Activity activity) {

        String productId = "com.jalsanix.syntaxia_bible_web.en_new.adsfree";
        // A string switch throws NullPointerException if appStore is null. "googlePlay" and any
        // unrecognised store value share the default branch, so only "amazonAppStore" yields the
        // Amazon-suffixed id.
        switch (AdsManager.appStore) {
            case "googlePlay":
            default:
                productId = "com.jalsanix.syntaxia_bible_web.en_new.adsfree";
                break;
            case "amazonAppStore":
                productId = "com.jalsanix.syntaxia_bible_web.en_new.adsfree.amazon";
                break;
        }
        // The same chosen id is written under two preference keys, the app's own key and the base
        // library's key, so both read the same product.
        ToastHelper.savePreference(activity.getApplicationContext (), "com.jalsanix.syntaxia_bible_web.en_new.adsfree", productId);
        ToastHelper.savePreference(activity.getApplicationContext (), "com.jalsanix.base_library.adsfree", productId);
        return productId;
    }

    /**
     * Builds "code|foreground|background". For example, style 3 gives "3_y_c2|" followed by the
     * highlight_blue string, "|", and the highlight_bg_blue string. Style 0 returns an empty
     * string with no separators. Style 1 returns a fixed literal whose three parts are identical.
     */
    public static String getHighlightStyleCode (Context context, int style) {
        switch (style) {
            case 0:
                return "";
            case 1:
                return "1_y_u|1_y_u|1_y_u";
            case 2:
                return "2_y_c1|" + context.getString (R.string.highlight_yellow) + "|" +
                        context.getString (R.string.highlight_bg_yellow);
            case 3:
                return "3_y_c2|" + context.getString (R.string.highlight_blue) + "|" +
                        context.getString (R.string.highlight_bg_blue);
            case 4:
                return "4_y_c3|" + context.getString (R.string.highlight_green) + "|" +
                        context.getString (R.string.highlight_bg_green);
            case 5:
                return "5_y_c4|" + context.getString (R.string.highlight_red) + "|" +
                        context.getString (R.string.highlight_bg_red);
            // Any style outside 0 to 5, including negatives, gets an empty code with the
            // light-mode background colour in both colour slots.
            default:
                return "|" + context.getString (R.string.colorLightModeBackgrounds) + "|" +
                        context.getString (R.string.colorLightModeBackgrounds);
        }
    }
}
