package com.jalsanix.syntaxia_bible_web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.user.db.UserDatabase;

import com.jalsanix.base_library.ads.AdsManager;
import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

// Shared by the tests: starting screens, waiting for Room, and a clean state for each test.
public final class TestUtil {

    // starts the screen with the extras the app itself sends
    public static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    public static Bundle extras(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    // Room runs queries and writes on background threads: let them finish, then run the main looper
    public static void idle() {
        try {
            ProjectDatabase.databaseWriteExecutor.submit(() -> { }).get();
            Thread.sleep(50);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("condition not met");
    }

    // each test gets new databases and the app's default static state;
    // a database still opening on a background thread must finish first, or it and close deadlock
    public static void reset() {
        idle();
        if (ProjectDatabase.instance != null) {
            ProjectDatabase.instance.getOpenHelper().getWritableDatabase();
            ProjectDatabase.instance.close();
            ProjectDatabase.instance = null;
        }
        if (UserDatabase.instance != null) {
            UserDatabase.instance.getOpenHelper().getWritableDatabase();
            UserDatabase.instance.close();
            UserDatabase.instance = null;
        }
        // the view model factory keeps the first test's Application (and so its database path), and the
        // snackbar queue an earlier test's snackbar, behind which a new one waits and can be collected
        try {
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
            Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AdsManager.appStore = "googlePlay";
        AdsManager.adsFree = false;
        AdsManager.isLocked = false;
        AdsManager.personalizedAds = false;
    }
}
