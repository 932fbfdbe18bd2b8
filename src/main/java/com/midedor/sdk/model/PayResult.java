/*
 * The mutable outcome of a payment; UcPayListener fills it in with payType 41.
 */
package com.midedor.sdk.model;

public class PayResult {
    public int code;

    public String message;

    public int payType;
}
