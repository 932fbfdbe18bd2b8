/*
 * Runs one GET in doInBackground and hands the body text to onPostExecute on the UI thread, which
 * maps it to a code. The ok field carries the status from the worker side to the UI side. read is
 * also used by RequestDispatcher.
 */
package com.midedor.sdk.net;

import android.os.AsyncTask;

import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.login.SDKLoginStatus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GETs the login URL off the UI thread; the server's answer reaches the callback as LOGIN_SUCCESS,
 * and a refusal or a network failure as LOGIN_FAILURE.
 */
public class LoginRequestTask extends AsyncTask<Void, Void, String> {
    private final String url;

    private final LoginCallback callback;

    /**
     * Written in doInBackground and read in onPostExecute. It stays false when the connection
     * throws, so an IOException always ends as LOGIN_FAILURE.
     */
    private boolean ok;

    public LoginRequestTask(String url, LoginCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Only status 200 counts as success. Any other status, such as 404, reads the error
            // stream and reports failure with that body.
            ok = conn.getResponseCode() == HttpURLConnection.HTTP_OK;
            return read(ok ? conn.getInputStream() : conn.getErrorStream());
        } catch (IOException e) {
            // The exception's text becomes the message the callback receives.
            return e.toString();
        }
    }

    @Override
    protected void onPostExecute(String answer) {
        callback.onLoginResult(ok ? SDKLoginStatus.LOGIN_SUCCESS : SDKLoginStatus.LOGIN_FAILURE, answer);
    }

    static String read(InputStream in) throws IOException {
        // getErrorStream can give null when there is no body, and that becomes an empty message.
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decodes the body as UTF-8 whatever charset the response declares.
            return out.toString("utf-8");
        }
    }
}
