/*
 * Inherits all of WXCallbackActivity's behaviour and declares nothing of its own.
 */
package com.dalrerio.rmc.jyag.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
