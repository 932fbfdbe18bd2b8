/*
 * Runs on the main looper, so code on any thread can drive the single loading dialog by message.
 * The handler owns that dialog and clears its reference after dismissing it.
 */
package com.midedor.sdk.pay.impl;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.midedor.zjh.uc.R;

/** Message 9 shows the loading dialog on the paying activity, 10 hides it. */
class PayResultHandler extends Handler {
    private final PaymentCenterImpl center;

    private ProgressDialog loading;

    PayResultHandler(PaymentCenterImpl center) {
        super(Looper.getMainLooper());
        this.center = center;
    }

    @Override
    public void handleMessage(Message msg) {
        // A second 9 while the dialog is showing is ignored, so repeated messages never stack
        // dialogs.
        if (msg.what == 9 && (loading == null || !loading.isShowing())) {
            loading = ProgressDialog.show(center.activity, null, center.activity.getString(R.string.midedor_loading));
        } else if (msg.what == 10 && loading != null) {
            loading.dismiss();
            // Clearing the reference lets the next 9 create a fresh dialog, and makes a 10 with
            // nothing showing a no-op.
            loading = null;
        }
    }
}
