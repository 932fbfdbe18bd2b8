/*
 * Lets each channel run its own payment, given the activity, a handler for UI messages and the
 * prepared order request.
 */
package com.midedor.sdk.pay;

import android.app.Activity;
import android.os.Handler;

import com.midedor.sdk.net.UrlRequest;

/** A channel's payment: sends the order request and reports the outcome to the callback. */
public interface PayChannelListener {

    void startPay(Activity activity, PayInfo info, PayCallback callback, Handler handler, UrlRequest request);
}
