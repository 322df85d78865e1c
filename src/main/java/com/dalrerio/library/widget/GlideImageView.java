package com.dalrerio.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;

/**
 * Image view that loads its picture from a server path or URL with Glide, optionally with round
 * corners.
 */
public class GlideImageView extends AppCompatImageView {

    private int mRadius;
    private boolean mIsCenterCrop;
    private Path mClipPath;
    private RectF mClipRect;

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A relative server path is made absolute with UrlUtils.combineUrl first; a blank path clears
     * the image.
     */
    public void setImageUrl(String url) {
        if (StringUtils.isNullOrWhiteSpace(url)) {
            Glide.clear(this);
            setImageDrawable(null);
            return;
        }
        if (mIsCenterCrop) {
            Glide.with(getContext()).load(UrlUtils.combineUrl(url)).centerCrop().into(this);
        } else {
            Glide.with(getContext()).load(UrlUtils.combineUrl(url)).into(this);
        }
    }

    /**
     * Corner radius in pixels; 0 draws square corners.
     */
    public GlideImageView setRadius(int radius) {
        mRadius = radius;
        invalidate();
        return this;
    }

    /**
     * Round corners of radius dp when isCornerRadius is true, square corners otherwise.
     */
    public GlideImageView setIsCornerRadius(boolean isCornerRadius, int radius) {
        return setRadius(isCornerRadius ? DisplayUtil.dip2px(getContext(), radius) : 0);
    }

    /**
     * Crops the picture to fill the view; takes effect with the next setImageUrl.
     */
    public GlideImageView setCenterCrop(boolean centerCrop) {
        mIsCenterCrop = centerCrop;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRadius > 0) {
            if (mClipPath == null) {
                mClipPath = new Path();
                mClipRect = new RectF();
            }
            mClipPath.reset();
            mClipRect.set(0, 0, getWidth(), getHeight());
            mClipPath.addRoundRect(mClipRect, mRadius, mRadius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(mClipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
