// Stand-in for Umeng's SHARE_MEDIA (not served by Maven Central): the share targets the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
