package com.dalrerio.library.widget.fillEditText;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

/**
 * Draws a blank of a fill-in text as an underline at least as wide as the blank it replaces,
 * with the text filled in so far (mText) written on it.
 */
public class ReplaceSpan extends ReplacementSpan {

    /**
     * Text filled into the blank; "" while empty.
     */
    public String mText = "";
    /**
     * Width drawn at the last layout, in pixels.
     */
    public float mWidth;

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        mWidth = Math.max(paint.measureText(text, start, end), paint.measureText(mText));
        return (int) mWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(mText, x, y, paint);
        canvas.drawLine(x, y + 2, x + mWidth, y + 2, paint);
    }

    public interface OnClick {
        void OnClick(TextView mTv, int position, ReplaceSpan span);
    }
}
