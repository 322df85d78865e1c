// Stand-in for SmartTable's TableData (not served by Maven Central): a table's title, its row
// objects and its columns, and the listener told about taps on any cell.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.List;

public class TableData<T> {

    private final String tableName;
    private final List<T> t;
    private final List<Column> columns;
    private OnItemClickListener onItemClickListener;

    public TableData(String tableName, List<T> t, List<Column> columns) {
        this.tableName = tableName;
        this.t = t;
        this.columns = columns;
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    /** The column list given to the constructor (changes to it show on the next refresh). */
    public List<Column> getColumns() {
        return columns;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        /** t is the cell's data, value the same as text; col and row count from 0. */
        void onClick(Column<T> column, String value, T t, int col, int row);
    }
}
