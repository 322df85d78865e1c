/*
 * Connects ExamSetActivity's annotated fields to the views of its layout and forwards clicks to
 * it. The constructor looks up each view by id in the given root, checks its type and assigns it
 * to the matching activity field. The four clickable views also get a listener that calls the
 * activity's onViewClicked, and they are kept in this object's own fields so unbind can still
 * detach those listeners after the activity fields are cleared. unbind works once: it clears every
 * field and listener, and a second call throws.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ExamSetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ExamSetActivity target;

    /**
     * Kept apart from the activity's fields so the click listeners can still be removed in unbind.
     */
    private View viewLlExaminationMins;
    private View viewLlSelectExam;
    private View viewLlSelectPaper;
    private View viewBtnNext;

    @UiThread
    public ExamSetActivity_ViewBinding(ExamSetActivity target) {
        // Without an explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public ExamSetActivity_ViewBinding(final ExamSetActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.etSelfExaminationTitle = Utils.findRequiredViewAsType(source, R.id.et_self_examination_title, "field 'etSelfExaminationTitle'", EditText.class);
        target.sSelfExaminationIsControlMins = Utils.findRequiredViewAsType(source, R.id.s_self_examination_is_control_mins, "field 'sSelfExaminationIsControlMins'", SwitchButton.class);
        target.tvSelfExaminationMins = Utils.findRequiredViewAsType(source, R.id.tv_self_examination_mins, "field 'tvSelfExaminationMins'", TextView.class);
        target.ivSelfExaminationMins = Utils.findRequiredViewAsType(source, R.id.iv_self_examination_mins, "field 'ivSelfExaminationMins'", ImageView.class);
        // Views that are both a field and a click source are found as plain Views first, so the
        // same reference can be cast for the field and kept for the listener.
        viewLlExaminationMins = Utils.findRequiredView(source, R.id.ll_examination_mins, "field 'll_examination_mins' and method 'onViewClicked'");
        target.ll_examination_mins = Utils.castView(viewLlExaminationMins, R.id.ll_examination_mins, "field 'll_examination_mins'", LinearLayout.class);
        // DebouncingOnClickListener ignores a repeat click that follows the previous one too
        // quickly, so a fast double tap reaches onViewClicked once.
        viewLlExaminationMins.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewLlSelectExam = Utils.findRequiredView(source, R.id.ll_select_exam, "field 'llSelectExam' and method 'onViewClicked'");
        target.llSelectExam = Utils.castView(viewLlSelectExam, R.id.ll_select_exam, "field 'llSelectExam'", LinearLayout.class);
        viewLlSelectExam.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
        viewLlSelectPaper = Utils.findRequiredView(source, R.id.ll_select_paper, "field 'llSelectPaper' and method 'onViewClicked'");
        target.llSelectPaper = Utils.castView(viewLlSelectPaper, R.id.ll_select_paper, "field 'llSelectPaper'", LinearLayout.class);
        viewLlSelectPaper.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sbPerPaper = Utils.findRequiredViewAsType(source, R.id.sb_per_paper, "field 'sbPerPaper'", SwitchButton.class);
        target.tvPaperName = Utils.findRequiredViewAsType(source, R.id.tv_paper_name, "field 'tvPaperName'", TextView.class);
        target.etSetScore = Utils.findRequiredViewAsType(source, R.id.et_set_score, "field 'etSetScore'", EditText.class);
        target.tvEvaluationDesc = Utils.findRequiredViewAsType(source, R.id.tv_evaluationdesc, "field 'tvEvaluationDesc'", TextView.class);
        target.deStartDate = Utils.findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartDate'", DateEdit.class);
        target.deEndDate = Utils.findRequiredViewAsType(source, R.id.de_enddate, "field 'deEndDate'", DateEdit.class);
        target.reAssessType = Utils.findRequiredViewAsType(source, R.id.re_assess_type, "field 'reAssessType'", RadioEdit.class);
        viewBtnNext = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(viewBtnNext, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ExamSetActivity target = this.target;
        // The target is read into a local and the field cleared first, so a second call finds null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSelfExaminationTitle = null;
        target.sSelfExaminationIsControlMins = null;
        target.tvSelfExaminationMins = null;
        target.ivSelfExaminationMins = null;
        target.ll_examination_mins = null;
        target.llSelectExam = null;
        target.tvExamName = null;
        target.llSelectPaper = null;
        target.sbPerPaper = null;
        target.tvPaperName = null;
        target.etSetScore = null;
        target.tvEvaluationDesc = null;
        target.deStartDate = null;
        target.deEndDate = null;
        target.reAssessType = null;
        target.btnNext = null;

        // Listeners are removed through the kept views because the matching activity fields were
        // just set to null.
        viewLlExaminationMins.setOnClickListener(null);
        viewLlExaminationMins = null;
        viewLlSelectExam.setOnClickListener(null);
        viewLlSelectExam = null;
        viewLlSelectPaper.setOnClickListener(null);
        viewLlSelectPaper = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
