/*
 * Builds the settings screen and wires each option card to a listener object that calls back into
 * this activity. The static toggle methods flip two highlight preferences and then call the update
 * methods, which sync each switch and label with the stored value; onCreate calls the same update
 * methods once to set the initial state. The ad-consent and ad-free cards appear only when
 * AdsManager is unlocked and can show ads. Submitting a rating below one star, or with rated
 * false, shows an error snackbar and reopens the rating dialog. Leaving by toolbar, menu item or
 * back restarts the reader.
 */
package com.jalsanix.syntaxia_bible_web.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.jalsanix.base_library.ads.AdsManager;
import app.bible.common.analytics.AnalyticsHelper;
import app.resource.AppInitializer;
import app.ui.listeners.SettingsAfterHighlightToggleClickListener;
import app.ui.listeners.SettingsFontSizeClickListener;
import app.ui.listeners.SettingsFontStyleClickListener;
import app.ui.listeners.SettingsHighlightToggleClickListener;
import app.ui.listeners.SettingsLightModeClickListener;
import app.ui.listeners.SettingsOnlineClickListener;
import app.ui.listeners.SettingsShareAppClickListener;
import app.ui.listeners.SettingsSyncClickListener;
import app.ui.listeners.SettingsToggleClickListener;
import app.util.IntentUtils;
import app.util.PrefsStore;
import app.util.ThemeBaseActivity;
import app.util.ThemeUtils;

import app.util.ToastHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jalsanix.syntaxia_bible_web.R;

public class SettingsGroupedActivity extends AppCompatActivity {

    public ThemeBaseActivity appSettings;

    public Toolbar toolbar;
    public TextView toolbarTitle;
    public CardView highlightContainer;
    public CardView afterHighlightContainer;
    /**
     * adsFreeContainer and resetAdsConsentContainer are hidden in onCreate unless AdsManager is
     * unlocked and can show ads.
     */
    public CardView adsFreeContainer;
    public CardView rateAppContainer;
    public CardView resetAdsConsentContainer;
    /**
     * The switches are set only by the update methods, and the click listeners go on their
     * containers, not on the switches.
     */
    public SwitchMaterial highlightSwitch;
    public SwitchMaterial afterHighlightSwitch;
    public TextView currentHighlightText;
    public TextView currentAfterHighlightText;



    /**
     * Inverts the stored highlight flag through PrefsStore, then refreshes the switch and label so
     * the screen shows the new value at once.
     */
    public static void toggleHighlightOption(SettingsGroupedActivity activity) {

        if (PrefsStore.isHighlightEnabled(activity.getApplicationContext())) {
            PrefsStore.setHighlightEnabled(activity.getApplicationContext(), false);
        } else {
            PrefsStore.setHighlightEnabled(activity.getApplicationContext(), true);
        }
        activity.updateHighlightLabel();
    }

    /**
     * Writes the inverted flag straight to the after_hlOption key of the userPreference file
     * instead of going through PrefsStore, then refreshes the switch and label.
     */
    public static void toggleAfterHighlightOption(SettingsGroupedActivity activity) {
        if (PrefsStore.isAfterHighlightEnabled(activity.getApplicationContext())) {

            // apply() updates the in-memory preferences immediately, so a read on the same
            // preferences right after sees the new value even though the disk write is deferred.
            SharedPreferences.Editor mEditor = activity.getApplicationContext().getSharedPreferences("userPreference", Context.MODE_PRIVATE).edit();
            mEditor.putBoolean("after_hlOption", false);
            mEditor.apply();
        } else {

            SharedPreferences.Editor mEditor = activity.getApplicationContext().getSharedPreferences("userPreference", Context.MODE_PRIVATE).edit();
            mEditor.putBoolean("after_hlOption", true);
            mEditor.apply();
        }
        activity.updateAfterHighlightLabel();
    }


    /**
     * Sets up the toolbar, binds each card's listener, hides the ad cards when ads are off and
     * tints icons for the dark theme. It then syncs the labels and starts analytics and ads.
     */
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views use it.
        this.setTheme(ThemeUtils.getThemeResId(this));
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_setting_grouped);

        // Initializing app services
        AppInitializer.initialize(this);

        // toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar();
        toolbarTitle = (TextView) findViewById(R.id.toolbar_page_title);
        toolbarTitle.setText("Settings");
        // The up arrow leaves through goToReader, like the back button and the menu.
        toolbar.setNavigationOnClickListener(view -> {
            goToReader();

        });

        appSettings = new ThemeBaseActivity();

        // Setting switches
        highlightSwitch = (SwitchMaterial) findViewById(R.id.highlight_option_switch);
        afterHighlightSwitch = (SwitchMaterial) findViewById(R.id.after_highlight_option_switch);

        currentHighlightText = (TextView) findViewById(R.id.current_highlight_option);
        currentAfterHighlightText = (TextView) findViewById(R.id.current_after_highlight_option);

        highlightContainer = (CardView) findViewById(R.id.highlight_option_container);
        afterHighlightContainer = (CardView) findViewById(R.id.after_highlight_option_container);
        resetAdsConsentContainer = (CardView) findViewById(R.id.reset_gdpr_ads_conscent_text_container);

        // Tapping the card, not the switch itself, flips the preference.
        highlightContainer.setOnClickListener(new SettingsHighlightToggleClickListener(SettingsGroupedActivity.this));
        afterHighlightContainer.setOnClickListener(new SettingsAfterHighlightToggleClickListener(SettingsGroupedActivity.this));


        // Font size setting
        Bundle mBundle = new Bundle();
        mBundle.putInt("isLoading", 1);
        ((CardView) findViewById(R.id.change_font_size_container)).setOnClickListener(new SettingsFontSizeClickListener(SettingsGroupedActivity.this, mBundle));
        // Light mode setting
        ((CardView) findViewById(R.id.change_light_mode_container)).setOnClickListener(new SettingsLightModeClickListener(SettingsGroupedActivity.this, mBundle));
        // Font style setting
        ((CardView) findViewById(R.id.change_font_style_container)).setOnClickListener(new SettingsFontStyleClickListener(SettingsGroupedActivity.this, mBundle));

        // Share, and Rate app and Go Adsfree .
        ((CardView) findViewById(R.id.share_this_app_text_container)).setOnClickListener(new SettingsShareAppClickListener(SettingsGroupedActivity.this));
        rateAppContainer = (CardView) findViewById(R.id.rate_this_app_text_container);
        rateAppContainer.setOnClickListener(new SettingsToggleClickListener(SettingsGroupedActivity.this));


        // Read once and used for both ad cards, so the two are always shown or hidden together.
        Boolean isLocked = AdsManager.isLocked;
        Boolean canShowAds = AdsManager.canShowAds();
        if (!isLocked && canShowAds) {
            resetAdsConsentContainer.setOnClickListener(new SettingsSyncClickListener(SettingsGroupedActivity.this));
        }else{
            resetAdsConsentContainer.setVisibility(View.GONE);
        }

        adsFreeContainer = (CardView) findViewById(R.id.go_adsfree_container);
        if (!isLocked && canShowAds) {
            adsFreeContainer.setOnClickListener(new SettingsOnlineClickListener(SettingsGroupedActivity.this));
        }else{
            adsFreeContainer.setVisibility(View.GONE);
        }


        // Setting colors
        ImageView mZoomIconView = (ImageView) findViewById(R.id.imageview_font_size);
        ImageView mThemeIconView = (ImageView) findViewById(R.id.imageview_theme_mode);
        ImageView mTypeIconView = (ImageView) findViewById(R.id.imageview_font_type);
        ImageView mHighlightIconView = (ImageView) findViewById(R.id.imageview_highligh_icon);
        ImageView mAfterHighlightIconView = (ImageView) findViewById(R.id.imageview_after_highligh_icon);
        ImageView mGoAdsfreeIconView = (ImageView) findViewById(R.id.imageview_go_adsfree_icon);
        ImageView mShareImageView = (ImageView) findViewById(R.id.imageview_share_icon);
        ImageView mRateImageView = (ImageView) findViewById(R.id.imageview_rate_app_icon);
        ImageView mGDPRImageView = (ImageView) findViewById(R.id.imageview_reset_gdpr_ads);

        // Setting icon tints in dark mode
        if (PrefsStore.getLightMode(SettingsGroupedActivity.this).equalsIgnoreCase("AppThemeDark")) {
            mZoomIconView.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            mThemeIconView.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            mTypeIconView.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            mHighlightIconView.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            mAfterHighlightIconView.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            mShareImageView.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            mGoAdsfreeIconView.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            mRateImageView.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            mGDPRImageView.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
        }


        // Brings both switches and labels in line with the stored preferences before the user sees
        // them, and each call also blinks its label.
        updateHighlightLabel();
        updateAfterHighlightLabel();

        // App analytics service
        AnalyticsHelper.trackScreen(SettingsGroupedActivity.this);

        // Initialize and request ads
        AdsManager.initialize(SettingsGroupedActivity.this);

    }

    /**
     * When highlighting is enabled, the switch is checked and the label reads "Text"; otherwise
     * the switch is unchecked and the label reads "Background". The label then blinks through
     * ToastHelper.
     */
    public void updateHighlightLabel() {

        if (PrefsStore.isHighlightEnabled(getApplicationContext())) {
            highlightSwitch.setChecked(true);
            currentHighlightText.setText("Text");
        } else {
            highlightSwitch.setChecked(false);
            currentHighlightText.setText("Background");
        }

        ToastHelper.blink(currentHighlightText);

    }

    public void onBackPressed() {
        goToReader();
    }

    /**
     * Inflates the close-only menu and applies the theme's toolbar styling to the toolbar and the
     * menu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_close_only, menu);

        ThemeUtils.applyToolbarTheme(SettingsGroupedActivity.this, toolbar, menu, getResources());

        return true;
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Any menu item, including the close action, returns to the reader.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        goToReader();

        return true;
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * Uses the same exit as SearchActivity: the reader starts with isLoading 1, this activity
     * finishes, and passing 0, 0 disables the transition animation.
     */
    public void goToReader() {

        Intent mIntent;
        Bundle mBundle = new Bundle();
        mBundle.putInt("isLoading", 1);
        mIntent = IntentUtils.createIntentWithExtras(SettingsGroupedActivity.this.getApplicationContext(), BookReaderActivity.class, mBundle);

        SettingsGroupedActivity.this.startActivity(mIntent);

        SettingsGroupedActivity.this.finish();
        SettingsGroupedActivity.this.overridePendingTransition(0, 0);


    }

    /**
     * Maps the after-highlight flag to "Yes" or "No" with a matching switch state, then blinks the
     * label.
     */
    public void updateAfterHighlightLabel() {
        if (PrefsStore.isAfterHighlightEnabled(getApplicationContext())) {
            afterHighlightSwitch.setChecked(true);
            currentAfterHighlightText.setText("Yes");
        } else {
            afterHighlightSwitch.setChecked(false);
            currentAfterHighlightText.setText("No");
        }

        ToastHelper.blink(currentAfterHighlightText);
    }

    /**
     * Builds the store URLs for the configured store, then opens the rating page if the check
     * passes. Otherwise it reports an error and shows the rating dialog again.
     */
    public static void rateApp(SettingsGroupedActivity activity, Activity mActivity, float preference, Boolean rated) {

        // Both stay empty when appStore names neither googlePlay nor amazonAppStore, and the
        // intents below then parse an empty URI.
        String mOnlineStoreUrl = "";
        String appUrl = "";

        if (AdsManager.appStore.equals("googlePlay")) {

            // Each URL is a string-resource prefix followed by the package name. The first is the
            // rating target, and the second is used if that cannot be opened.
            mOnlineStoreUrl = mActivity.getString(R.string.google_api_rate) + activity.getApplicationContext().getPackageName();
            appUrl = mActivity.getString(R.string.google_play_store_api) + activity.getApplicationContext().getPackageName();

        } else if (AdsManager.appStore.equals("amazonAppStore")) {

            mOnlineStoreUrl = mActivity.getString(R.string.amazon_api_rate) + activity.getApplicationContext().getPackageName();
            appUrl = mActivity.getString(R.string.amazon_store_api) + activity.getApplicationContext().getPackageName();

        }


        // A rating of 0.5 fails this check and leads to the snackbar and a fresh dialog, while 1.0
        // or more opens the store. With rated false the error path runs whatever the rating.
        if (rated && preference >= 1) {

            try {
                Intent mRateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mOnlineStoreUrl));
                // The page opens as a new document in its own task, and NO_HISTORY keeps it out of
                // the activity stack once the user leaves it.
                mRateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                mActivity.startActivity(mRateIntent);
            } catch (ActivityNotFoundException exception) {
                // Reached when no installed app can handle the rating URL, in which case the store
                // URL is opened instead.
                Intent mRateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
                mRateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                mActivity.startActivity(mRateIntent);
            }


        } else {
            // The indefinite snackbar stays until dismissed, and the dialog reopens for another
            // try.
            activity.showSnackbar(mActivity.getString(R.string.rate_app_text_error));
            activity.showRatingDialog(mActivity, rated);
        }

    }

    /**
     * Shows a cancelable dialog with a RatingBar. Submitting passes the bar's value to rateApp,
     * which can call back here and show the dialog again.
     */
    public void showRatingDialog(Activity mActivity, boolean rated) {

            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(SettingsGroupedActivity.this, R.style.BlackButtonMaterialAlertDialog);
            // setting icon
            builder.setIcon(R.drawable.ic_rate_review_grey_50dp);
            // setting title
            String rTitle = mActivity.getString(R.string.rate_app_text_title);
            builder.setTitle(rTitle);
            builder.setCancelable(true);
            // setting summary info
            String rSummary = mActivity.getString(R.string.rate_app_text_summary);
            builder.setMessage(rSummary);

            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View mView = inflater.inflate(R.layout.fragment_rating, null);
            // setting custom view
            builder.setView(mView);
            // Captured by the positive-button listener, which reads the rating only when the
            // button is pressed.
            RatingBar ratingBar = (RatingBar) mView.findViewById(R.id.appRatingBar);

            // positive button
            builder.setPositiveButton("Submit rating", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    rateApp(SettingsGroupedActivity.this, mActivity, ratingBar.getRating(), rated);
                    dialog.dismiss();
                }
            });

            // negative button
            builder.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            builder.show();


    }

    /**
     * Shows an indefinite snackbar anchored to the footer bar and colored for the current theme,
     * which stays until its OK action is tapped.
     */
    public void showSnackbar(String message) {

        LinearLayout mParentLayout = (LinearLayout) findViewById(R.id.footer_bar_container);
        Boolean isLightTheme = PrefsStore.getLightMode(this).equalsIgnoreCase("AppTheme") ? true : false;

        Snackbar mSnackbar = Snackbar
                .make(mParentLayout, message, Snackbar.LENGTH_INDEFINITE);

        // The light theme gets a dark snackbar with white text and a yellow action, and any other
        // theme gets a white one with divider-colored text.
        if (isLightTheme) {
            mSnackbar.setActionTextColor(getResources().getColor(R.color.yellow_800));
            mSnackbar.getView().setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.deeper_bg_dark_mode)));
            mSnackbar.setTextColor(getResources().getColor(R.color.colorWhite));

        } else {
            mSnackbar.setActionTextColor(getResources().getColor(R.color.colorBluedDark));
            mSnackbar.getView().setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            mSnackbar.setTextColor(getResources().getColor(R.color.color_line_divider_black));
        }

        mSnackbar.setAction("OK", view -> mSnackbar.dismiss());
        mSnackbar.show();
    }

}
