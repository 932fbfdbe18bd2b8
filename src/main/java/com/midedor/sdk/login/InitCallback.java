package com.midedor.sdk.login;

import cn.uc.gamesdk.open.UCCallbackListener;

import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.utils.Mlog;

/**
 * Only code 0 goes on to the account login, posted to the UI thread. Any other code is logged and
 * reported to callback as LOGIN_FAILURE.
 */
final class InitCallback implements UCCallbackListener<String> {
    final UCLoginSdk sdk;

    private final String host, gMsg;

    private final LoginCallback callback;

    InitCallback(UCLoginSdk sdk, String host, String gMsg, LoginCallback callback) {
        this.sdk = sdk;
        this.host = host;
        this.gMsg = gMsg;
        this.callback = callback;
    }

    public final void callback(int code, String msg) {
        switch (code) {
        // 初始化成功
            case 0:
                Mlog.e("UC  initSdk 初始化成功,可以执行后续的登录充值操作");
                MideDorSDKCenter.context.runOnUiThread(new AccountLoginTask(sdk,callback, host, gMsg));
                break;
            default:
                Mlog.e("UC  initSdk 初始化 失败");
                callback.onLoginResult(SDKLoginStatus.LOGIN_FAILURE, msg);
                break;
        }
    }
}
