/*
 * Adapts LoginSdkImp to MideDorSDKCenter's doSdkLogin. login passes host and msg through, and it
 * relays the SDK's result code and description unchanged to the caller's LoginSdkCallback.
 * Account-change results, changeAccount, exitGame and loginWithType do nothing.
 */
package cn.midedor.zjh;

import cn.midedor.jni.LoginSdkCallback;
import cn.midedor.jni.LoginSdkImp;

import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.login.LoginCallback;

public class UCLogin implements LoginSdkImp {

	@Override
	public void login(final String host, final String msg,final LoginSdkCallback callback) {
		MideDorSDKCenter.getInstance().doSdkLogin(host,msg, new LoginCallback() {
			@Override
			public void onLoginResult(int retCode, String respDes) {
				callback.onLoginResult(retCode, respDes);
			}
			@Override
			public void onChangeAccountResult(int retcode, String msg) {
			}
		});
	}

	@Override
	public void changeAccount(String msg, LoginSdkCallback callback) {
		
	}

	@Override
	public void exitGame(String msg) {
		
	}

	@Override
	public void loginWithType(String host, String msg, int type,LoginSdkCallback callback) {
		
	}


}
