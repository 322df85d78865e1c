package com.dalrerio.rmc.activity.training;

import android.content.Context;
import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingResCenterDetailActivity;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingResPDFActivity;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingResVideoActivity;

/**
 * Helpers for the training resources (课件): the icon for an attachment's file type, and opening
 * a resource in its viewer.
 */
public class ResCenterHelper {

    /**
     * The icon for a file extension such as ".pdf" (with or without the dot, any case); unknown
     * or missing extensions get the generic icon.
     */
    public static int getExtResource(String attExt) {
        String ext = attExt == null ? "" : attExt.trim().toLowerCase();
        if (ext.startsWith(".")) {
            ext = ext.substring(1);
        }
        switch (ext) {
            case "pdf":
                return R.drawable.icon_attext_pdf;
            case "doc":
            case "docx":
                return R.drawable.icon_attext_doc;
            case "xls":
            case "xlsx":
                return R.drawable.icon_attext_xls;
            case "ppt":
            case "pptx":
                return R.drawable.icon_attext_ppt;
            case "jpg":
            case "jpeg":
            case "png":
                return R.drawable.icon_attext_image;
            case "mp4":
            case "avi":
            case "mov":
            case "rmvb":
                return R.drawable.icon_attext_video;
            default:
                return R.drawable.icon_attext_other;
        }
    }

    /**
     * Opens a training resource: type "1" (document) in the document viewer, type "2" (video) in
     * the video player, any other type on its detail page. planCode is the training plan the
     * study counts for and may be blank. The viewers load the cover with the resource itself, so
     * cover is not passed on.
     */
    public static void openKnowledge(Context context, int id, String type, String planCode, String cover) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("PlanCode", planCode);
        if ("1".equals(type)) {
            ActivityUtils.launchActivity(context, TrainingResPDFActivity.class, bundle);
        } else if ("2".equals(type)) {
            ActivityUtils.launchActivity(context, TrainingResVideoActivity.class, bundle);
        } else {
            ActivityUtils.launchActivity(context, TrainingResCenterDetailActivity.class, bundle);
        }
    }
}
