/*
 * Binds LeaseManagerActivity's layout views to its fields and sends clicks on ten of them to the
 * activity's one onViewClicked method. The two-argument constructor looks up each id in the source
 * view, casts it, and stores it on the target. For each clickable view it also keeps a private
 * reference, so unbind can detach the listener later. unbind must run once, after which the
 * target's fields are null and this binder's listeners are gone; a second call throws.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.BadgerLayoutView;

public class LeaseManagerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared by unbind, which treats null here as
   * the already-unbound marker.
   */
  private LeaseManagerActivity target;

  /**
   * Each view field like this holds a clickable view so unbind can remove its listener even after
   * the target's own field has been nulled.
   */
  private View view2131298466;

  private View view2131298576;

  private View view2131296945;

  private View view2131296944;

  private View view2131296933;

  private View view2131296920;

  private View view2131296954;

  private View view2131296946;

  private View view2131296935;

  private View view2131296900;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity content.
   * The activity must already have set its content view, or the required-view lookups throw.
   */
  @UiThread
  public LeaseManagerActivity_ViewBinding(LeaseManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws if the id is absent from source or the view is not of the requested
   * type, so a layout lacking any of these ids stops the constructor partway and leaves later
   * fields unset.
   */
  @UiThread
  public LeaseManagerActivity_ViewBinding(final LeaseManagerActivity target, View source) {
    this.target = target;

    // A scratch holder reused for each clickable lookup before being copied into its own field.
    View view;
    // Views bound with no listener, such as toubu, chengzhuguanli_fg, ll_chengzhu and
    // ll_xiangguanjilu, get no field in this binder, and unbind only nulls the target's reference
    // to them.
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_area_manage, "field 'll_area_manage' and method 'onViewClicked'");
    target.ll_area_manage = Utils.castView(view, R.id.ll_area_manage, "field 'll_area_manage'", LinearLayout.class);
    view2131298466 = view;
    // DebouncingOnClickListener drops rapid repeat clicks so a double tap does not fire
    // onViewClicked twice. Passing clickedView lets the activity tell the ten sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.chengzhuguanli_fg = Utils.findRequiredViewAsType(source, R.id.chengzhuguanli_fg, "field 'chengzhuguanli_fg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_lessee_manage, "field 'll_lessee_manage' and method 'onViewClicked'");
    target.ll_lessee_manage = Utils.castView(view, R.id.ll_lessee_manage, "field 'll_lessee_manage'", LinearLayout.class);
    view2131298576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The bl_ views are cast to BadgerLayoutView rather than LinearLayout; castView throws if the
    // view found under that id is of another type.
    view = Utils.findRequiredView(source, R.id.bl_rent_manage, "field 'bl_rent_manage' and method 'onViewClicked'");
    target.bl_rent_manage = Utils.castView(view, R.id.bl_rent_manage, "field 'bl_rent_manage'", BadgerLayoutView.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_renovation_manage, "field 'bl_renovation_manage' and method 'onViewClicked'");
    target.bl_renovation_manage = Utils.castView(view, R.id.bl_renovation_manage, "field 'bl_renovation_manage'", BadgerLayoutView.class);
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_open_manage, "field 'bl_open_manage' and method 'onViewClicked'");
    target.bl_open_manage = Utils.castView(view, R.id.bl_open_manage, "field 'bl_open_manage'", BadgerLayoutView.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_daliy_manage, "field 'bl_daliy_manage' and method 'onViewClicked'");
    target.bl_daliy_manage = Utils.castView(view, R.id.bl_daliy_manage, "field 'bl_daliy_manage'", BadgerLayoutView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_shop_close_manage, "field 'bl_shop_close_manage' and method 'onViewClicked'");
    target.bl_shop_close_manage = Utils.castView(view, R.id.bl_shop_close_manage, "field 'bl_shop_close_manage'", BadgerLayoutView.class);
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_rent_reduction_manage, "field 'bl_rent_reduction_manage' and method 'onViewClicked'");
    target.bl_rent_reduction_manage = Utils.castView(view, R.id.bl_rent_reduction_manage, "field 'bl_rent_reduction_manage'", BadgerLayoutView.class);
    view2131296946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_chengzhu = Utils.findRequiredViewAsType(source, R.id.ll_chengzhu, "field 'll_chengzhu'", LinearLayout.class);
    target.ll_xiangguanjilu = Utils.findRequiredViewAsType(source, R.id.ll_xiangguanjilu, "field 'll_xiangguanjilu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bl_penalty_record, "field 'bl_penalty_record' and method 'onViewClicked'");
    target.bl_penalty_record = Utils.castView(view, R.id.bl_penalty_record, "field 'bl_penalty_record'", BadgerLayoutView.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last clickable binding. Counting ll_area_manage, ll_lessee_manage and the seven
    // other bl_ views, ten views share onViewClicked.
    view = Utils.findRequiredView(source, R.id.bl_accident_manage, "field 'bl_accident_manage' and method 'onViewClicked'");
    target.bl_accident_manage = Utils.castView(view, R.id.bl_accident_manage, "field 'bl_accident_manage'", BadgerLayoutView.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases every view reference and click listener set up by the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the check and the clearing use one read. Null means unbind
    // already ran, so a second call throws IllegalStateException instead of silently passing.
    LeaseManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy. Activity code
    // that reads these fields after unbind will see null.
    target.toubu = null;
    target.ll_area_manage = null;
    target.chengzhuguanli_fg = null;
    target.ll_lessee_manage = null;
    target.bl_rent_manage = null;
    target.bl_renovation_manage = null;
    target.bl_open_manage = null;
    target.bl_daliy_manage = null;
    target.bl_shop_close_manage = null;
    target.bl_rent_reduction_manage = null;
    target.ll_chengzhu = null;
    target.ll_xiangguanjilu = null;
    target.bl_penalty_record = null;
    target.bl_accident_manage = null;

    // Each anonymous listener captures target. A view that outlived the binding would otherwise
    // keep the activity reachable and could still call onViewClicked.
    view2131298466.setOnClickListener(null);
    view2131298466 = null;
    view2131298576.setOnClickListener(null);
    view2131298576 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
  }
}
