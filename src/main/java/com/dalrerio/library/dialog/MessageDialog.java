/*
 * Builds a prompt with title, message and up to three buttons from deferred settings. Each setter
 * and the two cancel modifiers act immediately once its view has been found, or else set a field
 * that initView replays after looking up all five views. Every button routes to one onClick, which
 * turns the clicked view into a WHICH_ constant and lets the listener veto dismissal.
 */
package com.dalrerio.library.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * 提示/询问对话框：标题、消息和至多三个按钮。点击按钮时回调 onChoose，which 为 0 取消、1 确定、
 * 2 第三个按钮（setSaveText 设置了文字才显示）；回调返回 true 时关闭对话框，false 时保持打开。
 * 各 setter 在控件建立前调用时先保存，null 参数被忽略（按钮保留默认文字）。
 */
public class MessageDialog extends BaseDialog {

    public static final int WHICH_CANCEL = 0;
    public static final int WHICH_CONFIRM = 1;
    public static final int WHICH_SAVE = 2;

    TextView mTvTitle;
    TextView mTvMessage;
    Button mBtnConfirm;
    Button mBtnCancel;
    Button mBtnSave;

    private String mTitle;
    private String mMessage;
    private String mConfirmText;
    private String mCancelText;
    private String mSaveText;
    /**
     * Flags for hideCancel and disableCancel when called before initView; they only ever turn on,
     * since neither method can undo its effect.
     */
    private boolean mHideCancel;
    private boolean mDisableCancel;

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_message;
    }

    public void setTitle(String title) {
        if (title == null) return;
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        } else {
            mTitle = title;
        }
    }

    public void setMessage(String message) {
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

    /**
     * 第三个按钮的文字；设置后才显示该按钮。
     */
    public void setSaveText(String save) {
        if (save == null) return;
        if (mBtnSave != null) {
            mBtnSave.setText(save);
            // Visibility changes only here, so without a save text the button keeps whatever
            // visibility the layout gives it.
            mBtnSave.setVisibility(View.VISIBLE);
        } else {
            mSaveText = save;
        }
    }

    public void hideCancel() {
        if (mBtnCancel != null) {
            mBtnCancel.setVisibility(View.GONE);
        } else {
            mHideCancel = true;
        }
    }

    /**
     * 取消按钮不可点，例如必须更新时。
     */
    public void disableCancel() {
        if (mBtnCancel != null) {
            mBtnCancel.setEnabled(false);
        } else {
            mDisableCancel = true;
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mTvMessage = (TextView) rootView.findViewById(R.id.tv_message);
        mBtnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
        mBtnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
        mBtnSave = (Button) rootView.findViewById(R.id.btn_save);
        setTitle(mTitle);
        setMessage(mMessage);
        setConfirmText(mConfirmText);
        setCancelText(mCancelText);
        // Stored texts go back through the setters so the null check and, for the save button, the
        // visibility change behave exactly as in a direct call.
        setSaveText(mSaveText);
        if (mHideCancel) {
            mBtnCancel.setVisibility(View.GONE);
        }
        if (mDisableCancel) {
            mBtnCancel.setEnabled(false);
        }
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        // A hidden save button still carries the listener but cannot be tapped until setSaveText
        // shows it.
        mBtnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int which;
        if (v == mBtnConfirm) {
            which = WHICH_CONFIRM;
        } else if (v == mBtnSave) {
            which = WHICH_SAVE;
        } else {
            // Cancel is the fallback, so any other view wired to this listener would also report
            // 0.
            which = WHICH_CANCEL;
        }
        // Defaults to true so that without a listener every tap closes the dialog.
        boolean result = true;
        if (mOnChooseMessageListener != null) {
            result = mOnChooseMessageListener.onChoose(which);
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
        /**
         * @param which 0 取消，1 确定，2 第三个按钮
         * @return true 关闭对话框
         */
        boolean onChoose(int which);
    }
}
