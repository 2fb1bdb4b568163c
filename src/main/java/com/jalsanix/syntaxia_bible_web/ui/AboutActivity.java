/*
 * About screen: it applies the saved theme, fills the toolbar title and the version line, and
 * wires the privacy link. It wires the ads-free row only while ads are not locked and can be
 * shown, and hides it otherwise. Any toolbar menu item closes the screen.
 */
package com.jalsanix.syntaxia_bible_web.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.bible.common.analytics.AnalyticsHelper;
import app.purchase.PurchaseHelper;
import app.resource.AppInitializer;
import app.ui.listeners.AboutOnlineClickListener;
import app.ui.listeners.AboutVersionClickListener;
import app.util.ThemeUtils;

import com.jalsanix.base_library.ads.AdsManager;
import com.jalsanix.syntaxia_bible_web.R;

public class AboutActivity extends AppCompatActivity {
  public Toolbar toolbar;

  @Override
  public void onCreate(Bundle theBundle) {
    // The theme must be set before super.onCreate and setContentView, or the inflated views take
    // the manifest theme instead.
    setTheme(ThemeUtils.getThemeResId(this));
    super.onCreate(theBundle);
    setContentView(R.layout.activity_about);
    AppInitializer.initialize(this);
    AdsManager.initialize(this);
    PurchaseHelper.getAdsFreeProductId(this);
    this.toolbar = this.findViewById(R.id.toolbar);
    this.setSupportActionBar(this.toolbar);
    ((TextView) this.findViewById(R.id.toolbar_page_title)).setText("About");

    String version;
    // If the package lookup fails, the version falls back to an empty string and the line still
    // formats, with no number; with versionName 1.0 the line reads Version 1.0.
    try {
      version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      version = "";
    }
    ((TextView) this.findViewById(R.id.app_version)).setText(getString(R.string.about_version_text, version));
    this.findViewById(R.id.privacy_policy).setOnClickListener(new AboutVersionClickListener(this));

    View adsFree = this.findViewById(R.id.go_adsfree);
    // The row gets its click listener only while AdsManager is not locked and can show ads;
    // otherwise GONE removes it from the layout.
    if (!AdsManager.isLocked && AdsManager.canShowAds()) {
      adsFree.setOnClickListener(new AboutOnlineClickListener(this));
    } else {
      adsFree.setVisibility(View.GONE);
    }

    AnalyticsHelper.trackScreen(this);
  }

  /**
   * Opens the privacy_policy_url string with a view intent; being static, it needs only an
   * activity to start from.
   */
  public static void openPrivacyPolicy(Activity activity) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_close_only, menu);
    ThemeUtils.applyToolbarTheme(this, this.toolbar, menu, this.getResources());
    return true;
  }

  /**
   * Every item, whatever its id, finishes the screen and reports the event as handled.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    this.finish();
    return true;
  }
}
