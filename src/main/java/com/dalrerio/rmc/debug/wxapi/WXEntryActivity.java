/*
 * Adds nothing itself; everything is inherited from Umeng's WXCallbackActivity.
 */
package com.dalrerio.rmc.debug.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
