/*
 * Declares no members; all handling is inherited from Umeng's WXCallbackActivity.
 */
package com.dalrerio.rmc.demo2.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
