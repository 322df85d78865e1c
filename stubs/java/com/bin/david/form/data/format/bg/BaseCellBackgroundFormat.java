// Stand-in for SmartTable's BaseCellBackgroundFormat (not served by Maven Central): picks a
// content cell's background colour; 0 leaves the cell unfilled.
package com.bin.david.form.data.format.bg;

public abstract class BaseCellBackgroundFormat<T> {

    public abstract int getBackGroundColor(T t);
}
