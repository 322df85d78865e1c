/*
 * Wires ten clickable views of the lease manager screen to the activity's single onViewClicked
 * handler, and removes that wiring again. The constructor finds each required view by id under a
 * root view, keeps it in a field and gives it a DebouncingOnClickListener that forwards the
 * clicked view to the activity. unbind clears the target, then removes each listener and drops
 * each view reference. The binding must be built before unbind is called, and unbind may run only
 * once.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * The target field also marks whether the binding is still live: it is non-null from construction
 * until unbind.
 */
public class LeaseManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees null and throws instead of clearing the views
   * twice.
   */
  private LeaseManagerActivity target;

  /**
   * Each view field is kept only so that unbind can reach the same view and remove the listener
   * set on it.
   */
  private View view2131298485;

  private View view2131298611;

  private View view2131296839;

  private View view2131296838;

  private View view2131296827;

  private View view2131296840;

  private View view2131296812;

  private View view2131296792;

  private View view2131296829;

  private View view2131296848;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window;
   * the content view must already be set, or the required lookups fail.
   */
  @UiThread
  public LeaseManagerActivity_ViewBinding(LeaseManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseManagerActivity_ViewBinding(final LeaseManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the quoted method name only goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.ll_area_manage, "method 'onViewClicked'");
    view2131298485 = view;
    // The debouncing listener drops a click that arrives before the earlier one has been released
    // on the main thread, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the listener, so every listener
        // holds the activity until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    // All ten listeners call the same method, so onViewClicked must tell the views apart by the id
    // of p0.
    view = Utils.findRequiredView(source, R.id.ll_lessee_manage, "method 'onViewClicked'");
    view2131298611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_rent_manage, "method 'onViewClicked'");
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_renovation_manage, "method 'onViewClicked'");
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_open_manage, "method 'onViewClicked'");
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_rent_reduction_manage, "method 'onViewClicked'");
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_daliy_manage, "method 'onViewClicked'");
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_accident_manage, "method 'onViewClicked'");
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_penalty_record, "method 'onViewClicked'");
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_shop_close_manage, "method 'onViewClicked'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run on the same binding only once, after construction.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any second call fail here, before it reaches the view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener lets go of the anonymous classes that capture the activity; only then
    // is the view reference dropped.
    view2131298485.setOnClickListener(null);
    view2131298485 = null;
    view2131298611.setOnClickListener(null);
    view2131298611 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
  }
}
