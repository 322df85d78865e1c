/*
 * Fills the ten view fields of SuperviseCheckTaskDetailListActivity.MyViewHolder with the views of
 * one list row, found by id under source, and sets them back to null in unbind(). The fields are
 * usable only between the constructor and unbind(). Calling unbind() a second time throws rather
 * than clearing twice.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.R;

public class SuperviseCheckTaskDetailListActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(), so it also serves as the "still
   * bound" flag.
   */
  private SuperviseCheckTaskDetailListActivity.MyViewHolder target;

  @UiThread
  public SuperviseCheckTaskDetailListActivity$MyViewHolder_ViewBinding(SuperviseCheckTaskDetailListActivity.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name is what the error message shows.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ibCreateChnName = Utils.findRequiredViewAsType(source, R.id.ib_createchnname, "field 'ibCreateChnName'", ImageButton.class);
    target.ibCreateDate = Utils.findRequiredViewAsType(source, R.id.ib_createdate, "field 'ibCreateDate'", ImageButton.class);
    target.ibOriginType = Utils.findRequiredViewAsType(source, R.id.ib_origintype, "field 'ibOriginType'", ImageButton.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_checkresult, "field 'tvCheckResult'", TextView.class);
    target.ibLGDType = Utils.findRequiredViewAsType(source, R.id.ib_ldgtype, "field 'ibLGDType'", ImageButton.class);
    target.ibCheckTaskName = Utils.findRequiredViewAsType(source, R.id.ib_checktaskname, "field 'ibCheckTaskName'", ImageButton.class);
    // llTool is the only LinearLayout here; the ib fields use the app's own
    // com.dalrerio.rmc.widget.ImageButton, not android.widget.ImageButton, so the layout must
    // declare that widget class.
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.ibDeleteTaskDetail = Utils.findRequiredViewAsType(source, R.id.ib_deletecheckdetail, "field 'ibDeleteTaskDetail'", ImageButton.class);
    target.tvCheckTemplate = Utils.findRequiredViewAsType(source, R.id.tv_check_template, "field 'tvCheckTemplate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseCheckTaskDetailListActivity.MyViewHolder target = this.target;
    // Reached on a repeated unbind(), since the field was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be released even if the holder object itself lives
    // on.
    target.tvTitle = null;
    target.ibCreateChnName = null;
    target.ibCreateDate = null;
    target.ibOriginType = null;
    target.tvCheckResult = null;
    target.ibLGDType = null;
    target.ibCheckTaskName = null;
    target.llTool = null;
    target.ibDeleteTaskDetail = null;
    target.tvCheckTemplate = null;
  }
}
