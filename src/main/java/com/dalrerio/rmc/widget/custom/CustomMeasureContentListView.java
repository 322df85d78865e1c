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

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerousOperationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The safety measures (措施内容) of a dangerous operation: one row per measure group with its items
 * and how each was carried out ("Y" 已落实, "N" 未落实, none yet 未完成) and by which confirming
 * party. Each row has a delete button unless the list is only for viewing (setExamine).
 */
public class CustomMeasureContentListView extends LinearLayout {
    private List<DangerousOperationBean.DetailsBean> datas = new ArrayList<>();
    private boolean examine;

    public CustomMeasureContentListView(Context context) {
        this(context, null);
    }

    public CustomMeasureContentListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMeasureContentListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Shows these measure groups; null shows none. The list is copied.
     */
    public CustomMeasureContentListView setValue(List<DangerousOperationBean.DetailsBean> value) {
        datas = value == null ? new ArrayList<DangerousOperationBean.DetailsBean>() : new ArrayList<>(value);
        refresh();
        return this;
    }

    /**
     * True makes the list view-only: the delete buttons are hidden.
     */
    public CustomMeasureContentListView setExamine(boolean examine) {
        this.examine = examine;
        refresh();
        return this;
    }

    private void refresh() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final DangerousOperationBean.DetailsBean bean : datas) {
            List<String> items = new ArrayList<>();
            if (bean.getGrandsons() != null) {
                for (DangerousOperationBean.DetailsBean.GrandsonsBean item : bean.getGrandsons()) {
                    String text = item.getItemName() + "：" + resultName(item.getMeasureResult());
                    if (!TextUtils.isEmpty(item.getCPName())) {
                        text += "（" + item.getCPName() + "）";
                    }
                    items.add(text);
                }
            }
            View row = inflater.inflate(R.layout.item_custom_operation_user, this, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(bean.getDetailTitle());
            TextView tvContent = row.findViewById(R.id.tv_content);
            tvContent.setText(TextUtils.join("\n", items));
            tvContent.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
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

    private static String resultName(String result) {
        if ("Y".equals(result)) {
            return "已落实";
        } else if ("N".equals(result)) {
            return "未落实";
        }
        return TextUtils.isEmpty(result) ? "未完成" : result;
    }
}
