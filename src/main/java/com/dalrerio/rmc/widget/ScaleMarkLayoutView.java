/*
 * Shows a map image with a text mark for each risk point and lets two fingers zoom it. The image
 * and the marks share the inner layer flContent. Each mark is moved by translation to its point's
 * X and Y fractions of the image size. placeMarks recomputes these positions after setMapPoints
 * and on every layout, so the marks follow the image once it is measured. Zoom scales flContent as
 * a whole. onTouchEvent counts a touch as a click only when no second finger or scale gesture took
 * part.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.RiskMapPointBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 风险地图：一张图片，上面按比例位置标出各风险点的名称；双指可缩放（1～4 倍）。
 */
public class ScaleMarkLayoutView extends FrameLayout {
    private static final float MAX_SCALE = 4f;

    /**
     * 图片和标记一起放在这一层里，缩放时整体缩放，标记始终对准图片上的位置。
     */
    private FrameLayout flContent;
    private GlideImageView givMap;
    /**
     * mMarks.get(i) belongs to mPoints.get(i); setMapPoints rebuilds both together so placeMarks
     * can index them in step.
     */
    private List<RiskMapPointBean> mPoints = new ArrayList<>();
    private List<TextView> mMarks = new ArrayList<>();
    private ScaleGestureDetector mScaleDetector;
    /**
     * The current zoom, kept between 1 and MAX_SCALE. It starts at 1, so the map is never shown
     * smaller than its laid-out size.
     */
    private float mScale = 1f;
    /**
     * 本次触摸是否做过缩放（做过就不算点击）。
     */
    private boolean mScaled;

    public ScaleMarkLayoutView(Context context) {
        this(context, null);
    }

    public ScaleMarkLayoutView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleMarkLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        flContent = new FrameLayout(context);
        givMap = new GlideImageView(context);
        givMap.setAdjustViewBounds(true);
        givMap.setScaleType(ImageView.ScaleType.FIT_XY);
        flContent.addView(givMap, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(flContent, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current zoom by this step's factor and clamps the result. For
                // example, 3.5 × 1.5 = 5.25 becomes 4, and 1.2 × 0.5 = 0.6 becomes 1. Scaling uses
                // the layer's default pivot, its center.
                mScale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                flContent.setScaleX(mScale);
                flContent.setScaleY(mScale);
                return true;
            }
        });
    }

    public ScaleMarkLayoutView setImageUrl(String url) {
        givMap.setImageUrl(url);
        return this;
    }

    /**
     * 换成这些点的标记；null 清空标记。
     */
    public ScaleMarkLayoutView setMapPoints(List<RiskMapPointBean> points) {
        for (TextView mark : mMarks) {
            // Only the old marks are removed; givMap stays in flContent.
            flContent.removeView(mark);
        }
        mMarks.clear();
        // Keeps the caller's list itself rather than a copy, so placeMarks reads its X and Y
        // values at every layout.
        mPoints = points != null ? points : new ArrayList<RiskMapPointBean>();
        for (RiskMapPointBean point : mPoints) {
            TextView mark = new TextView(getContext());
            mark.setText(point.getName());
            mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(getResources().getColor(R.color.color_risk_big));
            mMarks.add(mark);
            // Added after givMap, so the FrameLayout draws the marks above the image.
            flContent.addView(mark, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Places the marks at once. Before the image is laid out its size is 0, so the marks sit
        // at the top left until onLayout calls placeMarks again.
        placeMarks();
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the children are laid out, so givMap's width and height are current.
        placeMarks();
    }

    /**
     * 标记的左上角放在图片宽、高乘以点的比例处。
     */
    private void placeMarks() {
        int width = givMap.getWidth();
        int height = givMap.getHeight();
        for (int i = 0; i < mMarks.size(); i++) {
            // For example, an image 800 wide with a point X of 0.25 puts the mark's left edge at
            // 200 pixels, in the layer's unscaled coordinates.
            mMarks.get(i).setTranslationX((float) (width * mPoints.get(i).getX()));
            mMarks.get(i).setTranslationY((float) (height * mPoints.get(i).getY()));
        }
    }

    /**
     * 双指缩放；单指轻点（没有缩放）算作点击，本身没有点击监听时交给外层页面处理。
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below already reflects this event.
        mScaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch starts out as not zoomed.
            mScaled = false;
        } else if (event.getPointerCount() > 1 || mScaleDetector.isInProgress()) {
            // Any second finger marks the whole touch as a zoom, even if the scale gesture never
            // starts.
            mScaled = true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !mScaled) {
            // A tap ends here only if no second finger took part since ACTION_DOWN.
            performClick();
        }
        // Claims every event, so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    @Override
    public boolean performClick() {
        // With no click listener of its own, the view passes the click to its parent's
        // performClick, so the page around the map can react to taps.
        if (!hasOnClickListeners() && getParent() instanceof View) {
            return ((View) getParent()).performClick();
        }
        return super.performClick();
    }
}
