/*
 * A fixed SmartTable column whose cells are drawn by ToolBarDrawFormat and whose taps become
 * tool-button events. On a tap, the column listener reads the table's current selection rectangle
 * and last click point through reflection. It splits the cell into four quadrants around its
 * centre and reports the row position and a button code 0 to 3 to the registered
 * OnToolItemClickListener. A cell value of "-1" skips the hit test and reports button 0.
 */
package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.custom;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.dalrerio.library.commons.StringUtils;

import java.lang.reflect.Field;

/**
 * 工具栏
 */
public class ToolBarColumn<T> extends Column<T> {

    /**
     * Receives (row, button) events; taps are ignored while it is null.
     */
    private OnToolItemClickListener onToolItemClickListener;
    private SmartTable table;
    private Context context;

    /**
     * Shared by the constructor and setOnToolItemClickListener, so the same instance is installed
     * each time.
     */
    private OnColumnItemClickListener<T> onColumnItemClickListener = new OnColumnItemClickListener<T>() {

        @Override
        public void onClick(Column<T> column, String value, T t, int position) {

            if (onToolItemClickListener != null) {

                if (StringUtils.isEqual(value, "-1")) {
                    onToolItemClickListener.onEvent(position,0);
                    return;
                }

                try {
                    // Both fields are read from the provider's runtime classes by name, so a
                    // renamed or missing field ends in the catch blocks below and no event is
                    // sent.
                    Rect rect = (Rect) getPrivateField(table.getProvider().getOperation(), "selectionRect");
                    PointF pointF = (PointF) getPrivateField(table.getProvider(), "clickPoint");

                    int centerX = rect.left + (rect.right - rect.left) / 2;
                    int centerY = rect.top + (rect.bottom - rect.top) / 2;

                    // Code 0 is the top-left quadrant (x <= centre and y <= centre). For example,
                    // with rect (0,0)-(100,40) the centre is (50,20), and a click at (70,10) gives
                    // code 1 (top-right); (30,30) gives 2 (bottom-left); (70,30) gives 3
                    // (bottom-right).
                    int buttonCode = 0;
                    if (pointF.x > centerX && pointF.y <= centerY) {
                        buttonCode = 1;
                    } else if (pointF.x <= centerX && pointF.y > centerY) {
                        buttonCode = 2;
                    } else if (pointF.x > centerX && pointF.y > centerY) {
                        buttonCode = 3;
                    }

                    onToolItemClickListener.onEvent(position, buttonCode);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public ToolBarColumn(Context context, SmartTable table) {
        // Header title "#" and field name "Key"; the column is marked fixed in the table.
        super("#", "Key");
        this.table = table;
        this.context = context;
        setFixed(true);
        setDrawFormat(new ToolBarDrawFormat<T>(context));
        setOnColumnItemClickListener(onColumnItemClickListener);
    }

    /**
     * Re-installs a fresh ToolBarDrawFormat and the shared column listener before storing the
     * callback.
     */
    public void setOnToolItemClickListener(OnToolItemClickListener onToolItemClickListener) {
        setDrawFormat(new ToolBarDrawFormat<T>(context));
        setOnColumnItemClickListener(onColumnItemClickListener);
        this.onToolItemClickListener = onToolItemClickListener;
    }

    public interface OnToolItemClickListener {
        void onEvent(int position, int buttonCode);
    }

    /**
     * getDeclaredField searches only the object's own runtime class, not its superclasses, and
     * throws NoSuchFieldException otherwise.
     */
    public static Object getPrivateField(Object object, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        // 获取字段对象
        Field field = object.getClass().getDeclaredField(fieldName);
        // 设置字段是可访问的
        field.setAccessible(true);
        return field.get(object);
    }
}
