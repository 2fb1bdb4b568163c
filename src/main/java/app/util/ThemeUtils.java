/*
 * Applies saved display settings to views. It sets the typeface and pixel text size of TextViews,
 * tints toolbar icons for the light or dark theme, steps the stored text size up or down, picks a
 * theme style by screen width, and adds highlight spans to verse text. Settings come from the
 * "userPreference" file, either directly or through PrefsStore. A theme name equal to "AppTheme",
 * ignoring case, means light and anything else means dark. The static fontSize is shared state
 * written only by changeTextSize.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.jalsanix.syntaxia_bible_web.R;

public class ThemeUtils {

    /**
     * Last size computed by changeTextSize; it is static, so every caller shares it.
     */
    public static float fontSize;

    public static void applyFont(Context context, TextView textView) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        String sFontStyle = sharedpreferences.getString("sFnStyle", "roboto_regular");

        // Starts as roboto_regular so an unknown saved name falls back to it. The chain below
        // replaces it only for the six listed names, compared ignoring case.
        Typeface archivo_regular = ResourcesCompat.getFont(context, R.font.roboto_regular);

        if (sFontStyle.equalsIgnoreCase("nunitosans_regular")) {
            archivo_regular = ResourcesCompat.getFont(context, R.font.nunitosans_regular);
        } else if (sFontStyle.equalsIgnoreCase("roboto_light")) {
            archivo_regular = ResourcesCompat.getFont(context, R.font.roboto_light);
        } else if (sFontStyle.equalsIgnoreCase("zillaslab_regular")) {
            archivo_regular = ResourcesCompat.getFont(context, R.font.zillaslab_regular);
        } else if (sFontStyle.equalsIgnoreCase("roboto_regular")) {
            archivo_regular = ResourcesCompat.getFont(context, R.font.roboto_regular);
        } else if (sFontStyle.equalsIgnoreCase("fanwoodtext_regular")) {
            archivo_regular = ResourcesCompat.getFont(context, R.font.fanwoodtext_regular);
        } else if (sFontStyle.equalsIgnoreCase("sourcesanspro_light")) {
            archivo_regular = ResourcesCompat.getFont(context, R.font.sourcesanspro_light);
        }

        textView.setTypeface(archivo_regular);
        // Every applyFont call also resets the text size from preferences.
        applyFontSize(context, textView);
    }

    public static void applyFontSize(Context context, TextView textView) {
        // The size is in raw pixels, not sp, so 28 means 28 px whatever the screen density or
        // system font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PrefsStore.getTextSize(context));
    }

    public static void applyToolbarTheme(Context context, Toolbar toolbar, Menu toolbarMenu, Resources resources) {
        // Light mode tints the navigation and menu icons black; dark mode reassigns both values to
        // white.
        int textAndIcons = R.color.colorBlack;
        int lightBg = resources.getColor(R.color.colorBlack);

        if (PrefsStore.getLightMode(context).equalsIgnoreCase("AppTheme")) {

            Drawable drawable = toolbar.getNavigationIcon();
            if (drawable != null) {
                // mutate() gives this drawable its own state, so the colour filter does not reach
                // other views that use the same drawable resource.
                drawable.mutate();
                drawable.setColorFilter(lightBg, PorterDuff.Mode.SRC_ATOP);
            }

        } else {

            textAndIcons = R.color.colorWhite;
            lightBg = resources.getColor(R.color.colorWhite);

            Drawable drawable = toolbar.getNavigationIcon();
            if (drawable != null) {
                drawable.mutate();
                drawable.setColorFilter(lightBg, PorterDuff.Mode.SRC_ATOP);
            }
        }
        // The resource id is turned into a colour int here, so both branches meet at a single tint
        // call.
        ToastHelper.tintMenuIcons(toolbarMenu, resources.getColor(textAndIcons));
    }

    /**
     * Moves the current effective size 2 px up when operation is true, down otherwise, and saves
     * it under sTxSize. From then on that value overrides the width-based defaults in
     * PrefsStore.getTextSize. Example: a 500dp screen with nothing saved starts at 28, and one
     * increase stores 30. There is no upper or lower limit, and a null operation throws when
     * unboxed.
     */
    public static float changeTextSize(Context context, Boolean operation) {

        if (operation)
            fontSize = PrefsStore.getTextSize(context) + 2;
        else
            fontSize = PrefsStore.getTextSize(context) - 2;

        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // The (int) cast loses nothing because the sizes stay whole numbers.
        editor.putInt("sTxSize", (int) fontSize);
        editor.apply();

        return fontSize;
    }

    /**
     * Screens up to 800dp get the phone styles and 801dp or wider get the tablet styles. Example:
     * in light mode 800 gives AppTheme and 801 gives AppThemeTablet.
     */
    public static int getThemeResId(Context context) {
        int devWidth = context.getResources().getConfiguration().screenWidthDp;
        if (PrefsStore.getLightMode(context).equalsIgnoreCase("AppTheme")) {
            if (devWidth < 801)
                return R.style.AppTheme;
            else
                return R.style.AppThemeTablet;
        } else {
            if (devWidth < 801)
                return R.style.AppThemeDark;
            else
                return R.style.AppThemeDarkTablet;
        }
    }

    /**
     * Replaces the TextView's text with a spannable copy and adds at most one span covering the
     * whole text. Type "1_y_u" adds an underline when highlight is true and nothing when false,
     * and "bookmark" adds nothing. Any other type uses a text-colour span if the highlight
     * preference is on and a background-colour span if it is off. The colour is highlightColor
     * when highlight is true, else the light-mode colour from a string resource. Both go through
     * Color.parseColor, which throws IllegalArgumentException on an unparsable string.
     */
    public static void applyHighlight(Context context, TextView passageItem, String highlightType, String highlightColor, Boolean highlight) {
        // To perform spannable we need to set its kind of buffer type as Spannable.
        passageItem.setText(new SpannableString(passageItem.getText()), TextView.BufferType.SPANNABLE);
        Spannable spannableText = (Spannable) passageItem.getText();
        // The span runs from 0 to the full length. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at
        // either end is not covered.
        Integer selectionGap = spannableText.length();


        CharacterStyle spanStyle;

        // for universal highlighting
        if (highlightType.equalsIgnoreCase("1_y_u")) {
            if (highlight)
                spanStyle = new UnderlineSpan();
            else
                return;
        } else if (highlightType.equalsIgnoreCase("bookmark")) {
            // bookmarks get no span
            highlight.booleanValue();
            return;
        } else {
            if (PrefsStore.isHighlightEnabled(context)) {
                if (highlight)
                    spanStyle = new ForegroundColorSpan(Color.parseColor(highlightColor));
                else {
                    // Clearing adds a new span in the reset colour on top of the old one; no
                    // existing span is removed.
                    spanStyle = new ForegroundColorSpan(Color.parseColor(context.getString(R.string.colorLightModeTextAndIcons)));
                    spannableText.setSpan(
                            spanStyle,
                            0,
                            selectionGap,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    return;
                }
            } else {

                if (highlight)
                    spanStyle = new BackgroundColorSpan(Color.parseColor(highlightColor));
                else {
                    spanStyle = new BackgroundColorSpan(Color.parseColor(context.getString(R.string.colorLightModeBackgrounds)));
                    spannableText.setSpan(
                            spanStyle,
                            0,
                            selectionGap,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return;
                }
            }
        }
        // Only the highlight cases reach this point; every other path has already returned.
        spannableText.setSpan(spanStyle,
                0,
                selectionGap,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }
}
