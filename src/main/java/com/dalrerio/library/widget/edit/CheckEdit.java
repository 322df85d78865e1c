package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dalrerio.library.R;

/**
 * A yes/no field shown as one check box after the title. Its value is "true" or "false"; each
 * change of the box, by a tap or by setChecked/setValue, is reported to the
 * OnCheckedChangedListener.
 */
public class CheckEdit extends BaseEdit {

    private CheckBox mCbCheck;
    private OnCheckedChangedListener mListener;

    public CheckEdit(Context context) {
        super(context);
    }

    public CheckEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_check;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mCbCheck = (CheckBox) view.findViewById(R.id.widget_check);
        mCbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mListener != null) {
                    mListener.onChanged(isChecked);
                }
            }
        });
    }

    public CheckEdit setChecked(boolean checked) {
        mCbCheck.setChecked(checked);
        return this;
    }

    public boolean isChecked() {
        return mCbCheck.isChecked();
    }

    /**
     * "true" (any case) checks the box; anything else, null included, unchecks it.
     */
    @Override
    public CheckEdit setValue(String value) {
        mCbCheck.setChecked(Boolean.parseBoolean(value));
        return this;
    }

    @Override
    public String getValue() {
        return String.valueOf(mCbCheck.isChecked());
    }

    @Override
    public String getDisplayValue() {
        return mCbCheck.isChecked() ? "是" : "否";
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mCbCheck.setEnabled(enabled);
    }

    /**
     * Also stops taps on the box itself, e.g. for a flag the screen sets.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        mCbCheck.setClickable(clickable);
    }

    public interface OnCheckedChangedListener {
        void onChanged(boolean checked);
    }
}
