/*
 * Reuses the inherited WeChat callback activity under this package, adding nothing.
 */
package com.dalrerio.rmc.nspsaqsc.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
