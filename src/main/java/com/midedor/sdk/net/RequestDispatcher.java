/*
 * Keeps one synchronized singleton that runs each request on a new plain thread, then posts the
 * outcome through a main-looper Handler, so listeners always run on the UI thread. urlRequestStart
 * fires synchronously on the caller's thread before the worker starts. send stores the answer in
 * the request before the end callback is posted, so urlRequestEnd can read getResponse.
 */
package com.midedor.sdk.net;

import android.os.Handler;
import android.os.Looper;

import com.midedor.sdk.utils.MapUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a UrlRequest off the UI thread and tells its listener on the UI thread: start, then end
 * with the response, or exception when the server can't be reached or refuses.
 */
public class RequestDispatcher {
    private static RequestDispatcher instance;

    /**
     * Bound to the main looper, so posts from the worker run on the UI thread whichever thread
     * created the dispatcher.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized RequestDispatcher getInstance() {
        if (instance == null) {
            instance = new RequestDispatcher();
        }
        return instance;
    }

    public void execute(final UrlRequest request, final UrlRequestListener listener) {
        listener.urlRequestStart(request);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The network call runs on the worker. The boolean is final so that the posted
                // Runnable can capture it.
                final boolean sent = send(request);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (sent) {
                            listener.urlRequestEnd(request);
                        } else {
                            listener.urlRequestException(request);
                        }
                    }
                });
            }
        }).start();
    }

    /** POSTs the request and keeps the answer in it; false when it could not be sent or was refused. */
    private static boolean send(UrlRequest request) {
        try {
            // An error status of 400 or above makes getInputStream throw an IOException, which
            // lands in the catch and counts as not sent.
            request.setResponse(post(request));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String post(UrlRequest request) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // try-with-resources closes the body stream before the answer is read.
        try (OutputStream out = conn.getOutputStream()) {
            // The body is the form string from MapUtils as UTF-8 bytes, matching the form content
            // type set above.
            out.write(MapUtils.toQueryString(request.params).getBytes("utf-8"));
        }
        return LoginRequestTask.read(conn.getInputStream());
    }
}
