/*
 * Contract for a component driven by the host activity: start receives the saved state, and the
 * other methods mirror lifecycle, input, intent and activity-result callbacks. The input methods
 * take a flag saying whether the event was already handled and return one, and callByJson takes a
 * method name and JSON arguments and returns a string.
 */
package com.sy7;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

public interface IZeroMain
{
	public void start(Bundle savedInstanceState);
	public void onDestroy();
	public void onPause();
	public void onRestart();
	public void onResume();
	public void onSaveInstanceState(Bundle outState);
	public void onStart();
	public void onStop();
	public boolean onGenericMotionEvent(MotionEvent event, boolean handled);
	public boolean dispatchGenericMotionEvent(MotionEvent ev, boolean handled);
	public void onNewIntent(Intent intent);
	public void onActivityResult(int requestCode, int resultCode, Intent data);
	public String callByJson(String method, String json);
	public boolean dispatchKeyEvent(KeyEvent e, boolean handled);
}
