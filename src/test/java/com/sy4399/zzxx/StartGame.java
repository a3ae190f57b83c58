package com.sy4399.zzxx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;
import com.zero.main.ZeroMain;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does, from its launcher intent, then plays the Unity game's part:
 * the calls its C# makes on the activity. Not a test: run it with {@code mvn -B test -Dtest=StartGame}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Gives null if no activity has the launcher category, and the next line would then throw.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		System.out.println("Launching " + launch.getComponent().flattenToShortString());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// The cast assumes the launcher activity is MainActivity.
		MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();

		activity.setDefaultCallbackGameObj("GameRoot");
		// Installs zero.jar under the app's files dir and starts the module, as the game does on a
		// device.
		activity.checkAppReady(new File(activity.getFilesDir(), "persistent").getPath(), "OnAppReady");
		System.out.println("callByJson(getServerList, {\"zone\":1}) answered: " + activity.callByJson("getServerList", "{\"zone\":1}"));
		activity.showConfirm("Notice", "Enter the game?", "OK", "Cancel", "enterGame");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs what the click posted before the logs are printed.
		ShadowLooper.idleMainLooper();

		System.out.println("The module got: " + ZeroMain.calls);
		System.out.println("Unity received: " + UnityPlayer.messages);
	}
}
