/*
 * The codes that LoginRequestTask passes on: 0 for success and -1 for failure.
 */
package com.midedor.sdk.login;

public class SDKLoginStatus {
    public static final int LOGIN_SUCCESS = 0;
    public static final int LOGIN_FAILURE = -1;
}
