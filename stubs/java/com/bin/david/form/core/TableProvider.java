// Part of the SmartTable stand-in (not served by Maven Central): the table's touch state. The app
// reads clickPoint by reflection (ToolBarColumn), so the field keeps that name.
package com.bin.david.form.core;

import android.graphics.PointF;

public class TableProvider {

    /** Where the last tap was, in view coordinates. */
    private PointF clickPoint = new PointF();
    private final SelectionOperation operation = new SelectionOperation();

    void setClickPoint(PointF point) {
        clickPoint = point;
    }

    public SelectionOperation getOperation() {
        return operation;
    }
}
