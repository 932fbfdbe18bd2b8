/*
 * Adapts UC's pay answer to a PayResult, copying UC's code and message unchanged and delivering
 * the result to whatever callback UcPayHandler's payCallback returns.
 */
package com.midedor.sdk.pay.uc;

import cn.uc.gamesdk.open.UCCallbackListener;

import com.midedor.sdk.model.PayResult;

/** Turns UC's pay answer into a PayResult of payType 41. */
final class UcPayListener implements UCCallbackListener<String> {
    private final UcPayHandler handler;

    UcPayListener(UcPayHandler handler) {
        this.handler = handler;
    }

    @Override
    public void callback(int code, String msg) {
        PayResult result = new PayResult();
        result.payType = 41;
        result.code = code;
        result.message = msg;
        // The callback is fetched from the handler on each answer.
        handler.payCallback().onPayResult(result);
    }
}
