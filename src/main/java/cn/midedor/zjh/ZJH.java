/*
 * Hosts the game: a static block loads the native game library when the class loads. onCreate
 * initialises MideDorSDKCenter and analytics and installs UCLoginSDK as the login implementation.
 * Lifecycle events and activity results are forwarded to the SDK center and analytics, and the
 * back key goes to the SDK's exit flow.
 */
package cn.midedor.zjh;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.midedor.dataAnalytics.XtDataAnalytics;
import cn.midedor.jni.LoginSdk;
import cn.midedor.jni.MiscHelper;

import com.midedor.sdk.MideDorSDKCenter;

public class ZJH extends ZJHActivity {
	public UCLoginSDK ucLoginSdk = null;
	static
	{
		System.loadLibrary("game");
	}
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MideDorSDKCenter.getInstance().initSDK(this, false);
		XtDataAnalytics.init(this, "YOUR_ANALYTICS_APP_KEY",MiscHelper.getChannelId(), MiscHelper.getSubChannelId());
		ucLoginSdk = new UCLoginSDK();
		LoginSdk.setLoginSdkImp(ucLoginSdk);
		
		// A background thread waits one second and then runs the avatar check; any exception,
		// including interruption, is swallowed.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					Thread.sleep(1000);
					MiscHelper.checkAvatarOverTime();
				} catch (Exception e) {
				}
				
			}
		}).start();

	}

	protected void onDestroy() {
		UCLoginSDK.ucSdkDestoryFloatButton();
		MideDorSDKCenter.getInstance().onDestroy();
		super.onDestroy();
	}

	protected void onResume() {
		XtDataAnalytics.onResume();
		MideDorSDKCenter.getInstance().onResume();
		super.onResume();
	}

	protected void onPause() {
		XtDataAnalytics.onPause();
		MideDorSDKCenter.getInstance().onPause();
		super.onPause();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		MideDorSDKCenter.getInstance().onActivityResult(requestCode,
				resultCode, data);
	}

	// 按返回键回调
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back-key events are consumed by returning true without calling super, so default back
		// handling never runs. exitGames fires only on key-up, once per press.
		boolean returnValue = true;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				MideDorSDKCenter.getInstance().exitGames();
			}
		} else {
			returnValue = super.dispatchKeyEvent(event);
		}
		return returnValue;
	}
}
