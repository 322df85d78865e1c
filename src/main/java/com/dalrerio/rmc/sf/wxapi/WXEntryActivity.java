/*
 * Empty subclass that takes all WeChat callback handling from Umeng's WXCallbackActivity.
 */
package com.dalrerio.rmc.sf.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
