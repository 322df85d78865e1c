package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Single choice whose radio buttons wrap onto further lines. The value is the ID of the checked
 * item, "" when none is; a change of the checked item, by a tap or by setValue, is reported to
 * the OnCheckedChangedListener. One item may carry a free-text input (addEditItem).
 */
public class FlowRadioEdit extends BaseEdit {

    private FlowLayout mFlItems;
    private List<CompoundButton> mItems;
    private EditText mEtEdit;
    private OnCheckedChangedListener mListener;
    private String mCheckedValue = "";

    public FlowRadioEdit(Context context) {
        super(context);
    }

    public FlowRadioEdit(Context context, AttributeSet attrs) {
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

    public FlowRadioEdit addItem(String id, String name) {
        RadioButton button = createItem(id, name);
        mFlItems.addView(button, itemParams());
        return this;
    }

    /**
     * An option followed by a text input holding text; the typed text is read by getEditValue,
     * the option's ID is the value while it is checked.
     */
    public FlowRadioEdit addEditItem(String id, String text) {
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

    private RadioButton createItem(String id, String name) {
        final RadioButton button = new RadioButton(getContext());
        button.setTag(id);
        button.setText(name);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setTextColor(getResources().getColor(R.color.blank));
        button.setEnabled(isEnabled());
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                check(button);
            }
        });
        mItems.add(button);
        return button;
    }

    private MarginLayoutParams itemParams() {
        MarginLayoutParams params = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, DisplayUtil.dip2px(getContext(), 15), 0);
        return params;
    }

    /**
     * Replaces the options with the given list.
     */
    public FlowRadioEdit setItems(List<IDNameBean> items) {
        mItems.clear();
        mCheckedValue = "";
        mFlItems.removeAllViews();
        mEtEdit = null;
        if (items != null) {
            for (IDNameBean item : items) {
                addItem(item.getID(), item.getName());
            }
        }
        return this;
    }

    /**
     * True once options exist, so recycled rows add their options only once.
     */
    public boolean hasInited() {
        return !mItems.isEmpty();
    }

    private void check(CompoundButton checked) {
        String oldValue = mCheckedValue;
        for (CompoundButton item : mItems) {
            item.setChecked(item == checked);
        }
        mCheckedValue = getValue();
        if (mListener != null && !StringUtils.isEqual(oldValue, getValue())) {
            mListener.onChanged(getValue());
        }
    }

    /**
     * Checks the option with this ID; an unknown or empty ID unchecks all.
     */
    @Override
    public FlowRadioEdit setValue(String value) {
        CompoundButton checked = null;
        for (CompoundButton item : mItems) {
            if (StringUtils.isEqual((String) item.getTag(), value)) {
                checked = item;
            }
        }
        check(checked);
        return this;
    }

    @Override
    public String getValue() {
        for (CompoundButton item : mItems) {
            if (item.isChecked()) {
                return (String) item.getTag();
            }
        }
        return "";
    }

    @Override
    public String getDisplayValue() {
        for (CompoundButton item : mItems) {
            if (item.isChecked()) {
                return item.getText().toString();
            }
        }
        return "";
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
