package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.UUID;

import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.PaymentInfo;
import cn.uc.gamesdk.open.UCCallbackListener;
import cn.uc.gamesdk.open.UCLogLevel;

/**
 * Stand-in for the UC game SDK (UC's sign-in and billing service, which can't be had here). It
 * shows no screens and reaches no UC server: init answers 0 (or a test's answerNextInit code), login answers 0 with a fresh session
 * id, logout ends the session and tells the logout listener 0, and pay answers unpaid unless a
 * test's own call to setPaid says otherwise. answerNextLogin and notifyLogout let a test play the
 * notices that the real SDK sends on its own.
 */
public class UCGameSdk {
    public static final int PAY_UNPAID = -500;

    private static final String TAG = "UCGameSdk(stand-in)";

    private static UCGameSdk sdk;

    private UCCallbackListener<String> logoutListener;

    private String sid;

    private int nextInitCode, nextLoginCode;

    private boolean paid;

    private boolean floatButtonCreated, floatButtonShown;

    public static synchronized UCGameSdk defaultSdk() {
        if (sdk == null) {
            sdk = new UCGameSdk();
        }
        return sdk;
    }

    public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        logoutListener = check(listener);
    }

    public void initSdk(Context context, UCLogLevel level, boolean debug, GameParamInfo info,
            UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        int code = nextInitCode;
        nextInitCode = 0;
        Log.i(TAG, "initSdk " + code + " cpId=" + info.cpId + " gameId=" + info.gameId);
        listener.callback(code, code == 0 ? "init ok" : "init failed");
    }

    public void login(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        int code = nextLoginCode;
        nextLoginCode = 0;
        if (code == 0) {
            sid = UUID.randomUUID().toString();
        }
        Log.i(TAG, "login " + code + " sid=" + sid);
        listener.callback(code, code == 0 ? "player" : "");
    }

    public String getSid() {
        return sid;
    }

    public void logout() {
        sid = null;
        Log.i(TAG, "logout");
        if (logoutListener != null) {
            logoutListener.callback(0, "logout");
        }
    }

    public void createFloatButton(Activity activity) {
        floatButtonCreated = true;
    }

    public void showFloatButton(Activity activity, double x, double y) {
        floatButtonShown = floatButtonCreated;
    }

    public void destoryFloatButton(Activity activity) {
        floatButtonCreated = floatButtonShown = false;
    }

    public void pay(PaymentInfo info, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        Log.i(TAG, "pay " + info.getTransactionNumCP() + " amount=" + info.amount + " paid=" + paid);
        listener.callback(paid ? 0 : PAY_UNPAID, info.getTransactionNumCP());
    }

    /** For tests: the next init answers this code. */
    public void answerNextInit(int code) {
        nextInitCode = code;
    }

    /** For tests: the next login answers this code instead of a session. */
    public void answerNextLogin(int code) {
        nextLoginCode = code;
    }

    /** For tests: the SDK's logout notice with this code. */
    public void notifyLogout(int code, String msg) {
        logoutListener.callback(code, msg);
    }

    /** For tests: whether pay answers paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean isFloatButtonShown() {
        return floatButtonShown;
    }

    private static <T> UCCallbackListener<T> check(UCCallbackListener<T> listener) throws UCCallbackListenerNullException {
        if (listener == null) {
            throw new UCCallbackListenerNullException();
        }
        return listener;
    }
}
