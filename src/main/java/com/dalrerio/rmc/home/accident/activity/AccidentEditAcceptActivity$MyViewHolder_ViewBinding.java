/*
 * Connects the views of an inflated layout to the fields of an
 * AccidentEditAcceptActivity.MyViewHolder by resource id, and routes taps on the save button to
 * the holder's onClick. The constructor does every lookup in one pass. Each findRequiredViewAsType
 * call fails when its id is missing from the layout or the view has a different type, so the
 * layout has to contain every view listed here. unbind undoes the work: it clears the holder's
 * fields and detaches the click listener, and it can run only once.
 */
package com.dalrerio.rmc.home.accident.activity;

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
     * The holder whose fields get filled. unbind sets this to null, and that null also marks the
     * binding as cleared.
     */
    private AccidentEditAcceptActivity.MyViewHolder target;
    /**
     * Kept apart from target.btnSave so that unbind can still remove the listener after it has
     * nulled the holder's fields.
     */
    private View btnSaveView;


    @UiThread
    public AccidentEditAcceptActivity$MyViewHolder_ViewBinding(AccidentEditAcceptActivity.MyViewHolder target, View source) {
        this.target = target;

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
        View view;
        // Looks up the raw view only once, because it serves both as the typed btnSave field and
        // as the click source; the description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap
        // does not start the save request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        // A second call to unbind throws here, because the first call already set target to null.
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
        // view no longer keeps it reachable.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
