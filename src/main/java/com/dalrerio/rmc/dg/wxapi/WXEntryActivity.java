/*
 * Has an empty body and simply inherits Umeng's WXCallbackActivity behaviour unchanged.
 */
package com.dalrerio.rmc.dg.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
