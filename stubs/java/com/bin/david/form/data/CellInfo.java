// Stand-in for SmartTable's CellInfo (not served by Maven Central): the cell being drawn.
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class CellInfo<T> {

    /** The cell's data: the value of the column's field in the row object. */
    public T data;
    /** The data as text. */
    public String value;
    public int row;
    public int col;
    public Column<T> column;
}
