/*
 * UC channel pay step. When the order request ends, handleResponse takes the PayOrder from the
 * response and builds a UC PaymentInfo from it and from the stored PayInfo. It then starts the UC
 * SDK payment with a UcPayListener created for this handler. Any exception while building or
 * starting the payment reports code -1 with payType 41.
 */
package com.midedor.sdk.pay.uc;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.open.PaymentInfo;

import com.midedor.sdk.net.UrlRequest;
import com.midedor.sdk.bean.order.PayOrder;
import com.midedor.sdk.model.PayResult;
import com.midedor.sdk.pay.AbstractPayHandler;
import com.midedor.sdk.pay.PayCallback;

public final class UcPayHandler extends AbstractPayHandler {

    PayCallback payCallback() {
        return payCallback;
    }

    @Override
    protected final void handleResponse(UrlRequest urlRequest) {
        PayResult result = new PayResult();
        result.payType = 41;

        try {
            // With a null response, handleResponse returns without calling the callback.
            if (null != urlRequest.getResponse()) {
                PayOrder order = (PayOrder) urlRequest.getResponse();

                PaymentInfo paymentInfo = new PaymentInfo();
                // The order id fills both the custom info and the CP transaction number, and the
                // role name and grade are fixed values.
                paymentInfo.setCustomInfo(order.getOrderId());// 自定义字段
                paymentInfo.setTransactionNumCP(order.getOrderId());// CP订单号
                paymentInfo.setServerId(0);// 服务器ID
                paymentInfo.setRoleId(payInfo.getRoleId());// 角色Id
                paymentInfo.setRoleName("\u934f\u3125\u5e07\u6fc2\u5d07\u5e07");// 角色名称
                paymentInfo.setGrade("12");// 角色等级
                paymentInfo.setNotifyUrl(order.getNotifyUrl());// CP服务器通知URL
                paymentInfo.setAmount(Float.valueOf(payInfo.getAmount()));// 购买金额(元)

                try {
                    UCGameSdk.defaultSdk().pay(paymentInfo, new UcPayListener(this));
                } catch (UCCallbackListenerNullException e) {
                    result.code = -1;
                    result.message = "\u93c0\ue219\u7caf\u6fb6\u8fab\u89e6";
                    payCallback.onPayResult(result);
                }
            }

        } catch (Exception e) {
            result.code = -1;
            result.message = "\u93c0\ue219\u7caf\u6fb6\u8fab\u89e6";
            payCallback.onPayResult(result);
        }
    }

}
