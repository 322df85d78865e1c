// Stand-in for SmartTable's Column (not served by Maven Central): one table column, titled
// columnName, whose cells are the fieldName field (or getter) of each row object.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Column<T> {

    private final String columnName;
    private final String fieldName;
    private boolean fixed;
    private IDrawFormat<T> drawFormat = new TextDrawFormat<>();
    private OnColumnItemClickListener<T> onColumnItemClickListener;
    private List<T> datas = new ArrayList<>();

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    /** A fixed column stays in view when the table is scrolled sideways. */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setDrawFormat(IDrawFormat<T> drawFormat) {
        this.drawFormat = drawFormat;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> onColumnItemClickListener) {
        this.onColumnItemClickListener = onColumnItemClickListener;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }

    /** This column's cell data, one per row, as read by fillDatas. */
    public List<T> getDatas() {
        return datas;
    }

    /** Reads this column's cell of every row object. */
    public void fillDatas(List<?> rows) {
        List<T> list = new ArrayList<>();
        if (rows != null) {
            for (Object row : rows) {
                list.add(getData(row));
            }
        }
        datas = list;
    }

    /** A cell's data as text; null shows as an empty cell. */
    public String format(T data) {
        return data == null ? "" : String.valueOf(data);
    }

    /** The fieldName field of the row (declared on its class or a superclass), else its getter. */
    @SuppressWarnings("unchecked")
    private T getData(Object row) {
        if (row == null) return null;
        try {
            for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    return (T) field.get(row);
                } catch (NoSuchFieldException ignored) {
                    // look in the superclass
                }
            }
            String getter = "get" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
            return (T) row.getClass().getMethod(getter).invoke(row);
        } catch (Exception e) {
            return null;
        }
    }
}
