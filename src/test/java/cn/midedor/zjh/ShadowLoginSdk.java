/*
 * Replaces LoginSdk's native method under Robolectric so each result is recorded as text, and lets
 * tests wait for results from background work by pumping the main looper. The list is
 * copy-on-write, so it can be read while another thread appends to it.
 */
package cn.midedor.zjh;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.midedor.jni.LoginSdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Reads what LoginSdk hands to the engine's native method, as "code message". */
@Implements(LoginSdk.class)
public class ShadowLoginSdk {
	public static final List<String> results = new CopyOnWriteArrayList<>();

	@Implementation
	protected static void nativeOnLoginResult(int retCode, String msg) {
		// For example, code 0 with message m is recorded as "0 m".
		results.add(retCode + " " + msg);
	}

	/** Runs the main looper until done, for at most ten seconds. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			// Fails the test once ten seconds pass, instead of hanging.
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			// Idling runs posted main-thread work such as callbacks, and the short sleep lets
			// background threads make progress.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
	}

	/** Waits for the engine's login result number index (from 0) and returns it. */
	public static String result(int index) throws InterruptedException {
		await(() -> results.size() > index);
		return results.get(index);
	}
}
