/*
 * Robolectric tests of the login path from LoginSdk.login through the registered implementation
 * and GameServer back to the native method, run with each channel implementation. Each test starts
 * a fresh server and activity and clears the shadow's results. Results are read by index, so every
 * expected result must be counted in the order it arrives.
 */
package cn.midedor.zjh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import cn.midedor.jni.LoginSdk;
import cn.midedor.jni.LoginSdkImp;
import cn.midedor.server.GameServer;
import cn.uc.gamesdk.UCGameSdk;

import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.login.SDKLoginStatus;
import com.midedor.sdk.utils.HttpRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLoginSdk.class)
public class LoginTest {
	private GameServer server;

	private ZJH zjh;

	@Before
	public void start() throws Exception {
		// The list is static, so results left by earlier tests would shift the indexes.
		ShadowLoginSdk.results.clear();
		server = new GameServer();
		zjh = Robolectric.buildActivity(ZJH.class).setup().get();
	}

	@After
	public void stop() {
		server.close();
	}

	/**
	 * success is the code text expected before the message: "200" for the activity's own login and
	 * "0" (LOGIN_SUCCESS) for UCLogin.
	 */
	private void loginTwice(String success) throws Exception {
		LoginSdk.login(server.loginUrl(), "m 1");
		String first = ShadowLoginSdk.result(0);
		// The server echoes the session id it issued and the engine's message as JSON, so the
		// space in "m 1" must survive the round trip.
		assertEquals(success + " {\"sid\":\"" + server.sids.get(0) + "\",\"param\":\"m 1\"}", first);
		assertTrue(UCGameSdk.defaultSdk().isFloatButtonShown());
		LoginSdk.login(server.loginUrl(), "m2");
		assertTrue(ShadowLoginSdk.result(1).startsWith(success + " "));
		// Each login must receive a new session id from the server.
		assertNotEquals(server.sids.get(0), server.sids.get(1));
	}

	@Test
	public void loginFromTheGame() throws Exception {
		loginTwice("200");
	}

	@Test
	public void loginThroughTheSdkCentre() throws Exception {
		LoginSdk.setLoginSdkImp(new UCLogin());
		loginTwice(String.valueOf(SDKLoginStatus.LOGIN_SUCCESS));
	}

	/** Each logout notice ends in a new login that takes the engine's message to the server again. */
	@Test
	public void logoutNoticesLogInAgain() throws Exception {
		// Runs once with the activity's own login object and once with UCLogin.
		for (LoginSdkImp imp : new LoginSdkImp[] { zjh.ucLoginSdk, new UCLogin() }) {
			ShadowLoginSdk.results.clear();
			LoginSdk.setLoginSdkImp(imp);
			LoginSdk.login(server.loginUrl(), "first");
			ShadowLoginSdk.result(0);
			int n = 1;
			// Logout codes -10, -11 and 0 each lead to a fresh login that carries the earlier
			// message "first" and shows the float button again.
			for (int code : new int[] { -10, -11, 0 }) {
				UCGameSdk.defaultSdk().notifyLogout(code, "notice" + code);
				assertTrue(ShadowLoginSdk.result(n++).contains("\"param\":\"first\""));
				assertTrue(UCGameSdk.defaultSdk().isFloatButtonShown());
			}
			String sid = UCGameSdk.defaultSdk().getSid();
			// Code -2 also leads to a new login, and UC's session id must change.
			UCGameSdk.defaultSdk().notifyLogout(-2, "");
			assertTrue(ShadowLoginSdk.result(n).contains("\"param\":\"first\""));
			assertNotEquals(sid, UCGameSdk.defaultSdk().getSid());
		}
	}

	@Test
	public void loginCodes() throws Exception {
		for (LoginSdkImp imp : new LoginSdkImp[] { new UCLoginSDK(), new UCLogin() }) {
			zjh = Robolectric.buildActivity(ZJH.class).setup().get();
			ShadowLoginSdk.results.clear();
			LoginSdk.setLoginSdkImp(imp);

			// When UC answers the first login with -600, the process is killed. reset then clears
			// that record for the later check.
			UCGameSdk.defaultSdk().answerNextLogin(-600);
			LoginSdk.login(server.loginUrl(), "closed");
			assertTrue(ShadowProcess.wasKilled(Process.myPid()));
			ShadowProcess.reset();

			// A -10 answer still ends in a login that carries the message "again".
			UCGameSdk.defaultSdk().answerNextLogin(-10);
			LoginSdk.login(server.loginUrl(), "again");
			assertTrue(ShadowLoginSdk.result(0).contains("\"param\":\"again\""));

			UCGameSdk.defaultSdk().answerNextLogin(-600);
			LoginSdk.login(server.loginUrl(), "closed");
			// Once a login has succeeded, a -600 answer no longer kills the process.
			assertFalse(ShadowProcess.wasKilled(Process.myPid()));

			// A failing UC init, code -100, must reach the engine as LOGIN_FAILURE in result index
			// 1.
			UCGameSdk.defaultSdk().answerNextInit(-100);
			LoginSdk.login(server.loginUrl(), "m");
			assertTrue(ShadowLoginSdk.result(1).startsWith(SDKLoginStatus.LOGIN_FAILURE + " "));
		}
	}

	@Test
	public void serverRefusedOrDownGivesFailure() throws Exception {
		// A path the server doesn't know is refused with failure, and after close the refused
		// connection also gives failure.
		LoginSdk.login(server.url() + "/nowhere?game=zjh", "m");
		assertTrue(ShadowLoginSdk.result(0).startsWith(SDKLoginStatus.LOGIN_FAILURE + " "));
		server.close();
		LoginSdk.login(server.loginUrl(), "m");
		assertTrue(ShadowLoginSdk.result(1).startsWith(SDKLoginStatus.LOGIN_FAILURE + " "));
	}

	@Test
	public void noSessionIdGivesFailure() {
		// The code starts at 1, so a callback that never runs fails the check below.
		final int[] code = { 1 };
		// With the third argument null, mLogin must report LOGIN_FAILURE synchronously, because
		// the assertion follows at once without waiting.
		HttpRequest.mLogin(server.loginUrl(), "m", null, new LoginCallback() {
			@Override
			public void onLoginResult(int retCode, String msg) {
				code[0] = retCode;
			}

			@Override
			public void onChangeAccountResult(int retCode, String msg) {
			}
		});
		assertEquals(SDKLoginStatus.LOGIN_FAILURE, code[0]);
	}
}
