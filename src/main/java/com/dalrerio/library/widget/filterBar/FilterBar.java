package com.dalrerio.library.widget.filterBar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of drop-down filters above a list. Each block shows its chosen option; a tap first asks the
 * OnOpenFilterListener (which may open its own chooser and return true), otherwise a list of the
 * block's options drops down. A new choice is reported to the OnValueChangedListener, and
 * updateConditions merges the chosen values into the search conditions sent to the server.
 */
public class FilterBar extends LinearLayout {

    private List<FilterBarBlockItem> mBlocks = new ArrayList<>();
    private List<TextView> mBlockViews = new ArrayList<>();
    private OnOpenFilterListener mOnOpenFilterListener;
    private OnValueChangedListener mOnValueChangedListener;

    public FilterBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public FilterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addFilterBlock(final FilterBarBlockItem item) {
        TextView tvBlock = new TextView(getContext());
        tvBlock.setGravity(Gravity.CENTER);
        tvBlock.setSingleLine(true);
        tvBlock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvBlock.setTextColor(getResources().getColor(R.color.blank));
        tvBlock.setBackgroundColor(getResources().getColor(R.color.white));
        Drawable arrow = getResources().getDrawable(R.drawable.icon_arrow_down);
        int size = DisplayUtil.dip2px(getContext(), 12);
        arrow.setBounds(0, 0, size, size);
        tvBlock.setCompoundDrawables(null, null, arrow, null);
        tvBlock.setCompoundDrawablePadding(DisplayUtil.dip2px(getContext(), 4));
        int padding = DisplayUtil.dip2px(getContext(), 10);
        tvBlock.setPadding(padding, padding, padding, padding);
        tvBlock.setText(item.getDisplayName());
        tvBlock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOpenFilterListener != null && mOnOpenFilterListener.onOpen(item)) {
                    return;
                }
                showOptions(item, v);
            }
        });
        mBlocks.add(item);
        mBlockViews.add(tvBlock);
        addView(tvBlock, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
    }

    private void showOptions(final FilterBarBlockItem item, View anchor) {
        final List<IDNameBean> options = item.getOptions();
        List<String> names = new ArrayList<>();
        for (IDNameBean option : options) {
            names.add(option.getName());
        }
        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(getResources().getColor(R.color.white));
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        final PopupWindow popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.translucent)));
        popupWindow.setOutsideTouchable(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                IDNameBean option = options.get(position);
                setFieldNameValue(item.getFieldName(), option.getName(), option.getID());
            }
        });
        popupWindow.showAsDropDown(this);
    }

    /**
     * Options of the block for fieldName, e.g. once they have been loaded; the chosen value stays.
     */
    public void withParams(String fieldName, List<IDNameBean> params) {
        FilterBarBlockItem item = findBlock(fieldName);
        if (item != null) {
            item.setParamList(params);
        }
    }

    /**
     * Chooses a value for the block of fieldName, e.g. one picked on another screen, and reports
     * it like a choice from the list.
     */
    public void setFieldNameValue(String fieldName, String displayName, String value) {
        FilterBarBlockItem item = findBlock(fieldName);
        if (item == null) {
            return;
        }
        item.setValue(displayName, value);
        mBlockViews.get(mBlocks.indexOf(item)).setText(item.getDisplayName());
        if (mOnValueChangedListener != null) {
            mOnValueChangedListener.onChanged(item.getFieldName(), item.getDataType(), item.getValue());
        }
    }

    private FilterBarBlockItem findBlock(String fieldName) {
        for (FilterBarBlockItem item : mBlocks) {
            if (StringUtils.isEqual(item.getFieldName(), fieldName)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Takes the search conditions (a JSON array of {Name, DisplayName, Value, Operator, DataType,
     * IsTemp}, possibly blank) and returns them with one "=" condition per block that has a value,
     * replacing any condition on the same field.
     */
    public String updateConditions(String conditions) {
        JSONArray result = new JSONArray();
        try {
            if (!StringUtils.isNullOrWhiteSpace(conditions)) {
                JSONArray array = new JSONArray(conditions);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    if (findBlock(object.optString("Name")) == null) {
                        result.put(object);
                    }
                }
            }
            for (FilterBarBlockItem item : mBlocks) {
                if (!StringUtils.isNullOrWhiteSpace(item.getValue())) {
                    JSONObject object = new JSONObject();
                    object.put("Name", item.getFieldName());
                    object.put("DisplayName", item.getDisplayName());
                    object.put("Value", item.getValue());
                    object.put("Operator", "=");
                    object.put("DataType", item.getDataType());
                    object.put("IsTemp", false);
                    result.put(object);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    public void setOnOpenFilterListener(OnOpenFilterListener listener) {
        mOnOpenFilterListener = listener;
    }

    public void setOnValueChangedFilterListener(OnValueChangedListener listener) {
        mOnValueChangedListener = listener;
    }

    public interface OnOpenFilterListener {
        /**
         * Return true when the open has been handled, so no option list drops down.
         */
        boolean onOpen(FilterBarBlockItem item);
    }

    public interface OnValueChangedListener {
        void onChanged(String column, String type, String value);
    }
}
