/*
 * Builds a link-share card and offers it in a platform-picker dialog, passing the chosen entry to
 * the Umeng share SDK or to the caller. The public share method wraps title, description, url and
 * the launcher icon into a UMWeb, then hands everything to the private overload. That overload
 * shows an FXDialog and acts on the selected item's text. "WEIXIN_CIRCLE" always goes through a
 * ShareAction, and "WEIXIN" only does when the user_commom_share string resource does not match
 * "true". "SMS" is handed to OnSmsShareListener. Share results arrive later through
 * UMShareListener callbacks, so share returns before any share finishes.
 */
package ygfx.commons;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.FXDialog;
import com.dalrerio.rmc.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    //初始化需要显示出来的分享平台
    private static final SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE
    };

    /**
     * The thumbnail is decoded from R.mipmap.ic_launcher on every call, so each card shows the app
     * icon rather than a caller-supplied image; tag becomes the dialog's fragment tag.
     */
    public static void share(String tag, FragmentManager manager, final Activity activity, final String title, final String description, final String url, final OnSmsShareListener listener) {
        UMImage thumb = new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(description);//描述
        share(tag, manager, activity, web, listener, title, description, url);
    }


    /**
     * The raw title, description and url travel alongside web so the anonymous listeners can
     * capture them, which is why they are final.
     */
    private static void share(String tag, FragmentManager manager, final Activity activity, final UMWeb web, final OnSmsShareListener onSmsShareListener, final String title, final String description, final String url) {

        FXDialog dialog = new FXDialog();
        String isB = activity.getResources().getString(R.string.user_commom_share);
        // The flag is true only when the resource text matches "true"; a value such as "false"
        // sends WEIXIN picks down the SDK path below.
        final boolean isuserCommomShare = isB != null && StringUtils.isEqual("true", isB);

        PLog.e("http==============默认分享>", isuserCommomShare + "====");
        dialog.setOnSelectItemListener(new FXDialog.OnSelectItemListener() {
            @Override
            public boolean onSelect(String text) {
                if (StringUtils.isEqual("WEIXIN", text)) {
                    if (isuserCommomShare) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("title", title);
                        bundle.putString("description", description);
                    } else {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(new UMShareListener() {
                            //分享开始的回调
                            @Override
                            public void onStart(SHARE_MEDIA platform) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                                // Runs once the SDK reports a completed share, so the success
                                // toast never appears before the platform answers.
                                MessageUtils.showCusToast(activity, "分享成功！");
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                // The null check keeps the log call from dereferencing a missing
                                // throwable.
                                if (t != null)
                                    Log.d("http==========>Share", t.getMessage());
                                Bundle bundle = new Bundle();
                                bundle.putString("url", url);
                                bundle.putString("title", title);
                                bundle.putString("description", description);
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {
                                MessageUtils.showCusToast(activity, "分享已取消！");
                            }
                        }).share();
                    }
                } else if (StringUtils.isEqual("WEIXIN_CIRCLE", text)) {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(new UMShareListener() {
                        //分享开始的回调
                        @Override
                        public void onStart(SHARE_MEDIA platform) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            MessageUtils.showCusToast(activity, "分享成功！");
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            if (t != null)
                                Log.d("http==========>Share", t.getMessage());
                            // On the timeline path a failure is shown to the user as a toast after
                            // logging.
                            MessageUtils.showCusToast(activity, "分享失败！");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            MessageUtils.showCusToast(activity, "分享已取消！");
                        }
                    }).share();
                } else if (StringUtils.isEqual("SMS", text)) {
                    // SMS content is left to the caller; with no listener registered this choice
                    // does nothing.
                    if (onSmsShareListener != null) {
                        onSmsShareListener.onSmsShare();
                    }
                }
                return false;
            }
        });
        // The dialog is shown only after its listener is attached, so no selection can arrive
        // without a handler.
        dialog.show(manager, "选择要分享的平台", "", false, tag);
    }


    /**
     * Callback for the SMS entry, letting the caller build and send the message, since this class
     * builds no SMS content.
     */
    public interface OnSmsShareListener {
        void onSmsShare();
    }
}
