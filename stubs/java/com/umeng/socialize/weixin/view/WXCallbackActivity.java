// Stand-in for Umeng's WXCallbackActivity (not served by Maven Central): the screen WeChat
// returns to after a share. There is no WeChat SDK here to hand the result to, so it just closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
