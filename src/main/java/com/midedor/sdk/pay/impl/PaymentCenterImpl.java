/*
 * Starts a payment and reports its result. startPay checks the required PayInfo fields, stores the
 * activity, callback, request and phone info in fields, builds a signed parameter map with
 * getReqParamsMap, and hands it to a UcPayHandler as a UrlRequest to the fastProcess path under
 * the host URL. The handler also receives an InnerPayCallback and a PayResultHandler, both built
 * around this instance. getReqParamsMap reads the stored payRequest and phoneInfoVo, so those must
 * be set before it runs. exit passes a small set of end codes to the stored PayCallback.
 */
package com.midedor.sdk.pay.impl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.midedor.sdk.api.PaySdk;
import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.net.UrlRequest;
import com.midedor.sdk.net.UrlRequestListener;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayChannelListener;
import com.midedor.sdk.pay.PayInfo;
import com.midedor.sdk.pay.uc.UcPayHandler;
import com.midedor.sdk.utils.MapUtils;
import com.midedor.sdk.utils.Md5Utils;
import com.midedor.sdk.utils.StringUtils;
import com.midedor.sdk.vo.PhoneInfoVo;

import java.util.HashMap;
import java.util.Map;

public class PaymentCenterImpl implements View.OnClickListener, UrlRequestListener,
		PaySdk {

	public Handler handler;

	private PayInfo payRequest;
	PayCallback payCallback;
	Activity activity;
	private PhoneInfoVo phoneInfoVo;

	private static PaymentCenterImpl instance;

	/**
	 * Reads the named meta-data entry from the app's manifest application info as a string;
	 * returns "0" when the package lookup fails, there is no meta-data, or the name is absent.
	 */
	public static String getAppInterMeta(Context context, String name) {
		String value = "0";
		ApplicationInfo appInfo;
		try {
			appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);

			if (appInfo != null && appInfo.metaData != null) {
				Object metaValue = appInfo.metaData.get(name);
				if (metaValue != null) {
					value = metaValue.toString();
				}
			}

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return value;
	}

	public PaymentCenterImpl() {
		// One handler per instance, passed to the pay handler on every startPay call.
		handler = new PayResultHandler(this);
	}

	/**
	 * Creates the instance on the first call and returns the same one after that; the null check
	 * has no locking around it.
	 */
	public static PaymentCenterImpl getInstance() {

		if (instance == null) {
			instance = new PaymentCenterImpl();
		}
		return instance;
	}

	public void onClick(View v) {
	}

	/**
	 * All five of appId, partnerId, channelCode, signType and payAppKey must be non-empty,
	 * otherwise the given callback gets -3 and no field changes; a null payInfo throws
	 * NullPointerException on the first getter.
	 */
	@Override
	public void startPay(final PayInfo payInfo, Activity activity,
			PayCallback mCallback, PhoneInfoVo mPhoneInfo) {

		 // 参数校验
        if (StringUtils.isNotEmpty(payInfo.getAppId())
                && StringUtils.isNotEmpty(payInfo.getPartnerId())
                && StringUtils.isNotEmpty(payInfo.getChannelCode())
                && StringUtils.isNotEmpty(payInfo.getSignType())
                && StringUtils.isNotEmpty(payInfo.getPayAppKey())) {

			this.activity = activity;
			this.payCallback = mCallback;

			// These fields must be set before getReqParamsMap, which reads both of them.
			payRequest = payInfo;
			phoneInfoVo = mPhoneInfo;
			Map<String, Object> params = this.getReqParamsMap();
            // Added after getReqParamsMap has signed the map, so channelId is sent but is not part
            // of the signed string.
            params.put("channelId", 1000200041000000L);
			PayChannelListener mPayHandler = new UcPayHandler();
			UrlRequest mUcPayRequest = new UrlRequest(activity,
					payRequest.getHostUrl() + "/xtgamespay/service/fastProcess/",
					params);
			mPayHandler.startPay(activity, payRequest, new InnerPayCallback(this), handler, mUcPayRequest);

		} else {
			// Uses mCallback directly because this.payCallback is only stored on the valid path.
			mCallback.onPayCallback(-3, 0, "");
		}
	}

	/**
	 * Builds the map in two stages: entries put before signing are joined by
	 * MapUtils.toQueryString and MD5-hashed with the sign key into "sign"; entries put afterwards
	 * are sent but not covered by the signature.
	 */
	public Map getReqParamsMap() {
		Map params = new HashMap();

		params.put("tradeId", payRequest.getTradeId()); // 订单号
		params.put("partnerId", payRequest.getPartnerId());
		params.put("tradeName", payRequest.getTradeName());
		params.put("tradeDesc", payRequest.getTradeDesc());
		params.put("", payRequest.getTradeAmount());
		params.put("", payRequest.getChannelCode());
		params.put("notifyUrl", payRequest.getNotifyUrl());
		params.put("appId", payRequest.getAppId());
		params.put("payerId", payRequest.getPayerId());
		params.put("signType", payRequest.getSignType());
		if (payRequest.getExtraParam() != null
				&& StringUtils.isNotEmpty(payRequest.getExtraParam())) {
			params.put("", payRequest.getExtraParam());
		}

		// 签名：参数串 + "&" + 签名密钥
		String str = MapUtils.toQueryString(params);
		// For example, a query string "a=1&b=2" and sign key "k" give the hashed text "a=1&b=2&k".
		String strTemp = str + "&" + payRequest.getSignKey();

		String md5Str = Md5Utils.md5(strTemp);
		// payMode is read before the spType branch below may call setPayMode(1), so the map keeps
		// the earlier mode and only later reads of payRequest see 1.
		params.put("payMode", payRequest.getPayMode());
		params.put("sign", md5Str);
		params.put("imsi", phoneInfoVo.getImsi());
		params.put("imei", phoneInfoVo.getImei());
		params.put("phoneModel", phoneInfoVo.getPhoneModel());
		params.put("line1Number", phoneInfoVo.getLine1Number());
		params.put("simSerialNumber", phoneInfoVo.getSimSerialNumber());
		
		// spType is "2" for channel code "10010" after trimming, otherwise "1" when the
		// sub-channel id starts with twelve zeros, otherwise the phone's own value. The first two
		// cases also set pay mode 1 on the shared PayInfo.
		if(payRequest.getChannelCode().trim().equals("10010")){
			 params.put("spType",2 + "");
			 payRequest.setPayMode(1);
		}else if(!TextUtils.isEmpty(payRequest.getSubChannelId()) && payRequest.getSubChannelId().trim().startsWith("000000000000")){
			params.put("spType", 1 + "");
			payRequest.setPayMode(1);
		}else{
			params.put("spType", phoneInfoVo.getSpType()); // 运营商ID
		}
		params.put("version", payRequest.getVersion());
		params.put("subChannelId", payRequest.getSubChannelId());
		params.put("invoice", payRequest.getInvoice()); // 是否生成发票
		params.put("macAddress", phoneInfoVo.getMacAddress());
		params.put("apkVersion", phoneInfoVo.getApkVersion());
		if (payRequest.getExtraParam() == null
				|| StringUtils.isEmpty(payRequest.getExtraParam())) {
			params.put("", payRequest.getExtraParam());
		}

		return params;
	}

	@Override
	public void urlRequestStart(UrlRequest objects) {

	}

	@Override
	public void urlRequestEnd(UrlRequest objects) {

	}

	@Override
	public void urlRequestException(UrlRequest objects) {

	}

	/**
	 * Only -999, -1, -2 and -3 reach the callback, each as (code, 0, ""); any other code, or a
	 * null callback, does nothing.
	 */
	public void exit(int code) {
		if (payCallback != null) {
			if (code == -999) {
				payCallback.onPayCallback(-999, 0, "");
			} else if (code == -1) {
				payCallback.onPayCallback(code, 0, "");
			} else if (code == -2) {
				payCallback.onPayCallback(code, 0, "");
			} else if (code == -3) {
				payCallback.onPayCallback(code, 0, "");
			}
		}
	}

	public PayInfo getmPayRequest() {
		return payRequest;
	}

	/**
	 * Replaces the request that later getReqParamsMap calls sign and send.
	 */
	public void setmPayRequest(PayInfo mPayRequest) {
		this.payRequest = mPayRequest;
	}

	/**
	 * @return the payCallback
	 */
	public PayCallback getPayCallback() {
		return payCallback;
	}

	/**
	 * @param mPayCallback
	 *            the payCallback to set
	 */
	public void setPayCallback(PayCallback mPayCallback) {
		this.payCallback = mPayCallback;
	}

	/**
	 * @return the phoneInfoVo
	 */
	public PhoneInfoVo getPhoneInfoVo() {
		return phoneInfoVo;
	}

	/**
	 * @param phoneInfoVo
	 *            the phoneInfoVo to set
	 */
	public void setPhoneInfoVo(PhoneInfoVo phoneInfoVo) {
		this.phoneInfoVo = phoneInfoVo;
	}

	public void doSdkLogin(Activity activity, PayInfo payInfo,
			LoginCallback loginListener) {
		
	}

}
