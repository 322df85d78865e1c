/*
 * Takes WeChat callbacks through the Umeng social WXCallbackActivity with no added behaviour.
 */
package com.dalrerio.rmc.jo.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
