/*
 * An empty subclass of WXCallbackActivity, placed in this package's wxapi path.
 */
package com.dalrerio.rmc.lsd.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
