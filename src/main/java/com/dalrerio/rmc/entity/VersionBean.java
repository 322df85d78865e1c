/*
 * Carries two integer version numbers and a display name for the newest one. All three have
 * setters, so the bean can be built locally as well as parsed.
 */
package com.dalrerio.rmc.entity;

/**
 * 服务端的安卓版本信息：AndroidVersion 为必须升级到的最低版本号，AndroidNewestVersion 为最新版本号。
 */
public class VersionBean {
    /**
     * Kept as an int so it compares numerically: 9 sorts below 10, which a text comparison of "9"
     * and "10" would get wrong.
     */
    private int AndroidVersion;
    private int AndroidNewestVersion;
    private String AndroidNewestVersionName;

    public int getAndroidVersion() {
        return AndroidVersion;
    }

    public void setAndroidVersion(int androidVersion) {
        AndroidVersion = androidVersion;
    }

    public int getAndroidNewestVersion() {
        return AndroidNewestVersion;
    }

    public void setAndroidNewestVersion(int androidNewestVersion) {
        AndroidNewestVersion = androidNewestVersion;
    }

    public String getAndroidNewestVersionName() {
        return AndroidNewestVersionName;
    }

    public void setAndroidNewestVersionName(String androidNewestVersionName) {
        AndroidNewestVersionName = androidNewestVersionName;
    }
}
