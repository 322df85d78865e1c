// Stand-in for the app's zxing scanner screen CaptureActivity2 (no release on Maven Central has
// it). No camera scanner is rebuilt here: the screen closes at once with RESULT_CANCELED and
// returns no "CaptureIsbn" scan.
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
