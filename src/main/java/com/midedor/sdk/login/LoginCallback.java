/*
 * Receives the outcome of a login or of an account change as a code and a message.
 */
package com.midedor.sdk.login;

public interface LoginCallback {

    void onLoginResult(int retCode, String msg);

    void onChangeAccountResult(int retCode, String msg);
}
