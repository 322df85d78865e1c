package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * Multi-line text input (three lines high by default) with a title and an optional remarks line
 * under it. Every text change, typed or set, is reported to the OnValueChangedListener.
 */
public class MemoEdit extends BaseEdit {

    private EditText mEtEdit;
    private TextView mTvRemarks;
    private BaseEdit.OnValueChangedListener mListener;

    public MemoEdit(Context context) {
        super(context);
    }

    public MemoEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_memo;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mEtEdit = (EditText) view.findViewById(R.id.widget_input);
        mTvRemarks = (TextView) view.findViewById(R.id.widget_remarks);
        mEtEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    mListener.onChanged(s.toString().trim());
                }
            }
        });
    }

    /**
     * A null value clears the text.
     */
    @Override
    public MemoEdit setValue(String value) {
        mEtEdit.setText(value == null ? "" : value);
        return this;
    }

    @Override
    public String getValue() {
        return mEtEdit.getText().toString().trim();
    }

    @Override
    public String getDisplayValue() {
        return mEtEdit.getText().toString().trim();
    }

    public MemoEdit setHint(String hint) {
        mEtEdit.setHint(hint);
        return this;
    }

    /**
     * Unlike setEnabled, the text keeps its normal look; it just cannot be focused and typed.
     */
    public MemoEdit setEditEnable(boolean enable) {
        mEtEdit.setFocusable(enable);
        mEtEdit.setFocusableInTouchMode(enable);
        mEtEdit.setCursorVisible(enable);
        return this;
    }

    /**
     * Digits only.
     */
    public MemoEdit setMobile() {
        mEtEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        return this;
    }

    /**
     * Minimum height of the input box in pixels; it replaces the default of three lines.
     */
    public MemoEdit setHeight(int height) {
        mEtEdit.setMinHeight(height);
        return this;
    }

    public MemoEdit setOnValueChangedListener(BaseEdit.OnValueChangedListener listener) {
        mListener = listener;
        return this;
    }

    public MemoEdit showRemarks() {
        mTvRemarks.setVisibility(VISIBLE);
        return this;
    }

    public MemoEdit setRemarks(String remarks) {
        mTvRemarks.setText(remarks);
        return this;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mEtEdit.setEnabled(enabled);
    }
}
