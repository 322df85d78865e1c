/*
 * Collects free text in a multi-line field with configurable title, hint and button labels. Each
 * setter either writes to its view or, before initView has looked the views up, saves the value in
 * a matching field; initView then replays all five in one pass. onCreateDialog turns off
 * outside-touch cancel before the base class builds the dialog. On confirm the trimmed text goes
 * to the listener, whose result decides dismissal.
 */
package com.dalrerio.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * 多行输入框，例如填写退回原因。与 EditDialog 不同，空内容也交给回调，由调用方决定是否接受；
 * 回调返回 false 时保持打开。取消按钮不回调，直接关闭。null 参数被忽略。
 */
public class MemoDialog extends BaseDialog {

    TextView mTvTitle;
    EditText mEtMemo;
    Button mBtnConfirm;
    Button mBtnCancel;

    private String mTitle;
    private String mMessage;
    private String mHint;
    private String mConfirmText;
    private String mCancelText;

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_memo;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Typed text is kept from an accidental outside touch.
        setCancelOnTouchOutSide(false);
        return super.onCreateDialog(savedInstanceState);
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
     * Sets the field's content, not a label; calling it after showing replaces whatever the user
     * has typed.
     */
    public void setMessage(String message) {
        if (message == null) return;
        if (mEtMemo != null) {
            mEtMemo.setText(message);
        } else {
            mMessage = message;
        }
    }

    public void setHint(String hint) {
        if (hint == null) return;
        if (mEtMemo != null) {
            mEtMemo.setHint(hint);
        } else {
            mHint = hint;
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
        mEtMemo = (EditText) rootView.findViewById(R.id.et_edit);
        mBtnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
        mBtnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
        setTitle(mTitle);
        // Message and hint both target mEtMemo but set different properties, so the replay order
        // among these calls does not change the result.
        setMessage(mMessage);
        setHint(mHint);
        setConfirmText(mConfirmText);
        setCancelText(mCancelText);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        boolean result = true;
        if (v == mBtnConfirm && mOnEditListener != null) {
            // Trimming means input of only spaces arrives as an empty string; a cancel tap skips
            // this branch, leaving result true.
            result = mOnEditListener.onEdit(mEtMemo.getText().toString().trim());
        }
        if (result) {
            dismiss();
        }
    }

    private OnEditListener mOnEditListener;

    public void setOnEditListener(OnEditListener listener) {
        mOnEditListener = listener;
    }

    public interface OnEditListener {
        /**
         * @return true 关闭对话框
         */
        boolean onEdit(String message);
    }
}
