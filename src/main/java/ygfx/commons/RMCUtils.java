/*
 * Offers two helpers: one joins attachment file paths into a single string with "," as the
 * separator, the other checks whether a package is installed by asking the PackageManager for its
 * info.
 */
package ygfx.commons;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.AttachmentBean;

import java.util.ArrayList;
import java.util.List;

public class RMCUtils {



    public static String joinAttachemts(List<AttachmentBean> attachmentBeen){

        List<String> filePaths = new ArrayList<>() ;
        // A null list throws here, before any joining happens.
        for (AttachmentBean bean:attachmentBeen) {
            filePaths.add(bean.getFilePath()) ;
        }

        return StringUtils.join(",",filePaths) ;
    }

    public static boolean checkAppInstalled(Context appContex, String packname) {
        // A null or empty package name returns false without querying the PackageManager.
        if (packname == null || "".equals(packname))
            return false;
        PackageInfo info = null;
        try {
            // Flag 0 asks for basic info only. NameNotFoundException leaves info null, which the
            // return turns into false.
            info = appContex.getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info != null;
    }


}
