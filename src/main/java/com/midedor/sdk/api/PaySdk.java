/*
 * Starts a payment for the given activity and reports the outcome to the callback, with the
 * phone's details included.
 */
package com.midedor.sdk.api;

import android.app.Activity;

import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayInfo;
import com.midedor.sdk.vo.PhoneInfoVo;

public interface PaySdk {

    void startPay(PayInfo payInfo, Activity activity, PayCallback callback, PhoneInfoVo phoneInfo);
}
