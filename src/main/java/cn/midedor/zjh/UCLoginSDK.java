/*
 * Runs a login through the UC game SDK and then a server login. login moves to the UI thread,
 * where ucSdkInit registers the logout listener and initialises the SDK. Init code 0 leads to
 * ucSdkLogin, which opens the UC login. A successful UC login gives a session id, and
 * HttpRequest.mLogin exchanges it with host; that outcome reaches the caller's LoginSdkCallback.
 * Every listener captures the first call's host, gMsg and callback, so any re-init or re-login the
 * SDK triggers reuses them. The isLoginOK flag is shared between these listeners and decides what
 * closing the login screen does.
 */
package cn.midedor.zjh;

import android.util.Log;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCCallbackListener;
import cn.uc.gamesdk.open.UCLogLevel;
import cn.uc.gamesdk.open.UCOrientation;
import cn.midedor.jni.LoginSdkCallback;
import cn.midedor.jni.LoginSdkImp;

import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.login.SDKLoginStatus;
import com.midedor.sdk.utils.HttpRequest;
import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.UCSdkConfig;

public class UCLoginSDK implements LoginSdkImp {
	/**
	 * Set true on UC login code 0 and false on code -10. It is read only when the login screen
	 * closes (code -600). It starts false, so closing before any success kills the process.
	 */
	private boolean isLoginOK = false;

	@Override
	public void login(final String host,final String gMsg,final LoginSdkCallback callback) {
		Log.e("UCLoginSdk", "==========进入UClogin=========");
		MideDorSDKCenter.context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Exceptions that escape ucSdkInit are reported as LOGIN_FAILURE with a fixed
				// message, not the exception text.
				try {
					ucSdkInit(host,gMsg,callback);
				} catch (Exception e) {
					callback.onLoginResult(SDKLoginStatus.LOGIN_FAILURE,
							"注册人数达到上限");
				}
			}
		});
	}

	@Override
	public void loginWithType(String host, String msg, int type,LoginSdkCallback callback) {
		
	}

	private void ucSdkInit(final String host,final String gMsg,final LoginSdkCallback callback) {
		try {
			// Logout codes: -10 re-runs init, -11 logs in again, 0 removes the float button and
			// then logs in, and -2 logs out. The retry sends gMsg again.
			UCGameSdk.defaultSdk().setLogoutNotifyListener(
					new UCCallbackListener<String>() {
						@Override
						public void callback(int statuscode, String msg) {
							if (statuscode == -10) {
								ucSdkInit(host,gMsg,callback);
							}
							if (statuscode == -11) {
								ucSdkLogin(host,gMsg,callback);
							}
							if (statuscode == 0) {
								ucSdkDestoryFloatButton();
								ucSdkLogin(host,gMsg,callback);
							}
							if (statuscode == -2) {
								ucSdkLogout();
							}
						}
					});
		} catch (UCCallbackListenerNullException e1) {
			
		}

		try {
			// Game parameters come from the static UCSdkConfig values: landscape orientation, pay
			// history enabled and in-SDK user change disabled.
			GameParamInfo gpi = new GameParamInfo();
			gpi.setCpId(UCSdkConfig.cpId);
			gpi.setGameId(UCSdkConfig.gameId);
			gpi.setServerId(UCSdkConfig.serverId);
			gpi.setEnablePayHistory(true);
			gpi.setEnableUserChange(false);
			gpi.setOrientation(UCOrientation.LANDSCAPE);

			Log.e("UCLoginSdk", "准备初始化 uc SDK");

			UCGameSdk.defaultSdk().initSdk(MideDorSDKCenter.context,
					UCLogLevel.DEBUG, UCSdkConfig.debugMode, gpi,
					new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String msg) {
							// Only code 0 moves on to the UC login. Any other code ends the flow
							// with LOGIN_FAILURE and the SDK's own message.
							switch (code) {
							// 初始化成功
							case 0:
								Log.e("UCLoginSdk", "uc SDk init Ok");
								ucSdkLogin(host,gMsg,callback);
								break;
							default:
								Log.e("UCLoginSdk", "初始化 uc SDK 失败 default");
								callback.onLoginResult(SDKLoginStatus.LOGIN_FAILURE, msg);
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
			Log.e("UCLoginSdk", "初始化 uc SDK 失败 UCCallbackListenerNullException");
			// On this path the error is only logged, and the caller's callback is never invoked.
			e.printStackTrace();// 初始化SDK,回调没有监听
		} catch (Exception e) {
			Log.e("UCLoginSdk", "初始化 uc SDK 失败 Exception");
			e.printStackTrace();
			callback.onLoginResult(SDKLoginStatus.LOGIN_FAILURE, "注册人数达到上限");
		}
	}

	private void ucSdkLogin(final String host,final String gMsg,final LoginSdkCallback callback) {
		MideDorSDKCenter.context.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					Log.e("UCLoginSdk", "准备进入  ucSdkLogin callback");
					UCGameSdk.defaultSdk().login(new UCCallbackListener<String>() {

						@Override
						public void callback(int code, String userNames) {
							Log.e("UCLoginSdk", "ucSdkLogin callback  code:"+code);
							// The float button is created and then shown, each through its own
							// UI-thread task, before the server login starts.
							if (code == 0) {// 登录成功
								isLoginOK = true;
								ucSdkCreateFloatButton();
								ucSdkShowFloatButton();
								
								String sid = UCGameSdk.defaultSdk().getSid();
								
								Log.e("UCLoginSdk", "ucSdkLogin login sid:"+sid);
								// The UC sid is sent to host together with gMsg. LOGIN_SUCCESS
								// from this request reaches the caller as code 200, and any other
								// retcode, such as LOGIN_FAILURE, passes through unchanged.
								HttpRequest.mLogin(host,gMsg,sid,new LoginCallback() {
									
									@Override
									public void onLoginResult(int retcode, String msg) {
										if(retcode == SDKLoginStatus.LOGIN_SUCCESS){
											Log.e("UCLoginSdk", "ucSdkLogin login mLogin:"+msg);
											callback.onLoginResult(200, msg);
										}else{
											callback.onLoginResult(retcode, msg);
										}										
									}
									
									@Override
									public void onChangeAccountResult(int retcode, String msg) {
									}
								});
							} else if (code == -10) {
								// Code -10 clears the flag and restarts from SDK init with the
								// same arguments.
								isLoginOK = false;
								ucSdkInit(host,gMsg,callback);
							} else if(code == -600){
								// Code -600 means the login screen closed. Without a prior success
								// the process is killed; otherwise nothing happens. Other codes
								// are ignored, and the caller gets no result for them.
								Mlog.e("========登录界面关闭=========");
								if(!isLoginOK){
									Mlog.e("========登录未完成  界面关闭=========");
									android.os.Process.killProcess(android.os.Process.myPid());
								}
							}
						}
					});
				} catch (UCCallbackListenerNullException e) {
					
					Log.e("UCLoginSdk", "进入登录  ucSdkLogin callback  UCGameSdk.defaultSdk().login  Exception ");
					e.printStackTrace();
					// Failure to register the login listener is reported to the caller as
					// LOGIN_FAILURE.
					callback.onLoginResult(SDKLoginStatus.LOGIN_FAILURE,
							"注册人数达到上限");
				}
			}
		});
	}

	/**
	 * Static so that ZJH.onDestroy can call it without an instance. It acts on the shared
	 * MideDorSDKCenter.context activity.
	 */
	public static void ucSdkDestoryFloatButton() {
		MideDorSDKCenter.context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSdk.defaultSdk().destoryFloatButton(
						MideDorSDKCenter.context);
			}
		});
	}

	/**
	 * Called by the logout listener for code -2. Unlike the float-button helpers, it runs directly
	 * on the thread that delivers that callback.
	 */
	private void ucSdkLogout() {
		UCGameSdk.defaultSdk().logout();
	}

	private void ucSdkCreateFloatButton() {
		MideDorSDKCenter.context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSdk.defaultSdk().createFloatButton(
						MideDorSDKCenter.context);
			}
		});
	}

	private void ucSdkShowFloatButton() {
		MideDorSDKCenter.context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSdk.defaultSdk().showFloatButton(
						MideDorSDKCenter.context, 100.0, 50.0);
			}
		});
	}

	/**
	 * Account change and exit are empty here, like loginWithType; only login starts a flow.
	 */
	@Override
	public void changeAccount(String msg, LoginSdkCallback callback) {
		
	}

	@Override
	public void exitGame(String msg) {
		
	}
}
