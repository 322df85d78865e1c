/*
 * Shows a single-field input dialog with a title, an editable value, confirm and cancel buttons,
 * and an optional numeric keyboard. Each setter writes straight to its view once initView has
 * bound the views; before that, it caches the value in a field that initView replays. So
 * configuration may happen before or after the dialog is shown. Confirm passes the non-blank text
 * to the edit listener, whose result decides whether the dialog closes, while cancel just
 * dismisses.
 */
package com.dalrerio.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.edit.TextEdit;

public class EditDialog extends BaseDialog {

    TextView mTvTitle;
    TextEdit mTextEdit;
    Button mBtnConfirm;
    Button mBtnCancel;

    private String mTitle;
    private String mMessage;
    private String mHint;
    private String mConfirmText;
    private String mCancelText;
    private boolean mIsNumber;
    private boolean mHideCancel;
    private boolean mDisableCancel;

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_edit;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelOnTouchOutSide(false);
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Null arguments are ignored by this and the other text setters, so null cannot clear an
     * earlier value.
     */
    public void setTitle(String title){
        if(title == null) return;
        if(mTvTitle!=null){
            mTvTitle.setText(title);
        }else{
            mTitle = title;
        }
    }

    public void setMessage(String message){
        if(message == null) return;
        if(mTextEdit!=null){
            mTextEdit.setValue(message);
        }else{
            mMessage = message;
        }
    }

    public void setHint(String hint){
        if(hint == null) return;
        if(mTextEdit!=null){
            mTextEdit.setHint(hint);
        }else{
            mHint = hint;
        }
    }

    public void setConfirmText(String confirm){
        if(confirm == null) return;
        if(mBtnConfirm!=null){
            mBtnConfirm.setText(confirm);
        }else{
            mConfirmText = confirm;
        }
    }

    public void setCancelText(String cancel){
        if(cancel == null) return;
        if(mBtnCancel!=null){
            mBtnCancel.setText(cancel);
        }else{
            mCancelText = cancel;
        }
    }

    /**
     * Passing false returns at once, so this can switch the field to numeric input but never back.
     * The cached flag is only written while the view is absent.
     */
    public void setInputNumber(boolean isNumber){
        if(!isNumber) return;
        if(mTextEdit!=null){
            mTextEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else{
            mIsNumber = isNumber;
        }
    }

    public void hideCancel(){
        if(mBtnCancel!=null){
            mBtnCancel.setVisibility(View.GONE);
        }else{
            mHideCancel = true;
        }
    }

    public void disableCancel(){
        if(mBtnCancel!=null){
            mBtnCancel.setEnabled(false);
        }else{
            mDisableCancel = true;
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mTextEdit = (TextEdit) rootView.findViewById(R.id.et_edit);
        mBtnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
        mBtnCancel  = (Button) rootView.findViewById(R.id.btn_cancel);
        setTitle(mTitle);
        setMessage(mMessage);
        setHint(mHint);
        setConfirmText(mConfirmText);
        setCancelText(mCancelText);
        setInputNumber(mIsNumber);
        // hideCancel and disableCancel only set these flags when called before the button existed.
        // The button is bound now, so disableCancel applies the change directly.
        if(mHideCancel){
            mBtnCancel.setVisibility(View.GONE);
        }
        if(mDisableCancel){
            disableCancel();
        }
        mBtnCancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        boolean isConfirm = false;
        // A blank or whitespace-only value on confirm shows a toast and returns without dismissing
        // or calling the listener.
        if (v == mBtnConfirm) {
            if (StringUtils.isNullOrWhiteSpace(mTextEdit.getValue())) {
                MessageUtils.showCusToast(getContext(),"请先输入内容");
                return;
            }
            isConfirm = true;
        }

        // Cancel leaves isConfirm false, so it skips the listener and always dismisses. On
        // confirm, a listener returning false keeps the dialog open, and with no listener the
        // dialog closes.
        boolean result = true;
        if(isConfirm && mOnEditListener != null){
            result = mOnEditListener.onEdit(mTextEdit.getValue());
        }
        if(result){
            dismiss();
        }
    }

    private OnEditListener mOnEditListener;
    public void setOnEditListener(OnEditListener listener){
        mOnEditListener = listener;
    }

    public interface OnEditListener {
        boolean onEdit(String message);
    }
}
