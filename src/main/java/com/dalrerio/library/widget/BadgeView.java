/*
 * The constructor styles the text view as a badge and keeps one GradientDrawable so that its
 * colour can be changed later. setBadgePosition and setBadgeMargin both store their values and
 * then call applyPosition, which rewrites the FrameLayout.LayoutParams from all of the stored
 * values. As a result, position and margins can be set in either order.
 */
package com.dalrerio.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalrerio.library.commons.DisplayUtil;

/**
 * Small count badge: white text on a round coloured background (red unless set). Hidden until
 * show(); inside a FrameLayout, setBadgePosition and setBadgeMargin place it in a corner.
 */
public class BadgeView extends AppCompatTextView {

    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    /**
     * Any value other than the four non-default constants falls to the default branch of
     * applyPosition and is placed top right.
     */
    private int mBadgePosition = POSITION_TOP_RIGHT;
    /**
     * Horizontal and vertical margins in pixels, measured from the edges the badge is aligned to.
     */
    private int mHorizontalMargin;
    private int mVerticalMargin;
    private GradientDrawable mBackground;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackground = new GradientDrawable();
        // Kept in a field so setBadgeBackgroundColor can recolour this same drawable instead of
        // replacing the background.
        mBackground.setCornerRadius(DisplayUtil.dip2px(context, 8));
        mBackground.setColor(Color.RED);
        setBackground(mBackground);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int padding = DisplayUtil.dip2px(context, 4);
        // Padding on the sides only, so longer counts widen the badge past the 16dp minimum while
        // its height follows the text.
        setPadding(padding, 0, padding, 0);
        setMinWidth(DisplayUtil.dip2px(context, 16));
        setVisibility(GONE);
    }

    public void setBadgeBackgroundColor(int color) {
        mBackground.setColor(color);
        invalidate();
    }

    /**
     * One of the POSITION_ constants; used when the badge sits in a FrameLayout.
     */
    public void setBadgePosition(int position) {
        mBadgePosition = position;
        applyPosition();
    }

    public void setBadgeMargin(int horizontal, int vertical) {
        mHorizontalMargin = horizontal;
        mVerticalMargin = vertical;
        applyPosition();
    }

    private void applyPosition() {
        ViewGroup.LayoutParams params = getLayoutParams();
        // With no params yet, or a parent other than FrameLayout, nothing happens. Nothing
        // reapplies the stored values later, so set position and margins after the badge has been
        // added to its FrameLayout.
        if (!(params instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) params;
        switch (mBadgePosition) {
            case POSITION_TOP_LEFT:
                lp.gravity = Gravity.LEFT | Gravity.TOP;
                // Margins apply only on the two aligned sides. For example, margins (5, 3) at top
                // left place the badge 5px from the left edge and 3px from the top.
                lp.setMargins(mHorizontalMargin, mVerticalMargin, 0, 0);
                break;
            case POSITION_BOTTOM_LEFT:
                lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
                lp.setMargins(mHorizontalMargin, 0, 0, mVerticalMargin);
                break;
            case POSITION_BOTTOM_RIGHT:
                lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                lp.setMargins(0, 0, mHorizontalMargin, mVerticalMargin);
                break;
            case POSITION_CENTER:
                lp.gravity = Gravity.CENTER;
                lp.setMargins(0, 0, 0, 0);
                break;
            default:
                // Covers POSITION_TOP_RIGHT as well as any unknown position value.
                lp.gravity = Gravity.RIGHT | Gravity.TOP;
                lp.setMargins(0, mVerticalMargin, mHorizontalMargin, 0);
                break;
        }
        // Setting the params again makes the view request a new layout, so the new gravity and
        // margins take effect.
        setLayoutParams(lp);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
