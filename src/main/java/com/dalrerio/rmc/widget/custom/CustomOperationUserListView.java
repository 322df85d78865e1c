package com.dalrerio.rmc.widget.custom;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeOperationUserAddActivity;
import com.dalrerio.rmc.entity.DangerousOperationApplyBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * List of the operation personnel of a construction project or dangerous operation: one row per
 * person with name, mobile, person and activity type and certificate, each with a delete button,
 * and 添加 below them, unless the list is only for viewing (setExamine). It can also list the
 * units of a cross operation (setApplyValue).
 */
public class CustomOperationUserListView extends LinearLayout {
    /**
     * The view's own copy of the persons; a delete removes the person here and then reports it
     * through OnDelete, so the caller can remove it from its record too.
     */
    private List<DangerousOperationApplyBean.DetailsBean2> datas = new ArrayList<>();
    private List<DangerousOperationApplyBean.DetailsBean> units = new ArrayList<>();
    private List<IDNameBean> userTypes;
    private List<IDNameBean> activityTypes;
    private String enterpriseCode;
    private String type;
    private boolean examine;
    private OnDelete onDelete;

    public CustomOperationUserListView(Context context) {
        this(context, null);
    }

    public CustomOperationUserListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOperationUserListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * The enterprise the persons belong to.
     */
    public CustomOperationUserListView setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
        return this;
    }

    /**
     * The person types (ID and name), used to show each person's type by name.
     */
    public CustomOperationUserListView setUserType(List<IDNameBean> userTypes) {
        this.userTypes = userTypes;
        refresh();
        return this;
    }

    /**
     * The activity types (ID and name), used to show each person's activity by name.
     */
    public CustomOperationUserListView setActivityType(List<IDNameBean> activityTypes) {
        this.activityTypes = activityTypes;
        refresh();
        return this;
    }

    /**
     * Shows these persons; null shows none. The list is copied.
     */
    public CustomOperationUserListView setValue(List<DangerousOperationApplyBean.DetailsBean2> value) {
        datas = value == null ? new ArrayList<DangerousOperationApplyBean.DetailsBean2>() : new ArrayList<>(value);
        refresh();
        return this;
    }

    /**
     * Shows the units of a cross operation, with their contact persons; null shows none.
     */
    public CustomOperationUserListView setApplyValue(List<DangerousOperationApplyBean.DetailsBean> value) {
        units = value == null ? new ArrayList<DangerousOperationApplyBean.DetailsBean>() : new ArrayList<>(value);
        refresh();
        return this;
    }

    /**
     * The tag of the screen that owns the list.
     */
    public CustomOperationUserListView setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * True makes the list view-only: the delete buttons are hidden.
     */
    public CustomOperationUserListView setExamine(boolean examine) {
        this.examine = examine;
        refresh();
        return this;
    }

    public void setOnDelete(OnDelete onDelete) {
        this.onDelete = onDelete;
    }

    private void refresh() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final DangerousOperationApplyBean.DetailsBean2 bean : datas) {
            List<String> contents = new ArrayList<>();
            addPart(contents, "人员类型", nameOf(userTypes, bean.getUserType()));
            addPart(contents, "作业类型", nameOf(activityTypes, bean.getActivityType()));
            addPart(contents, "证书", bean.getCertificate());
            addPart(contents, "证书编号", bean.getCertificateNumber());
            View row = addRow(inflater, join(bean.getChnName(), bean.getMobile()), TextUtils.join("  ", contents));
            ImageView ivDelete = row.findViewById(R.id.iv_delete);
            ivDelete.setVisibility(examine ? View.GONE : View.VISIBLE);
            ivDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    datas.remove(bean);
                    refresh();
                    if (onDelete != null) {
                        onDelete.onClick(bean);
                    }
                }
            });
        }
        for (DangerousOperationApplyBean.DetailsBean unit : units) {
            List<String> contents = new ArrayList<>();
            addPart(contents, "联系人", join(unit.getChnName(), unit.getMobile()));
            addPart(contents, "作业内容", unit.getOperationContent());
            View row = addRow(inflater, unit.getOperationUnit(), TextUtils.join("  ", contents));
            row.findViewById(R.id.iv_delete).setVisibility(View.GONE);
        }
        // Unless view-only, 添加 opens the add screen with what the list holds; the person comes
        // back to the owning form as a FireOperationAddEvent.
        if (!examine) {
            TextView add = new TextView(getContext());
            add.setText("添加");
            int padding = DisplayUtil.dip2px(getContext(), 10);
            add.setPadding(padding, padding, padding, padding);
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putString("EnterpriseCode", enterpriseCode);
                    bundle.putSerializable("userType", (Serializable) userTypes);
                    bundle.putSerializable("ActivityType", (Serializable) activityTypes);
                    bundle.putSerializable("details2", (Serializable) datas);
                    ActivityUtils.launchActivity(getContext(), ConstructSafeOperationUserAddActivity.class, bundle);
                }
            });
            addView(add);
        }
    }

    private View addRow(LayoutInflater inflater, String name, String content) {
        View row = inflater.inflate(R.layout.item_custom_operation_user, this, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(name);
        TextView tvContent = row.findViewById(R.id.tv_content);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        addView(row);
        return row;
    }

    private static void addPart(List<String> parts, String title, String value) {
        if (!TextUtils.isEmpty(value)) {
            parts.add(title + "：" + value);
        }
    }

    private static String join(String first, String second) {
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        return TextUtils.isEmpty(first) ? second : first + " " + second;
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

    /**
     * Told about each person deleted from the list.
     */
    public interface OnDelete {
        void onClick(DangerousOperationApplyBean.DetailsBean2 bean);
    }
}
