/*
 * Logs every message at error level under one fixed tag.
 */
package com.midedor.sdk.utils;

import android.util.Log;

public class Mlog {
    private static final String TAG = "MideDorSDK";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
