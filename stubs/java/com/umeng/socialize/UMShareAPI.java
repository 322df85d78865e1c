// Stand-in for Umeng's UMShareAPI (not served by Maven Central). No share ever leaves the app
// here (see ShareAction), so there is no share result to pick up in onActivityResult.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Hands a share screen's result to the share in progress; none can be in progress here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
