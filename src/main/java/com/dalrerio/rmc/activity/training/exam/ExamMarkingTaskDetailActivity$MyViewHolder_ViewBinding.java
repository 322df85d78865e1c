/*
 * Fills every view field of ExamMarkingTaskDetailActivity.MyViewHolder, which is one question row,
 * from an inflated row view, and nulls the same fields on unbind. ButterKnife.bind on a
 * MyViewHolder resolves to this class. The activity binds both its normal row layout and its gray
 * row layout this way, so each id listed here must exist in both layouts or the constructor
 * throws. The constructor's field list and unbind's list mirror each other, so a field added to
 * the holder needs a line in each.
 */
package com.dalrerio.rmc.activity.training.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.LimitEditText;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ContentDetailView;

public class ExamMarkingTaskDetailActivity$MyViewHolder_ViewBinding implements Unbinder {
    private ExamMarkingTaskDetailActivity.MyViewHolder target;

    @UiThread
    public ExamMarkingTaskDetailActivity$MyViewHolder_ViewBinding(ExamMarkingTaskDetailActivity.MyViewHolder target, View source) {
        this.target = target;

        // This is the stem line for a question-type group; the activity makes it visible only on
        // the first row of each run of equal types.
        target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_stem, "field 'tvSteam'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mIcvImage = Utils.findRequiredViewAsType(source, R.id.icv_image, "field 'mIcvImage'", ImageChooseView.class);
        // This is the container for the choice block; the activity shows it only for question
        // types 1 and 2.
        target.mLlXuanZe = Utils.findRequiredViewAsType(source, R.id.ll_xuanze, "field 'mLlXuanZe'", LinearLayout.class);
        // These are seven letter labels, A to G, and each pairs with the cdvText view of the same
        // letter below. The activity hides all fourteen and then shows only the pairs whose option
        // text is non-blank.
        target.mTvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'mTvA'", TextView.class);
        target.mTvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'mTvB'", TextView.class);
        target.mTvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'mTvC'", TextView.class);
        target.mTvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'mTvD'", TextView.class);
        target.mTvE = Utils.findRequiredViewAsType(source, R.id.tv_e, "field 'mTvE'", TextView.class);
        target.mTvF = Utils.findRequiredViewAsType(source, R.id.tv_f, "field 'mTvF'", TextView.class);
        target.mTvG = Utils.findRequiredViewAsType(source, R.id.tv_g, "field 'mTvG'", TextView.class);
        // These are the option bodies, which the activity fills from HTML through setHtmlDetail.
        target.cdvTextA = Utils.findRequiredViewAsType(source, R.id.cdv_text_a, "field 'cdvTextA'", ContentDetailView.class);
        target.cdvTextB = Utils.findRequiredViewAsType(source, R.id.cdv_text_b, "field 'cdvTextB'", ContentDetailView.class);
        target.cdvTextC = Utils.findRequiredViewAsType(source, R.id.cdv_text_c, "field 'cdvTextC'", ContentDetailView.class);
        target.cdvTextD = Utils.findRequiredViewAsType(source, R.id.cdv_text_d, "field 'cdvTextD'", ContentDetailView.class);
        target.cdvTextE = Utils.findRequiredViewAsType(source, R.id.cdv_text_e, "field 'cdvTextE'", ContentDetailView.class);
        target.cdvTextF = Utils.findRequiredViewAsType(source, R.id.cdv_text_f, "field 'cdvTextF'", ContentDetailView.class);
        target.cdvTextG = Utils.findRequiredViewAsType(source, R.id.cdv_text_g, "field 'cdvTextG'", ContentDetailView.class);
        target.mLlJianDa = Utils.findRequiredViewAsType(source, R.id.ll_jianda, "field 'mLlJianDa'", LinearLayout.class);
        target.mEtJianDa = Utils.findRequiredViewAsType(source, R.id.et_jianda, "field 'mEtJianDa'", EditText.class);
        target.tvDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'tvDifficulty'", TextView.class);
        // Holds the examinee's answer; the activity splits the stored answer and shows one part
        // per line.
        target.tvUserAnswer = Utils.findRequiredViewAsType(source, R.id.tv_useranswer, "field 'tvUserAnswer'", TextView.class);
        target.cdvAnalysis = Utils.findRequiredViewAsType(source, R.id.cdv_analysis, "field 'cdvAnalysis'", ContentDetailView.class);
        target.cdvAnswer = Utils.findRequiredViewAsType(source, R.id.cdv_answer, "field 'cdvAnswer'", ContentDetailView.class);
        target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
        // This is the result icon. The activity picks the right, half-right or wrong image from
        // the answer result, or clears it.
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.llJudge = Utils.findRequiredViewAsType(source, R.id.ll_judge, "field 'llJudge'", LinearLayout.class);
        target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
        // The editable score input is shown only for rows awaiting marking (answer result 0); for
        // every other row tvScore shows the stored score instead.
        target.letScore = Utils.findRequiredViewAsType(source, R.id.let_score, "field 'letScore'", LimitEditText.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamMarkingTaskDetailActivity.MyViewHolder target = this.target;
        // The first unbind nulled target, so a second unbind on the same binding throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference to the holder is dropped first and then each view field, so neither the
        // binding nor the holder keeps the row's views.
        this.target = null;

        target.tvSteam = null;
        target.tvTitle = null;
        target.mIcvImage = null;
        target.mLlXuanZe = null;
        target.mTvA = null;
        target.mTvB = null;
        target.mTvC = null;
        target.mTvD = null;
        target.mTvE = null;
        target.mTvF = null;
        target.mTvG = null;
        target.cdvTextA = null;
        target.cdvTextB = null;
        target.cdvTextC = null;
        target.cdvTextD = null;
        target.cdvTextE = null;
        target.cdvTextF = null;
        target.cdvTextG = null;
        target.mLlJianDa = null;
        target.mEtJianDa = null;
        target.tvDifficulty = null;
        target.tvUserAnswer = null;
        target.cdvAnalysis = null;
        target.cdvAnswer = null;
        target.llAnalysis = null;
        target.ivResult = null;
        target.llJudge = null;
        target.llScore = null;
        target.letScore = null;
        target.tvScore = null;
    }
}
