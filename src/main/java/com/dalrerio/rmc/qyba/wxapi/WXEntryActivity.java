package com.dalrerio.rmc.qyba.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 *   微信 分享回调类
 */
public class WXEntryActivity extends WXCallbackActivity {

}
