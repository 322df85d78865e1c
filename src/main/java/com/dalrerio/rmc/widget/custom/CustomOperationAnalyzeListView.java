package com.dalrerio.rmc.widget.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerousOperationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The operation analysis (作业分析) of a dangerous operation: one row per analysis with who made it
 * and when, the activity side, the result and its analysis points. Each row has a delete button
 * unless the list is only for viewing (setExamine).
 */
public class CustomOperationAnalyzeListView extends LinearLayout {
    private List<DangerousOperationBean.Details3Bean> datas = new ArrayList<>();
    private List<IDNameBean> activityTypes;
    private boolean examine;

    public CustomOperationAnalyzeListView(Context context) {
        this(context, null);
    }

    public CustomOperationAnalyzeListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOperationAnalyzeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * The activity sides (ID and name), used to show each analysis' side by name.
     */
    public CustomOperationAnalyzeListView setActivityType(List<IDNameBean> activityTypes) {
        this.activityTypes = activityTypes;
        refresh();
        return this;
    }

    /**
     * Shows these analyses; null shows none. The list is copied.
     */
    public CustomOperationAnalyzeListView setValue(List<DangerousOperationBean.Details3Bean> value) {
        datas = value == null ? new ArrayList<DangerousOperationBean.Details3Bean>() : new ArrayList<>(value);
        refresh();
        return this;
    }

    /**
     * True makes the list view-only: the delete buttons are hidden.
     */
    public CustomOperationAnalyzeListView setExamine(boolean examine) {
        this.examine = examine;
        refresh();
        return this;
    }

    private void refresh() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final DangerousOperationBean.Details3Bean bean : datas) {
            List<String> contents = new ArrayList<>();
            addPart(contents, "作业方", nameOf(activityTypes, bean.getActivityType()));
            addPart(contents, "分析结果", bean.getAnalysisResult());
            if (bean.getGrandsons() != null) {
                for (DangerousOperationBean.Details3Bean.GrandsonsBean point : bean.getGrandsons()) {
                    List<String> parts = new ArrayList<>();
                    addPart(parts, "分析项", point.getAnalysisName());
                    addPart(parts, "标准", point.getAnalysisStandard());
                    addPart(parts, "分析点", point.getAnalysisPointName());
                    addPart(parts, "描述", point.getAnalysisDescription());
                    contents.add(TextUtils.join("  ", parts));
                }
            }
            View row = inflater.inflate(R.layout.item_custom_operation_user, this, false);
            String name = bean.getAnalysisChnName();
            if (!TextUtils.isEmpty(bean.getAnalysisDate())) {
                name = TextUtils.isEmpty(name) ? bean.getAnalysisDate() : name + " " + bean.getAnalysisDate();
            }
            ((TextView) row.findViewById(R.id.tv_name)).setText(name);
            TextView tvContent = row.findViewById(R.id.tv_content);
            tvContent.setText(TextUtils.join("\n", contents));
            tvContent.setVisibility(contents.isEmpty() ? View.GONE : View.VISIBLE);
            ImageView ivDelete = row.findViewById(R.id.iv_delete);
            ivDelete.setVisibility(examine ? View.GONE : View.VISIBLE);
            ivDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    datas.remove(bean);
                    refresh();
                }
            });
            addView(row);
        }
    }

    private static void addPart(List<String> parts, String title, String value) {
        if (!TextUtils.isEmpty(value)) {
            parts.add(title + "：" + value);
        }
    }

    /**
     * The name of the entry with this ID, or the ID itself when the list has no such entry.
     */
    private static String nameOf(List<IDNameBean> list, String id) {
        if (list != null) {
            for (IDNameBean item : list) {
                if (TextUtils.equals(item.getID(), id)) {
                    return item.getName();
                }
            }
        }
        return id;
    }
}
