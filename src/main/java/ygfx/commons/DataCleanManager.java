/*
 * Measures and clears the app's cache. getTotalCacheSize sums getFolderSize over the internal
 * cache dir, adds the external cache dir when external storage is mounted, and turns the byte
 * count into a label via getFormatSize. clearAllCache deletes the same dirs recursively with
 * deleteDir. When storage is mounted, it also removes MediaStore image rows under the external
 * storage root plus the package name, and posts a ClearEvent on the default EventBus if any row
 * was removed.
 */
package ygfx.commons;

import android.content.Context;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

import ygfx.event.ClearEvent;

public class DataCleanManager {

    /** 获取缓存大小 */
    public static String getTotalCacheSize(Context context) {
        try {
            long cacheSize = getFolderSize(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                // If getExternalCacheDir returns null, getFolderSize hits the null inside its own
                // try and adds 0 instead of failing.
                cacheSize += getFolderSize(context.getExternalCacheDir());
            }

            return getFormatSize(cacheSize);
        } catch (Exception e) {
            // Reports the same text that getFormatSize gives for less than 1 KB, so a failure
            // looks like an empty cache.
            return "已清空";
        }
    }

    /** 清理缓存 */
    public static void clearAllCache(Context context) {
        // deleteDir ends with dir.delete(), so the cache directory itself is removed, not just its
        // contents.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
            // Builds the path as the external storage root, a separator, then the package name;
            // updateFileFromDatabase appends one more separator and "%".
            updateFileFromDatabase(context,Environment.getExternalStorageDirectory() + File.separator
                    + context.getPackageName());
        }

    }

    /**
     * 从媒体库中删除路径以 path 开头的图片记录
     * @param context
     * @param path:要删除的目录
     */
    public static void updateFileFromDatabase(Context context,String path) {
        // The LIKE pattern is path + separator + "%", so it matches only entries inside that
        // directory.
        final String SELECTOR = MediaStore.Images.Media.DATA + " like ?" ;
        // delete returns the number of rows removed, and only a positive count triggers the event.
        int n = context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, SELECTOR,
                new String[]{path + File.separator + "%"});
        if(n > 0)
            EventBus.getDefault().post(new ClearEvent());
    }

    private static boolean deleteDir(File dir) {
        // A plain file skips the loop and is deleted directly. On a directory, the first child
        // that fails to delete stops the walk and leaves the remaining children and the directory
        // in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        } else if (dir == null) {
            // Null returns false without touching the file system.
            return false;
        }
        return dir.delete();
    }

    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a non-directory. The resulting exception is caught, so
            // the method returns whatever size it had summed so far, 0 in that case.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /** 格式化单位 */
    public static String getFormatSize(double size) {
        // Example: 1536 bytes gives 1.5 KB, which prints as "1.50KB"; 500 bytes gives 0.49 KB,
        // which falls below 1 and returns the empty-cache text.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "已清空";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString gives BigDecimal the short decimal form, which is then
            // rounded half up to two places.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // Reached only at 1 TB or more, and still rounded to two places.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

}
