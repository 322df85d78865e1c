/*
 * Works with local paths and file names. It creates directories, builds File paths under a fixed
 * folder on external storage, takes a file name out of a URL, puts a suffix before a name's
 * extension and formats byte counts. The three add*Ext methods share addExt, which decides where
 * the extension begins.
 */
package com.dalrerio.library.commons;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件与文件名。
 */
public class FileUtils {

    /**
     * 保存到相册的图片目录，与 ImagePreviewActivity 查重时用的路径一致。
     */
    public static final int TYPE_IMAGE = 1;

    /**
     * 建立目录（含上级目录），已存在时不做任何事。
     */
    public static boolean makeDirectory(String path) {
        File dir = new File(path);
        // exists is checked first because mkdirs returns false for a directory that is already
        // there, so false here means creation failed.
        return dir.exists() || dir.mkdirs();
    }

    public static boolean fileExists(String path) {
        // A null path gives false.
        return path != null && new File(path).exists();
    }

    /**
     * 在外部存储的 eagle_images 下建文件，type 为 TYPE_IMAGE 时放在 images 目录，其余放在 files 目录。
     * 只返回 File，不创建文件本身。
     */
    public static File createPublicFile(Context context, int type, String fileName) {
        File root = new File(Environment.getExternalStorageDirectory(), "eagle_images");
        File dir = new File(root, type == TYPE_IMAGE ? "images" : "files");
        // Only the folder is created here; the caller creates or writes the file itself.
        makeDirectory(dir.getAbsolutePath());
        return new File(dir, fileName);
    }

    /**
     * 地址中的文件名：最后一个 "/" 之后、"?" 之前的部分，例如 "http://h/a/b.pdf?x=1" 得 "b.pdf"。
     */
    public static String getUrlFileName(String url) {
        if (url == null) {
            return "";
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // With no '/' lastIndexOf gives -1, so the whole name is kept; a URL ending in '/' gives
        // "".
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /**
     * 在扩展名前加后缀，例如 ("a/b.pdf", "_sign") 得 "a/b_sign.pdf"；没有扩展名时加在最后。
     */
    private static String addExt(String path, String suffix) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        // A dot at or before the last '/' belongs to a folder, e.g. "a.d/b" with "_sign" gives
        // "a.d/b_sign"; with neither dot nor slash the comparison is -1 to -1 and the suffix is
        // also appended.
        if (dot <= path.lastIndexOf('/')) {
            return path + suffix;
        }
        return path.substring(0, dot) + suffix + path.substring(dot);
    }

    /**
     * 已签名的文件，例如 "b.pdf" 得 "b_sign.pdf"。
     */
    public static String addSignExt(String path) {
        return addExt(path, "_sign");
    }

    /**
     * 带驳回标记的临时文件，例如 "b.pdf" 得 "b_temp.pdf"。
     */
    public static String addTempExt(String path) {
        return addExt(path, "_temp");
    }

    /**
     * 加上当前时间，使每次得到不同的文件名，例如 "b.pdf" 得 "b_20200131083015.pdf"。
     */
    public static String addTimeExt(String path) {
        // Locale.CHINA keeps the digits ASCII whatever the device locale is.
        return addExt(path, "_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
    }

    /**
     * 字节数的显示，例如 512 得 "512B"，1536 得 "1.5KB"，1258291 得 "1.2MB"。
     */
    public static String getFormatSize(long size) {
        // "0.#" keeps at most one decimal and drops a zero one, so 1024 bytes give "1KB" rather
        // than "1.0KB".
        DecimalFormat df = new DecimalFormat("0.#");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        } else {
            return df.format(size / (1024d * 1024 * 1024)) + "GB";
        }
    }
}
