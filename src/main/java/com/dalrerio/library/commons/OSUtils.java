/*
 * Reads device identifiers and this app's version. getDeviceId tries the telephony IMEI and falls
 * back to ANDROID_ID. getUniquePsuedoID hashes build fields into a UUID without any permission.
 * The two version getters share getPackageInfo and return 0 or "" when it fails.
 */
package com.dalrerio.library.commons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * 设备与应用版本信息。
 */
public class OSUtils {

    /**
     * 设备号（IMEI）。没有电话权限或取不到时用 ANDROID_ID 代替；都没有时为 ""。
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        String deviceId = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                deviceId = tm.getDeviceId();
            }
        } catch (Exception e) {
            // Without phone-state permission getDeviceId throws SecurityException; any exception
            // is treated as no id.
            deviceId = null;
        }
        // A blank IMEI falls back as well, not only a missing one.
        if (StringUtils.isNullOrWhiteSpace(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return StringUtils.emptyOrDefault(deviceId);
    }

    /**
     * 不需要权限的设备标识：由 Build 的硬件信息得到的 UUID，同一型号的设备恒定不变。
     */
    public static String getUniquePsuedoID() {
        String info = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        // nameUUIDFromBytes hashes the bytes with MD5 into a version-3 UUID, so equal build
        // strings always give the same id.
        return UUID.nameUUIDFromBytes(info.getBytes(Charset.forName("UTF-8"))).toString();
    }

    /**
     * 本应用的 versionCode；取不到时为 0。
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 本应用的 versionName；取不到时为 ""。
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : StringUtils.emptyOrDefault(info.versionName);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException becomes null, which the version getters turn into 0 or "".
            return null;
        }
    }
}
