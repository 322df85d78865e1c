/*
 * Binds the calendar, its enclosing layout, the grouped list and the floating button of
 * MyScheduleActivity to its fields. unbind clears them again and may run only once.
 */
package com.dalrerio.rmc.home.projectmanage.myschedule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.widget.group.GroupRecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalrerio.rmc.R;

public class MyScheduleActivity_ViewBinding implements Unbinder {
  private MyScheduleActivity target;

  @UiThread
  public MyScheduleActivity_ViewBinding(MyScheduleActivity target) {
    // With no root given, the views are searched in the whole window, so setContentView must have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScheduleActivity_ViewBinding(MyScheduleActivity target, View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", GroupRecyclerView.class);
    // The view with id floatbutton goes into the field mFabToSend; the id and the field name
    // differ.
    target.mFabToSend = Utils.findRequiredViewAsType(source, R.id.floatbutton, "field 'mFabToSend'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScheduleActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.calendarLayout = null;
    target.recyclerView = null;
    target.mFabToSend = null;
  }
}
