/*
 * Empty body, so Umeng's WXCallbackActivity supplies every callback behaviour here.
 */
package com.dalrerio.rmc.demo.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
