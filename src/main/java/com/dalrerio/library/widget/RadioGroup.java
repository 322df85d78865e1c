package com.dalrerio.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;

/**
 * Row of choice buttons without a title. Each child is an option whose tag is its ID: children
 * written in the layout (android:tag) and options added by addItem. The chosen child is selected
 * (and checked, if it can be), and the value is its tag, "" when none is chosen. With
 * setCancable(true) a tap on the chosen option clears the choice. Every change, by a tap or by
 * setValue, is reported to the OnCheckedChangedListener.
 */
public class RadioGroup extends LinearLayout {

    private boolean mCancable;
    private View mChecked;
    private OnCheckedChangedListener mListener;

    public RadioGroup(Context context) {
        super(context);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            bindItem(getChildAt(i));
        }
    }

    private void bindItem(final View item) {
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == mChecked && mCancable) {
                    check(null);
                } else {
                    check(item);
                }
            }
        });
    }

    public RadioGroup addItem(String id, String name) {
        RadioButton button = new RadioButton(getContext());
        button.setTag(id);
        button.setText(name);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setTextColor(getResources().getColor(R.color.blank));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, DisplayUtil.dip2px(getContext(), 15), 0);
        addView(button, params);
        bindItem(button);
        return this;
    }

    /**
     * True once options exist, so recycled rows add their options only once.
     */
    public boolean hasInited() {
        return getChildCount() > 0;
    }

    public void setCancable(boolean cancable) {
        mCancable = cancable;
    }

    private void check(View checked) {
        View old = mChecked;
        mChecked = checked;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child == checked);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(child == checked);
            }
        }
        if (old != checked && mListener != null) {
            mListener.onChanged(getValue());
        }
    }

    /**
     * Chooses the option whose tag equals value; an unknown or empty value clears the choice.
     */
    public void setValue(String value) {
        View checked = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() != null && StringUtils.isEqual(child.getTag().toString(), value)) {
                checked = child;
            }
        }
        check(checked);
    }

    public String getValue() {
        return mChecked == null || mChecked.getTag() == null ? "" : mChecked.getTag().toString();
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
    }

    public interface OnCheckedChangedListener {
        void onChanged(String value);
    }
}
