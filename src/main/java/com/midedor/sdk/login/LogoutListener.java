/*
 * Handles logout notifications from the UC SDK for one UCLoginSdk and keeps the host, message and
 * callback of the original login. Code -10 registers a fresh listener and runs initSdk again, and
 * its InitCallback goes on to the account login. Codes -11 and 0 post a new AccountLoginTask, and
 * code 0 first posts the float button removal. Code -2 logs out of the SDK. The checks are
 * separate ifs on one value, so at most one branch runs per call.
 */
package com.midedor.sdk.login;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCCallbackListener;
import cn.uc.gamesdk.open.UCLogLevel;
import cn.uc.gamesdk.open.UCOrientation;

import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.UCSdkConfig;

final class LogoutListener implements UCCallbackListener<String> {
    final UCLoginSdk sdk;

    private final String host, gMsg;

    private final LoginCallback callback;

    LogoutListener(UCLoginSdk sdk, String host, String gMsg, LoginCallback callback) {
        this.sdk = sdk;
        this.host = host;
        this.gMsg = gMsg;
        this.callback = callback;
    }

    public final void callback(int statuscode, String msg) {
        // -10: initialise the SDK again
        if (statuscode == -10) {
            try {
                // A new listener with the same host, message and callback replaces this one before
                // init runs again.
                UCGameSdk.defaultSdk().setLogoutNotifyListener(new LogoutListener(sdk, host, gMsg, callback));
            }
            catch (UCCallbackListenerNullException e){
            }
            try {
                GameParamInfo gpi = new GameParamInfo();
                gpi.setCpId(UCSdkConfig.cpId);
                gpi.setGameId(UCSdkConfig.gameId);
                gpi.setServerId(UCSdkConfig.serverId);
                gpi.setEnablePayHistory(true);
                gpi.setEnableUserChange(false);
                gpi.setOrientation(UCOrientation.LANDSCAPE);
                Mlog.e("UC  initSdk 初始化 准备");
                // Uses the same parameters as SdkInitTask. A listener-null exception is only
                // printed, and any other exception reports LOGIN_FAILURE to callback.
                UCGameSdk.defaultSdk().initSdk(MideDorSDKCenter.context, UCLogLevel.DEBUG, UCSdkConfig.debugMode, gpi,
                        new InitCallback(sdk, host, gMsg, callback));
            } catch (UCCallbackListenerNullException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                callback.onLoginResult(SDKLoginStatus.LOGIN_FAILURE, "注册人数达到上限");
            }
        }
        // -11: show the login again
        if (statuscode == -11) {
            MideDorSDKCenter.context.runOnUiThread(new AccountLoginTask(sdk, callback, host, gMsg));
        }
        // 0: remove the float button and show the login again
        if (statuscode == 0) {
            // Both calls post to the UI thread, so the destroy task is queued ahead of the new
            // login.
            UCLoginSdk.ucSdkDestoryFloatButton();
            MideDorSDKCenter.context.runOnUiThread(new AccountLoginTask(sdk, callback, host, gMsg));
        }
        // -2: log out of the SDK
        if (statuscode == -2) {
            // logout is static, so this call goes through the class and does not use this sdk
            // instance.
            sdk.logout();
        }
    }
}
