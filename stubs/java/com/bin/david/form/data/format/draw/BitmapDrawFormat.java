// Stand-in for SmartTable's BitmapDrawFormat (not served by Maven Central): draws the bitmap that
// getBitmap gives for a cell, scaled into a width x height box in the cell's centre.
package com.bin.david.form.data.format.draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;

public abstract class BitmapDrawFormat<T> implements IDrawFormat<T> {

    private final int imageWidth;
    private final int imageHeight;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BitmapDrawFormat(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    /** The bitmap of one cell, or null to leave it empty. */
    protected abstract Bitmap getBitmap(T t, String value, int position);

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        return imageWidth;
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        return imageHeight;
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Bitmap bitmap = getBitmap(cellInfo.data, cellInfo.value, cellInfo.row);
        if (bitmap == null) return;
        int left = rect.centerX() - imageWidth / 2;
        int top = rect.centerY() - imageHeight / 2;
        c.drawBitmap(bitmap, null, new Rect(left, top, left + imageWidth, top + imageHeight), paint);
    }
}
