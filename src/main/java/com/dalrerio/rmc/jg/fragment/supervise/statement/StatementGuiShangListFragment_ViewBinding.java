/*
 * Binds the five filter and list widgets of StatementGuiShangListFragment by id under the
 * fragment's root view and sets them back to null in unbind(). All five are this app's own widget
 * classes, so the layout must declare exactly those classes.
 */
package com.dalrerio.rmc.jg.fragment.supervise.statement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.CustomIDNameListView;
import com.dalrerio.rmc.widget.CustomUserListView;
import com.dalrerio.rmc.widget.QuarterView;

public class StatementGuiShangListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here means the fragment's fields are
   * already released.
   */
  private StatementGuiShangListFragment target;

  @UiThread
  public StatementGuiShangListFragment_ViewBinding(StatementGuiShangListFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or holds another view class, so a layout
    // without quarter_view stops the whole binding at this point.
    target.quarterView = Utils.findRequiredViewAsType(source, R.id.quarter_view, "field 'quarterView'", QuarterView.class);
    target.cidProfession = Utils.findRequiredViewAsType(source, R.id.cid_profession, "field 'cidProfession'", CustomIDNameListView.class);
    target.cidColony = Utils.findRequiredViewAsType(source, R.id.cid_colony, "field 'cidColony'", CustomIDNameListView.class);
    target.cidSystem = Utils.findRequiredViewAsType(source, R.id.cid_system, "field 'cidSystem'", CustomIDNameListView.class);
    target.userListView = Utils.findRequiredViewAsType(source, R.id.cu_listview, "field 'userListView'", CustomUserListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatementGuiShangListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quarterView = null;
    target.cidProfession = null;
    target.cidColony = null;
    target.cidSystem = null;
    target.userListView = null;
  }
}
