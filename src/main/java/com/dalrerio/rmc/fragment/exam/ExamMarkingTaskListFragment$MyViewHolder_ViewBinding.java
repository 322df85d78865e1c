/*
 * Connects the views of one marking-task row to ExamMarkingTaskListFragment.MyViewHolder and
 * releases them again. The constructor fills the holder's five fields from source; unbind nulls
 * target first and then each field, so a repeated unbind throws.
 */
package com.dalrerio.rmc.fragment.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the row's views by ID; every view is required.
 */
public class ExamMarkingTaskListFragment$MyViewHolder_ViewBinding implements Unbinder {
  private ExamMarkingTaskListFragment.MyViewHolder target;

  @UiThread
  public ExamMarkingTaskListFragment$MyViewHolder_ViewBinding(ExamMarkingTaskListFragment.MyViewHolder target, View source) {
    this.target = target;

    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_examname, "field 'tvExamName'", TextView.class);
    // ibChnName and ibTime are cast to the project's own ImageButton widget from
    // com.dalrerio.rmc.widget, not the Android class of that name.
    target.ibChnName = Utils.findRequiredViewAsType(source, R.id.ib_chnname, "field 'ibChnName'", ImageButton.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.ibTime = Utils.findRequiredViewAsType(source, R.id.ib_time, "field 'ibTime'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is already null.
    ExamMarkingTaskListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExamName = null;
    target.ibChnName = null;
    target.tvOrg = null;
    target.tvPost = null;
    target.ibTime = null;
  }
}
