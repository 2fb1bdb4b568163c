package com.google.ads.consent;

// Stand-in for Google's consent library (com.google.ads.consent), which no package registry serves.
// Only the members the app calls. There is no consent server here: an update makes no network
// call and reports to its listener that it failed.

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConsentInformation {
    private static ConsentInformation instance;

    public final List<String> testDevices = new ArrayList<>();
    private final Context context;
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation(context);
        }
        return instance;
    }

    // MD5 of the device's ANDROID_ID, upper case
    @SuppressLint("HardwareIds")
    public String getHashedDeviceId() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(androidId).getBytes());
            return String.format("%032X", new BigInteger(1, digest)).toUpperCase(Locale.US);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public boolean isTestDevice() {
        return testDevices.contains(getHashedDeviceId());
    }

    /**
     * Kept only in memory here; Google's library also saves the status to shared preferences.
     */
    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

    public static class ConsentInfoUpdateTask {
        private final String url;
        private final ConsentInfoUpdateListener listener;

        /**
         * This stub ignores the information and publisherIds arguments; Google's library sends the
         * publisher IDs in its consent request.
         */
        public ConsentInfoUpdateTask(String url, ConsentInformation information, List<String> publisherIds,
                                     ConsentInfoUpdateListener listener) {
            this.url = url;
            this.listener = listener;
        }

        public void execute(Void... params) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onFailedToUpdateConsentInfo("No consent server to ask: " + url));
        }
    }
}
