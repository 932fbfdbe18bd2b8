/*
 * Runnable, posted right after FloatButtonCreateTask on a successful login, that asks the UC SDK
 * to show the float button on MideDorSDKCenter.context with the fixed arguments 100.0 and 50.0.
 */
package com.midedor.sdk.login;

import cn.uc.gamesdk.UCGameSdk;

import com.midedor.sdk.MideDorSDKCenter;

final class FloatButtonShowTask implements Runnable {
    final UCLoginSdk sdk;

    FloatButtonShowTask(UCLoginSdk sdk) {
        this.sdk = sdk;
    }

    public final void run() {
        UCGameSdk
                .defaultSdk()
                .showFloatButton(MideDorSDKCenter.context,
                        100.0, 50.0);
    }
}
