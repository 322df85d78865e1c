/*
 * Builds a category path for a law entry as "directory>name", where nType "1" or "2" picks a fixed
 * directory label.
 */
package ygfx.commons;

import com.dalrerio.library.commons.StringUtils;

public class DangerUtils {

    public static String getLawGistDirectoryFullText(String nType, String name) {
        // A null or blank type or name yields "" rather than a partial path.
        if (StringUtils.isNullOrWhiteSpace(nType) || StringUtils.isNullOrWhiteSpace(name))
            return "";
        String directory = "";
        if (StringUtils.isEqual(nType, "1")) {
            directory = "基础管理";
        } else if (StringUtils.isEqual(nType, "2")) {
            directory = "现场管理";
        }
        // Any other nType leaves directory empty, so nType "3" with name "A" gives ">A".
        return String.format("%s>%s", directory, name);
    }

}
