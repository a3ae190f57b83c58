/*
 * Empty activity; all of its behavior is inherited from WXEventHandlerActivity.
 */
package com.sy4399.jlxd.wxapi;

import com.ssjjsy.sdk.wxapi.WXEventHandlerActivity;

public class WXEntryActivity extends WXEventHandlerActivity
{
}
