/*
 * Connects each view field of DangerLawgistFragment.MyHolder to its view in the row by id, and
 * unbind later clears those fields. The constructor does every lookup at once and fails if any
 * view is missing. A binding can be unbound only once.
 */
package com.dalrerio.rmc.fragment.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class DangerLawgistFragment$MyHolder_ViewBinding implements Unbinder {
  private DangerLawgistFragment.MyHolder target;

  @UiThread
  public DangerLawgistFragment$MyHolder_ViewBinding(DangerLawgistFragment.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the row or the view is of the wrong class. The row layout must therefore hold all
    // eleven ids.
    target.tvCheckObject = Utils.findRequiredViewAsType(source, R.id.tv_check_object, "field 'tvCheckObject'", TextView.class);
    target.tvGistSource = Utils.findRequiredViewAsType(source, R.id.tv_gistsource, "field 'tvGistSource'", TextView.class);
    target.tvCorrectiveAdvise = Utils.findRequiredViewAsType(source, R.id.tv_correctiveadvise, "field 'tvCorrectiveAdvise'", TextView.class);
    target.tvKeywords = Utils.findRequiredViewAsType(source, R.id.tv_keywords, "field 'tvKeywords'", TextView.class);
    target.ibCollect = Utils.findRequiredViewAsType(source, R.id.ib_collect, "field 'ibCollect'", ImageButton.class);
    target.ibSnapShot = Utils.findRequiredViewAsType(source, R.id.ib_snapshot, "field 'ibSnapShot'", ImageButton.class);
    target.ibNointerest = Utils.findRequiredViewAsType(source, R.id.ib_nointerest, "field 'ibNointerest'", ImageButton.class);
    // mVLine is a plain View, so it is looked up without a type check.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.ibSelect = Utils.findRequiredViewAsType(source, R.id.ib_select, "field 'ibSelect'", ImageButton.class);
    target.ibDetail = Utils.findRequiredViewAsType(source, R.id.ib_detail, "field 'ibDetail'", ImageButton.class);
    target.ibApplyProfessionName = Utils.findRequiredViewAsType(source, R.id.ib_applyprofessionname, "field 'ibApplyProfessionName'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerLawgistFragment.MyHolder target = this.target;
    // A second unbind throws. The target is cleared before the fields, so the binding no longer
    // refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every field of the holder is null. Code that still uses the holder must not
    // touch these views.
    target.tvCheckObject = null;
    target.tvGistSource = null;
    target.tvCorrectiveAdvise = null;
    target.tvKeywords = null;
    target.ibCollect = null;
    target.ibSnapShot = null;
    target.ibNointerest = null;
    target.mVLine = null;
    target.ibSelect = null;
    target.ibDetail = null;
    target.ibApplyProfessionName = null;
  }
}
