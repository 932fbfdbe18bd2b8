/*
 * Base for payment channels. startPay stores the activity, pay info, callback, handler and
 * request, then runs the request through RequestDispatcher with this object as its listener. The
 * handler gets message 9 when the request starts and message 10 when it ends or fails. A finished
 * request goes to the subclass's handleResponse. A failed one reports code 1 to the callback, and
 * an exception while dispatching reports code -100.
 */
package com.midedor.sdk.pay;

import android.app.Activity;
import android.os.Handler;

import com.midedor.sdk.net.RequestDispatcher;
import com.midedor.sdk.net.UrlRequest;
import com.midedor.sdk.net.UrlRequestListener;
import com.midedor.sdk.model.PayResult;

public abstract class AbstractPayHandler implements UrlRequestListener, PayChannelListener {

    protected PayInfo payInfo;

    protected Activity activity;

    protected PayCallback payCallback;

    protected Handler handler;

    protected UrlRequest request;

    @Override
    public final void startPay(Activity activity, PayInfo info, PayCallback callback, Handler handler,
                               UrlRequest request) {
        this.activity = activity;
        this.payCallback = callback;
        this.payInfo = info;
        this.handler = handler;
        this.request = request;

        try {
            // With a null request nothing is dispatched and the callback is never called.
            if (null != request) {
                if (null != handler) {
                    handler.sendEmptyMessage(9);
                }
                RequestDispatcher.getInstance().execute(request, this);
            }
        } catch (Exception e) {
            PayResult result = new PayResult();
            result.code = -100;
            result.message = "\u7487\u950b\ue5c5\u93cc\u30e7\u7d89\u7f01\u6ec4\u69f8\u935a\ufe41\u5158\u59dd\uff45\u7236\u6769\u70b4\u5e34";
            callback.onPayResult(result);
        }

    }

    @Override
    public void urlRequestStart(UrlRequest urlRequest) {
        if (null != handler) {
            handler.sendEmptyMessage(9);
        }
    }

    @Override
    public void urlRequestEnd(UrlRequest urlRequest) {
        // A null request returns before message 10 is sent and before handleResponse runs.
        if (null == urlRequest) {
            return;
        }
        if (null != handler) {
            handler.sendEmptyMessage(10);
        }
        handleResponse(urlRequest);
    }

    @Override
    public void urlRequestException(UrlRequest urlRequest) {
        PayResult result = new PayResult();
        result.code = 1;
        result.message = "\u93c8\u5d85\u59df\u9363\u3126\ue11c\u8e47\ufffd...";
        payCallback.onPayResult(result);
        if (null != handler) {
            handler.sendEmptyMessage(10);
        }
    }

    protected abstract void handleResponse(UrlRequest urlRequest);

}
