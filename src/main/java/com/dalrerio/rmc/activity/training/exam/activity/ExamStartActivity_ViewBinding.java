/*
 * Binds ExamStartActivity's views with ButterKnife. The constructor finds each required view by id
 * in the source view, which is the window's decor view by default, and assigns it to the matching
 * activity field. It also wires the submit button to onViewClicked. unbind clears all fields and
 * the listener; a second call throws.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class ExamStartActivity_ViewBinding implements Unbinder {
    private ExamStartActivity target;

    /**
     * Keeps the submit button so unbind can remove its click listener.
     */
    private View view2131297081;

    @UiThread
    public ExamStartActivity_ViewBinding(ExamStartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamStartActivity_ViewBinding(final ExamStartActivity target, View source) {
        this.target = target;

        View view;
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.llSurplusTime = Utils.findRequiredViewAsType(source, R.id.ll_surplus_time, "field 'llSurplusTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        view2131297081 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive too close together, so
        // a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", RecyclerView.class);
        target.mLlExamSummary = Utils.findRequiredViewAsType(source, R.id.ll_exam_summary, "field 'mLlExamSummary'", LinearLayout.class);
        target.mTvExamUserName = Utils.findRequiredViewAsType(source, R.id.tv_exam_username, "field 'mTvExamUserName'", TextView.class);
        target.mTvExamLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_lefttime, "field 'mTvExamLeftTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamStartActivity target = this.target;
        // A null target means unbind already ran, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.llSurplusTime = null;
        target.mBtnSubmit = null;
        target.mLvList = null;
        target.mLlExamSummary = null;
        target.mTvExamUserName = null;
        target.mTvExamLeftTime = null;

        view2131297081.setOnClickListener(null);
        view2131297081 = null;
    }
}
