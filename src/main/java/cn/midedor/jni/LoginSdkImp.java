/*
 * The calls a channel's login must answer; every call but exitGame reports its outcome through the
 * callback it is given.
 */
package cn.midedor.jni;

/**
 * A channel's login, registered with LoginSdk and called when the engine asks to log in.
 */
public interface LoginSdkImp {

	void login(String host, String msg, LoginSdkCallback callback);

	void changeAccount(String msg, LoginSdkCallback callback);

	void exitGame(String msg);

	void loginWithType(String host, String msg, int type, LoginSdkCallback callback);
}
