/*
 * Keeps a titled list of file rows for a training record, built directly into a LinearLayout and
 * rebuilt by refresh after each change. The add button opens the shared attachment list with this
 * view's type; while the view is attached to a window it is registered on the default EventBus,
 * and each CommonAttachEvent whose type matches is turned into a FileBaseBean and appended.
 * setType has to be called before adding, because with a null type every event is ignored.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.entity.FileBaseBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.event.CommonAttachEvent;

/**
 * The files of a training record (培训记录 / 考核记录): one row per file with a delete button, and
 * "添加" to pick one from the attachment list. The type names the list, so a picked attachment
 * (CommonAttachEvent of that type) goes to the list that asked for it.
 */
public class CustomTrainRecordItemListView extends LinearLayout {
    private TextView tvTitle;
    private LinearLayout llContainer;
    private List<FileBaseBean> datas = new ArrayList<>();
    private String type;

    public CustomTrainRecordItemListView(Context context) {
        this(context, null);
    }

    public CustomTrainRecordItemListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTrainRecordItemListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_custom_item_listview, this);
        tvTitle = findViewById(R.id.tv_title);
        llContainer = findViewById(R.id.ll_container);
        findViewById(R.id.tv_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type goes out under the extra "type"; it is null if setType was never
                // called.
                ActivityUtils.launchActivity(getContext(), CommonAttachListActivity.class, "type", type);
            }
        });
    }

    public CustomTrainRecordItemListView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public CustomTrainRecordItemListView setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Shows these files; null shows none. The list is copied.
     */
    public CustomTrainRecordItemListView setValue(List<FileBaseBean> value) {
        // Copying means deletes and added files never change the caller's list; the result is read
        // back through getValue.
        datas = value == null ? new ArrayList<FileBaseBean>() : new ArrayList<>(value);
        refresh();
        return this;
    }

    public List<FileBaseBean> getValue() {
        return datas;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checked first because EventBus refuses to register the same subscriber twice, and a view
        // can be attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistered on detach, so attachments picked while the view is detached never reach it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CommonAttachEvent event) {
        if (type == null || !type.equals(event.getType())) {
            return;
        }
        FileBaseBean file = new FileBaseBean();
        // The file name is the attachment name joined with its extension passed through
        // StringUtils.isEmptyValue; the attachment path becomes the file path.
        file.setFileName(event.getBean().getAttName() + StringUtils.isEmptyValue(event.getBean().getAttExt()));
        file.setFilePath(event.getBean().getAttFilePath());
        // Appended without a duplicate check, so picking the same attachment twice gives two rows.
        datas.add(file);
        refresh();
    }

    private void refresh() {
        llContainer.removeAllViews();
        for (final FileBaseBean bean : datas) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_operation_user, llContainer, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(bean.getFileName());
            row.findViewById(R.id.tv_content).setVisibility(View.GONE);
            row.findViewById(R.id.iv_delete).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the first file equal to this bean, then rebuilds the rows.
                    datas.remove(bean);
                    refresh();
                }
            });
            llContainer.addView(row);
        }
    }
}
