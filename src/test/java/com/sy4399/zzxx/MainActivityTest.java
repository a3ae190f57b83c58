/*
 * Drives MainActivity under Robolectric and judges it by two static recorders:
 * UnityPlayer.messages, which holds each message as "object.method(message)", and ZeroMain.calls,
 * which holds the name of each call the module receives. Those lists, the SDK's initFailure flag,
 * ActivityUtils.isAqyStart and the default callback object are static and shared across tests, so
 * reset runs before every test. The helpers launch the activity, read the newest message, click
 * dialog buttons and read dialog text.
 */
package com.sy4399.zzxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ssjj.fnsdk.core.SsjjFNSDK;
import com.sy7.ActivityUtils;
import com.sy7.UnityUtils;
import com.unity3d.player.UnityPlayer;
import com.zero.main.ZeroMain;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Rule public TemporaryFolder temp = new TemporaryFolder();

	@Before
	public void reset() {
		UnityPlayer.messages.clear();
		// callbacksGoToTheDefaultGameObject changes the target to "GameRoot", so every test starts
		// again from "Main Camera".
		UnityUtils.setDefaultCallbackGameObj("Main Camera");
		// Null makes SsjjFNSDK.init succeed at once; a string makes it fail with that message.
		SsjjFNSDK.getInstance().initFailure = null;
		ActivityUtils.isAqyStart = false;
		ZeroMain.calls.clear();
		ZeroMain.savedState = null;
	}

	/**
	 * A non-null state is passed through setup, so onCreate receives it as the saved instance
	 * state; null gives a fresh start.
	 */
	private ActivityController<MainActivity> launch(Intent intent, Bundle state) {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
		return state == null ? controller.setup() : controller.setup(state);
	}

	private MainActivity launch() {
		return launch(new Intent(), null).get();
	}

	/**
	 * Throws IndexOutOfBoundsException when nothing has been sent.
	 */
	private static String lastMessage() {
		return UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
	}

	/**
	 * Clicks the button on the newest dialog, then idles the main looper so that posted work, such
	 * as a retry that opens a new dialog, runs before the assertions. It returns the clicked
	 * dialog so a caller can tell it apart from a later one.
	 */
	private static AlertDialog press(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
		return dialog;
	}

	private static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/**
	 * isAqyStart is set only when the extra open_app_from equals "iqiyi_game_center", and a plain
	 * intent leaves it false.
	 */
	@Test
	public void launchMarksIqiyiStart() {
		launch();
		assertFalse(ActivityUtils.isAqyStart);
		launch(new Intent().putExtra("open_app_from", "iqiyi_game_center"), null);
		assertTrue(ActivityUtils.isAqyStart);
	}

	/**
	 * A failed init shows its message in full-width parentheses with "(519)" at the end. The
	 * positive button retries, opens a new dialog and keeps the activity open, and the negative
	 * button finishes it.
	 */
	@Test
	public void failedInitRetriesAndExits() {
		SsjjFNSDK.getInstance().initFailure = "net";
		MainActivity activity = launch();
		assertTrue(dialogMessage().contains("（net）"));
		assertTrue(dialogMessage().endsWith("(519)"));
		AlertDialog first = press(AlertDialog.BUTTON_POSITIVE);
		assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(activity.isFinishing());
		press(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	/**
	 * sendApm joins its four arguments with "^" and sends them to CallApmSystem on the default
	 * object; setDefaultCallbackGameObj redirects later calls.
	 */
	@Test
	public void callbacksGoToTheDefaultGameObject() {
		MainActivity activity = launch();
		ActivityUtils.sendApm(1, 2, 3, "a");
		assertEquals("Main Camera.CallApmSystem(1^2^3^a)", lastMessage());
		activity.setDefaultCallbackGameObj("GameRoot");
		ActivityUtils.sendApm(1, 2, 3, "b");
		assertEquals("GameRoot.CallApmSystem(1^2^3^b)", lastMessage());
	}

	/**
	 * The answer is the handle, a newline, then 1 for the positive button or 0 for the negative
	 * one; an empty cancel text hides the negative button.
	 */
	@Test
	public void showConfirmAnswersUnity() {
		MainActivity activity = launch();
		activity.showConfirm("t", "m", "ok", "cancel", "h1");
		assertEquals("m", dialogMessage());
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Main Camera.callback_showConfirm(h1\n1)", lastMessage());
		activity.showConfirm("t", "m", "ok", "cancel", "h2");
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Main Camera.callback_showConfirm(h2\n0)", lastMessage());
		activity.showConfirm("t", "m", "ok", "", "h3");
		assertEquals(android.view.View.GONE, ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
	}

	/**
	 * getMno reports the SIM operator name, but gives "unknown" once the SIM state is absent, even
	 * though the name is still set.
	 */
	@Test
	public void reportsVersionsAndOperator() {
		MainActivity activity = launch();
		assertEquals("1", activity.getVersionCode());
		assertEquals("1.0", activity.getVersionName());
		assertEquals(Build.VERSION.RELEASE, activity.getOSVersion());
		TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setSimOperatorName("China Mobile");
		assertEquals("China Mobile", activity.getMno());
		shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		assertEquals("unknown", activity.getMno());
	}

	@Test
	public void exitFinishes() {
		MainActivity activity = launch();
		activity.exit();
		assertTrue(activity.isFinishing());
	}

	/**
	 * Before checkAppReady, callByJson answers "" because no module is loaded. Afterwards zero.jar
	 * is copied from assets to data/res/zero.jar with the same MD5, the module is started once
	 * with the saved bundle, and OnReady gets an empty message, so callByJson now returns the
	 * module's "m({})".
	 */
	@Test
	public void checkAppReadyInstallsAndStartsTheModule() throws Exception {
		Bundle state = new Bundle();
		state.putString("k", "v");
		MainActivity activity = launch(new Intent(), state).get();
		assertEquals("", activity.callByJson("m", "{}"));
		File data = temp.newFolder();
		activity.checkAppReady(data.getPath(), "OnReady");
		assertEquals(Arrays.asList("start"), ZeroMain.calls);
		assertEquals("v", ZeroMain.savedState.getString("k"));
		assertEquals("Main Camera.OnReady()", lastMessage());
		File jar = new File(data, "res/zero.jar");
		assertEquals(ActivityUtils.getMd5(ActivityUtils.getAssetsFile("zero.jar")), ActivityUtils.getMd5(jar));
		assertEquals("m({})", activity.callByJson("m", "{}"));
	}

	/**
	 * While init has failed, checkAppReady starts nothing; once a retry through the positive
	 * button succeeds, the pending start runs and OnReady is sent.
	 */
	@Test
	public void checkAppReadyWaitsForARetriedInit() throws Exception {
		SsjjFNSDK.getInstance().initFailure = "net";
		MainActivity activity = launch();
		activity.checkAppReady(temp.newFolder().getPath(), "OnReady");
		assertTrue(ZeroMain.calls.isEmpty());
		SsjjFNSDK.getInstance().initFailure = null;
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("start"), ZeroMain.calls);
		assertEquals("Main Camera.OnReady()", lastMessage());
	}

	/**
	 * A jar that already exists is left as it is, even when its content differs from the asset,
	 * and the ready callback is still sent.
	 */
	@Test
	public void checkAppReadyKeepsAnInstalledJar() throws Exception {
		MainActivity activity = launch();
		File data = temp.newFolder();
		File jar = new File(data, "res/zero.jar");
		jar.getParentFile().mkdirs();
		ActivityUtils.writeFile(jar, "newer".getBytes());
		activity.checkAppReady(data.getPath(), "OnReady");
		assertEquals("newer", new String(ActivityUtils.getFile(jar)));
		assertEquals("Main Camera.OnReady()", lastMessage());
	}

	/**
	 * The data path lies beneath an ordinary file, so res/zero.jar cannot be written. The result
	 * is a dialog ending in "(517)", no message to Unity, and an activity that finishes when the
	 * button is pressed.
	 */
	@Test
	public void checkAppReadyWarnsWhenTheJarCannotBeWritten() throws Exception {
		MainActivity activity = launch();
		File plain = temp.newFile();
		activity.checkAppReady(new File(plain, "data").getPath(), "OnReady");
		assertTrue(dialogMessage().endsWith("(517)"));
		assertTrue(UnityPlayer.messages.isEmpty());
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lifeCycleAndInputReachTheModule() throws Exception {
		ActivityController<MainActivity> controller = launch(new Intent(), null);
		MainActivity activity = controller.get();
		activity.checkAppReady(temp.newFolder().getPath(), "OnReady");
		// Clears the "start" entry so that only the forwarded calls are compared.
		ZeroMain.calls.clear();
		controller.pause().stop().restart().resume();
		controller.newIntent(new Intent());
		activity.onActivityResult(1, Activity.RESULT_OK, null);
		controller.saveInstanceState(new Bundle());
		// The arguments are downTime, eventTime, action, x, y and metaState.
		MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 0, 0, 0);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		activity.dispatchGenericMotionEvent(motion);
		activity.onGenericMotionEvent(motion);
		controller.pause().stop().destroy();
		// Each callback and input event reaches the module exactly once, in the order it happened,
		// including the second pause and stop before the destroy.
		assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
				"onActivityResult", "onSaveInstanceState", "dispatchKeyEvent", "dispatchGenericMotionEvent",
				"onGenericMotionEvent", "onPause", "onStop", "onDestroy"), ZeroMain.calls);
	}
}
