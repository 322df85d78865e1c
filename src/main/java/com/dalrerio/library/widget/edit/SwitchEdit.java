package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.dalrerio.library.R;

/**
 * A yes/no field shown as a switch, at the right end of the row by default. Its value is "true"
 * or "false".
 */
public class SwitchEdit extends BaseEdit {

    private LinearLayout mLlSwitch;
    private SwitchCompat mScSwitch;

    public SwitchEdit(Context context) {
        super(context);
    }

    public SwitchEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_switch;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mLlSwitch = (LinearLayout) view.findViewById(R.id.widget_switch_row);
        mScSwitch = (SwitchCompat) view.findViewById(R.id.widget_switch);
    }

    /**
     * Puts the switch right after the title instead of at the row's end.
     */
    public SwitchEdit setGravityLeft() {
        mLlSwitch.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        return this;
    }

    public SwitchEdit setChecked(boolean checked) {
        mScSwitch.setChecked(checked);
        return this;
    }

    public boolean isChecked() {
        return mScSwitch.isChecked();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mScSwitch.setOnCheckedChangeListener(listener);
    }

    /**
     * "true" (any case) turns the switch on; anything else turns it off.
     */
    @Override
    public SwitchEdit setValue(String value) {
        mScSwitch.setChecked(Boolean.parseBoolean(value));
        return this;
    }

    @Override
    public String getValue() {
        return String.valueOf(mScSwitch.isChecked());
    }

    @Override
    public String getDisplayValue() {
        return mScSwitch.isChecked() ? "是" : "否";
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mScSwitch.setEnabled(enabled);
    }
}
