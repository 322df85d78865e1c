// Stand-in for SmartTable's BaseSelectFormat (not served by Maven Central): draws the highlight
// of the selected (last tapped) cell.
package com.bin.david.form.data.format.selected;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;

public class BaseSelectFormat {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param rect                   the selected cell
     * @param originalBackgroundRect the area the table is shown in
     */
    public void draw(Canvas c, Rect rect, Rect originalBackgroundRect, TableConfig config) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x332196F3);
        c.drawRect(rect, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(0xFF2196F3);
        c.drawRect(rect, paint);
    }
}
