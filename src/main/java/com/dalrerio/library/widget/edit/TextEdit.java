package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;

/**
 * Single-line text input with a title, an optional unit suffix after the input and an optional
 * remarks line under it. Typed changes are reported to the OnValueChangedListener; values set
 * with setValue are not.
 */
public class TextEdit extends BaseEdit {

    private EditText mEtEdit;
    private TextView mTvSuffix;
    private TextView mTvRemarks;
    private LinearLayout mLlEt;
    private String mValue;
    private BaseEdit.OnValueChangedListener mListener;
    private boolean mSetting;

    public TextEdit(Context context) {
        super(context);
    }

    public TextEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_text;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mEtEdit = (EditText) view.findViewById(R.id.widget_input);
        mTvSuffix = (TextView) view.findViewById(R.id.widget_suffix);
        mTvRemarks = (TextView) view.findViewById(R.id.widget_remarks);
        mLlEt = (LinearLayout) view.findViewById(R.id.ll_et);
        mEtEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing notifies: two fields that set each other's value (rate and amount)
                // would otherwise call each other without end.
                if (mListener != null && !mSetting) {
                    mListener.onChanged(s.toString().trim());
                }
            }
        });
    }

    /**
     * A null value clears the text.
     */
    @Override
    public TextEdit setValue(String value) {
        return setValue(value, value);
    }

    /**
     * Shows display for editing and keeps value aside, read back by getmValue, e.g. a name shown
     * for a chosen code.
     */
    public TextEdit setValue(String display, String value) {
        mValue = value;
        mSetting = true;
        mEtEdit.setText(display == null ? "" : display);
        mSetting = false;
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

    /**
     * The value given with setValue, not the typed text.
     */
    public String getmValue() {
        return mValue;
    }

    public EditText getEditor() {
        return mEtEdit;
    }

    public TextEdit setHint(String hint) {
        mEtEdit.setHint(hint);
        return this;
    }

    /**
     * Unlike setEnabled, the text keeps its normal look; it just cannot be focused and typed.
     */
    public TextEdit setEditEnable(boolean enable) {
        mEtEdit.setFocusable(enable);
        mEtEdit.setFocusableInTouchMode(enable);
        mEtEdit.setCursorVisible(enable);
        return this;
    }

    public TextEdit setInputType(int type) {
        mEtEdit.setInputType(type);
        return this;
    }

    /**
     * Digits only, for counts and phone numbers.
     */
    public TextEdit setMobile() {
        mEtEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        return this;
    }

    /**
     * A decimal amount.
     */
    public TextEdit setMoney2() {
        mEtEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        return this;
    }

    /**
     * Phone keypad.
     */
    public TextEdit setMoney3() {
        mEtEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        return this;
    }

    /**
     * With true, input that would give more than two digits after the point is refused, e.g.
     * "12.34" accepts no further digit.
     */
    public TextEdit isTwo(boolean two) {
        if (two) {
            mEtEdit.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                            + dest.subSequence(dend, dest.length()).toString();
                    int point = result.indexOf(".");
                    if (point >= 0 && result.length() - point - 1 > 2) {
                        return "";
                    }
                    return null;
                }
            }});
        }
        return this;
    }

    public TextEdit setSingleLine(boolean singleLine) {
        mEtEdit.setSingleLine(singleLine);
        return this;
    }

    /**
     * A unit shown after the input, e.g. "元"; an empty suffix hides it.
     */
    public TextEdit setSuffix(String suffix) {
        mTvSuffix.setText(suffix);
        mTvSuffix.setVisibility(StringUtils.isNullOrWhiteSpace(suffix) ? GONE : VISIBLE);
        return this;
    }

    public TextEdit addTextChangedListener(TextWatcher watcher) {
        mEtEdit.addTextChangedListener(watcher);
        return this;
    }

    public TextEdit setOnValueChangedListener(BaseEdit.OnValueChangedListener listener) {
        mListener = listener;
        return this;
    }

    public TextEdit showRemarks() {
        mTvRemarks.setVisibility(VISIBLE);
        return this;
    }

    public TextEdit setRemarks(String remarks) {
        mTvRemarks.setText(remarks);
        return this;
    }

    /**
     * A link after the input (icon and text) for picking the value instead of typing it.
     */
    public TextEdit showSelect(String text, Drawable icon, OnClickListener listener) {
        TextView tvSelect = (TextView) mLlEt.findViewWithTag("select");
        if (tvSelect == null) {
            tvSelect = new TextView(getContext());
            tvSelect.setTag("select");
            tvSelect.setTextColor(getResources().getColor(R.color.widget_radio_blue));
            tvSelect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvSelect.setCompoundDrawablePadding(DisplayUtil.dip2px(getContext(), 5));
            tvSelect.setPadding(DisplayUtil.dip2px(getContext(), 10), 0, 0, 0);
            mLlEt.addView(tvSelect);
        }
        if (icon != null) {
            int size = DisplayUtil.dip2px(getContext(), 15);
            icon.setBounds(0, 0, size, size);
        }
        tvSelect.setCompoundDrawables(icon, null, null, null);
        tvSelect.setText(text);
        tvSelect.setOnClickListener(listener);
        return this;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mEtEdit.setEnabled(enabled);
    }
}
