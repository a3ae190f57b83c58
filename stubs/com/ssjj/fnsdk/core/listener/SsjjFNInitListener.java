// Stand-in for 4399's FN SDK (a sign-in service, not in this source): the answer to SsjjFNSDK.init.
package com.ssjj.fnsdk.core.listener;

public interface SsjjFNInitListener {
	public void onSucceed();
	public void onFailed(String msg);
}
