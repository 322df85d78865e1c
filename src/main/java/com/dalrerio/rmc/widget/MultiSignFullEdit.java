/*
 * A form field that stores one or more uploaded signature images as a single semicolon-separated
 * value inside an ImageChooseEdit, next to a sign button. The signature count is always recomputed
 * from that value by getCurrentSignCnt, and the button is hidden once the count reaches
 * mMaxSignCnt. Deleting an image can bring the button back. refreshActivity takes new signature
 * files and uploads them. When the upload succeeds, the returned paths are appended to the stored
 * value, the OnSignListener receives the combined value, and the cached "images" directory under
 * the external files dir is deleted.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.rmc.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ygfx.content.HttpContent;
import ygfx.util.FileUtils;

public class MultiSignFullEdit extends BaseEdit {

    @BindView(R.id.ice_attachs)
    ImageChooseEdit iceAttachs;
    @BindView(R.id.btn_sign)
    TextView mBtnSign;
    private String mType;
    /**
     * Upper bound on signatures, compared against the count parsed from the stored value; defaults
     * to one.
     */
    private int mMaxSignCnt = 1;
    private OnSignListener mOnSignListener;

    public MultiSignFullEdit(Context context) {
        this(context, null);
    }

    public MultiSignFullEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_sign_multi;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        ButterKnife.bind(view);
        // This limit applies only to the chooser's own image count; the signature limit is
        // mMaxSignCnt, checked separately.
        this.iceAttachs.setMaxImgCnt(1);
        iceAttachs.setTag("MultiSign");
        iceAttachs.hideBottomBorder();
        iceAttachs.setOnItemDeletedListener(new ImageChooseView.OnItemDeletedListener() {
            @Override
            public void onDelete(String id) {
                // The count is re-read from the value after the deletion. At zero, the chooser is
                // hidden and the button label is reset. Otherwise, with a max of 3 and a remaining
                // value of "a;b", the count is 2 < 3, so the button is shown again.
                int currentCnt = getCurrentSignCnt();
                if (currentCnt == 0) {
                    mBtnSign.setText("点击签名");
                    mBtnSign.setVisibility(VISIBLE);
                    iceAttachs.setVisibility(GONE);
                } else {
                    if (currentCnt < mMaxSignCnt) {

                        mBtnSign.setVisibility(VISIBLE);
                    }
                }
            }
        });
        mBtnSign.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing once the limit is reached.
                if (getCurrentSignCnt() < mMaxSignCnt) {
                    showDialog();
                }
            }
        });

    }

    public MultiSignFullEdit setBtnSignVisible(boolean visible) {
        mBtnSign.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    @Override
    public MultiSignFullEdit setValue(String value) {
        this.iceAttachs.setValue(value);
        // The chooser is shown only for a non-blank value; the button is only ever hidden here,
        // never shown again.
        this.iceAttachs.setVisibility(!StringUtils.isNullOrWhiteSpace(value) ? VISIBLE : GONE);
        int currentCnt = getCurrentSignCnt();
        if (currentCnt >= mMaxSignCnt) {
            mBtnSign.setVisibility(GONE);
        }
        return this;
    }


    @Override
    public String getValue() {
        return this.iceAttachs.getValue();
    }

    @Override
    public String getDisplayValue() {
        return null;
    }

    public MultiSignFullEdit setSignVisible(boolean signVisible) {
        this.iceAttachs.setVisibility(signVisible ? VISIBLE : GONE);
        return this;
    }


    public MultiSignFullEdit setMaxSignCnt(int maxSignCnt) {
        mMaxSignCnt = maxSignCnt;
        return this;
    }

    public MultiSignFullEdit setSignType(String type) {
        mType = type;
        return this;
    }

    public void setOnSignListener(OnSignListener onSignListener) {
        mOnSignListener = onSignListener;
    }

    public void showDialog() {
        Bundle bundle = new Bundle();
        bundle.putInt("yetSignCnt", getCurrentSignCnt());
        bundle.putInt("maxSignCnt", mMaxSignCnt);
        bundle.putString("type", mType);
    }

    /**
     * Called with freshly produced signature files: it reveals the chooser and relabels the button
     * before the upload starts.
     */
    public void refreshActivity(List<File> files) {
        iceAttachs.setVisibility(VISIBLE);
        mBtnSign.setText("添加签名");
        uploadImg(files);
    }

    private void uploadImg(List<File> list) {

        // A null or empty list causes no upload and no other change.
        if (null != list && list.size() > 0) {

            HttpUtils.getInstance().postLoading(getContext(), HttpContent.UploadFiles, null, list, new JsonCallback<List<AttachmentBean>>() {
                @Override
                public void onSuccess(List<AttachmentBean> attachmentBeans) {
                    // An empty upload result leaves the value, the listener and the cache
                    // untouched.
                    if (attachmentBeans.size() > 0) {

                        List<String> paths = new ArrayList<>();
                        for (AttachmentBean bean : attachmentBeans) {
                            paths.add(bean.getFilePath());
                        }

                        String attachPath = "";
                        // New paths are appended after a ';' to any existing value. For example,
                        // an existing "a" becomes "a;" followed by the joined new paths, so
                        // earlier signatures are kept.
                        if (!StringUtils.isNullOrWhiteSpace(iceAttachs.getValue())) {
                            attachPath = String.format("%s;%s",
                                    iceAttachs.getValue(),
                                    StringUtils.listToString(paths));
                        } else {
                            attachPath = StringUtils.listToString(paths);
                        }

                        iceAttachs.setValue(attachPath);

                        // The listener receives the whole combined value, not just the newly
                        // uploaded paths.
                        if (mOnSignListener != null) {
                            mOnSignListener.onCallBack(attachPath);
                        }

                        int currentCnt = getCurrentSignCnt();
                        if (currentCnt >= mMaxSignCnt) {
                            mBtnSign.setVisibility(GONE);
                        }
                        //清除缓存
                        FileUtils.deleteDirectory(new File(getContext().getExternalFilesDir(null), "images").getAbsolutePath());
                    }
                }
            });
        }
    }


    /**
     * Counts the ';'-separated parts of the value, and a blank value counts as zero. For example,
     * "a;b" gives 2, and "a;" gives 1, because String.split drops trailing empty strings.
     */
    private int getCurrentSignCnt() {
        int signCnt = 0;
        String iceAttachsValue = iceAttachs.getValue();
        if (!StringUtils.isNullOrWhiteSpace(iceAttachsValue)) {
            String[] attachFiles = iceAttachsValue.split(";");
            signCnt = attachFiles.length;
        }
        return signCnt;
    }

    public interface OnSignListener {
        void onCallBack(String value);
    }
}
