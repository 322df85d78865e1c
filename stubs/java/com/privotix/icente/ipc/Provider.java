// Stand-in for the iCenter IPC SDK's Provider contract (vendor code, not in any registry): the
// content URIs of the iCenter app's user tables. Without that app installed, queries return null.
package com.privotix.icente.ipc;

import android.net.Uri;

public final class Provider {

    public static final String AUTHORITY = "com.esite.icenter.provider";

    public static final class UserBaseColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/userbase");
    }

    public static final class Homologous {
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/homologous");
    }
}
