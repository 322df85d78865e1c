/*
 * Builds full server addresses from relative paths and decides whether a tapped link should leave
 * the app. The three public combine methods differ only in which HttpUtils base they pass to
 * combine, and fall back to HttpUtils.WebUrl when that base is null or whitespace. openOtherSite
 * compares a link's host with the host of WebUrl.
 */
package com.dalrerio.library.commons;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalrerio.library.networks.HttpUtils;

/**
 * 拼接服务器地址。相对路径接在 HttpUtils.WebUrl 之后；已是 http(s) 开头的完整地址原样返回。
 */
public class UrlUtils {

    /**
     * 例如 WebUrl 为 "http://host:7000/" 时，"Public/Login" 得 "http://host:7000/Public/Login"。
     */
    public static String combineUrl(String path) {
        return combine(HttpUtils.WebUrl, path);
    }

    /**
     * 法规依据图片地址，接在 HttpUtils.LawGistImgUrl 之后；未设置时同 combineUrl。
     */
    public static String combineLawgistUrl(String path) {
        return combine(StringUtils.isNullOrWhiteSpace(HttpUtils.LawGistImgUrl) ? HttpUtils.WebUrl : HttpUtils.LawGistImgUrl, path);
    }

    /**
     * 视频地址，接在 HttpUtils.VideoUrl 之后；未设置时同 combineUrl。
     */
    public static String combineVideoUrl(String path) {
        return combine(StringUtils.isNullOrWhiteSpace(HttpUtils.VideoUrl) ? HttpUtils.WebUrl : HttpUtils.VideoUrl, path);
    }

    /**
     * 不在本系统服务器（HttpUtils.WebUrl 的主机）上的 http(s) 地址交给系统打开，不在带 jsListener 的网页中
     * 加载；返回是否已交出。
     */
    public static boolean openOtherSite(Context context, Uri uri) {
        String scheme = uri.getScheme();
        // Only http and https links on a different host are handed off. A link to WebUrl's host,
        // or any other scheme, returns false so the caller handles it.
        if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && !uri.getHost().equalsIgnoreCase(Uri.parse(HttpUtils.WebUrl).getHost())) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        }
        return false;
    }

    /**
     * 两段之间只保留一个 "/"；path 为空时返回 base，base 为空时返回 path。
     */
    private static String combine(String base, String path) {
        if (path == null) {
            path = "";
        }
        String lower = path.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return path;
        }
        if (StringUtils.isNullOrWhiteSpace(base)) {
            return path;
        }
        if (path.length() == 0) {
            return base;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return base + "/" + path;
    }
}
