/*
 * Deletes a directory tree depth first: files are deleted directly, subdirectories by recursion,
 * and then the directory itself.
 */
package ygfx.util;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 删除目录及其下所有文件和子目录；路径不存在或不是目录时返回 false。
     */
    public static boolean deleteDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists() || !dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        // listFiles returns null on an I/O error, and then only dir.delete is tried. Results of
        // the inner deletes are ignored, so only the final delete sets the return value.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file.getAbsolutePath());
                } else {
                    file.delete();
                }
            }
        }
        return dir.delete();
    }
}
