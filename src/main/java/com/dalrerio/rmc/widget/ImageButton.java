/*
 * Is a compound button made of an icon and a text label inside a LinearLayout. init inflates the
 * widget layout into this view, looks up the root, image and text views, and applies the styled
 * attributes given in XML. The setters then change the label, icon, colour or line mode at
 * runtime.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.R;

public class ImageButton extends LinearLayout {
    protected LinearLayout mRootView;
    protected ImageView mIvImage;
    protected TextView mTvText;

    public ImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_image_button, this);
        mRootView = (LinearLayout) findViewById(R.id.root_view);
        mIvImage = (ImageView) findViewById(R.id.iv_image);
        mTvText = (TextView) findViewById(R.id.tv_text);

        // The reads below use positional indexes into the R.styleable.ImageButton array with
        // fallback values. A missing text size falls back to 14, applied in dip units.
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.ImageButton, 0, 0);

        int drawableRes = t.getResourceId(3, 0);
        String text = t.getString(6);
        String hint = t.getString(2);
        int textSize = t.getInteger(9, 14);
        int buttonTextColor = t.getResourceId(7, 0);

        mIvImage.setImageResource(drawableRes);
        mTvText.setText(text);
        mTvText.setHint(hint);
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        // A colour is applied only for a positive resource id, so with the default 0 the text
        // keeps the colour from the layout.
        if (buttonTextColor > 0) {
            mTvText.setTextColor(getResources().getColor(buttonTextColor));
        }

        // recycle must come after all the reads, because the TypedArray cannot be used once it is
        // released.
        t.recycle();
    }

    public void setText(String text) {
        mTvText.setText(StringUtils.emptyOrDefault(text, ""));
    }

    public void setTextColor(@ColorInt int color) {
        mTvText.setTextColor(color);
    }

    public void setText(SpannableString text) {
        mTvText.setText(text);
    }

    public void setIcon(int resId) {
        mIvImage.setImageResource(resId);
    }

    /**
     * Limits the label to maxLines and marks the cut-off text with an ellipsis at the end.
     */
    public void setMaxLines(int maxLines) {
        mTvText.setMaxLines(maxLines);
        mTvText.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * 设置是否单行显示
     *
     * @param singleLine
     */
    public ImageButton setSingleLine(boolean singleLine) {
        // Resets the root to wrap content in both directions and clears any ellipsis, so calling
        // this after setMaxLines removes its END ellipsis. It returns this so calls can be
        // chained.
        mRootView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTvText.setSingleLine(singleLine);
        mTvText.setEllipsize(null);
        return this;
    }
}
