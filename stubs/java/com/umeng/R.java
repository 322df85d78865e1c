// Stand-in for the Umeng SDK's generated resource class (not served by Maven Central): in an
// Android build a library's R ids are the app's own, so app_name is the app's string.
package com.umeng;

public final class R {

    public static final class string {
        public static final int app_name = com.dalrerio.rmc.R.string.app_name;
    }
}
