/*
 * Keeps the application Context in a static field once the process starts, and sets the HTTP base
 * address before any request can read it.
 */
package ygfx.app;

import android.app.Application;
import android.content.Context;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.rmc.R;

/**
 * 应用入口：保存全局 Context，并设定服务器地址。
 * 服务器地址取系统属性 rmc.server，未设置时取资源 web_url。
 */
public class RMCApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is stored, so the static field does not pin an Activity.
        context = getApplicationContext();
        String server = System.getProperty("rmc.server");
        HttpUtils.WebUrl = StringUtils.isNullOrWhiteSpace(server) ? getString(R.string.web_url) : server;
    }
}
