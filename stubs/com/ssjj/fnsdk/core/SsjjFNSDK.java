// Stand-in for 4399's FN SDK (a sign-in service, not in this source): init answers at once,
// and the life-cycle calls do nothing.
package com.ssjj.fnsdk.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ssjj.fnsdk.core.listener.SsjjFNInitListener;

public class SsjjFNSDK {

	private static final SsjjFNSDK instance = new SsjjFNSDK();

	/** Null: init succeeds; set by a test's own call, init fails with this message. */
	public String initFailure = null;

	public static SsjjFNSDK getInstance() {
		return instance;
	}

	public void init(Activity activity, SsjjFNInitListener listener) {
		if (initFailure == null) {
			listener.onSucceed();
		} else {
			listener.onFailed(initFailure);
		}
	}

	public void onNewIntent(Intent intent) {}
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}
	public void onSaveInstanceState(Bundle bundle) {}
	public void onStart() {}
	public void onRestart() {}
	public void onResume() {}
	public void onPause() {}
	public void onStop() {}
	public void onDestroy() {}
}
