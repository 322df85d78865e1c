/*
 * Edits the settings of one exam in a training plan and posts them back. loadData fetches the
 * record named by the intent's "id" extra into mModel, and initData copies it into the views. From
 * then on the view listeners, the switch callback and the EventBus handlers write each change
 * straight into mModel, so mModel, not the widgets, is what postSetExam sends. The next button
 * checks mModel and the two date fields in a fixed order and stops at the first failure with a
 * toast. Picking a paper decides through isNeedMark whether a marker is required, and chosen
 * markers arrive as a user list that is joined into comma-separated strings.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.training.exam.ExamQuestionLibChooseActivity;
import com.dalrerio.rmc.activity.publics.NumberItemEditActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.ExExamSelfEvaluationBean;
import com.dalrerio.rmc.entity.ExamQuestionLibraryBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.EditItemEvent;
import ygfx.event.UserChooseEvent;

/**
 * 描述：考试设置
 */

public class ExamSetActivity extends BaseActivity implements
        CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.et_self_examination_title)
    EditText etSelfExaminationTitle;
    @BindView(R.id.s_self_examination_is_control_mins)
    SwitchButton sSelfExaminationIsControlMins;
    @BindView(R.id.tv_self_examination_mins)
    TextView tvSelfExaminationMins;
    @BindView(R.id.iv_self_examination_mins)
    ImageView ivSelfExaminationMins;
    @BindView(R.id.ll_examination_mins)
    LinearLayout ll_examination_mins;
    @BindView(R.id.ll_select_exam)
    LinearLayout llSelectExam;
    @BindView(R.id.tv_exam_name)
    TextView tvExamName;
    @BindView(R.id.ll_select_paper)
    LinearLayout llSelectPaper;
    @BindView(R.id.sb_per_paper)
    SwitchButton sbPerPaper;
    @BindView(R.id.tv_paper_name)
    TextView tvPaperName;
    @BindView(R.id.et_set_score)
    EditText etSetScore;
    @BindView(R.id.tv_evaluationdesc)
    TextView tvEvaluationDesc;
    @BindView(R.id.de_startdate)
    DateEdit deStartDate;
    @BindView(R.id.de_enddate)
    DateEdit deEndDate;
    @BindView(R.id.re_assess_type)
    RadioEdit reAssessType;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Holds the exam being edited; every listener and event handler writes into it, and it is
     * replaced by the server record once loadData's request succeeds.
     */
    private ExExamSelfEvaluationBean mModel;
    /**
     * Mirrors the sbPerPaper switch state as set in onCheckedChanged.
     */
    private boolean examinationPerPaper;
    /**
     * Mirrors the duration switch; while true, the next button refuses an exam whose minutes are
     * 0.
     */
    private boolean examinationIsControlMins;
    /**
     * Copied from the chosen paper's isNeedMark; while true, a marker name must be present before
     * posting.
     */
    private boolean isNeedMark;

    /**
     * 控件触发监听
     */
    private void initSwitch() {
        sSelfExaminationIsControlMins.setOnCheckedChangeListener(this);
        sbPerPaper.setOnCheckedChangeListener(this);
    }

    /**
     * Both switches share this listener; the view id picks which flag and which row to toggle.
     * Turning a switch off clears the text shown in its row and the model field behind that text.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.s_self_examination_is_control_mins:
                examinationIsControlMins = isChecked;
                if (isChecked) {
                    ll_examination_mins.setVisibility(View.VISIBLE);
                } else {
                    // This clears the minutes row being hidden and the minutes held in mModel.
                    tvSelfExaminationMins.setText("");
                    mModel.setExamMins(0);
                    ll_examination_mins.setVisibility(View.GONE);
                }
                break;
            case R.id.sb_per_paper:
                examinationPerPaper = isChecked;
                if (isChecked) {
                    llSelectPaper.setVisibility(View.VISIBLE);
                } else {
                    tvPaperName.setText("");
                    // Both marker fields are blanked, so a later post sends empty MarkChnName and
                    // MarkUserName; isNeedMark is left as it was, so a paper that needs marking
                    // will then stop at the marker check.
                    mModel.setMarkChnName("");
                    mModel.setMarkUserName("");
                    llSelectPaper.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadData() {
        // A blank bean is assigned first so mModel is non-null while the request is pending; on
        // success it is replaced whole by the server record.
        mModel = new ExExamSelfEvaluationBean();
        // The record to load comes from the intent's "id" extra, which defaults to 0 when the
        // extra is absent.
        int userId = getIntent().getIntExtra("id", 0);
        HttpParams params = new HttpParams();
        params.put("id", userId);
        HttpUtils.getInstance().get(this, HttpContent.GetTrainPlanPlanExam, params, new JsonCallback<ExExamSelfEvaluationBean>() {
            @Override
            public void onSuccess(ExExamSelfEvaluationBean model) {
                mModel = model;
                // Views are filled only on success; if the request fails, mModel stays the blank
                // bean and the fields stay empty.
                initData();
            }
        });
    }

    private void initData() {
        etSelfExaminationTitle.setText(mModel.getExamName());
        tvExamName.setText(mModel.getPaperName());
        deStartDate.setValue(mModel.getExamStartTime());
        deEndDate.setValue(mModel.getExamEndTime());
        // tvPaperName shows the marker display names, while tvExamName shows the paper name.
        tvPaperName.setText(mModel.getMarkChnName());
        // Minutes are shown as plain digits, so a record with 0 minutes displays "0".
        tvSelfExaminationMins.setText(String.valueOf(mModel.getExamMins()));
        etSetScore.setText(StringUtils.isEmptyValue(mModel.getEvaluationValue()));
        reAssessType.setValue(mModel.getEvaluationType());
        // The marker row is shown only when the record already has a marker display name; an empty
        // one hides it.
        llSelectPaper.setVisibility(StringUtils.isEmpty(mModel.getMarkChnName()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        initSwitch();
        // Start and end pickers share the same minute-precision format and are both marked
        // required; only their hint and title differ.
        deStartDate.setFormatType("yyyy-MM-dd HH:mm")
                .setAfterCurrentDate(true)
                .setHint("请选择开始时间")
                .setTitle("开始时间")
                .mustInput();
        deEndDate.setFormatType("yyyy-MM-dd HH:mm")
                .setAfterCurrentDate(true)
                .setHint("请选择结束时间")
                .setTitle("结束时间")
                .mustInput();
        reAssessType.setTitle("评估方式").mustInput();
        // The hasInited check stops the two options, key "1" by score and key "2" by ratio, from
        // being added again when the RadioEdit reports it is already initialized.
        if (!reAssessType.hasInited())
            reAssessType.addItem("1", "按分值")
                    .addItem("2", "按比例");


        // These listeners push each edit into mModel at once, which is why postSetExam reads
        // mModel rather than the widgets.
        deStartDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
            @Override
            public void onChanged(String value) {
                mModel.setExamStartTime(value);
            }
        });
        deEndDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
            @Override
            public void onChanged(String value) {
                mModel.setExamEndTime(value);
            }
        });
        reAssessType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
            @Override
            public void onChanged(String currentKey) {
                mModel.setEvaluationType(currentKey);
                // Key "1" shows the pass-by-score description; any other key, including "2", shows
                // the percentage description.
                if (StringUtils.isEqual(currentKey, "1")) {
                    tvEvaluationDesc.setText("分通过，按总分统计评估结果");
                } else {
                    tvEvaluationDesc.setText("比例(%)通过，按总分计算百分比统计评估结果");
                }
            }
        });
        etSelfExaminationTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged gets the whole current text, so mModel holds the full title,
                // including when initData sets it in code.
                mModel.setExamName(s.toString());
            }
        });
        etSetScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The score is stored as raw text, so an empty field stores an empty string and no
                // numeric check is made here.
                mModel.setEvaluationValue(s.toString());
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("考试设置");
    }

    @OnClick({R.id.ll_examination_mins, R.id.ll_select_exam, R.id.ll_select_paper, R.id.btn_next})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // The number editor gets a display name, the key "ExaminationMins" that
            // onEvent(EditItemEvent) matches when the value comes back, and the current value; an
            // empty row is sent as "0".
            case R.id.ll_examination_mins:
                bundle = new Bundle();
                bundle.putString("name", "考试时长");
                bundle.putString("key", "ExaminationMins");
                if (StringUtils.isEqual(tvSelfExaminationMins.getText().toString(), "")) {
                    bundle.putString("value", "0");
                } else {
                    bundle.putString("value", tvSelfExaminationMins.getText()
                            .toString());
                }
                ActivityUtils.launchActivity(getActivity(), NumberItemEditActivity.class, bundle);
                break;
            case R.id.ll_select_exam:
                ActivityUtils.launchActivity(getActivity(), ExamQuestionLibChooseActivity.class);
                break;
            case R.id.ll_select_paper:
                // The user picker opens in multi-select mode, so several markers can come back in
                // one UserChooseEvent.
                ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, "isMulti", true);
                break;
            case R.id.btn_next:
                // The checks run in screen order, and the first failing one shows its toast and
                // returns, so only one message appears per press.
                if (StringUtils.isBlank(mModel.getExamName())) {
                    MessageUtils.showCusToast(getActivity(), "请输入考试名称");
                    return;
                }
                if (StringUtils.isBlank(mModel.getPaperCode())) {
                    MessageUtils.showCusToast(getActivity(), "请先选择试卷");
                    return;
                }
                // The dates are checked on the widgets but posted from mModel, which the date
                // change listeners keep in step.
                if (StringUtils.isBlank(deStartDate.getValue())) {
                    MessageUtils.showCusToast(getActivity(), "请选择开始时间");
                    return;
                }
                if (StringUtils.isBlank(deEndDate.getValue())) {
                    MessageUtils.showCusToast(getActivity(), "请选择结束时间");
                    return;
                }
                // Minutes are required only when the duration switch is on.
                if (examinationIsControlMins && mModel.getExamMins() == 0) {
                    MessageUtils.showCusToast(getActivity(), "控制时长需要设置分钟数");
                    return;
                }
                // isNeedMark starts false and is set only by onEvent(ExamQuestionLibraryBean), so
                // this check applies only after a paper has been picked on this screen.
                if (isNeedMark && StringUtils.isEmpty(mModel.getMarkChnName())) {
                    MessageUtils.showCusToast(getActivity(), "请选择阅卷人");
                    return;
                }
                if (StringUtils.isBlank(reAssessType.getValue())) {
                    MessageUtils.showCusToast(getActivity(), "请选择评估方式");
                    return;
                }
                postSetExam();
                break;
            default:
                break;
        }
    }


    private void postSetExam() {
        HttpParams params = new HttpParams();
        // ID is sent as text by appending an empty string; the other values are sent as mModel
        // holds them.
        params.put("ID", mModel.getID() + "");
        params.put("ExamName", mModel.getExamName());
        params.put("PaperCode", mModel.getPaperCode());
        params.put("ExamStartTime", mModel.getExamStartTime());
        params.put("ExamEndTime", mModel.getExamEndTime());
        params.put("ExamMins", mModel.getExamMins());
        params.put("MarkUserName", mModel.getMarkUserName());
        params.put("MarkChnName", mModel.getMarkChnName());
        params.put("EvaluationValue", mModel.getEvaluationValue());
        params.put("EvaluationType", mModel.getEvaluationType());
        params.put("ExamType", mModel.getExamType());
        params.put("TrainPlanId", mModel.getTrainPlanId());
        // Only the success path is handled here: a toast confirms the upload and the screen
        // closes.
        HttpUtils.getInstance().postLoading(this, HttpContent.PostTrainPlanPlanExamPost, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                MessageUtils.showCusToast(getActivity(), "上传成功");
                getActivity().finish();
            }
        });
    }

    @Subscribe
    public void onEvent(EditItemEvent event) {
        // Only the "ExaminationMins" key is handled, and its value must be integer text because
        // Integer.parseInt throws NumberFormatException otherwise; for example, the value "45"
        // sets examMins to 45 and shows "45".
        if (StringUtils.isEqual(event.getKey().toString(), "ExaminationMins")) {
            mModel.setExamMins(Integer.parseInt(event.getValue()));
            tvSelfExaminationMins.setText(event.getValue());
        }
    }

    @Subscribe
    public void onEvent(ExamQuestionLibraryBean event) {
        // Picking a paper stores its code for the post, shows its name, and records whether a
        // marker is required, showing the marker row only in that case.
        if (event != null) {
            mModel.setPaperCode(event.getPaperCode());
            tvExamName.setText(event.getPaperName());
            isNeedMark = event.isNeedMark();
            llSelectPaper.setVisibility(event.isNeedMark() ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // A null event, a null user list or an empty list leaves the current markers as they are.
        if (event != null && event.getUsers() != null && event.getUsers()
                .size() > 0) {
            List<String> userNameList = new ArrayList<>();
            List<String> userChnNameList = new ArrayList<>();

            for (UserChooseBean item : event.getUsers()) {
                userNameList.add(item.getUserName());
                userChnNameList.add(item.getChnName());
            }
            // Login names and display names are joined in the same order; for example, users u1
            // and u2 with display names A and B give MarkUserName "u1,u2" and MarkChnName "A,B".
            mModel.setMarkChnName(TextUtils.join(",", userChnNameList));
            mModel.setMarkUserName(TextUtils.join(",", userNameList));
            tvPaperName.setText(mModel.getMarkChnName());
        }
    }

    private static final int REQUEST_CODE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen when a request started with code 1 returns RESULT_OK; any other
        // result only reaches the superclass.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_exam_set;
    }
}
