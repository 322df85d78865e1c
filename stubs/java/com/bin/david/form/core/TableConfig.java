// Stand-in for SmartTable's TableConfig (not served by Maven Central): how a SmartTable is drawn.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Paint;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.utils.DensityUtils;

public class TableConfig {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int verticalPadding;
    private final int horizontalPadding;
    private boolean showXSequence = true;
    private boolean showTableTitle = true;
    private BaseCellBackgroundFormat<CellInfo> contentCellBackgroundFormat;

    TableConfig(Context context) {
        paint.setTextSize(context.getResources().getDisplayMetrics().scaledDensity * 13);
        verticalPadding = DensityUtils.dp2px(context, 10);
        horizontalPadding = DensityUtils.dp2px(context, 10);
    }

    /** Space above and below the content of every cell. */
    public TableConfig setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        return this;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    /** Whether a row of column letters (A, B, C...) is shown above the column titles. */
    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    boolean isShowXSequence() {
        return showXSequence;
    }

    /** Whether the table's name is shown above it. */
    public TableConfig setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
        return this;
    }

    boolean isShowTableTitle() {
        return showTableTitle;
    }

    public TableConfig setContentCellBackgroundFormat(BaseCellBackgroundFormat<CellInfo> format) {
        this.contentCellBackgroundFormat = format;
        return this;
    }

    BaseCellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }

    /** Paint for text; formats set their own style and colour before use. */
    public Paint getPaint() {
        return paint;
    }
}
