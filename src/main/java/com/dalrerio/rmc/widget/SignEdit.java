/*
 * Form field that captures a handwritten signature and keeps it as uploaded server file paths. The
 * sign button opens PaintActivity and registers a listener with InformUpateListenerManager. When
 * that listener receives the drawn image files, uploadImg posts them to the upload endpoint. On
 * success, the returned paths are joined into filePath, shown in the preview, and passed to
 * OnSignListener, and the local images folder is deleted.
 */
package com.dalrerio.rmc.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.king.signature.PaintActivity;
import android.king.signature.view.InformUpateListenerManager;
import android.king.signature.view.InformUpdateListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.rmc.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ygfx.content.HttpContent;
import ygfx.util.FileUtils;

public class SignEdit extends LinearLayout {
    @BindView(R.id.btn_sign)
    TextView mBtnSign;
    @BindView(R.id.ipe_attachs)
    ImagePreviewEdit ipeAttachs;
    private OnSignListener mOnSignListener;
    private String filePath;
    /**
     * Signatures per session; a value above 1 sends PaintActivity the continuous-mode extras.
     */
    private int mMaxSignCnt = 1;

    public SignEdit(Context context) {
        this(context, null);
    }

    public SignEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseEdit setTitleWidth(int width){
        // Returns the preview widget's BaseEdit, so chained calls continue on that widget rather
        // than on this view.
        return ipeAttachs.setTitleWidth(width);
    }

    protected void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_edit_sign, this);
        // inflate with this as root returns this view, so binding fills this object's fields.
        ButterKnife.bind(view);
        mBtnSign.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    public SignEdit setBtnSignVisible(boolean visible) {
        mBtnSign.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SignEdit setValue(String value) {
        // Changes only the preview; getValue still returns the last uploaded paths, which are null
        // until an upload succeeds.
        ipeAttachs.setValue(value);
        return this;
    }

    public String getValue() {
        return filePath;
    }

    public SignEdit setTitle(String title) {
        ipeAttachs.setTitle(title);
        return this;
    }

    public SignEdit setSignVisible(boolean visible) {
        ipeAttachs.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SignEdit setSignCnt(int maxSignCnt) {
        mMaxSignCnt = maxSignCnt;
        return this;
    }

    public void setOnSignListener(OnSignListener onSignListener) {
        this.mOnSignListener = onSignListener;
    }

    public void showDialog() {
        Intent intent = new Intent(getContext(), PaintActivity.class);
        intent.putExtra("crop", false);
        intent.putExtra("format", "PNG");//设置保存的图片格式
        // With a count of 1 or less, no continuous-mode extras are sent.
        if (mMaxSignCnt > 1) {
            intent.putExtra("isContinue", true);
            intent.putExtra("maxSignCnt", mMaxSignCnt);
        }
        getContext().startActivity(intent);
        new InformUpateListenerManager(getContext());
        // The cast requires the hosting Context to be an Activity; this listener is what receives
        // the files drawn on the signature screen.
        InformUpateListenerManager.getInstance(getContext()).setInformUpdateListener(new MyInformUpdateListener((Activity) getContext()));
    }

    class MyInformUpdateListener implements InformUpdateListener {
        /**
         * Held weakly, so the listener does not keep the Activity alive.
         */
        private WeakReference<Activity> mWeakReference;

        public MyInformUpdateListener(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void updateData(ArrayList<File> files) {
            uploadImg(files);
        }
    }

    private void uploadImg(List<File> imagePathsList) {
        // A null or empty list posts nothing.
        if (imagePathsList != null && imagePathsList.size() > 0) {
            HttpUtils.getInstance().postLoading(getContext(), HttpContent.UploadFiles, null, imagePathsList, new JsonCallback<List<AttachmentBean>>() {
                @Override
                public void onSuccess(List<AttachmentBean> listDatas) {
                    // An empty response leaves filePath, the preview and the local files
                    // unchanged.
                    if (listDatas.size() > 0) {
                        List<String> filePaths = new ArrayList<>();
                        for (AttachmentBean attach : listDatas) {
                            filePaths.add(attach.getFilePath());
                        }
                        filePath = StringUtils.listToString(filePaths);
                        ipeAttachs.setValue(filePath);
                        if (mOnSignListener != null) {
                            mOnSignListener.onCallBack(filePath);
                        }
                        // The images folder under the app's external files directory is deleted
                        // only after a successful upload.
                        File file = new File(getContext().getExternalFilesDir(null), "images");
                        FileUtils.deleteDirectory(file.getAbsolutePath());
                    }

                }
            });
        }
    }


    public interface OnSignListener {
        void onCallBack(String filePath);
    }
}
