// Part of the SmartTable stand-in (not served by Maven Central): the selected cell. The app reads
// selectionRect by reflection (ToolBarColumn), so the field keeps that name.
package com.bin.david.form.core;

import android.graphics.Rect;

public class SelectionOperation {

    /** The last tapped cell, in view coordinates. */
    private Rect selectionRect = new Rect();

    void setSelectionRect(Rect rect) {
        selectionRect = rect;
    }
}
