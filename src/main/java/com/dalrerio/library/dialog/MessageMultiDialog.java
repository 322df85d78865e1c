/*
 * Same deferred-setter pattern as the plain message dialog, but the message is a SpannableString
 * so spans such as colors reach the TextView. initView finds the four views, makes the message
 * scrollable, replays stored title, message and button texts, and wires both buttons to onClick.
 * onClick reports 1 or 0 and closes unless the listener returns false.
 */
package com.dalrerio.library.dialog;

import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * 与 MessageDialog 相同的询问框，但消息是带格式的多行文字（SpannableString），过长时可滚动。
 * which 为 0 取消、1 确定；回调返回 true 时关闭。
 */
public class MessageMultiDialog extends BaseDialog {

    TextView mTvTitle;
    TextView mTvMessage;
    Button mBtnConfirm;
    Button mBtnCancel;

    private String mTitle;
    /**
     * Held as SpannableString so styling buffered before initView is not flattened to plain text.
     */
    private SpannableString mMessage;
    private String mConfirmText;
    private String mCancelText;

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_message_multi;
    }

    public void setTitle(String title) {
        if (title == null) return;
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        } else {
            mTitle = title;
        }
    }

    /**
     * After showing this replaces the whole message; null is ignored, so an earlier message is
     * never cleared.
     */
    public void setMessage(SpannableString message) {
        if (message == null) return;
        if (mTvMessage != null) {
            mTvMessage.setText(message);
        } else {
            mMessage = message;
        }
    }

    public void setConfirmText(String confirm) {
        if (confirm == null) return;
        if (mBtnConfirm != null) {
            mBtnConfirm.setText(confirm);
        } else {
            mConfirmText = confirm;
        }
    }

    public void setCancelText(String cancel) {
        if (cancel == null) return;
        if (mBtnCancel != null) {
            mBtnCancel.setText(cancel);
        } else {
            mCancelText = cancel;
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mTvMessage = (TextView) rootView.findViewById(R.id.tv_message);
        mBtnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
        mBtnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
        // Lets the TextView scroll its own text by touch when it holds more lines than fit.
        mTvMessage.setMovementMethod(new ScrollingMovementMethod());
        setTitle(mTitle);
        setMessage(mMessage);
        setConfirmText(mConfirmText);
        setCancelText(mCancelText);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Anything other than the confirm button, that is the cancel button, reports 0.
        int which = v == mBtnConfirm ? 1 : 0;
        boolean result = true;
        if (mOnChooseMessageListener != null) {
            result = mOnChooseMessageListener.onChoose(which);
        }
        // With no listener result stays true and every tap closes.
        if (result) {
            dismiss();
        }
    }

    private OnChooseMessageListener mOnChooseMessageListener;

    public void setOnChooseMessageListener(OnChooseMessageListener listener) {
        mOnChooseMessageListener = listener;
    }

    public interface OnChooseMessageListener {
        /**
         * @param which 0 取消，1 确定
         * @return true 关闭对话框
         */
        boolean onChoose(int which);
    }
}
