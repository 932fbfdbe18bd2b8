/*
 * Holds the order id and notify URL that UrlRequest takes from a server's JSON answer when that
 * answer has an orderId. Neither value changes after construction.
 */
package com.midedor.sdk.bean.order;

/** The order that the pay server makes for a payment. */
public class PayOrder {
    private final String orderId;

    private final String notifyUrl;

    public PayOrder(String orderId, String notifyUrl) {
        this.orderId = orderId;
        this.notifyUrl = notifyUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }
}
