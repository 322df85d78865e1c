/*
 * Binds one offline check task list row into a MyViewHolder: the task name text plus four
 * ImageButtons for enterprise, check type, date and creator. It nulls all five on unbind.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class SuperviseOfflineCheckTaskListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private SuperviseOfflineCheckTaskListActivity.MyViewHolder target;

  @UiThread
  public SuperviseOfflineCheckTaskListActivity$MyViewHolder_ViewBinding(SuperviseOfflineCheckTaskListActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvCheckTaskName = Utils.findRequiredViewAsType(source, R.id.tv_checktaskname, "field 'tvCheckTaskName'", TextView.class);
    // ImageButton is the app's own widget, imported from its widget package, not Android's. The
    // list fills these buttons with setText.
    target.ibEnterprise = Utils.findRequiredViewAsType(source, R.id.ib_enterprise, "field 'ibEnterprise'", ImageButton.class);
    target.ibCheckType = Utils.findRequiredViewAsType(source, R.id.ib_checktype, "field 'ibCheckType'", ImageButton.class);
    target.ibCheckDate = Utils.findRequiredViewAsType(source, R.id.ib_checkdate, "field 'ibCheckDate'", ImageButton.class);
    target.ibCreateChnName = Utils.findRequiredViewAsType(source, R.id.ib_createchnname, "field 'ibCreateChnName'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseOfflineCheckTaskListActivity.MyViewHolder target = this.target;
    // Throws if unbind already ran, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckTaskName = null;
    target.ibEnterprise = null;
    target.ibCheckType = null;
    target.ibCheckDate = null;
    target.ibCreateChnName = null;
  }
}
