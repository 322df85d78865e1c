/*
 * Round avatar image that starts with the default head picture and falls back to it whenever a
 * blank URL is given.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;

/**
 * 圆形头像：按地址加载用户头像，地址为空时显示默认头像。
 */
public class HeadView extends GlideImageView {

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCenterCrop(true);
        // Shown from construction until setImageUrl is called.
        setImageResource(R.drawable.head_default);
    }

    @Override
    public void setImageUrl(String url) {
        super.setImageUrl(url);
        // Runs after the super call, so for a blank URL the default picture is the last image set.
        if (StringUtils.isNullOrWhiteSpace(url)) {
            setImageResource(R.drawable.head_default);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius is half the shorter side, recomputed on every size change; for example, 120
        // by 80 gives a radius of 40.
        setRadius(Math.min(w, h) / 2);
    }
}
