/*
 * A waiting dialog with one message line. setMessage stores the text while the TextView is absent
 * and initView replays it, so it works before or after showing.
 */
package com.dalrerio.library.dialog;

import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * 转圈等待框，由 MessageUtils.showLoading/dismissLoading 管理，只显示一条提示文字。
 */
public class LoadingDialog extends BaseDialog {

    TextView mTvMessage;

    private String mMessage;

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_loading;
    }

    public void setMessage(String message) {
        if (message == null) return;
        if (mTvMessage != null) {
            mTvMessage.setText(message);
        } else {
            mMessage = message;
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvMessage = (TextView) rootView.findViewById(R.id.tv_message);
        setMessage(mMessage);
    }
}
