/*
 * Forwards both callback methods to PaymentCenterImpl's payCallback field, which is read at call
 * time, so that field must be set before a channel reports.
 */
package com.midedor.sdk.pay.impl;

import com.midedor.sdk.model.PayResult;
import com.midedor.sdk.pay.PayCallback;

/** Hands the channel's results on to the callback that PaymentCenterImpl holds. */
class InnerPayCallback implements PayCallback {
    private final PaymentCenterImpl center;

    InnerPayCallback(PaymentCenterImpl center) {
        this.center = center;
    }

    @Override
    public void onPayResult(PayResult result) {
        center.payCallback.onPayResult(result);
    }

    @Override
    public void onPayCallback(int code, int payType, String msg) {
        center.payCallback.onPayCallback(code, payType, msg);
    }
}
