/*
 * Shows a list of inspectors inside a MeasureListView, one row each with a display name and a
 * company count. The layout and a single adapter over the view's own datas list are built once in
 * the constructor. setValue refills that list and tells the adapter to redraw. A row tap is passed
 * on as the row position to the OnItemClickListener, if one is set, and that position indexes the
 * list last given to setValue.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.FlScreenEntityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查人员表格：每行一个检查人员（姓名、检查企业数），点行把行号交给 OnItemClickListener。
 */
public class CustomUserListView extends LinearLayout {
    private MeasureListView lvList;
    /**
     * Owned by this view and never replaced, so the adapter built in initView keeps reading the
     * current rows; only its contents change.
     */
    private List<FlScreenEntityBean.UserListBean> datas;
    private BaseAdapter baseAdapter;
    private OnItemClickListener mOnItemClickListener;

    public CustomUserListView(Context context) {
        this(context, null);
    }

    public CustomUserListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomUserListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        datas = new ArrayList<>();
        LayoutInflater.from(context).inflate(R.layout.layout_custom_user_listview, this);
        lvList = (MeasureListView) findViewById(R.id.lv_list);
        // The adapter reads datas directly, so datas must change only together with
        // notifyDataSetChanged, as setValue does.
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
                // The row position doubles as the id, so the same id can refer to a different
                // inspector after setValue.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled row view when the list offers one; otherwise it inflates a
                // new row without attaching it, because the list attaches it itself.
                View view = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.item_custom_idname, parent, false);
                // A missing enterprise count is shown as "0".
                FlScreenEntityBean.UserListBean bean = datas.get(position);
                // The account stands in for a missing Chinese name.
                ((TextView) view.findViewById(R.id.tv_name)).setText(StringUtils.emptyOrDefault(bean.getCheckChnName(), bean.getCheckUserName()));
                ((TextView) view.findViewById(R.id.tv_count)).setText(StringUtils.emptyOrDefault(bean.getTotalEnterpriseCnt(), "0"));
                return view;
            }
        };
        lvList.setAdapter(baseAdapter);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps made before a listener is set are dropped. The listener gets only the
                // position, which it looks up in the list given to setValue.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });
    }

    /**
     * Replaces the rows; positions passed to the listener index this list.
     */
    public void setValue(List<FlScreenEntityBean.UserListBean> list) {
        // Copies the caller's items into datas, so later changes to the caller's list do not reach
        // the rows. A null list makes addAll throw.
        datas.clear();
        datas.addAll(list);
        baseAdapter.notifyDataSetChanged();
        // Asks for a new layout pass after the row count changes, so the view's size is measured
        // again.
        lvList.requestLayout();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
