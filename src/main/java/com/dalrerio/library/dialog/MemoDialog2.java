/*
 * Adds a single-choice list of people above the memo field. setList keeps the list in mList and,
 * once mRgList exists, rebuilds one RadioButton per entry whose view id is its index plus one;
 * getChoosed reverses that mapping when confirm is pressed. Like the other setters it buffers
 * values until initView, which replays the list and texts. Confirm hands the trimmed text and the
 * chosen person to the listener, whose result decides closing.
 */
package com.dalrerio.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * MemoDialog 加一个人员列表：在列表中选一人（单选，可不选）并填写说明，确定时一并交给回调。
 * 回调返回 false 时保持打开；取消按钮直接关闭。
 */
public class MemoDialog2 extends BaseDialog {

    TextView mTvTitle;
    RadioGroup mRgList;
    EditText mEtMemo;
    Button mBtnConfirm;
    Button mBtnCancel;

    private String mTitle;
    private List<IDNameBean> mList;
    private String mMessage;
    private String mHint;
    private String mConfirmText;
    private String mCancelText;

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_memo2;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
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
     * 可选的人员；每项一个单选按钮，文字为 Name。
     */
    public void setList(List<IDNameBean> list) {
        if (list == null) return;
        // Kept even when the views exist, because getChoosed resolves the checked id against mList
        // at click time; replacing the list also rebuilds the buttons so the two stay aligned.
        mList = list;
        if (mRgList != null) {
            // Clearing first lets setList be called again after showing without duplicating rows;
            // any earlier check disappears with the old buttons.
            mRgList.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                RadioButton rb = new RadioButton(getActivity());
                // Offset by one: the entry at index 2 gets id 3, and getChoosed subtracts the same
                // 1 to return to index 2.
                rb.setId(i + 1);
                rb.setText(list.get(i).getName());
                mRgList.addView(rb);
            }
        }
    }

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
        mRgList = (RadioGroup) rootView.findViewById(R.id.rg_list);
        mEtMemo = (EditText) rootView.findViewById(R.id.et_edit);
        mBtnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
        mBtnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
        setTitle(mTitle);
        setList(mList);
        setMessage(mMessage);
        setHint(mHint);
        setConfirmText(mConfirmText);
        setCancelText(mCancelText);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    /**
     * 选中的人员，未选时为 null。单选按钮的 id 是列表下标加 1。
     */
    private IDNameBean getChoosed() {
        // With nothing checked RadioGroup returns -1, giving index -2, which the range test turns
        // into null.
        int index = mRgList.getCheckedRadioButtonId() - 1;
        // mList is null when setList was never given a list, so confirm then reports no person.
        if (mList == null || index < 0 || index >= mList.size()) {
            return null;
        }
        return mList.get(index);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        boolean result = true;
        if (v == mBtnConfirm && mOnEditListener != null) {
            // The selection is read at click time, so the person reflects the current radio state;
            // the cancel button never calls the listener.
            result = mOnEditListener.onEdit(mEtMemo.getText().toString().trim(), getChoosed());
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
         * @param message 填写的说明
         * @param person  选中的人员，未选时为 null
         * @return true 关闭对话框
         */
        boolean onEdit(String message, IDNameBean person);
    }
}
