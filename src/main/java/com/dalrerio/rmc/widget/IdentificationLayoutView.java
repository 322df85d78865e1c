/*
 * Picker box for a single identification image. State is only the three strings mType, mTag and
 * mName plus the delete listener. The setters for type, tag and listener return this so they can
 * be chained. clear() is the one way back to the empty look, and it is used both at construction
 * and on delete.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.riskcontrol.RiskIdentificationChooseListActivity;

/**
 * 单个标识图片的选择框：点图片打开标识库选择页（带 setType 的类型和 setTag 的 tag），
 * 选择结果由宿主页面收到后用 setText/setImageUrl 显示；删除时清空并通知 OnItemDeletedListener。
 */
public class IdentificationLayoutView extends LinearLayout implements View.OnClickListener {
    private GlideImageView givImage;
    private TextView tvName;
    private TextView tvDelete;
    /**
     * mType and mTag go into the launch bundle as they are, so they are null there until setType
     * and setTag are called.
     */
    private String mType;
    private String mTag;
    private String mName;
    private OnItemDeletedListener onItemDeletedListener;

    public IdentificationLayoutView(Context context) {
        this(context, null);
    }

    public IdentificationLayoutView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentificationLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_identification_view, this);
        givImage = (GlideImageView) findViewById(R.id.giv_image);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        givImage.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        // Starts in the empty state: placeholder image, prompt text and no delete link.
        clear();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.giv_image) {
            Bundle bundle = new Bundle();
            bundle.putString("type", mType);
            bundle.putString("tag", mTag);
            ActivityUtils.launchActivity(getContext(), RiskIdentificationChooseListActivity.class, bundle);
        } else if (v.getId() == R.id.tv_delete) {
            // Read before clear(), which nulls mName, so the listener gets the name that was
            // shown.
            String name = mName;
            clear();
            if (onItemDeletedListener != null) {
                onItemDeletedListener.onDelete(name);
            }
        }
    }

    /**
     * Resets the image as well, unlike setText, which leaves the image as it is.
     */
    private void clear() {
        mName = null;
        givImage.setImageResource(R.drawable.image_choose_attach);
        tvName.setText("点击选择标识");
        tvDelete.setVisibility(View.GONE);
    }

    /**
     * 打开选择页时作为 "type" 传入的标识类型。
     */
    public IdentificationLayoutView setType(String type) {
        mType = type;
        return this;
    }

    /**
     * 选择结果事件带回的 tag，宿主页面据此认出是本选择框的结果。
     */
    public IdentificationLayoutView setTag(String tag) {
        // Takes a String, so a String argument resolves to this overload rather than to
        // View.setTag(Object), and the view's own tag is left unchanged.
        mTag = tag;
        return this;
    }

    public IdentificationLayoutView setOnItemDeletedListener(OnItemDeletedListener listener) {
        onItemDeletedListener = listener;
        return this;
    }

    /**
     * 显示选中标识的名称；有名称时出现删除按钮。
     */
    public void setText(String name) {
        mName = name;
        tvName.setText(StringUtils.emptyOrDefault(name, ""));
        // A null or blank name hides the delete link. The text then shows empty rather than the
        // prompt, and any image set earlier stays.
        tvDelete.setVisibility(StringUtils.isNullOrWhiteSpace(name) ? View.GONE : View.VISIBLE);
    }

    public void setImageUrl(String url) {
        // Only changes the image; mName and the delete link stay as setText left them.
        givImage.setImageUrl(url);
    }

    public interface OnItemDeletedListener {
        void onDelete(String name);
    }
}
