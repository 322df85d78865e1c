/*
 * Attaches the eight view fields of one GuidelineRegCommonCompileFragment row holder to views in
 * that row, and detaches them in unbind(). Each lookup goes by id in source, with a cast to the
 * field's declared class. unbind() clears the holder reference before nulling the fields, so it
 * can run only once.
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
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds GuidelineRegCommonCompileFragment.MyViewHolder's fields to one row's views; unbind()
 * releases them.
 */
public class GuidelineRegCommonCompileFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); its null value is how a repeated unbind() is detected.
   */
  private GuidelineRegCommonCompileFragment.MyViewHolder target;

  /**
   * Any id absent from the row, or bound to a view of another class, makes this constructor throw
   * with the field's name.
   */
  @UiThread
  public GuidelineRegCommonCompileFragment$MyViewHolder_ViewBinding(GuidelineRegCommonCompileFragment.MyViewHolder target, View source) {
    this.target = target;

    target.CompileName = Utils.findRequiredViewAsType(source, R.id.CompileName, "field 'CompileName'", TextView.class);
    // Two file editors, MainAttach and Attachs2, sit in the same row under separate ids.
    target.MainAttach = Utils.findRequiredViewAsType(source, R.id.MainAttach, "field 'MainAttach'", LabelFileEdit.class);
    target.Attachs2 = Utils.findRequiredViewAsType(source, R.id.Attachs2, "field 'Attachs2'", LabelFileEdit.class);
    target.EditChnName = Utils.findRequiredViewAsType(source, R.id.EditChnName, "field 'EditChnName'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", ImageButton.class);
    target.ExplainOrgName = Utils.findRequiredViewAsType(source, R.id.ExplainOrgName, "field 'ExplainOrgName'", ImageButton.class);
    target.ApplyOrgName = Utils.findRequiredViewAsType(source, R.id.ApplyOrgName, "field 'ApplyOrgName'", ImageButton.class);
    target.ImplementDate = Utils.findRequiredViewAsType(source, R.id.ImplementDate, "field 'ImplementDate'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidelineRegCommonCompileFragment.MyViewHolder target = this.target;
    // Calling unbind() twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CompileName = null;
    target.MainAttach = null;
    target.Attachs2 = null;
    target.EditChnName = null;
    target.EditDate = null;
    target.ExplainOrgName = null;
    target.ApplyOrgName = null;
    target.ImplementDate = null;
  }
}
