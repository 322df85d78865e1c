/*
 * Binds each view field of a LeaseDecorationEditActivity.MyViewHolder to its view in the given
 * layout and routes clicks on the submit button to the holder's onViewClicked. unbind then
 * reverses this by nulling every bound field and detaching the click listener. The constructor has
 * to run before any holder field is read. unbind may run only once, because it clears target and
 * throws when target is already null.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class LeaseDecorationEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private LeaseDecorationEditActivity.MyViewHolder target;

  /**
   * Keeps the submit button view so unbind can remove its click listener, since that listener
   * captures target and would otherwise keep the holder reachable from the view.
   */
  private View view2131297081;

  @UiThread
  public LeaseDecorationEditActivity$MyViewHolder_ViewBinding(
      final LeaseDecorationEditActivity.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error when the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.leAreaName = Utils.findRequiredViewAsType(source, R.id.le_area_name, "field 'leAreaName'", LabelEdit.class);
    target.leProjectName = Utils.findRequiredViewAsType(source, R.id.le_project_name, "field 'leProjectName'", LabelEdit.class);
    target.leWorkManagerName = Utils.findRequiredViewAsType(source, R.id.le_work_manager_name, "field 'leWorkManagerName'", LabelEdit.class);
    target.teLeaseCompanyName = Utils.findRequiredViewAsType(source, R.id.te_lease_company_name, "field 'teLeaseCompanyName'", LabelEdit.class);
    target.fg_act_type = Utils.findRequiredViewAsType(source, R.id.fg_act_type, "field 'fg_act_type'", FlowCheckGroup.class);
    target.teDecCompanyName = Utils.findRequiredViewAsType(source, R.id.te_dec_company_name, "field 'teDecCompanyName'", TextEdit.class);
    target.deStartdate = Utils.findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartdate'", DateEdit.class);
    target.deEnddate = Utils.findRequiredViewAsType(source, R.id.de_enddate, "field 'deEnddate'", DateEdit.class);
    target.frBuildType = Utils.findRequiredViewAsType(source, R.id.fr_build_type, "field 'frBuildType'", FlowRadioEdit.class);
    target.teSafeDoorNo = Utils.findRequiredViewAsType(source, R.id.te_safe_door_no, "field 'teSafeDoorNo'", TextEdit.class);
    target.teCloseDoorNo = Utils.findRequiredViewAsType(source, R.id.te_close_door_no, "field 'teCloseDoorNo'", TextEdit.class);
    target.teOpenfireDoorNo = Utils.findRequiredViewAsType(source, R.id.te_openfire_door_no, "field 'teOpenfireDoorNo'", TextEdit.class);
    target.teClosefireGroup = Utils.findRequiredViewAsType(source, R.id.te_closefire_group, "field 'teClosefireGroup'", TextEdit.class);
    target.teClosefireNo = Utils.findRequiredViewAsType(source, R.id.te_closefire_no, "field 'teClosefireNo'", TextEdit.class);
    target.teXiaofangNo = Utils.findRequiredViewAsType(source, R.id.te_xiaofang_no, "field 'teXiaofangNo'", TextEdit.class);
    target.teSmokeNo = Utils.findRequiredViewAsType(source, R.id.te_smoke_no, "field 'teSmokeNo'", TextEdit.class);
    target.teTempNo = Utils.findRequiredViewAsType(source, R.id.te_temp_no, "field 'teTempNo'", TextEdit.class);
    target.teOtherSeshi = Utils.findRequiredViewAsType(source, R.id.te_other_seshi, "field 'teOtherSeshi'", TextEdit.class);
    target.teSafeDoorSize = Utils.findRequiredViewAsType(source, R.id.te_safe_door_size, "field 'teSafeDoorSize'", TextEdit.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
    // Looked up as a plain View because it serves two uses, the btnsubmit field and the click
    // listener, and the description names both for the error raised if it is missing.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnsubmit' and method 'onViewClicked'");
    target.btnsubmit = Utils.castView(view, R.id.btn_submit, "field 'btnsubmit'", Button.class);
    view2131297081 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while the previous one is
    // still being handled, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseDecorationEditActivity.MyViewHolder target = this.target;
    // A second unbind ends here with an exception instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    target.leAreaName = null;
    target.leProjectName = null;
    target.leWorkManagerName = null;
    target.teLeaseCompanyName = null;
    target.fg_act_type = null;
    target.teDecCompanyName = null;
    target.deStartdate = null;
    target.deEnddate = null;
    target.frBuildType = null;
    target.teSafeDoorNo = null;
    target.teCloseDoorNo = null;
    target.teOpenfireDoorNo = null;
    target.teClosefireGroup = null;
    target.teClosefireNo = null;
    target.teXiaofangNo = null;
    target.teSmokeNo = null;
    target.teTempNo = null;
    target.teOtherSeshi = null;
    target.teSafeDoorSize = null;
    target.layoutTags = null;
    target.btnsubmit = null;

    // Detaching the listener breaks the link from the button back to the holder before the stored
    // view reference is dropped.
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
  }
}
