// Stand-in for the game's module (its hot-update code, shipped in zero.jar apart from this source):
// keeps the name of each call it gets, answers callByJson from what it was given,
// and gives the key and motion event calls back the value they were handed.
package com.zero.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.sy7.IZeroMain;

import java.util.ArrayList;
import java.util.List;

public class ZeroMain implements IZeroMain {

	/** The name of each call, oldest first. */
	public static final List<String> calls = new ArrayList<String>();
	/** The state the module was last started with. */
	public static Bundle savedState = null;

	public void start(Bundle savedInstanceState) {
		calls.add("start");
		savedState = savedInstanceState;
	}
	public void onDestroy() { calls.add("onDestroy"); }
	public void onPause() { calls.add("onPause"); }
	public void onRestart() { calls.add("onRestart"); }
	public void onResume() { calls.add("onResume"); }
	public void onSaveInstanceState(Bundle outState) { calls.add("onSaveInstanceState"); }
	public void onStart() { calls.add("onStart"); }
	public void onStop() { calls.add("onStop"); }
	public void onNewIntent(Intent intent) { calls.add("onNewIntent"); }
	public void onActivityResult(int requestCode, int resultCode, Intent data) { calls.add("onActivityResult"); }

	public boolean onGenericMotionEvent(MotionEvent event, boolean handled) {
		calls.add("onGenericMotionEvent");
		return handled;
	}
	public boolean dispatchGenericMotionEvent(MotionEvent ev, boolean handled) {
		calls.add("dispatchGenericMotionEvent");
		return handled;
	}
	public boolean dispatchKeyEvent(KeyEvent e, boolean handled) {
		calls.add("dispatchKeyEvent");
		return handled;
	}

	public String callByJson(String method, String json) {
		calls.add("callByJson");
		return method + "(" + json + ")";
	}
}
