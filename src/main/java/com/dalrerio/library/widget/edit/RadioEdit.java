package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * Single choice among radio buttons, in a row or (setVertical) a column. The value is the ID of
 * the checked item, "" when none is. Every change of the checked item, by a tap or by setValue,
 * is reported to the OnCheckedChangedListener with that ID.
 */
public class RadioEdit extends BaseEdit {

    private RadioGroup mRgItems;
    private TextView mTvRemarks;
    private OnCheckedChangedListener mListener;
    private RadioGroup.OnCheckedChangeListener mCheckedChangeListener;
    private String mLastValue;
    private OnRemarksClickListener mOnRemarksClickListener;

    public RadioEdit(Context context) {
        super(context);
    }

    public RadioEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_radio;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mRgItems = (RadioGroup) view.findViewById(R.id.widget_items);
        mTvRemarks = (TextView) view.findViewById(R.id.widget_remarks);
        mLastValue = "";
        // RadioGroup may call this more than once for one change, so only a value different
        // from the last one reported goes on to the listener.
        mCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String value = getValue();
                if (!StringUtils.isEqual(value, mLastValue)) {
                    mLastValue = value;
                    if (mListener != null) {
                        mListener.onChanged(value);
                    }
                }
            }
        };
        mRgItems.setOnCheckedChangeListener(mCheckedChangeListener);
        mTvRemarks.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRemarksClickListener != null) {
                    mOnRemarksClickListener.onClick();
                }
            }
        });
    }

    /**
     * Appends one option; the ID is kept as given and handed back as the value.
     */
    public RadioEdit addItem(String id, String name) {
        RadioButton button = new RadioButton(getContext());
        button.setId(View.generateViewId());
        button.setTag(id);
        button.setText(name);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setTextColor(getResources().getColor(R.color.blank));
        button.setEnabled(isEnabled());
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, DisplayUtil.dip2px(getContext(), 15), 0);
        mRgItems.addView(button, params);
        return this;
    }

    /**
     * Replaces the options with the given list.
     */
    public RadioEdit setItems(List<IDNameBean> items) {
        removemItems();
        if (items != null) {
            for (IDNameBean item : items) {
                addItem(item.getID(), item.getName());
            }
        }
        return this;
    }

    /**
     * Removes all options without reporting the emptied value.
     */
    public RadioEdit removemItems() {
        mRgItems.setOnCheckedChangeListener(null);
        mRgItems.clearCheck();
        mRgItems.removeAllViews();
        mLastValue = "";
        mRgItems.setOnCheckedChangeListener(mCheckedChangeListener);
        return this;
    }

    /**
     * True once options exist, so recycled rows add their options only once.
     */
    public boolean hasInited() {
        return mRgItems.getChildCount() > 0;
    }

    public RadioEdit setVertical() {
        mRgItems.setOrientation(RadioGroup.VERTICAL);
        return this;
    }

    /**
     * Checks the option with this ID; an unknown or empty ID unchecks all.
     */
    @Override
    public RadioEdit setValue(String value) {
        RadioButton button = findItem(value);
        if (button != null) {
            mRgItems.check(button.getId());
        } else {
            mRgItems.clearCheck();
        }
        return this;
    }

    private RadioButton findItem(String id) {
        for (int i = 0; i < mRgItems.getChildCount(); i++) {
            View child = mRgItems.getChildAt(i);
            if (StringUtils.isEqual((String) child.getTag(), id)) {
                return (RadioButton) child;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        View checked = mRgItems.findViewById(mRgItems.getCheckedRadioButtonId());
        return checked == null ? "" : (String) checked.getTag();
    }

    @Override
    public String getDisplayValue() {
        RadioButton checked = (RadioButton) mRgItems.findViewById(mRgItems.getCheckedRadioButtonId());
        return checked == null ? "" : checked.getText().toString();
    }

    public RadioEdit setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
        return this;
    }

    public RadioEdit showRemarks() {
        mTvRemarks.setVisibility(VISIBLE);
        return this;
    }

    public RadioEdit setRemarks(String remarks) {
        mTvRemarks.setText(remarks);
        return this;
    }

    public RadioEdit setRemarks(SpannableString remarks) {
        mTvRemarks.setText(remarks);
        return this;
    }

    public void setOnRemarksClickListener(OnRemarksClickListener listener) {
        mOnRemarksClickListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < mRgItems.getChildCount(); i++) {
            mRgItems.getChildAt(i).setEnabled(enabled);
        }
    }

    public interface OnCheckedChangedListener {
        void onChanged(String value);
    }

    public interface OnRemarksClickListener {
        void onClick();
    }
}
