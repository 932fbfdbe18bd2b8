/*
 * A plain mutable bean of strings plus one int, payMode, whose setters do no checking. Every
 * string starts as null and payMode as 0 until set. PaymentCenterImpl reads it to build, sign and
 * check the order request, and PaymentCenterImplTest shows which values it refuses.
 */
package com.midedor.sdk.pay;

/** A payment that the game asks for. */
public class PayInfo {
    /**
     * The base URL of the pay server; the tests point it at the local GameServer.
     */
    private String hostUrl;
    private String appId;
    private String partnerId;
    private String channelCode;
    private String subChannelId;
    private String signType;
    /**
     * The tests expect the sign parameter to be the MD5 of the joined request parameters followed
     * by '&' and this key.
     */
    private String signKey;
    /**
     * An empty value makes PaymentCenterImpl report code -3 with pay type 0 through onPayCallback,
     * before anything is sent and without a loading dialog.
     */
    private String payAppKey;
    /**
     * Stays 0 when never set, as in the tests' base payment.
     */
    private int payMode;
    /**
     * A null trade id ends the payment with code -1. In a paid test the result message is this id
     * followed by "-1", so T1 gives T1-1.
     */
    private String tradeId;
    private String tradeName;
    private String tradeDesc;
    private String tradeAmount;
    /**
     * The tests set this field rather than tradeAmount. A non-numeric value such as "six" ends the
     * payment with code -1.
     */
    private String amount;
    /**
     * Goes into the signed parameters URL-encoded, so ':' and '/' appear as %3A and %2F in the
     * signed text.
     */
    private String notifyUrl;
    /**
     * When unset it is sent as empty, as the "payerId=" in the test's signed text shows.
     */
    private String payerId;
    private String roleId;
    private String extraParam;
    private String version;
    private String invoice;

    public String getHostUrl() {
        return hostUrl;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    public void setSubChannelId(String subChannelId) {
        this.subChannelId = subChannelId;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getPayAppKey() {
        return payAppKey;
    }

    public void setPayAppKey(String payAppKey) {
        this.payAppKey = payAppKey;
    }

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getTradeDesc() {
        return tradeDesc;
    }

    public void setTradeDesc(String tradeDesc) {
        this.tradeDesc = tradeDesc;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getPayerId() {
        return payerId;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getExtraParam() {
        return extraParam;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }
}
