/*
 * Runnable, posted by UCLoginSdk.ucSdkDestoryFloatButton, that asks the UC SDK to destroy its
 * float button on MideDorSDKCenter.context.
 */
package com.midedor.sdk.login;

import cn.uc.gamesdk.UCGameSdk;

import com.midedor.sdk.MideDorSDKCenter;

final class FloatButtonDestroyTask implements Runnable {
    FloatButtonDestroyTask() {
    }

    public final void run() {
        UCGameSdk.defaultSdk().destoryFloatButton(MideDorSDKCenter.context);
    }
}
