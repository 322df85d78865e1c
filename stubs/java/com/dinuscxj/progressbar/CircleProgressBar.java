// Stand-in for CircleProgressBar (not served by Maven Central): a ring filled clockwise from the
// top by progress out of 100, with the percentage in the middle.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws inside the largest centred square, inset by a 4dp stroke: a faint full ring, then a blue
 * arc of progress × 3.6 degrees (25 gives 90), with the text sized a fifth of the square.
 */
public class CircleProgressBar extends View {

    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 4 * density;
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0x33FFFFFF);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFF2196F3);
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 5);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(progress + "%", oval.centerX(), oval.centerY() - (fm.ascent + fm.descent) / 2, paint);
    }
}
