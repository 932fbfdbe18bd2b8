package com.midedor.sdk.login;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.exception.UCCallbackListenerNullException;

final class AccountLoginTask implements Runnable {
    final UCLoginSdk sdk;

    private final LoginCallback callback;

    private final String userName, password;

    AccountLoginTask(UCLoginSdk sdk, LoginCallback callback, String userName, String password) {
        this.sdk = sdk;
        this.callback = callback;
        this.userName = userName;
        this.password = password;
    }

    /**
     * Runs on the UI thread. If the SDK rejects the listener as null, the caller gets
     * LOGIN_FAILURE at once. Otherwise the outcome comes through LoginResultListener.
     */
    public final void run() {
        try {
            UCGameSdk.defaultSdk().login(new LoginResultListener(this, userName, password, callback));
        }

        catch (UCCallbackListenerNullException e) {
            e.printStackTrace();
            callback.onLoginResult(SDKLoginStatus.LOGIN_FAILURE, "注册人数达到上限");
        }
    }
}
