/*
 * Displays a titled two-column table from a list of IDNameBean: a BaseAdapter feeds a
 * MeasureListView, writing each bean's name into the left cell and its ID into the right. The rows
 * live in the view's own list, which setValue replaces in full before asking the list to notify
 * and lay out again.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题加两列表格：每行左边是名称（IDNameBean 的 name），右边是数量（IDNameBean 的 ID）；
 * 两列的表头由 setName、setCount 给出。
 */
public class CustomIDNameListView extends LinearLayout {
    private TextView tvTitle;
    private TextView tvName;
    private TextView tvCount;
    private MeasureListView lvList;
    private List<IDNameBean> datas;
    private BaseAdapter baseAdapter;

    public CustomIDNameListView(Context context) {
        this(context, null);
    }

    public CustomIDNameListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIDNameListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The list is created before the adapter, which reads it for every count and row.
        datas = new ArrayList<>();
        LayoutInflater.from(context).inflate(R.layout.layout_custom_idname_listview, this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvCount = (TextView) findViewById(R.id.tv_count);
        lvList = (MeasureListView) findViewById(R.id.lv_list);
        baseAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public Object getItem(int position) {
                return datas.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is reused when given, so both cells are rewritten on every call
                // rather than only when a row is inflated.
                View view = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.item_custom_idname, parent, false);
                // The ID is shown as text in the count cell.
                IDNameBean bean = datas.get(position);
                ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getName());
                ((TextView) view.findViewById(R.id.tv_count)).setText(bean.getID());
                return view;
            }
        };
        lvList.setAdapter(baseAdapter);
    }

    public CustomIDNameListView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * 名称列的表头
     */
    public CustomIDNameListView setName(String name) {
        tvName.setText(name);
        return this;
    }

    /**
     * 数量列的表头
     */
    public CustomIDNameListView setCount(String count) {
        tvCount.setText(count);
        return this;
    }

    /**
     * Replaces the rows; the list then measures tall enough for all of them.
     */
    public void setValue(List<IDNameBean> list) {
        // The rows are copied into the view's own list, so later changes to the caller's list do
        // not show; a null list makes addAll throw NullPointerException.
        datas.clear();
        datas.addAll(list);
        baseAdapter.notifyDataSetChanged();
        // A new layout pass lets the list measure again for the new row count.
        lvList.requestLayout();
    }
}
