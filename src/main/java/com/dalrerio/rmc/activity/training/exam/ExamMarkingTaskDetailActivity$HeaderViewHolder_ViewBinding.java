/*
 * Looks up the five header views of ExamMarkingTaskDetailActivity.HeaderViewHolder by resource id,
 * stores them in the holder's fields, and clears them on unbind. The constructor runs on the UI
 * thread with the inflated header view as source, and unbind succeeds once per binding.
 */
package com.dalrerio.rmc.activity.training.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class ExamMarkingTaskDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
    private ExamMarkingTaskDetailActivity.HeaderViewHolder target;

    @UiThread
    public ExamMarkingTaskDetailActivity$HeaderViewHolder_ViewBinding(ExamMarkingTaskDetailActivity.HeaderViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception carrying the quoted field description when source lacks
        // the id or holds another view type, so a layout change shows up at bind time.
        target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_examname, "field 'tvExamName'", TextView.class);
        target.ibChnName = Utils.findRequiredViewAsType(source, R.id.ib_chnname, "field 'ibChnName'", ImageButton.class);
        target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        target.ibTime = Utils.findRequiredViewAsType(source, R.id.ib_time, "field 'ibTime'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamMarkingTaskDetailActivity.HeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields are nulled, so a second unbind hits the check above
        // and throws rather than running again.
        this.target = null;

        target.tvExamName = null;
        target.ibChnName = null;
        target.tvOrg = null;
        target.tvPost = null;
        target.ibTime = null;
    }
}
