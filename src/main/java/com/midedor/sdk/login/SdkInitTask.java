/*
 * Runnable posted by UCLoginSdk.login that starts the UC flow. It registers a LogoutListener, then
 * builds the game parameters from UCSdkConfig and calls initSdk with an InitCallback. Every later
 * step carries the same host, message and callback, so the final result reaches the caller's
 * LoginCallback. The listener is registered first, so it is in place before init runs.
 */
package com.midedor.sdk.login;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCLogLevel;
import cn.uc.gamesdk.open.UCOrientation;

import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.UCSdkConfig;

final class SdkInitTask implements Runnable {
    final UCLoginSdk sdk;

    private final String host, gMsg;

    private final LoginCallback callback;

    SdkInitTask(UCLoginSdk sdk, String host, String gMsg, LoginCallback callback) {
        this.sdk = sdk;
        this.host = host;
        this.gMsg = gMsg;
        this.callback = callback;
    }

    public final void run() {
        try {
            try {
                // A listener-null exception here is swallowed, and init still goes ahead.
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
                // Pay history is on, user change is off and the orientation is landscape.
                // LoginResultListener and LogoutListener set the same values when they run init
                // again.
                gpi.setEnableUserChange(false);
                gpi.setOrientation(UCOrientation.LANDSCAPE);
                Mlog.e("UC  initSdk 初始化 准备");
                // If init succeeds, InitCallback goes on to the account login with the same host
                // and message. If it fails, callback gets LOGIN_FAILURE.
                UCGameSdk.defaultSdk().initSdk(MideDorSDKCenter.context, UCLogLevel.DEBUG, UCSdkConfig.debugMode, gpi,
                        new InitCallback(sdk, host, gMsg, callback));
            } catch (UCCallbackListenerNullException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                callback.onLoginResult(SDKLoginStatus.LOGIN_FAILURE, "注册人数达到上限");
            }
        } catch (Exception ex) {
            callback.onLoginResult(SDKLoginStatus.LOGIN_FAILURE, "注册人数达到上限");
        }
    }
}
