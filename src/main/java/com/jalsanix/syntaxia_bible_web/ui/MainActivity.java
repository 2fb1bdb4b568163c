/*
 * Home screen that sets up the toolbar without a title and sends the user to the reader from a
 * single button. Menu items other than search come from the shared common menu and are handled by
 * ToastHelper first, then by the superclass.
 */
package com.jalsanix.syntaxia_bible_web.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.bible.common.analytics.AnalyticsHelper;
import app.util.IntentUtils;
import app.util.ThemeUtils;

import app.util.ToastHelper;

import com.jalsanix.syntaxia_bible_web.R;

public class MainActivity extends AppCompatActivity {
	public Toolbar toolbar;

	@Override
	public void onCreate(Bundle theBundle) {
		setTheme(ThemeUtils.getThemeResId(this));
		super.onCreate(theBundle);
		setContentView(R.layout.activity_main);
		this.toolbar = this.findViewById(R.id.toolbar);
		this.setSupportActionBar(this.toolbar);
		// The action bar is only adjusted when one exists, since it comes from the layout's
		// toolbar.
		if (this.getSupportActionBar() != null) {
			this.getSupportActionBar().setDisplayShowTitleEnabled(false);
			this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			this.getSupportActionBar().setDisplayShowHomeEnabled(false);
		}

		TextView toolbarTitle = this.findViewById(R.id.toolbar_page_title);
		toolbarTitle.setText("Home");

		// The button opens BookReaderActivity with isLoading set to 1 and finishes this screen, so
		// back from the reader does not return here.
		Button button = this.findViewById(R.id.sections_english_button_beginner);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("isLoading",1);
				Intent intent = IntentUtils.createIntentWithExtras(getApplicationContext(), BookReaderActivity.class, bundle);
				MainActivity.this.startActivity(intent);
				MainActivity.this.finish();
			}
		});

		AnalyticsHelper.trackScreen(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// Back only finishes this activity, with no navigation of its own.
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.header_menu_common, menu);

		MenuItem item = menu.findItem(R.id.action_search);
		// Search is dropped from the shared menu resource on this screen.
		menu.removeItem(item.getItemId());

		ThemeUtils.applyToolbarTheme(this, this.toolbar, menu, this.getResources());

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// ToastHelper gets the first chance at the item; a false result passes it to the default
		// AppCompat handling.
		boolean retVal = ToastHelper.onCommonMenuItemSelected(this, item);
		if (!retVal)
			retVal = super.onOptionsItemSelected(item);
		return retVal;
	}

}
