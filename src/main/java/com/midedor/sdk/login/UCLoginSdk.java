/*
 * Entry point for the UC login. login posts an SdkInitTask to the UI thread, and loggedIn records
 * whether the last SDK login result on this instance was a success.
 */
package com.midedor.sdk.login;

import cn.uc.gamesdk.UCGameSdk;

import com.midedor.sdk.MideDorSDKCenter;

public class UCLoginSdk {
    boolean loggedIn = false;

    static void logout() {
        UCGameSdk.defaultSdk().logout();
    }
    
    public void login(String host, String gMsg, LoginCallback callback) {
        MideDorSDKCenter.context.runOnUiThread(new SdkInitTask(this, host, gMsg, callback));
    }

    public static void ucSdkDestoryFloatButton() {
        MideDorSDKCenter.context.runOnUiThread(new FloatButtonDestroyTask());
    }

}
