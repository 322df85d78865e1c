/*
 * A two-button confirmation whose only text is the title. setTitle buffers into mTitle until
 * initView finds the views, then writes directly. Both buttons share onClick, which maps the
 * tapped view to 1 or 0 and lets the listener decide whether to close.
 */
package com.dalrerio.library.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * 只有一段提示文字（标题）和“确定”“取消”的确认框。which 为 1 确定、0 取消；回调返回 true 时关闭。
 */
public class InformDialog extends BaseDialog {

    TextView mTvTitle;
    Button mBtnConfirm;
    Button mBtnCancel;

    private String mTitle;

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_inform;
    }

    public void setTitle(String title) {
        if (title == null) return;
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        } else {
            mTitle = title;
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mBtnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
        mBtnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
        setTitle(mTitle);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        boolean result = true;
        if (mOnChooseMessageListener != null) {
            // Any view other than the confirm button counts as cancel, so the mapping relies on
            // only these two buttons using this listener.
            result = mOnChooseMessageListener.onChoose(v == mBtnConfirm ? 1 : 0);
        }
        if (result) {
            dismiss();
        }
    }

    private OnChooseMessageListener mOnChooseMessageListener;

    public void setOnChooseMessageListener(OnChooseMessageListener listener) {
        mOnChooseMessageListener = listener;
    }

    public interface OnChooseMessageListener {
        boolean onChoose(int which);
    }
}
