/*
 * Shows an error screen when an Amazon licence check fails. It sets up a toolbar with a back icon
 * and wires the licence and free-version buttons to their listeners. It then displays the message
 * carried by the launching intent. The close menu item is routed through onBackPressed, which
 * finishes the activity and removes its whole task.
 */
package com.jalsanix.base_library.billing.amazon.drm;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.jalsanix.base_library.R;
import app.resource.AppInitializer;
import com.jalsanix.base_library.util.Utils;

import com.google.android.material.appbar.MaterialToolbar;

public class DRMInvalidLicenceActivity extends AppCompatActivity {
    //VIEWS
    public View parentView;
    public MaterialToolbar toolbar;
    public TextView pageTitle;
    public TextView errorMessage;
    public TextView getLicenseButton;
    public TextView freeVersionButton;
    public ActionBar actionBar;
    public Utils utils;
    public String drmErrorMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amazon_drm_error);
        AppInitializer.initialize(this);
        //TOOLBAR
        toolbar = findViewById(R.id.toolbar);
        pageTitle = findViewById(R.id.page_title);
        // The toolbar's built-in title is blanked so that only the page_title TextView shows the
        // heading.
        toolbar.setTitle("");
        pageTitle.setText(getString(R.string.error_no_amzon_drm_error_page_title));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_round_arrow_back_24));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new DrmBackClickListener(this));
        //VIEWS
        parentView = findViewById(R.id.parent_view);
        Handler privacy = new Handler(Looper.myLooper());
        utils = new Utils();
        errorMessage = findViewById(R.id.error_message);
        getLicenseButton = findViewById(R.id.btn_get_license);
        freeVersionButton = findViewById(R.id.btn_get_free_version);

        getLicenseButton.setOnClickListener(new GetLicenseClickListener(this));
        freeVersionButton.setOnClickListener(new FreeVersionClickListener(this));

        // If the intent has no "amazonDRMErrorMessage" extra, getStringExtra returns null and the
        // TextView shows empty text.
        drmErrorMessage = getIntent().getStringExtra("amazonDRMErrorMessage");
        errorMessage.setText(drmErrorMessage);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.header_close_only, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.header_menu_close) {
            // Going through onBackPressed makes the close item end the task too, rather than only
            // popping this screen.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after the default back handling. finishAndRemoveTask finishes every activity
        // in this task and drops the task from the recent-apps list.
        this.finishAndRemoveTask();
    }
}
