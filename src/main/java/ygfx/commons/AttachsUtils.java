/*
 * Opens an attachment in a screen picked from the file extension found in its URL. The code-only
 * overload asks the server for the attachment record and then passes the record's name and path to
 * the four-argument overload, which does all the dispatching. The three-argument overload forwards
 * with a null title. Document types go to one download/view screen tagged with a type string,
 * images go to an image preview, videos go to a video player, and any other URL opens nothing.
 */
package ygfx.commons;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.activity.CommonVideoActivity;
import com.dalrerio.rmc.entity.AttachBean;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingDownloadFileActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import ygfx.content.HttpContent;

/**
 * desc: 附件操作
 */
public class AttachsUtils {

    /**
     * This returns at once, because the lookup is asynchronous. The attachment's name is used as
     * both attName and title, so document viewers show the file name.
     */
    public static void openAttach(final Context context, String attCode) {
        HttpParams params = new HttpParams();
        params.put("attCode", attCode, new boolean[0]);
        HttpUtils.getInstance().get(context, HttpContent.CommonAttachGetAttCode, params, new JsonCallback<AttachBean>() {
            @Override
            public void onSuccess(AttachBean bean) {
                openAttach(context, bean.getAttName(), bean.getAttMiddlePath(), bean.getAttName());
            }
        });
    }

    public static void openAttach(Context context, String attName, String url) {
        // With a null title, the document viewers receive a null "title" extra, while the video
        // screen still gets attName.
        openAttach(context, attName, url, null);
    }

    public static void openAttach(Context context, String attName, String url, String title) {
        // A null or blank URL returns without any message.
        if (!StringUtils.isNullOrWhiteSpace(url)) {
            // Matching is case-insensitive because the url is lowered first; the original url is
            // what gets passed on to the viewers.
            String lower = url.toLowerCase();
            // The checks are substring tests taken in order, and the first match wins. ".doc" also
            // matches ".docx", ".xls" matches ".xlsx" and ".ppt" matches ".pptx". A URL like
            // "a.pdf?name=b.doc" is treated as pdf.
            if (lower.contains(".pdf")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "pdf");
                bundle.putString("url", url);
                bundle.putString("title", title);
                ActivityUtils.launchActivity(context, TrainingDownloadFileActivity.class, bundle);
            } else if (lower.contains(".doc")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "doc");
                bundle.putString("url", url);
                bundle.putString("title", title);
                ActivityUtils.launchActivity(context, TrainingDownloadFileActivity.class, bundle);
            } else if (lower.contains(".xls")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "xls");
                bundle.putString("url", url);
                bundle.putString("title", title);
                ActivityUtils.launchActivity(context, TrainingDownloadFileActivity.class, bundle);
            } else if (lower.contains(".ppt")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "ppt");
                bundle.putString("url", url);
                bundle.putString("title", title);
                ActivityUtils.launchActivity(context, TrainingDownloadFileActivity.class, bundle);
            } else if (lower.contains(".jpg") || lower.contains(".jpeg") || lower.contains(".png")) {
                Bundle bundle = new Bundle();
                List<Uri> strings = new ArrayList<>();
                strings.add(Uri.parse(url));
                bundle.putInt("index", 0);
                bundle.putSerializable("data", (ArrayList<Uri>) strings);
                ActivityUtils.launchActivity(context, ImagePreviewActivity.class, bundle);
            } else if (lower.contains(".mp4") || lower.contains(".avi") || lower.contains(".mov") || lower.contains(".rmvb")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                // The video branch titles the screen with attName, not the title argument.
                bundle.putString("title", attName);
                ActivityUtils.launchActivity(context, CommonVideoActivity.class, bundle);
            }
        }
    }
}
