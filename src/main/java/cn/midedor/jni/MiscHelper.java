/*
 * Reads channel ids from the app's metadata and prunes the avatar cache, both through the activity
 * that MideDorSDKCenter holds, so initSDK must have set that activity first.
 */
package cn.midedor.jni;

import java.io.File;

import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.pay.impl.PaymentCenterImpl;

public class MiscHelper {
	/** Avatars that the game caches under files/avatar are kept this long. */
	private static final long AVATAR_MAX_AGE = 7L * 24 * 60 * 60 * 1000;

	public static String getChannelId() {
		return PaymentCenterImpl.getAppInterMeta(MideDorSDKCenter.context, "CHANNEL_ID");
	}

	public static String getSubChannelId() {
		return PaymentCenterImpl.getAppInterMeta(MideDorSDKCenter.context, "SUB_CHANNEL_ID");
	}

	/** Deletes the cached avatar files that are older than AVATAR_MAX_AGE. */
	public static void checkAvatarOverTime() {
		File[] files = new File(MideDorSDKCenter.context.getFilesDir(), "avatar").listFiles();
		// listFiles gives null when the directory is missing or can't be read, and then nothing is
		// pruned.
		if (files == null) {
			return;
		}
		long now = System.currentTimeMillis();
		for (File file : files) {
			// A file is deleted only when it is strictly older than the limit, and a failed delete
			// is ignored.
			if (now - file.lastModified() > AVATAR_MAX_AGE) {
				file.delete();
			}
		}
	}
}
