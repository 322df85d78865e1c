/*
 * Opens an attachment URL in a matching viewer screen, picked by which file-extension text the URL
 * contains. Document types go to the download screen with a type tag, images go to the image
 * preview screen, and videos go to the video screen with the title. A null, blank or unmatched URL
 * opens nothing.
 */
package com.dalrerio.rmc.commons;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.activity.CommonVideoActivity;
import com.dalrerio.rmc.activity.training.TrainingDownloadFileActivity;

import java.util.ArrayList;

public class AttachsUtils {

    /**
     * The checks run top to bottom and the first match wins. For example, "a.docx" matches ".doc"
     * and is tagged "doc", and "x.pdf?img=a.jpg" goes to the pdf branch because ".pdf" is checked
     * first. Only the video branch uses title.
     */
    public static void openAttach(Context context, String title, String attachs) {
        String fileUrl = attachs;
        if (!StringUtils.isNullOrWhiteSpace(fileUrl)) {
            // Matching is case-insensitive because the URL is lowered first; the original URL
            // is what gets passed on to the viewer.
            fileUrl = fileUrl.toLowerCase();
            // The extension can appear anywhere in the URL, including a query string, so this is
            // not an ends-with test.
            if (fileUrl.contains(".pdf")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "pdf");
                bundle.putString("url", attachs);
                ActivityUtils.launchActivity(context, TrainingDownloadFileActivity.class, bundle);
            } else if (fileUrl.contains(".doc")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "doc");
                bundle.putString("url", attachs);
                ActivityUtils.launchActivity(context, TrainingDownloadFileActivity.class, bundle);
            } else if (fileUrl.contains(".xls")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "xls");
                bundle.putString("url", attachs);
                ActivityUtils.launchActivity(context, TrainingDownloadFileActivity.class, bundle);
            } else if (fileUrl.contains(".ppt")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "ppt");
                bundle.putString("url", attachs);
                ActivityUtils.launchActivity(context, TrainingDownloadFileActivity.class, bundle);
            } else if (fileUrl.contains(".jpg") || fileUrl.contains(".jpeg") || fileUrl.contains(".png")) {
                Bundle bundle = new Bundle();
                ArrayList<Uri> list = new ArrayList<>();
                list.add(Uri.parse(attachs));
                bundle.putInt("index", 0);
                bundle.putSerializable("data", list);
                ActivityUtils.launchActivity(context, ImagePreviewActivity.class, bundle);
            } else if (fileUrl.contains(".mp4") || fileUrl.contains(".avi") || fileUrl.contains(".mov") || fileUrl.contains(".rmvb")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", attachs);
                bundle.putString("title", title);
                ActivityUtils.launchActivity(context, CommonVideoActivity.class, bundle);
            }
        }
    }
}
