/*
 * Receives the result code of the UC SDK account login and branches on it. On code 0 it marks the
 * shared UCLoginSdk as logged in, posts the float button creation and then its display to the UI
 * thread, and passes the SDK session id to HttpRequest.mLogin. On code -10 it clears that flag,
 * registers a new LogoutListener and runs initSdk again with an InitCallback, which restarts the
 * login if init succeeds. On code -600 it ends the process when no login has succeeded. Any other
 * code is ignored.
 */
package com.midedor.sdk.login;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCCallbackListener;
import cn.uc.gamesdk.open.UCLogLevel;
import cn.uc.gamesdk.open.UCOrientation;

import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.utils.HttpRequest;
import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.UCSdkConfig;

final class LoginResultListener implements UCCallbackListener<String> {
    final AccountLoginTask loginTask;

    private final String host, gMsg;

    private final LoginCallback callback;

    LoginResultListener(AccountLoginTask loginTask, String host, String gMsg, LoginCallback callback) {
        this.loginTask = loginTask;
        this.host = host;
        this.gMsg = gMsg;
        this.callback = callback;
    }

    public final void callback(int code, String msg) {

        if (code == 0) {
            // 成功登录.

            loginTask.sdk.loggedIn = true;
            // Both tasks go through runOnUiThread in this order, so the button is created before
            // it is shown.
            MideDorSDKCenter.context.runOnUiThread(new FloatButtonCreateTask(loginTask.sdk));
               MideDorSDKCenter.context.runOnUiThread(new FloatButtonShowTask(loginTask.sdk));
                // The SDK session id goes with the host and message to HttpRequest.mLogin, which
                // receives callback. This listener does not report success itself.
                String sid = UCGameSdk.defaultSdk().getSid();
                HttpRequest.mLogin(host, gMsg, sid, callback);
        } else if (code == -10) {
            // Once the flag is cleared, a later code -600 ends the process unless a new login
            // succeeds first.
            loginTask.sdk.loggedIn = false;
            try {
                UCGameSdk.defaultSdk().setLogoutNotifyListener(new LogoutListener(loginTask.sdk, host, gMsg, callback));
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
                UCGameSdk.defaultSdk().initSdk(MideDorSDKCenter.context, UCLogLevel.DEBUG, UCSdkConfig.debugMode, gpi,
                        new InitCallback(loginTask.sdk, host, gMsg, callback));
            } catch (UCCallbackListenerNullException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                callback.onLoginResult(SDKLoginStatus.LOGIN_FAILURE, "注册人数达到上限");
            }
        } else if (code == -600) {
            Mlog.e("========登录界面关闭=========");
            // Only code 0 sets loggedIn and only code -10 clears it, so this checks whether the
            // last login result on this UCLoginSdk was a success.
            if (!loginTask.sdk.loggedIn) {
                Mlog.e("========登录未完成  界面关闭=========");
              android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }
}
