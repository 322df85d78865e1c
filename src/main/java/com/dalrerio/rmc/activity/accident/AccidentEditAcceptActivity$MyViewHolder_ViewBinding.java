/*
 * Connects each MyViewHolder field to the view with the matching id inside `source` and routes
 * clicks on the save button to the holder's `onClick()`. The constructor fills every field and
 * attaches the listener; `unbind()` reverses both. One instance serves one holder. After
 * `unbind()` the binding is spent, and a second call throws instead of clearing fields again. Each
 * lookup names the field it fills, so an id missing from the layout or a view of the wrong class
 * fails at bind time with that field named in the message.
 */
package com.dalrerio.rmc.activity.accident;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class AccidentEditAcceptActivity$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder is kept so `unbind()` can null its fields. This reference is set to null
     * once unbinding is done, and that null is what marks the binding as cleared.
     */
    private AccidentEditAcceptActivity.MyViewHolder target;

    /**
     * Holds the save button view so `unbind()` can detach the click listener it was given.
     */
    private View view2131296459;

    @UiThread
    public AccidentEditAcceptActivity$MyViewHolder_ViewBinding(final AccidentEditAcceptActivity.MyViewHolder target, View source) {
        this.target = target;

        View view;
        target.leAccName = Utils.findRequiredViewAsType(source, R.id.le_acc_name, "field 'leAccName'", TextEdit.class);
        target.leAccOrg = Utils.findRequiredViewAsType(source, R.id.le_acc_org, "field 'leAccOrg'", LabelEdit.class);
        target.leAccOrger = Utils.findRequiredViewAsType(source, R.id.le_acc_orger, "field 'leAccOrger'", LabelEdit.class);
        target.leStatus = Utils.findRequiredViewAsType(source, R.id.le_status, "field 'leStatus'", LabelEdit.class);
        target.leAccpter = Utils.findRequiredViewAsType(source, R.id.le_accpter, "field 'leAccpter'", LabelEdit.class);
        target.ipeAttachs = Utils.findRequiredViewAsType(source, R.id.ipe_attachs, "field 'ipeAttachs'", ImagePreviewEdit.class);
        target.meAcceptInfo = Utils.findRequiredViewAsType(source, R.id.me_accept_info, "field 'meAcceptInfo'", MemoEdit.class);
        target.meCorrectiveInfo = Utils.findRequiredViewAsType(source, R.id.me_corrective_info, "field 'meCorrectiveInfo'", MemoEdit.class);
        target.llTitleTools = Utils.findRequiredViewAsType(source, R.id.ll_title_tools, "field 'llTitleTools'", LinearLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.ipeCorrective = Utils.findRequiredViewAsType(source, R.id.ipe_corrective, "field 'ipeCorrective'", ImageChooseEdit.class);
        target.ipeIdea = Utils.findRequiredViewAsType(source, R.id.ipe_idea, "field 'ipeIdea'", MemoEdit.class);
        // The save button is fetched once as a plain View because it feeds both the `btnSave`
        // field and the click listener; `castView` then checks that it is a Button.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view2131296459 = view;
        // The debouncing listener filters out rapid repeated taps, so a quick double tap on save
        // does not fire `onClick()` twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", LinearLayout.class);
        target.me_content = Utils.findRequiredViewAsType(source, R.id.me_content, "field 'me_content'", MemoEdit.class);
        target.layout_edit_accept = Utils.findRequiredViewAsType(source, R.id.layout_edit_accept, "field 'layout_edit_accept'", LinearLayout.class);
        target.fre_accept = Utils.findRequiredViewAsType(source, R.id.fre_accept, "field 'fre_accept'", FlowRadioEdit.class);
        target.layout_edit_corrective = Utils.findRequiredViewAsType(source, R.id.layout_edit_corrective, "field 'layout_edit_corrective'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccidentEditAcceptActivity.MyViewHolder target = this.target;
        // A second `unbind()` reaches here with target already null and fails fast rather than
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leAccName = null;
        target.leAccOrg = null;
        target.leAccOrger = null;
        target.leStatus = null;
        target.leAccpter = null;
        target.ipeAttachs = null;
        target.meAcceptInfo = null;
        target.meCorrectiveInfo = null;
        target.llTitleTools = null;
        target.recycleView = null;
        target.ipeCorrective = null;
        target.ipeIdea = null;
        target.btnSave = null;
        target.layoutEdit = null;
        target.me_content = null;
        target.layout_edit_accept = null;
        target.fre_accept = null;
        target.layout_edit_corrective = null;

        // Removing the listener drops the anonymous listener's reference to the holder, so the
        // button no longer keeps it reachable.
        view2131296459.setOnClickListener(null);
        view2131296459 = null;
    }
}
