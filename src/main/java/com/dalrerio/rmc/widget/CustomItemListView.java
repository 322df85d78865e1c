/*
 * Shows a titled, optionally required list of training courses as rows built directly into a
 * LinearLayout container instead of through an adapter. setValue copies the courses, refresh
 * rebuilds every row from that copy, and each row's delete button removes its course and rebuilds
 * again. The add button of the shared layout is hidden, so rows can only be removed here.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The course list (培训内容) of a training plan: one row per training resource, each with a delete
 * button.
 */
public class CustomItemListView extends LinearLayout {
    private TextView tvTitle;
    private LinearLayout llContainer;
    /**
     * The view's own copy of the courses; getValue returns it with the deleted ones removed.
     */
    private List<TrainingResBean> datas = new ArrayList<>();
    private String title;
    private boolean mustInput;

    public CustomItemListView(Context context) {
        this(context, null);
    }

    public CustomItemListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomItemListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_custom_item_listview, this);
        tvTitle = findViewById(R.id.tv_title);
        llContainer = findViewById(R.id.ll_container);
        // The shared layout has an add button; hiding it leaves deleting as the only edit.
        findViewById(R.id.tv_add).setVisibility(View.GONE);
    }

    public CustomItemListView setTitle(String title) {
        this.title = title;
        setTitleCore();
        return this;
    }

    /**
     * Marks the list as required: its title gets a red "*".
     */
    public CustomItemListView mustInput() {
        mustInput = true;
        // Works in either order with setTitle, since both re-render the title; until a title is
        // set no star is shown.
        setTitleCore();
        return this;
    }

    /**
     * Shows these courses; null shows none. The list is copied.
     */
    public CustomItemListView setValue(List<TrainingResBean> value) {
        // Copying means deletes here never change the caller's list; the result is read back
        // through getValue.
        datas = value == null ? new ArrayList<TrainingResBean>() : new ArrayList<>(value);
        refresh();
        return this;
    }

    public List<TrainingResBean> getValue() {
        return datas;
    }

    private void setTitleCore() {
        // Example: title "培训内容" (4 chars) becomes "培训内容*" with the span covering index 4 to 5,
        // coloring only the star.
        if (mustInput && title != null) {
            SpannableString sp = new SpannableString(title + "*");
            sp.setSpan(new ForegroundColorSpan(Color.RED), title.length(), title.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(sp);
        } else {
            tvTitle.setText(title);
        }
    }

    private void refresh() {
        // All rows are thrown away and rebuilt on each change, so row order always matches datas.
        llContainer.removeAllViews();
        for (final TrainingResBean bean : datas) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_operation_user, llContainer, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(bean.getResName());
            // The row layout is shared with other lists; only its name line is used here.
            row.findViewById(R.id.tv_content).setVisibility(View.GONE);
            row.findViewById(R.id.iv_delete).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the first course equal to this bean, then rebuilds the rows.
                    datas.remove(bean);
                    refresh();
                }
            });
            llContainer.addView(row);
        }
    }
}
