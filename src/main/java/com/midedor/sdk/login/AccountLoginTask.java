/*
 * Runnable that opens the UC SDK account login and hands its result to a LoginResultListener built
 * from this task, the host and the message. If the SDK rejects the listener as null, callback gets
 * LOGIN_FAILURE with a fixed message.
 */
package com.midedor.sdk.login;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.exception.UCCallbackListenerNullException;

final class AccountLoginTask implements Runnable {
    /**
     * LoginResultListener reads this field to reach the shared UCLoginSdk and its loggedIn flag.
     */
    final UCLoginSdk sdk;

    private final LoginCallback callback;

    private final String host, gMsg;

    AccountLoginTask(UCLoginSdk sdk, LoginCallback callback, String host, String gMsg) {
        this.sdk = sdk;
        this.callback = callback;
        this.host = host;
        this.gMsg = gMsg;
    }

    public final void run() {
        try {
            UCGameSdk.defaultSdk().login(new LoginResultListener(this, host, gMsg, callback));
        }

        catch (UCCallbackListenerNullException e) {
            e.printStackTrace();
            callback.onLoginResult(SDKLoginStatus.LOGIN_FAILURE, "注册人数达到上限");
        }
    }
}
