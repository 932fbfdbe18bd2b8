/*
 * Routes the engine's login request to whichever LoginSdkImp was registered and sends the
 * channel's answer back to native code through one shared callback. setLoginSdkImp must run before
 * login, because login calls the stored implementation directly.
 */
package cn.midedor.jni;

/**
 * The engine's way into the channel login: the native game calls login, and the result goes back
 * to it through nativeOnLoginResult.
 */
public class LoginSdk {
	private static LoginSdkImp loginSdkImp;

	private static final LoginSdkCallback callback = new LoginSdkCallback() {
		@Override
		public void onLoginResult(int retCode, String msg) {
			nativeOnLoginResult(retCode, msg);
		}
	};

	public static void setLoginSdkImp(LoginSdkImp imp) {
		loginSdkImp = imp;
	}

	/** Called by the engine with its server's host URL and its message. */
	public static void login(String host, String msg) {
		loginSdkImp.login(host, msg, callback);
	}

	private static native void nativeOnLoginResult(int retCode, String msg);
}
