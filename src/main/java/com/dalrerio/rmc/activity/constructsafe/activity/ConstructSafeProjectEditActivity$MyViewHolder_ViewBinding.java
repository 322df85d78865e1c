/*
 * Wires the edit screen's item holder to its layout with Butter Knife. The constructor looks up
 * each of the twenty widgets by id inside the item view and stores it in the matching holder
 * field. unbind() later drops all of those references. Every lookup is optional, so an id missing
 * from the inflated layout leaves its field null instead of failing. That is what lets one holder
 * serve both item layouts the activity can choose. unbind() may succeed only once per binding.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.custom.CustomOperationUserListView;

public class ConstructSafeProjectEditActivity$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind() sets this to null so that a second call can be detected.
     */
    private ConstructSafeProjectEditActivity.MyViewHolder target;

    @UiThread
    public ConstructSafeProjectEditActivity$MyViewHolder_ViewBinding(ConstructSafeProjectEditActivity.MyViewHolder target, View source) {
        this.target = target;
        target.couList = Utils.findOptionalViewAsType(source, R.id.cou_list, "field 'couList'", CustomOperationUserListView.class);
        target.teProjectName = Utils.findOptionalViewAsType(source, R.id.te_project_name, "field 'teProjectName'", LabelEdit.class);
        target.leCompanyName = Utils.findOptionalViewAsType(source, R.id.le_company_name, "field 'leCompanyName'", LabelEdit.class);
        target.ceProjectType = Utils.findOptionalViewAsType(source, R.id.ce_project_type, "field 'ceProjectType'", CheckGroupEdit.class);
        target.ManagerOrgName = Utils.findOptionalViewAsType(source, R.id.ManagerOrgName, "field 'ManagerOrgName'", LabelEdit.class);
        target.AddressOrgName = Utils.findOptionalViewAsType(source, R.id.AddressOrgName, "field 'AddressOrgName'", LabelEdit.class);
        target.deProjectStart = Utils.findOptionalViewAsType(source, R.id.de_project_start, "field 'deProjectStart'", DateEdit.class);
        target.deProjectEnd = Utils.findOptionalViewAsType(source, R.id.de_project_end, "field 'deProjectEnd'", DateEdit.class);
        target.teAddress = Utils.findOptionalViewAsType(source, R.id.te_address, "field 'teAddress'", MemoEdit.class);
        target.teZdy = Utils.findOptionalViewAsType(source, R.id.te_zdy, "field 'teZdy'", TextEdit.class);
        target.teControlCompany = Utils.findOptionalViewAsType(source, R.id.te_control_company, "field 'teControlCompany'", TextEdit.class);
        target.ceResult = Utils.findOptionalViewAsType(source, R.id.ce_result, "field 'ceResult'", CheckGroupEdit.class);
        target.llAttachs = Utils.findOptionalViewAsType(source, R.id.ll_attachs, "field 'llAttachs'", LinearLayout.class);
        target.meDetail = Utils.findOptionalViewAsType(source, R.id.me_detail, "field 'meDetail'", MemoEdit.class);
        target.recycleView = Utils.findOptionalViewAsType(source, R.id.recycle_constructsafe, "field 'recycleView'", MeasureRecycleView.class);
        target.btn_Type = Utils.findOptionalViewAsType(source, R.id.btn_Type, "field 'btn_Type'", TextView.class);
        // The field btn_add_own is bound to the view with id btn_add, not to an id matching its
        // name.
        target.btn_add_own = Utils.findOptionalViewAsType(source, R.id.btn_add, "field 'btn_add_own'", TextView.class);
        target.tv_responser = Utils.findOptionalViewAsType(source, R.id.tv_responser, "field 'tv_responser'", TextView.class);
        target.ProjectAddress = Utils.findOptionalViewAsType(source, R.id.ProjectAddress, "field 'ProjectAddress'", MemoEdit.class);
        target.btnSave = Utils.findOptionalViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and then cleared before anything else. A repeated
        // unbind() therefore throws IllegalStateException instead of touching the holder again.
        ConstructSafeProjectEditActivity.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the holder no longer references any of its views. Holder code that runs
        // later sees null in every one of these fields.
        target.couList = null;
        target.teProjectName = null;
        target.leCompanyName = null;
        target.ceProjectType = null;
        target.ManagerOrgName = null;
        target.AddressOrgName = null;
        target.deProjectStart = null;
        target.deProjectEnd = null;
        target.teAddress = null;
        target.teZdy = null;
        target.teControlCompany = null;
        target.ceResult = null;
        target.llAttachs = null;
        target.meDetail = null;
        target.recycleView = null;
        target.btn_Type = null;
        target.btn_add_own = null;
        target.tv_responser = null;
        target.ProjectAddress = null;
        target.btnSave = null;
    }
}
