// Stand-in for the FN SDK's WeChat handler (not in this source): the real one hands WeChat's answer
// to the SDK and closes; this one closes once opened.
package com.ssjjsy.sdk.wxapi;

import android.app.Activity;
import android.os.Bundle;

public class WXEventHandlerActivity extends Activity {

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		finish();
	}
}
