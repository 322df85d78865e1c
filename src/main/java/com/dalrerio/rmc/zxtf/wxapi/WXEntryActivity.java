/*
 * Declares an activity that adds nothing to Umeng's WXCallbackActivity.
 */
package com.dalrerio.rmc.zxtf.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
