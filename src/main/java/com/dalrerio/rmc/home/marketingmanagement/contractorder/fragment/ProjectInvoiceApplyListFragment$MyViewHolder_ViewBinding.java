/*
 * Connects the annotated view fields of ProjectInvoiceApplyListFragment.MyViewHolder to the views
 * in one invoice application row, and clears them in unbind. unbind nulls the target first, so a
 * second call throws IllegalStateException.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class ProjectInvoiceApplyListFragment$MyViewHolder_ViewBinding implements Unbinder {
  private ProjectInvoiceApplyListFragment.MyViewHolder target;

  /**
   * Each lookup throws if the id is missing from the row or the view has a different class.
   */
  @UiThread
  public ProjectInvoiceApplyListFragment$MyViewHolder_ViewBinding(
      ProjectInvoiceApplyListFragment.MyViewHolder target, View source) {
    this.target = target;

    target.InvoicePrice = Utils.findRequiredViewAsType(source, R.id.InvoicePrice, "field 'InvoicePrice'", ImageButton.class);
    target.RealInvoicePrice = Utils.findRequiredViewAsType(source, R.id.RealInvoicePrice, "field 'RealInvoicePrice'", ImageButton.class);
    target.CreateDate = Utils.findRequiredViewAsType(source, R.id.CreateDate, "field 'CreateDate'", ImageButton.class);
    target.CreateChnName = Utils.findRequiredViewAsType(source, R.id.CreateChnName, "field 'CreateChnName'", ImageButton.class);
    target.Remarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'Remarks'", ImageButton.class);
    // These two field names use underscores and match the layout ids exactly.
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
    target.tv_tasktype = Utils.findRequiredViewAsType(source, R.id.tv_tasktype, "field 'tv_tasktype'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectInvoiceApplyListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
    target.InvoicePrice = null;
    target.RealInvoicePrice = null;
    target.CreateDate = null;
    target.CreateChnName = null;
    target.Remarks = null;
    target.ib_delete = null;
    target.tv_tasktype = null;
  }
}
