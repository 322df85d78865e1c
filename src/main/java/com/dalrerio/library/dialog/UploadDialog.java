/*
 * Shows upload progress with a bar, a percentage label and a cancel button, and is not cancelled
 * by an outside touch. The title is buffered until initView like in the other dialogs, while
 * updateProgress writes both progress views only while the dialog is showing. Cancel notifies the
 * listener first and then dismisses.
 */
package com.dalrerio.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * 上传进度框：标题、进度条与百分比、取消按钮。取消时先回调 OnCancelListener 再关闭；
 * 点外部不会关闭。
 */
public class UploadDialog extends BaseDialog {

    TextView mTvTitle;
    ProgressBar mPbProgress;
    TextView mTvProgress;
    Button mBtnCancel;

    private String mTitle;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelOnTouchOutSide(false);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_upload;
    }

    /**
     * No null check here: null is passed to the view, or stored and replayed as is.
     */
    public void setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        } else {
            mTitle = title;
        }
    }

    /**
     * 进度 0 到 100；对话框未显示时忽略。
     */
    public void updateProgress(int progress) {
        // Progress sent before the dialog shows is dropped, not buffered like the title.
        if (getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        // For 45 the label reads "45%" and the bar gets the same 45, which matches its scale when
        // the bar's maximum is 100.
        mTvProgress.setText(progress + "%");
        mPbProgress.setProgress(progress);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mPbProgress = (ProgressBar) rootView.findViewById(R.id.pb_progress);
        mTvProgress = (TextView) rootView.findViewById(R.id.tv_progress);
        mBtnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);
        setTitle(mTitle);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel();
        }
        dismiss();
    }

    private OnCancelListener mOnCancelListener;

    public void setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
