/*
 * Binds the calendar activity's calendar layout, calendar view and grouped list to its fields by
 * resource id, and clears them on unbind. The lookup fails if an id is missing or has an
 * unexpected type, and the quoted field name identifies the field in that error.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangduty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.group.GroupRecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class FgDutyDataCalendarCheckActivity_ViewBinding implements Unbinder {
    private FgDutyDataCalendarCheckActivity target;

    @UiThread
    public FgDutyDataCalendarCheckActivity_ViewBinding(FgDutyDataCalendarCheckActivity target) {
        // The one-argument form searches the whole window from its decor view, so the activity's
        // content must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FgDutyDataCalendarCheckActivity_ViewBinding(FgDutyDataCalendarCheckActivity target, View source) {
        this.target = target;

        target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", GroupRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FgDutyDataCalendarCheckActivity target = this.target;
        // unbind can succeed only once; after target is set to null, a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.calendarLayout = null;
        target.calendarView = null;
        target.recyclerView = null;
    }
}
