/*
 * Signature field that stores uploaded signature image paths as a semicolon-separated string
 * inside an embedded ImageChooseEdit. The sign button starts the signature drawing screen. The
 * drawn files come back through the listener installed on InformUpateListenerManager, are
 * uploaded, and the returned server paths are appended to the existing value. The signature count
 * is the number of semicolon-separated parts. The button hides once that count reaches mMaxSignCnt
 * unless isBtnSign is set, and it reappears when a deletion or clean drops the count below the
 * limit.
 */
package com.dalrerio.rmc.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.king.signature.PaintActivity;
import android.king.signature.view.InformUpateListenerManager;
import android.king.signature.view.InformUpdateListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.rmc.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ygfx.content.HttpContent;
import ygfx.util.FileUtils;

public class MultiSignEdit extends BaseEdit {

    @BindView(R.id.btn_sign)
    TextView mBtnSign;

    /**
     * 设置是否显示图片删除按钮
     *
     * @param isDelete 是否需要删除按钮
     */
    public void setDelete(boolean isDelete) {
        iceAttachs.setDelete(isDelete);
    }

    @BindView(R.id.ice_attachs)
    ImageChooseEdit iceAttachs;

    private boolean isBtnSign;// 为 true 时点击按钮不受签名数量上限限制

    /**
     * init passes the value it sees to the image view's limit, so later setMaxSignCnt calls change
     * only this class's checks and the extras sent to the drawing screen.
     */
    private int mMaxSignCnt = 1;

    public MultiSignEdit(Context context) {
        this(context, null);
    }

    public MultiSignEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_sign_multi;
    }

    @Override
    public String getDisplayValue() {
        return null;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        ButterKnife.bind(view);

        iceAttachs.setMaxImgCnt(mMaxSignCnt);
        iceAttachs.setTag("MultiSign");
        iceAttachs.hideBottomBorder();
        iceAttachs.setOnItemDeletedListener(new ImageChooseView.OnItemDeletedListener() {
            @Override
            public void onDelete(String result) {
                // After a deletion, a count of zero restores the prompt label and hides the empty
                // image area; a count below the limit shows the button again.
                int currentSignCnt = getCurrentSignCnt();
                if (currentSignCnt == 0) {
                    mBtnSign.setText("点击签名");
                    mBtnSign.setVisibility(View.VISIBLE);
                    iceAttachs.setVisibility(GONE);
                } else if (currentSignCnt < mMaxSignCnt) {
                    mBtnSign.setVisibility(View.VISIBLE);
                }
                if (mOnSignListener2 != null) {
                    mOnSignListener2.onCallBack(currentSignCnt);
                }
            }
        });
        mBtnSign.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without isBtnSign the drawing screen opens only while the count is below the
                // limit; with it, the screen opens on every tap.
                if (!isBtnSign) {
                    if (getCurrentSignCnt() < mMaxSignCnt)
                        showDialog();
                } else {
                    showDialog();
                }

            }
        });


    }

    /**
     * Applies the same gate as the sign button, for callers that start signing from their own
     * view.
     */
    public void TextOnClickListener() {
        if (!isBtnSign) {
            if (getCurrentSignCnt() < mMaxSignCnt)
                showDialog();
        } else {
            showDialog();
        }
    }


    /**
     * Clears the images, then restores the button the same way as after a deletion.
     */
    public void clean() {
        iceAttachs.clean();
        int currentSignCnt = getCurrentSignCnt();
        if (currentSignCnt == 0) {
            mBtnSign.setText("点击签名");
            mBtnSign.setVisibility(View.VISIBLE);
            iceAttachs.setVisibility(GONE);
        } else if (currentSignCnt < mMaxSignCnt) {
            mBtnSign.setVisibility(View.VISIBLE);
        }
    }

    public MultiSignEdit setBtnSignVisible(boolean isShow) {
        mBtnSign.setVisibility(isShow ? VISIBLE : GONE);
        return this;
    }

    /**
     * The image area is shown only for a non-blank value. The button is hidden at the limit but
     * never shown again here, so a smaller value leaves its visibility as it was.
     */
    @Override
    public MultiSignEdit setValue(String value) {
        iceAttachs.setValue(value);

        iceAttachs.setVisibility(!StringUtils.isNullOrWhiteSpace(value) ? View.VISIBLE : View.GONE);

        if (!isBtnSign && getCurrentSignCnt() >= mMaxSignCnt) {
            mBtnSign.setVisibility(View.GONE);
        }
        return this;
    }

    @Override
    public String getValue() {
        return iceAttachs.getValue();
    }

    public MultiSignEdit setSignVisible(boolean visible) {
        iceAttachs.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public MultiSignEdit isBtnSign(boolean isSwitch) {
        this.isBtnSign = isSwitch;
        return this;
    }

    public MultiSignEdit setMaxSignCnt(int maxSignCnt) {
        mMaxSignCnt = maxSignCnt;
        return this;
    }

    private OnSignListener mOnSignListener;

    public interface OnSignListener {
        void onCallBack(String result);
    }

    private OnSignListener2 mOnSignListener2;

    public interface OnSignListener2 {
        void onCallBack(int currentSignCnt);
    }

    public void setOnSignListener(OnSignListener onSignListener) {
        mOnSignListener = onSignListener;
    }

    public void setOnSignListener2(OnSignListener2 onSignListener2) {
        mOnSignListener2 = onSignListener2;
    }

    /**
     * When more than one signature is allowed, the drawing screen is told to continue and gets the
     * limit and the count already signed, e.g. a limit of 3 with "a;b" sends 2.
     */
    public void showDialog() {
        Intent intent = new Intent(getContext(), PaintActivity.class);
        intent.putExtra("crop", false);// 设置是剪切

        intent.putExtra("format", "PNG");//设置输出格式
        if (mMaxSignCnt > 1) {
            intent.putExtra("isContinue", true);
            intent.putExtra("maxSignCnt", mMaxSignCnt);
            intent.putExtra("yetSignCnt", getCurrentSignCnt());
        }
        // The update listener is installed after the activity has started, and the drawn files
        // arrive through it in updateData.
        getContext().startActivity(intent);
        new InformUpateListenerManager(getContext());
        InformUpateListenerManager.getInstance(getContext()).setInformUpdateListener(new MyInformUpdateListener(getActivity()));
    }


    // 实现更新数据接口函数
    class MyInformUpdateListener implements InformUpdateListener {
        private WeakReference<Activity> mWeakReference;

        public MyInformUpdateListener(Activity activity) {
            this.mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void updateData(ArrayList<File> files) {
            // The upload is asynchronous, so the image area and the "添加签名" label change before the
            // new paths arrive.
            uploadImg(files);
            iceAttachs.setVisibility(VISIBLE);
            mBtnSign.setText("添加签名");
        }
    }

    private void uploadImg(List<File> fileList) {
        // Null or empty file lists are ignored.
        if (fileList == null || fileList.size() <= 0)
            return;

        HttpUtils.getInstance().postLoading(getContext(), HttpContent.UploadFiles, null, fileList, new JsonCallback<List<AttachmentBean>>() {
            @Override
            public void onSuccess(List<AttachmentBean> attachmentBeans) {
                // An empty response changes nothing. Otherwise the returned paths are joined by
                // StringUtils.listToString and appended after a ";" to any existing value, e.g.
                // "p1" plus a joined string J gives "p1;J".
                if (attachmentBeans.size() > 0) {
                    String value;
                    List<String> filePaths = new ArrayList<>();
                    for (AttachmentBean bean : attachmentBeans) {
                        filePaths.add(bean.getFilePath());
                    }

                    if (!StringUtils.isNullOrWhiteSpace(iceAttachs.getValue()))
                        value = String.format("%s;%s", iceAttachs.getValue(), StringUtils.listToString(filePaths));
                    else
                        value = StringUtils.listToString(filePaths);

                    iceAttachs.setValue(value);
                    // The sign listener receives the full combined value, not just the new paths.
                    if (mOnSignListener != null) {
                        mOnSignListener.onCallBack(value);
                    }

                    if (!isBtnSign && getCurrentSignCnt() >= mMaxSignCnt) {
                        mBtnSign.setVisibility(View.GONE);
                    }

                    // The local images directory under the app's external files directory is
                    // deleted only after a successful, non-empty upload.
                    FileUtils.deleteDirectory(new File(getContext().getExternalFilesDir(null), "images").getAbsolutePath());
                }
            }
        });
    }

    /**
     * Counts the parts split on ";", e.g. "a;b;c" gives 3, and a blank value gives 0.
     */
    private int getCurrentSignCnt() {
        String imgPathStrs = iceAttachs.getValue();
        if (!StringUtils.isNullOrWhiteSpace(imgPathStrs)) {
            String[] imgPaths = imgPathStrs.split(";");
            return imgPaths.length;
        } else {
            return 0;
        }
    }
}
