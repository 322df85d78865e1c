package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.utils.DensityUtils;

/**
 * 工具栏单元格：2x2 四个按钮，左上插入行、右上移除行、左下上移、右下下移。
 * The quadrants match the button codes ToolBarColumn works out from the tap point (0 top-left,
 * 1 top-right, 2 bottom-left, 3 bottom-right).
 */
public class ToolBarDrawFormat<T> implements IDrawFormat<T> {

    private static final String[] BUTTONS = {"+", "−", "↑", "↓"};
    private static final int[] COLORS = {0xFF1E88E5, 0xFFE53935, 0xFF666666, 0xFF666666};

    /**
     * Side of one button in px; the cell is two buttons wide and two high.
     */
    private final int buttonSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ToolBarDrawFormat(Context context) {
        buttonSize = DensityUtils.dp2px(context, 24);
        paint.setTextSize(DensityUtils.dp2px(context, 16));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        return buttonSize * 2;
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        return buttonSize * 2;
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        float centerX = rect.left + (rect.right - rect.left) / 2f;
        float centerY = rect.top + (rect.bottom - rect.top) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < BUTTONS.length; i++) {
            // Left column for 0 and 2, top row for 0 and 1.
            float x = (i % 2 == 0) ? (rect.left + centerX) / 2 : (centerX + rect.right) / 2;
            float y = (i < 2) ? (rect.top + centerY) / 2 : (centerY + rect.bottom) / 2;
            paint.setColor(COLORS[i]);
            c.drawText(BUTTONS[i], x, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
