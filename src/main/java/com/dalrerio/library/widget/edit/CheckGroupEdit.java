/*
 * Check boxes are built one at a time by addItem, each added both to mLlItems for display and to
 * mItems, which every value, display and enable pass walks in order. Each box stores its ID as its
 * tag and its label as its text, so getValue reads tags and getDisplayValue reads text. init runs
 * from the BaseWidget constructor, so it sets up the list and the EventBus flag, and the fields
 * carry no initializers that would overwrite them.
 */
package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.widget.CheckGroupBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple choice of check boxes in a row or (setVertical) a column. The value is the IDs of the
 * checked items joined by ",", in item order. Each tap posts a CheckGroupBean on EventBus unless
 * isEventBus(false) was set.
 */
public class CheckGroupEdit extends BaseEdit {

    private LinearLayout mLlItems;
    private List<CheckBox> mItems;
    private boolean mIsEventBus;

    public CheckGroupEdit(Context context) {
        super(context);
    }

    public CheckGroupEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_check_group;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mLlItems = (LinearLayout) view.findViewById(R.id.widget_items);
        mItems = new ArrayList<>();
        // On by default; the field has no initializer, so this value set during construction is
        // the one that stays.
        mIsEventBus = true;
    }

    public CheckGroupEdit addItem(String id, String name) {
        CheckBox checkBox = new CheckBox(getContext());
        checkBox.setTag(id);
        checkBox.setText(name);
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        checkBox.setTextColor(getResources().getColor(R.color.blank));
        // A new box copies the group's current enabled state, since setEnabled only reaches boxes
        // already in mItems.
        checkBox.setEnabled(isEnabled());
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsEventBus) {
                    // The bean gets true when no checked box has a marker word in its label and
                    // false once one does, so a subscriber can react to the free-choice option
                    // being ticked or cleared.
                    EventBus.getDefault().post(new CheckGroupBean(!isOtherChecked()));
                }
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, DisplayUtil.dip2px(getContext(), 15), 0);
        mLlItems.addView(checkBox, params);
        mItems.add(checkBox);
        return this;
    }

    private boolean isOtherChecked() {
        for (CheckBox item : mItems) {
            String name = item.getText().toString();
            // Matched by substring of the label text, not by ID, so any option whose name contains
            // either word counts.
            if (item.isChecked() && (name.contains("其他") || name.contains("自定义"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the options with the given list.
     */
    public CheckGroupEdit setItems(List<IDNameBean> items) {
        // Both the list and the child views are cleared so they stay in step; a null list leaves
        // an empty group.
        mItems.clear();
        mLlItems.removeAllViews();
        if (items != null) {
            for (IDNameBean item : items) {
                addItem(item.getID(), item.getName());
            }
        }
        return this;
    }

    public CheckGroupEdit setVertical() {
        mLlItems.setOrientation(LinearLayout.VERTICAL);
        return this;
    }

    /**
     * Turns the CheckGroupBean posts on or off, e.g. off when a screen holds two groups and only
     * one should drive its subscriber.
     */
    public CheckGroupEdit isEventBus(boolean isEventBus) {
        mIsEventBus = isEventBus;
        return this;
    }

    /**
     * Checks exactly the options whose IDs are listed in value (","-separated).
     */
    @Override
    public CheckGroupEdit setValue(String value) {
        List<String> ids = new ArrayList<>();
        if (!StringUtils.isNullOrWhiteSpace(value)) {
            // Each ID is trimmed, so "a, c" checks the options tagged "a" and "c"; unknown IDs
            // match nothing and their order does not matter.
            for (String id : value.split(",")) {
                ids.add(id.trim());
            }
        }
        for (CheckBox item : mItems) {
            // Checking in code does not fire the click listener, so setValue posts no
            // CheckGroupBean.
            item.setChecked(ids.contains((String) item.getTag()));
        }
        return this;
    }

    @Override
    public String getValue() {
        List<String> ids = new ArrayList<>();
        for (CheckBox item : mItems) {
            if (item.isChecked()) {
                ids.add((String) item.getTag());
            }
        }
        // IDs follow item order, not tap order: with items a, b, c and c then a checked, the value
        // is "a,c".
        return StringUtils.join(",", ids);
    }

    @Override
    public String getDisplayValue() {
        List<String> names = new ArrayList<>();
        for (CheckBox item : mItems) {
            if (item.isChecked()) {
                names.add(item.getText().toString());
            }
        }
        return StringUtils.join(",", names);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (CheckBox item : mItems) {
            item.setEnabled(enabled);
        }
    }
}
