package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the crash-reporting service's client, which is not served here: the one member that
 * the app calls writes the exception to the log instead of reporting it.
 */
public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Logged exception", throwable);
    }
}
