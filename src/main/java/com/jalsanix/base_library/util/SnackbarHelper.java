package com.jalsanix.base_library.util;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarHelper {

    // shows the text with an action that closes the purchase screen
    public static void show(Activity activity, View view, String text, String action, int length) {
        Snackbar snackbar = Snackbar.make(view, text, length);
        snackbar.setAction(action, v -> activity.finish());
        snackbar.show();
    }
}
