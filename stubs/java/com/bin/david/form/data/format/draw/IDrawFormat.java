// Stand-in for SmartTable's IDrawFormat (not served by Maven Central): measures and draws the
// cells of a column. position is the row; the column's data is column.getDatas().
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;

public interface IDrawFormat<T> {

    int measureWidth(Column<T> column, int position, TableConfig config);

    int measureHeight(Column<T> column, int position, TableConfig config);

    /** rect is the whole cell, in view coordinates. */
    void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config);
}
