/*
 * Checks that the two WeChat entry activities resolve by their full class names in the package
 * com.sy4399.jlxd, are exported, and close themselves as soon as they are launched.
 */
package com.sy4399.jlxd.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest {

	/**
	 * Resolves the class by name, asserts that the manifest entry has that exact name and is
	 * exported, then runs it through setup and requires that it is already finishing.
	 */
	private static void opens(String name) throws Exception {
		Intent intent = new Intent().setClassName("com.sy4399.jlxd", name);
		// This is null when no activity matches, so the next line fails the test with a
		// NullPointerException.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		assertEquals(name, info.activityInfo.name);
		assertTrue(info.activityInfo.exported);
		Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void weChatEntryPointsOpen() throws Exception {
		opens("com.sy4399.jlxd.wxapi.WXEntryActivity");
		opens("com.sy4399.jlxd.wxapi.WXPayEntryActivity");
	}
}
