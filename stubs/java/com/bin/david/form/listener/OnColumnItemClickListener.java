// Stand-in for SmartTable's OnColumnItemClickListener (not served by Maven Central): a tap on a
// cell of one column, with the cell's value, its data and its row.
package com.bin.david.form.listener;

import com.bin.david.form.data.column.Column;

public interface OnColumnItemClickListener<T> {

    void onClick(Column<T> column, String value, T t, int position);
}
