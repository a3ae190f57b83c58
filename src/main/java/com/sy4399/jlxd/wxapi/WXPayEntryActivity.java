/*
 * Empty activity; all of its behavior is inherited from WXPayEventHandlerActivity.
 */
package com.sy4399.jlxd.wxapi;

import com.ssjjsy.sdk.wxapi.WXPayEventHandlerActivity;

public class WXPayEntryActivity  extends WXPayEventHandlerActivity
{
}
