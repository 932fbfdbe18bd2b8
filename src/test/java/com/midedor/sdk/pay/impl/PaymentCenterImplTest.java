/*
 * Robolectric tests of PaymentCenterImpl against GameServer and the UC SDK: paid and unpaid
 * results, bad input, an unreachable server, checks made before sending, the signature and exit
 * codes. Results arrive in the callback's two lists, which JUnit's fresh instance per test keeps
 * separate. The after hook resets UC's paid flag, because that state outlives the test.
 */
package com.midedor.sdk.pay.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import cn.midedor.server.GameServer;
import cn.midedor.zjh.ShadowLoginSdk;
import cn.midedor.zjh.ZJH;
import cn.uc.gamesdk.UCGameSdk;

import com.midedor.sdk.model.PayResult;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayInfo;
import com.midedor.sdk.vo.PhoneInfoVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLoginSdk.class)
public class PaymentCenterImplTest {
	private GameServer server;

	private ZJH activity;

	private final List<PayResult> results = new ArrayList<>();

	private final List<String> callbacks = new ArrayList<>();

	/**
	 * onPayResult results go into one list, and onPayCallback calls go into the other as "code
	 * payType message".
	 */
	private final PayCallback callback = new PayCallback() {
		@Override
		public void onPayResult(PayResult result) {
			results.add(result);
		}

		@Override
		public void onPayCallback(int code, int payType, String msg) {
			callbacks.add(code + " " + payType + " " + msg);
		}
	};

	@Before
	public void start() throws Exception {
		server = new GameServer();
		activity = Robolectric.buildActivity(ZJH.class).setup().get();
	}

	@After
	public void stop() {
		UCGameSdk.defaultSdk().setPaid(false);
		server.close();
	}

	/**
	 * A valid base payment. Each failure case changes one field of it.
	 */
	private PayInfo payInfo() {
		PayInfo info = new PayInfo();
		info.setHostUrl(server.url());
		info.setAppId("app1");
		info.setPartnerId("partner1");
		info.setChannelCode("2001");
		info.setSignType("MD5");
		info.setSignKey("key1");
		info.setPayAppKey("paykey1");
		info.setTradeId("T1");
		info.setTradeName("coins");
		info.setNotifyUrl("http://127.0.0.1/notify");
		info.setAmount("6");
		return info;
	}

	private PayResult pay(PayInfo info) throws InterruptedException {
		results.clear();
		// A new PaymentCenterImpl is made for each payment, and the result is awaited with the
		// main looper pumped because it arrives asynchronously.
		new PaymentCenterImpl().startPay(info, activity, callback, new PhoneInfoVo());
		ShadowLoginSdk.await(() -> !results.isEmpty());
		return results.get(0);
	}

	@Test
	public void paidOrderReachesTheCaller() throws Exception {
		UCGameSdk.defaultSdk().setPaid(true);

		PayResult result = pay(payInfo());

		assertEquals(0, result.code);
		assertEquals(41, result.payType);
		// The message T1-1 is the trade id T1 followed by -1. The latest dialog must be the
		// loading dialog, shown and then dismissed.
		assertEquals("T1-1", result.message);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading != null && !loading.isShowing());
	}

	@Test
	public void failuresReachTheCaller() throws Exception {
		// An unpaid UC answer gives PAY_UNPAID, a missing trade id or a non-numeric amount gives
		// -1, and an unreachable server gives 1.
		assertEquals(UCGameSdk.PAY_UNPAID, pay(payInfo()).code);

		PayInfo noTrade = payInfo();
		noTrade.setTradeId(null);
		assertEquals(-1, pay(noTrade).code);

		PayInfo badAmount = payInfo();
		badAmount.setAmount("six");
		assertEquals(-1, pay(badAmount).code);

		server.close();
		assertEquals(1, pay(payInfo()).code);
	}

	@Test
	public void missingFieldsAreRefusedBeforeSending() {
		PayInfo info = payInfo();
		info.setPayAppKey("");
		new PaymentCenterImpl().startPay(info, activity, callback, new PhoneInfoVo());
		// The refusal is synchronous: code -3, pay type 0 and an empty message, with no loading
		// dialog ever created.
		assertEquals("[-3 0 ]", callbacks.toString());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void paramsAreSignedWithTheKey() {
		PaymentCenterImpl center = new PaymentCenterImpl();
		center.setmPayRequest(payInfo());
		center.setPhoneInfoVo(new PhoneInfoVo());
		// getReqParamsMap builds the parameters to send, including sign. The expected hash fits
		// only this fixed payInfo, so any change to field order, encoding or where the key is
		// placed changes it.
		Map params = center.getReqParamsMap();
		// MD5 of "=2001&tradeName=coins&appId=app1&payerId=&notifyUrl=http%3A%2F%2F127.0.0.1%2Fnotify"
		// + "&signType=MD5&partnerId=partner1&tradeDesc=&tradeId=T1" + "&key1"
		assertEquals("1bc36854de2505f59e71ffdf653c6f0a", params.get("sign"));
	}

	@Test
	public void exitReportsItsCodes() {
		PaymentCenterImpl center = new PaymentCenterImpl();
		center.setPayCallback(callback);
		// Codes -999, -1, -2 and -3 are each reported with pay type 0 and an empty message, while
		// 5 reports nothing.
		for (int code : new int[] { -999, -1, -2, -3, 5 }) {
			center.exit(code);
		}
		assertEquals("[-999 0 , -1 0 , -2 0 , -3 0 ]", callbacks.toString());
	}
}
