/*
 * Receives WeChat callbacks, inheriting all handling from Umeng's WXCallbackActivity.
 */
package com.dalrerio.rmc.jb.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
