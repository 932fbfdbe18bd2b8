/*
 * Robolectric tests that start ZJH against a local GameServer, with ShadowLoginSdk recording what
 * would reach native code. They check the startup wiring, avatar pruning, the back-key exit dialog
 * and how the lifecycle reaches analytics and the SDK centre. Each test builds its own activity.
 */
package cn.midedor.zjh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import cn.midedor.dataAnalytics.XtDataAnalytics;
import cn.midedor.jni.LoginSdk;
import cn.midedor.server.GameServer;
import cn.uc.gamesdk.UCGameSdk;

import com.midedor.sdk.MideDorSDKCenter;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLoginSdk.class)
public class GameTest {

	/**
	 * The results list is static and shared by every test, so it must be emptied before each one.
	 */
	@Before
	public void clear() {
		ShadowLoginSdk.results.clear();
	}

	@Test
	public void startSetsUpSdkCentreAnalyticsAndLogin() throws Exception {
		// try-with-resources closes the server even when an assertion fails.
		try (GameServer server = new GameServer()) {
			ZJH zjh = Robolectric.buildActivity(ZJH.class).setup().get();

			assertSame(zjh, MideDorSDKCenter.context);
			assertEquals("1000200041", XtDataAnalytics.channelId);
			assertEquals("1001", XtDataAnalytics.subChannelId);
			LoginSdk.login(server.loginUrl(), "start");
			// The shadow records results as "code message", so a result starting with "200 " shows
			// that code 200 reached the native method.
			assertTrue(ShadowLoginSdk.result(0).startsWith("200 "));
		}
	}

	@Test
	public void avatarCheckDeletesOnlyOldAvatars() throws Exception {
		File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "avatar");
		dir.mkdirs();
		File old = new File(dir, "old.png");
		File recent = new File(dir, "recent.png");
		old.createNewFile();
		recent.createNewFile();
		// Eight days back is past the seven-day limit. The recent file keeps its creation time and
		// must stay.
		old.setLastModified(System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000);

		Robolectric.buildActivity(ZJH.class).setup();

		// The deletion is polled while the main looper is pumped, because it need not be finished
		// when setup returns.
		ShadowLoginSdk.await(() -> !old.exists());
		assertTrue(recent.exists());
	}

	@Test
	public void backKeyAsksBeforeEndingTheGame() {
		ZJH zjh = Robolectric.buildActivity(ZJH.class).setup().get();

		// Back on key down is consumed but opens no dialog yet, while other keys, such as A, are
		// not consumed.
		assertTrue(zjh.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(zjh.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));

		// The dialog appears on back key up. Cancel must leave the activity running and the
		// process alive.
		zjh.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs any posted work before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(zjh.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		zjh.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// OK must both finish the activity and kill the process.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(zjh.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void lifecycleReachesAnalyticsAndLetsGo() {
		ActivityController<ZJH> controller = Robolectric.buildActivity(ZJH.class).setup();
		// After setup the analytics session is open, and pause must close it.
		assertTrue(XtDataAnalytics.inSession);
		UCGameSdk.defaultSdk().createFloatButton(controller.get());
		UCGameSdk.defaultSdk().showFloatButton(controller.get(), 0, 0);

		controller.pause();
		assertFalse(XtDataAnalytics.inSession);
		controller.stop().destroy();
		// Destroy must hide UC's float button and clear the shared activity reference.
		assertFalse(UCGameSdk.defaultSdk().isFloatButtonShown());
		assertNull(MideDorSDKCenter.context);
	}
}
