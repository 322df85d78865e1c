package com.dalrerio.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.edit.BaseEdit;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple choice whose check boxes wrap onto further lines. The value is the IDs of the checked
 * items joined by ",", in item order, e.g. "1,3"; each change, by a tap or by setValue, is
 * reported to the OnCheckedChangedListener. One item may carry a free-text input (addEditItem).
 */
public class FlowCheckGroup extends BaseEdit {

    private FlowLayout mFlItems;
    private List<CompoundButton> mItems;
    private EditText mEtEdit;
    private OnCheckedChangedListener mListener;

    public FlowCheckGroup(Context context) {
        super(context);
    }

    public FlowCheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_flow;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mFlItems = (FlowLayout) view.findViewById(R.id.widget_items);
        mItems = new ArrayList<>();
    }

    public FlowCheckGroup addItem(String id, String name) {
        mFlItems.addView(createItem(id, name), itemParams());
        return this;
    }

    /**
     * An option followed by a text input holding text; the typed text is read by getEditValue,
     * the option's ID is part of the value while it is checked.
     */
    public FlowCheckGroup addEditItem(String id, String text) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(createItem(id, ""));
        mEtEdit = new EditText(getContext());
        mEtEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mEtEdit.setMinWidth(DisplayUtil.dip2px(getContext(), 120));
        mEtEdit.setHint("其他");
        mEtEdit.setText(text);
        mEtEdit.setEnabled(isEnabled());
        layout.addView(mEtEdit);
        mFlItems.addView(layout, itemParams());
        return this;
    }

    private CheckBox createItem(String id, String name) {
        CheckBox checkBox = new CheckBox(getContext());
        checkBox.setTag(id);
        checkBox.setText(name);
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        checkBox.setTextColor(getResources().getColor(R.color.blank));
        checkBox.setEnabled(isEnabled());
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChanged(getValue());
                }
            }
        });
        mItems.add(checkBox);
        return checkBox;
    }

    private MarginLayoutParams itemParams() {
        MarginLayoutParams params = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, DisplayUtil.dip2px(getContext(), 15), 0);
        return params;
    }

    /**
     * True once options exist, so recycled rows add their options only once.
     */
    public boolean hasInited() {
        return mFlItems.getChildCount() > 0;
    }

    public void removeAllItem() {
        mItems.clear();
        mFlItems.removeAllViews();
        mEtEdit = null;
    }

    /**
     * Checks exactly the options whose IDs are listed in value (","-separated).
     */
    @Override
    public FlowCheckGroup setValue(String value) {
        String oldValue = getValue();
        List<String> ids = new ArrayList<>();
        if (!StringUtils.isNullOrWhiteSpace(value)) {
            for (String id : value.split(",")) {
                ids.add(id.trim());
            }
        }
        for (CompoundButton item : mItems) {
            item.setChecked(ids.contains((String) item.getTag()));
        }
        if (mListener != null && !StringUtils.isEqual(oldValue, getValue())) {
            mListener.onChanged(getValue());
        }
        return this;
    }

    @Override
    public String getValue() {
        List<String> ids = new ArrayList<>();
        for (CompoundButton item : mItems) {
            if (item.isChecked()) {
                ids.add((String) item.getTag());
            }
        }
        return StringUtils.join(",", ids);
    }

    @Override
    public String getDisplayValue() {
        List<String> names = new ArrayList<>();
        for (CompoundButton item : mItems) {
            if (item.isChecked()) {
                names.add(item.getText().toString());
            }
        }
        return StringUtils.join(",", names);
    }

    /**
     * Text of the free-text input, "" when there is none.
     */
    public String getEditValue() {
        return mEtEdit == null ? "" : mEtEdit.getText().toString().trim();
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (CompoundButton item : mItems) {
            item.setEnabled(enabled);
        }
        if (mEtEdit != null) {
            mEtEdit.setEnabled(enabled);
        }
    }

    public interface OnCheckedChangedListener {
        void onChanged(String value);
    }
}
