/*
 * Receives a login outcome as a return code and a message.
 */
package cn.midedor.jni;

public interface LoginSdkCallback {

	void onLoginResult(int retCode, String msg);
}
