/*
 * Runnable, posted to the UI thread after a successful login, that asks the UC SDK to create its
 * float button on MideDorSDKCenter.context.
 */
package com.midedor.sdk.login;

import cn.uc.gamesdk.UCGameSdk;

import com.midedor.sdk.MideDorSDKCenter;

final class FloatButtonCreateTask implements Runnable {
    final UCLoginSdk sdk;

    FloatButtonCreateTask(UCLoginSdk sdk) {
        this.sdk = sdk;
    }

    public final void run() {
        UCGameSdk.defaultSdk().createFloatButton(MideDorSDKCenter.context);
    }
}
