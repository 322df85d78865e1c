/*
 * Shows a download progress dialog that the caller updates with a percentage and a
 * bytes-per-second speed. Its single cancel button notifies a listener and closes the dialog. A
 * title set before initView is cached and applied once the views are bound, and progress updates
 * are dropped unless the dialog is showing.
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
import com.dalrerio.library.commons.FileUtils;

public class DownloadDialog extends BaseDialog {

    TextView mTvTitle;
    ProgressBar mPbProgress;
    TextView mTvProgress;
    TextView mTvSpeed;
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
        return R.layout.dialog_download;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mPbProgress = (ProgressBar) rootView.findViewById(R.id.pb_progress);
        mTvProgress = (TextView) rootView.findViewById(R.id.tv_progress);
        mTvSpeed = (TextView) rootView.findViewById(R.id.tv_speed);
        mBtnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);
        setTitle(mTitle);
    }


    /**
     * Null is not filtered out here: it is either cached or handed to the TextView as is.
     */
    public void setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        } else {
            mTitle = title;
        }
    }

    public void updateProgress(int progress, long speed) {
        if (getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        // For example, progress 45 shows "45%" and sets the bar to 45, while the speed text is
        // FileUtils.getFormatSize(speed) followed by "/s".
        String formatSpeed = FileUtils.getFormatSize(speed);
        mTvSpeed.setText(formatSpeed + "/s");
        mTvProgress.setText(progress + "%");
        mPbProgress.setProgress(progress);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the cancel button is wired to this handler, so every click is a cancel: the
        // listener runs before the dialog is dismissed.
        if(mOnCancelListener != null){
            mOnCancelListener.onCancel();
        }
        getDialog().dismiss();
    }

    private OnCancelListener mOnCancelListener;

    public void setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
