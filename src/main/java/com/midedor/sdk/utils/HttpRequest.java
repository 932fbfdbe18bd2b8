/*
 * Builds a login URL from the host, the session id and a URL-encoded param, then runs it in a
 * LoginRequestTask that reports to loginListener. A null sessionId reports LOGIN_FAILURE at once
 * and makes no request.
 */
package com.midedor.sdk.utils;

import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.login.SDKLoginStatus;
import com.midedor.sdk.net.LoginRequestTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HttpRequest {



    public static void mLogin(final String host, String param, String sessionId, final LoginCallback loginListener) {

        String deviceInfo = "";
        if (sessionId != null) {
            try {
                // If encoding fails, deviceInfo stays empty and the request still goes out.
                deviceInfo = URLEncoder.encode(param, "utf-8");
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }

            // Every parameter is appended with "&", so the host must already carry the start of a
            // query string.
            String urlString = "" + host + "&action=UcLogin&sid=" + sessionId
                     + "&param=" + deviceInfo;
            LoginRequestTask loginAsyncTask = new LoginRequestTask(urlString, loginListener);
            loginAsyncTask.execute();
        } else {
            loginListener.onLoginResult(SDKLoginStatus.LOGIN_FAILURE, "");
        }
    }




}
