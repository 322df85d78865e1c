// Stand-in for SmartTable (not served by Maven Central): a view drawing a TableData as a grid
// (optional title and A, B, C row, column titles, one row per object), scrolled by dragging, with
// fixed columns kept in view. A tap selects the cell and calls the column's and the table's
// click listeners.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.selected.BaseSelectFormat;
import com.bin.david.form.data.table.TableData;

import java.util.List;

/**
 * A table view in this stub: setTableData resets selection and scroll, and measureTable reads
 * every column's cells from the row objects, sizing each column to its widest text plus horizontal
 * padding and each row to its tallest cell plus vertical padding. Drags clamp the scroll offsets
 * between zero and the content size less the view size. layoutColumns runs before each draw and
 * tap, placing columns left to right but pinning fixed ones at the left edge after any earlier
 * fixed ones. onDraw paints scrolling columns first and fixed ones over them, each with its letter
 * cell (A to Z, then AA), header and body cells, then the selection. A tap finds the row, then the
 * column with fixed ones tested first, stores the point and cell rect in the provider, and calls
 * the column's listener before the table's. Drawing and taps do nothing while the column count
 * differs from the last measure.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SmartTable<T> extends View {

    private final TableConfig config;
    private final TableProvider provider = new TableProvider();
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CellInfo cellInfo = new CellInfo();
    private TableData<T> tableData;
    private BaseSelectFormat selectFormat = new BaseSelectFormat();

    private int[] widths = new int[0];
    private int[] heights = new int[0];
    private int[] lefts = new int[0];
    private int titleHeight, sequenceHeight, headerHeight, contentWidth, contentHeight;
    private int offsetX, offsetY;
    private int selectedRow = -1, selectedCol = -1;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        config = new TableConfig(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollTable((int) dx, (int) dy);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                click(e.getX(), e.getY());
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableProvider getProvider() {
        return provider;
    }

    public void setSelectFormat(BaseSelectFormat selectFormat) {
        this.selectFormat = selectFormat;
        invalidate();
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        selectedRow = selectedCol = -1;
        offsetX = offsetY = 0;
        notifyDataChanged();
    }

    /** Reads the cells again from the row objects, then measures and redraws. */
    public void notifyDataChanged() {
        measureTable();
        requestLayout();
        invalidate();
    }

    private List<Column> columns() {
        return tableData.getColumns();
    }

    private int rowCount() {
        return tableData.getT() == null ? 0 : tableData.getT().size();
    }

    private int textHeight() {
        Paint.FontMetrics fm = config.getPaint().getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent) + 2 * config.getVerticalPadding();
    }

    private void measureTable() {
        if (tableData == null) return;
        int rows = rowCount();
        int hp = config.getHorizontalPadding();
        int vp = config.getVerticalPadding();
        widths = new int[columns().size()];
        lefts = new int[widths.length];
        heights = new int[rows];
        titleHeight = config.isShowTableTitle() ? textHeight() : 0;
        sequenceHeight = config.isShowXSequence() ? textHeight() : 0;
        headerHeight = textHeight();
        contentWidth = 0;
        for (int c = 0; c < widths.length; c++) {
            Column column = columns().get(c);
            column.fillDatas(tableData.getT());
            int w = (int) Math.ceil(config.getPaint().measureText(String.valueOf(column.getColumnName())));
            for (int r = 0; r < rows; r++) {
                w = Math.max(w, column.getDrawFormat().measureWidth(column, r, config));
                heights[r] = Math.max(heights[r], column.getDrawFormat().measureHeight(column, r, config) + 2 * vp);
            }
            widths[c] = w + 2 * hp;
            contentWidth += widths[c];
        }
        contentHeight = titleHeight + sequenceHeight + headerHeight;
        for (int h : heights) contentHeight += h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    private void scrollTable(int dx, int dy) {
        offsetX = Math.max(0, Math.min(offsetX + dx, contentWidth - getWidth()));
        offsetY = Math.max(0, Math.min(offsetY + dy, contentHeight - getHeight()));
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
    }

    /** Where each column is drawn: scrolled, except that fixed columns stop at the left edge. */
    private void layoutColumns() {
        int x = -offsetX;
        int fixedEdge = 0;
        for (int c = 0; c < widths.length; c++) {
            lefts[c] = x;
            if (columns().get(c).isFixed()) {
                lefts[c] = Math.max(x, fixedEdge);
                fixedEdge = lefts[c] + widths[c];
            }
            x += widths[c];
        }
    }

    private int rowTop(int row) {
        int y = titleHeight + sequenceHeight + headerHeight - offsetY;
        for (int r = 0; r < row; r++) y += heights[r];
        return y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null || widths.length != columns().size()) return;
        layoutColumns();
        if (titleHeight > 0) {
            drawText(canvas, tableData.getTableName(), new Rect(0, -offsetY, getWidth(), titleHeight - offsetY));
        }
        // Scrolling columns first, fixed ones over them.
        for (int pass = 0; pass < 2; pass++) {
            for (int c = 0; c < widths.length; c++) {
                if (columns().get(c).isFixed() == (pass == 1)) drawColumn(canvas, c);
            }
        }
        if (selectedRow >= 0 && selectedRow < heights.length && selectedCol < widths.length) {
            selectFormat.draw(canvas, cellRect(selectedRow, selectedCol), new Rect(0, 0, getWidth(), getHeight()), config);
        }
    }

    private void drawColumn(Canvas canvas, int c) {
        Column column = columns().get(c);
        int left = lefts[c];
        int right = left + widths[c];
        int top = titleHeight - offsetY;
        if (column.isFixed()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            canvas.drawRect(left, top, right, contentHeight - offsetY, paint);
        }
        if (sequenceHeight > 0) {
            drawCellFrame(canvas, new Rect(left, top, right, top + sequenceHeight), 0xFFF5F5F5);
            drawText(canvas, sequenceName(c), new Rect(left, top, right, top + sequenceHeight));
            top += sequenceHeight;
        }
        Rect header = new Rect(left, top, right, top + headerHeight);
        drawCellFrame(canvas, header, 0xFFEEEEEE);
        drawText(canvas, String.valueOf(column.getColumnName()), header);
        for (int r = 0; r < heights.length; r++) {
            Rect rect = cellRect(r, c);
            fillCellInfo(column, r, c);
            int color = config.getContentCellBackgroundFormat() == null ? 0
                    : config.getContentCellBackgroundFormat().getBackGroundColor(cellInfo);
            drawCellFrame(canvas, rect, color);
            column.getDrawFormat().draw(canvas, rect, cellInfo, config);
        }
    }

    private Rect cellRect(int row, int col) {
        int top = rowTop(row);
        return new Rect(lefts[col], top, lefts[col] + widths[col], top + heights[row]);
    }

    private void fillCellInfo(Column column, int row, int col) {
        cellInfo.column = column;
        cellInfo.row = row;
        cellInfo.col = col;
        cellInfo.data = column.getDatas().get(row);
        cellInfo.value = column.format(cellInfo.data);
    }

    /** A, B, ... Z, AA, AB, ... */
    private static String sequenceName(int index) {
        String name = "";
        for (int i = index + 1; i > 0; i = (i - 1) / 26) {
            name = (char) ('A' + (i - 1) % 26) + name;
        }
        return name;
    }

    private void drawCellFrame(Canvas canvas, Rect rect, int fillColor) {
        if (fillColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawRect(rect, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0xFFDDDDDD);
        canvas.drawRect(rect, paint);
    }

    private void drawText(Canvas canvas, String text, Rect rect) {
        Paint p = config.getPaint();
        p.setStyle(Paint.Style.FILL);
        p.setColor(0xFF333333);
        p.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = p.getFontMetrics();
        canvas.drawText(text == null ? "" : text, rect.exactCenterX(), rect.exactCenterY() - (fm.ascent + fm.descent) / 2, p);
    }

    private void click(float x, float y) {
        if (tableData == null || widths.length != columns().size()) return;
        layoutColumns();
        int row = -1;
        for (int r = 0; r < heights.length; r++) {
            int top = rowTop(r);
            if (y >= top && y < top + heights[r]) row = r;
        }
        if (row < 0) return;
        int col = -1;
        // Fixed columns lie over the others, so they are hit first.
        for (int pass = 1; pass >= 0 && col < 0; pass--) {
            for (int c = 0; c < widths.length; c++) {
                if (columns().get(c).isFixed() == (pass == 1) && x >= lefts[c] && x < lefts[c] + widths[c]) col = c;
            }
        }
        if (col < 0) return;
        selectedRow = row;
        selectedCol = col;
        provider.setClickPoint(new PointF(x, y));
        provider.getOperation().setSelectionRect(cellRect(row, col));
        invalidate();
        Column column = columns().get(col);
        Object data = column.getDatas().get(row);
        String value = column.format(data);
        if (column.getOnColumnItemClickListener() != null) {
            column.getOnColumnItemClickListener().onClick(column, value, data, row);
        }
        if (tableData.getOnItemClickListener() != null) {
            tableData.getOnItemClickListener().onClick(column, value, data, col, row);
        }
    }
}
