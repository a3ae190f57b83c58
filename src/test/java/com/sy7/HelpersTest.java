/*
 * Launches MainActivity before each test, with the messages cleared and the default object set to
 * "Main Camera", then checks the static helpers in ActivityUtils and UnityUtils. The tests cover
 * what reaches Unity, the toast text, writing and reading files with their MD5 digests, and
 * reading assets.
 */
package com.sy7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sy4399.zzxx.MainActivity;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The helpers that the game's module calls, with the app launched. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	@Rule public TemporaryFolder temp = new TemporaryFolder();

	@Before
	public void launch() {
		UnityPlayer.messages.clear();
		UnityUtils.setDefaultCallbackGameObj("Main Camera");
		// setup takes the activity to resumed, and the helpers below are called statically while
		// it is running.
		Robolectric.buildActivity(MainActivity.class).setup();
	}

	@Test
	public void unityCalls() {
		// A call without an object name goes to the default object, and one with a name goes to
		// that object. SendLuaEvent sends HandleNativeCall a JSON array of the event and its
		// argument, with the argument escaped as a JSON string and an omitted argument sent as "".
		ActivityUtils.sendApm(2, 3, 4, "oops");
		UnityUtils.call("OnPay", "ok");
		UnityUtils.call("OnPay", "ok", "Shop");
		UnityUtils.SendLuaEvent("login", "{\"id\":1}");
		UnityUtils.SendLuaEvent("logout");
		assertEquals(Arrays.asList("Main Camera.CallApmSystem(2^3^4^oops)", "Main Camera.OnPay(ok)", "Shop.OnPay(ok)",
				"Main Camera.HandleNativeCall([\"login\",\"{\\\"id\\\":1}\"])", "Main Camera.HandleNativeCall([\"logout\",\"\"])"),
				UnityPlayer.messages);
	}

	@Test
	public void toastShowsTheMessage() {
		ActivityUtils.toast("saved");
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * getMd5 gives lowercase hex, and for a file the digest matches that of its bytes. When the
	 * parent folder is missing, writeFile returns false rather than creating it, getFile returns
	 * null and getMd5 returns "".
	 */
	@Test
	public void filesAndDigests() throws Exception {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", ActivityUtils.getMd5("abc".getBytes()));
		assertEquals("00411460f7c92d2124a67ea0f4cb5f85", ActivityUtils.getMd5("363".getBytes()));
		File file = new File(temp.getRoot(), "a.txt");
		assertTrue(ActivityUtils.writeFile(file, "abc".getBytes()));
		assertArrayEquals("abc".getBytes(), ActivityUtils.getFile(file));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", ActivityUtils.getMd5(file));
		File missing = new File(temp.getRoot(), "none/b.txt");
		assertFalse(ActivityUtils.writeFile(missing, "abc".getBytes()));
		assertNull(ActivityUtils.getFile(missing));
		assertEquals("", ActivityUtils.getMd5(missing));
	}

	/**
	 * The asset starts with the bytes P and K, which begin every zip archive, jar files included;
	 * a missing asset gives null.
	 */
	@Test
	public void assetsFiles() {
		byte[] jar = ActivityUtils.getAssetsFile("zero.jar");
		assertEquals('P', jar[0]);
		assertEquals('K', jar[1]);
		assertNull(ActivityUtils.getAssetsFile("missing.bin"));
	}
}
