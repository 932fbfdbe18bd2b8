/*
 * A plain bean of eight strings about the phone, each null until set, with setters that do no
 * checking. The tests pass a fresh, all-null instance to PaymentCenterImpl.startPay and still get
 * payments through, so no field is required for a payment to be signed and sent. The value travels
 * with the PayInfo into the order request.
 */
package com.midedor.sdk.vo;

/** What the pay server is told of the phone. */
public class PhoneInfoVo {
    private String imsi;
    private String imei;
    private String phoneModel;
    private String line1Number;
    private String simSerialNumber;
    private String spType;
    private String macAddress;
    private String apkVersion;

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getLine1Number() {
        return line1Number;
    }

    public void setLine1Number(String line1Number) {
        this.line1Number = line1Number;
    }

    public String getSimSerialNumber() {
        return simSerialNumber;
    }

    public void setSimSerialNumber(String simSerialNumber) {
        this.simSerialNumber = simSerialNumber;
    }

    public String getSpType() {
        return spType;
    }

    public void setSpType(String spType) {
        this.spType = spType;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }
}
