/*
 * A single test that runs the start end to end and prints rather than checks, apart from waiting
 * for the first result to arrive.
 */
package cn.midedor.zjh;

import cn.midedor.jni.LoginSdk;
import cn.midedor.server.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (mvn -B test -Dtest=StartGame): the game-server stand-in on 127.0.0.1, ZJH created
 * and resumed, then the engine's part, its login, and what reaches the engine printed with the
 * program's log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLoginSdk.class)
public class StartGame {

	@Test
	public void start() throws Exception {
		// Sending ShadowLog to standard output makes the app's Log calls, such as Mlog's, show in
		// the console.
		ShadowLog.stream = System.out;
		try (GameServer server = new GameServer()) {
			System.out.println("game server stand-in at " + server.url());
			Robolectric.buildActivity(ZJH.class).setup();
			LoginSdk.login(server.loginUrl(), "hello from the engine");
			// result waits at most ten seconds, so a hung login fails the run instead of blocking
			// it.
			System.out.println("engine received: " + ShadowLoginSdk.result(0));
		}
	}
}
