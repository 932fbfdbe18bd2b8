/*
 * Receives a payment's outcome, either as a PayResult or as a separate code, pay type and message.
 */
package com.midedor.sdk.pay;

import com.midedor.sdk.model.PayResult;

public interface PayCallback {

    void onPayResult(PayResult result);

    void onPayCallback(int code, int payType, String msg);
}
