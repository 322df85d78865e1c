/*
 * Shows a read-only summary of one exam arrangement. initView reads the "id" intent extra, and
 * loadData sends that value as the "id" parameter of a GET request. On success, the returned bean
 * is stored, the container is made visible, and initData fills each label row from the bean.
 * Because initData reads mModel, it runs only from that success callback. The users row's click
 * listener, installed there, opens a separate user-list screen when the bean lists at least one
 * user.
 */
package com.dalrerio.rmc.activity.training.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.ExExamSelfEvaluationBean;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingPlanCheckUserActivity;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;

import ygfx.content.HttpContent;

/**
 * 考试详情查看
 */
public class ExamArrageCheckActivity extends BaseActivity {
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.le_examtitle)
    LabelEdit leExamTitle;
    @BindView(R.id.le_papername)
    LabelEdit lePaperName;
    @BindView(R.id.le_instruction)
    LabelEdit leInstruction;
    @BindView(R.id.le_start_date)
    LabelEdit leStartDate;
    @BindView(R.id.le_end_date)
    LabelEdit leEndDate;
    @BindView(R.id.le_mark_user)
    LabelEdit leMarkUser;
    @BindView(R.id.le_exammin)
    LabelEdit leExamMin;
    @BindView(R.id.le_assestype)
    LabelEdit leAssesType;
    @BindView(R.id.le_opentype)
    LabelEdit leOpenType;
    @BindView(R.id.le_users)
    LabelEdit leUsers;
    @BindView(R.id.le_evaluationdesc)
    LabelEdit leEvaluationDesc;
    @BindView(R.id.le_allow_repeat_exam)
    LabelEdit leAllowRepeatExam;
    @BindView(R.id.le_repeat_exam_cnt)
    LabelEdit leRepeatExamCnt;

    /**
     * Exam id from the launching intent; it is 0 when the extra is missing and is sent to the
     * server unchanged.
     */
    int mID;
    /**
     * Null until the detail request succeeds; every method that reads it runs only after that
     * point.
     */
    private ExExamSelfEvaluationBean mModel;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mID = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void loadData() {
        HttpParams params = new HttpParams();
        params.put("id", mID);
        HttpUtils.getInstance().get(this, HttpContent.GetExExamEditApiDetail, params, new JsonCallback<ExExamSelfEvaluationBean>() {
            @Override
            public void onSuccess(ExExamSelfEvaluationBean model) {
                mModel = model;
                // The container is revealed only after data arrives, so no empty rows are shown
                // while loading.
                layoutContainer.setVisibility(View.VISIBLE);
                initData();
            }
        });
    }

    private void initData() {
        leExamTitle.setTitle("考试名称").setTitleWidth(100).setValue(mModel.getExamName());
        lePaperName.setTitle("选择试卷").setTitleWidth(100).setValue(mModel.getPaperName());
        leInstruction.setTitle("考试说明").setTitleWidth(100).setValue(mModel.getIntroduce());
        leStartDate.setTitle("开始时间").setTitleWidth(100).setValue(mModel.getExamStartTime());
        leEndDate.setTitle("结束时间").setTitleWidth(100).setValue(mModel.getExamEndTime());
        leMarkUser.setTitle("阅卷人").setTitleWidth(100).setValue(mModel.getMarkChnName());
        // The marker row's value is still written, but the row is hidden when the bean says no
        // marker is set.
        leMarkUser.setVisibility(mModel.isSetMarkUser() ? View.VISIBLE : View.GONE);
        leExamMin.setTitle("考试时间(分钟)").setTitleWidth(100).setValue(String.valueOf(mModel.getExamMins()));
        leAllowRepeatExam.setTitle("允许重复考试").setTitleWidth(100).setValue(mModel.isAllowedRepeatExam() ? "是" : "否");
        // The repeat-count row is shown only when repeats are allowed; it uses the same flag as
        // the yes/no row above it.
        leRepeatExamCnt.setTitle("最多重考次数").setTitleWidth(100).setValue(String.valueOf(mModel.getRepeatExamTimes())).setVisibility(mModel.isAllowedRepeatExam() ? View.VISIBLE : View.GONE);
        // Evaluation type "1" is shown as scoring by points; any other value is shown as scoring
        // by ratio.
        leAssesType.setTitle("评估方式").setTitleWidth(100).setValue(StringUtils.isEqual(mModel.getEvaluationType(), "1") ? "按分数" : "按比例");
        // Exam type 1 shows the designated-examinees label; any other number shows the
        // all-examinees label.
        leOpenType.setTitle("公开级别").setTitleWidth(100).setValue(mModel.getExamType() == 1 ? "指定考生" : "所有考生");
        // Builds one sentence from the pass value and the evaluation type. For example, value 60
        // with type "1" gives "超过60分通过，按总分统计评估结果", while value 80 with another type gives
        // "超过80比例(%)通过，…" with the percentage wording.
        leEvaluationDesc.setTitle("说明").setTitleWidth(100).setValue("超过" + mModel.getEvaluationValue() + (StringUtils.isEqual(mModel.getEvaluationType(), "1") ? "分通过，按总分统计评估结果" : "比例(%)通过，按总分计算百分比统计评估结果"));

        //已选用户
        leUsers.setVisibility(mModel.getExamType() == 1 ? View.VISIBLE : View.GONE);
        // A null user list counts as zero, so the row reads "已选0人"; a list of three users gives
        // "已选3人".
        leUsers.showArrow().setTitle("考试人员").setTitleWidth(100).setValue(String.format("已选%d人", mModel.getExamUsers() == null ? 0 : mModel.getExamUsers().size()));
        leUsers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping does nothing when the user list is null or empty, so the next screen
                // never opens without data.
                if (mModel.getExamUsers() != null && mModel.getExamUsers().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "考试计划已选用户");
                    // The list is cast to Serializable so it can travel in the bundle under
                    // "data", next to the screen title under "title".
                    bundle.putSerializable("data", (Serializable) mModel.getExamUsers());
                    ActivityUtils.launchActivity(getActivity(), TrainingPlanCheckUserActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("考试详情");
    }

    @Override
    protected int getViewLayout() {
        // This layout must contain every id that the companion binding class looks up, or binding
        // throws.
        return R.layout.activity_exam_arrage_check;
    }

}
