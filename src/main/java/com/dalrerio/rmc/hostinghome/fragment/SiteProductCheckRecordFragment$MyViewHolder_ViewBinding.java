/*
 * Attaches the seven view fields of one SiteProductCheckRecordFragment row holder to views in that
 * row, and detaches them in unbind(). CheckContent is a TextView; the other six are the app's
 * ImageButton, including the two action buttons ibDelete and ib_edit.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds SiteProductCheckRecordFragment.MyViewHolder's fields to one row's views; unbind() releases
 * them.
 */
public class SiteProductCheckRecordFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run.
   */
  private SiteProductCheckRecordFragment.MyViewHolder target;

  /**
   * Each required lookup throws if its id is absent or holds a different view class, with the
   * field name in the message.
   */
  @UiThread
  public SiteProductCheckRecordFragment$MyViewHolder_ViewBinding(SiteProductCheckRecordFragment.MyViewHolder target, View source) {
    this.target = target;

    target.CheckContent = Utils.findRequiredViewAsType(source, R.id.CheckContent, "field 'CheckContent'", TextView.class);
    target.CheckDate = Utils.findRequiredViewAsType(source, R.id.CheckDate, "field 'CheckDate'", ImageButton.class);
    target.OrgName = Utils.findRequiredViewAsType(source, R.id.OrgName, "field 'OrgName'", ImageButton.class);
    target.MainChnName = Utils.findRequiredViewAsType(source, R.id.MainChnName, "field 'MainChnName'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.ib_EditDate, "field 'EditDate'", ImageButton.class);
    // The delete button's id is ib_Delete, with a capital D.
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_Delete, "field 'ibDelete'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteProductCheckRecordFragment.MyViewHolder target = this.target;
    // A repeated unbind() throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CheckContent = null;
    target.CheckDate = null;
    target.OrgName = null;
    target.MainChnName = null;
    target.EditDate = null;
    target.ibDelete = null;
    target.ib_edit = null;
  }
}
