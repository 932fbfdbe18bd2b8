/*
 * Keeps one lazily created instance that stores the game's activity in a static field for the
 * other SDK classes and forwards login to a UC login object. initSDK must run before doSdkLogin or
 * exitGames, because it sets both the activity and the login object, and onDestroy clears the
 * activity again.
 */
package com.midedor.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.login.UCLoginSdk;
import com.midedor.sdk.utils.Mlog;

/**
 * Holds the game's activity for the SDK classes and hands the activity's calls on to the channel.
 */
public class MideDorSDKCenter {
	/**
	 * Static and shared: MiscHelper and the payment code read it. It is null before initSDK and
	 * after onDestroy.
	 */
	public static Activity context;

	private static MideDorSDKCenter instance;

	private UCLoginSdk ucLoginSdk;

	public static MideDorSDKCenter getInstance() {
		if (instance == null) {
			instance = new MideDorSDKCenter();
		}
		return instance;
	}

	public void initSDK(Activity activity, boolean flag) {
		context = activity;
		ucLoginSdk = new UCLoginSdk();
	}

	public void doSdkLogin(String host, String msg, LoginCallback callback) {
		ucLoginSdk.login(host, msg, callback);
	}

	// The UC channel has no calls for the activity's resume, pause and results.
	public void onResume() {
		Mlog.e("MideDorSDKCenter onResume");
	}

	public void onPause() {
		Mlog.e("MideDorSDKCenter onPause");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Mlog.e("MideDorSDKCenter onActivityResult " + requestCode + " " + resultCode);
	}

	public void onDestroy() {
		context = null;
	}

	/** Asks the player to confirm, then ends the game. */
	public void exitGames() {
		new AlertDialog.Builder(context).setMessage("确定退出游戏吗？")
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// finish runs before the process is killed, so the activity is already
						// marked as finishing when the process ends.
						context.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}
}
