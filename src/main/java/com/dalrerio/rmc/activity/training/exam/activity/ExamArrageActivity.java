/*
 * Lets the user create or edit an exam, or, in temp mode, set up an exam inside a training form.
 * initView reads the intent extras and configures the widgets; loadData then fetches a new or
 * existing exam model unless one was passed in, and initData copies it into the form. Paper and
 * user choices come back through EventBus subscribers that update mModel and the user lists.
 * Saving checks the form, copies it into mModel, and then either posts it as an
 * ExamArrangeTempEvent and closes, or sends it to the server through submitExam.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.training.exam.ExamQuestionLibChooseActivity;
import com.dalrerio.rmc.activity.login.entity.UserContractorBean;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.entity.ExExamSelfEvaluationBean;
import com.dalrerio.rmc.entity.ExamQuestionLibraryBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ExamArrangeEvent;
import ygfx.event.ExamArrangeTempEvent;
import ygfx.event.UserChooseEvent;

public class ExamArrageActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Result code checked in onActivityResult; a child screen returning RESULT_OK for it closes
     * this screen too.
     */
    private static final int REQUEST_CODE = 0x1;
    /**
     * 自评考-学员范围
     */
    @BindView(R.id.le_users)
    LabelEdit le_users;
    /**
     * Exam id from the intent; 0 means a new exam, so loadData fetches a blank entity instead of a
     * detail record.
     */
    private int mID;
    /**
     * Users delivered by a UserChooseEvent whose tag is this class name plus "2"; submitExam sends
     * them after trainUsers.
     */
    private List<UserContractorBean> trainUsers2 = new ArrayList<>();
    @BindView(R.id.et_self_examination_title)
    EditText etSelfExaminationTitle;
    @BindView(R.id.tv_exam_name)
    TextView tvExamName;
    @BindView(R.id.tv_paper_name)
    TextView tvPaperName;
    @BindView(R.id.et_self_examination_desc)
    EditText etSelfExaminationDesc;
    @BindView(R.id.de_startdate)
    DateEdit deStartDate;
    @BindView(R.id.de_enddate)
    DateEdit deEndDate;
    @BindView(R.id.et_exam_mins)
    EditText etExamMins;
    /**
     * Users chosen as markers through the "selectPager" chooser; passed back to the chooser so it
     * can show the current selection.
     */
    private List<UserChooseBean> paperUsers;
    /**
     * Exam takers chosen through the "trainUser" chooser or loaded from the model; they fill the
     * first ExamUsers indices on submit.
     */
    private List<UserChooseBean> trainUsers;

    /**
     * True when started with the "temp" extra: the model comes from the intent, and saving hands
     * it back by event instead of calling the server.
     */
    private boolean isTemp;

    private boolean isMulti2;
    /**
     * Exam being edited; null until initView gets it from the intent or loadData's request
     * returns, and every save and event handler writes into it.
     */
    private ExExamSelfEvaluationBean mModel;

    @OnClick({R.id.ll_select_exam, R.id.ll_select_paper, R.id.btn_save, R.id.btn_submit,
            R.id.le_users})
    public void onViewClicked(View view) {

        // Clicks before the model has loaded are ignored, because the save path and the chooser
        // options both read mModel.
        if (mModel == null) {
            return;
        }
        Bundle bd = new Bundle();
        // The user chooser gets "TrainOwnDeptList" when the exam limits takers to the user's own
        // department, otherwise "List"; both chooser cases share this bundle.
        if (mModel.isTrainUserOnlyOwnDept()) {
            bd.putString("dataType", "TrainOwnDeptList");
        } else {
            bd.putString("dataType", "List");
        }
        bd.putBoolean("isMulti", true);
        bd.putBoolean("allDefault", false);

        switch (view.getId()) {
            case R.id.ll_select_exam:
                ActivityUtils.launchActivity(getActivity(), ExamQuestionLibChooseActivity.class);
                break;
            case R.id.btn_save:
                saveExam(false);
                break;
            case R.id.btn_submit:
                saveExam(true);
                break;
            case R.id.ll_select_paper:
                // The current marker selection goes to the chooser, and "type" makes the returned
                // UserChooseEvent go to the marker branch of onEvent.
                bd.putSerializable("data", (Serializable) paperUsers);
                bd.putString("type", "selectPager");
                ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bd);
                break;
            case R.id.le_users:
                // The "trainUser" type sends the returned event to the else branch of onEvent,
                // which replaces trainUsers.
                bd.putSerializable("data", (Serializable) trainUsers);
                bd.putString("type", "trainUser");
                ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bd);
                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast, so the user
     * sees one message at a time; only after every check passes is mModel changed.
     */
    private void saveExam(boolean isPublish) {
        String examName = etSelfExaminationTitle.getText().toString();
        String introduce = etSelfExaminationDesc.getText().toString();
        String examMins = etExamMins.getText().toString();
        String exam_cnt = etExamCnt.getText().toString();
        // The exam name row is hidden in temp mode, so the name is only required outside it.
        if (!isTemp && StringUtils.isBlank(examName)) {
            MessageUtils.showCusToast(getActivity(), "请输入考试名称");
            return;
        }
        if (StringUtils.isBlank(mModel.getPaperName())) {
            MessageUtils.showCusToast(getActivity(), "请先选择试卷");
            return;
        }


        // A marker is required only when the chosen paper needs marking, as set by the
        // paper-selection event.
        if (mModel.isSetMarkUser() && StringUtils.isNullOrWhiteSpace(mModel.getMarkUserName())) {
            MessageUtils.showCusToast(getActivity(), "请选择" + "批阅人");
            return;
        }

        if (StringUtils.isBlank(deStartDate.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择开始时间");
            return;
        }

        if (StringUtils.isBlank(deEndDate.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择截止时间");
            return;
        }

        if (StringUtils.isBlank(examMins)) {
            MessageUtils.showCusToast(getActivity(), "请填写考试时长");
            return;
        }
        // The repeat count is checked only while repeat exams are allowed; it must be non-blank
        // and then between 1 and 10, so "0" and "11" are rejected and "3" passes.
        if (ceAllowRepeatExam.isChecked() && StringUtils.isNullOrWhiteSpace(exam_cnt)) {
            MessageUtils.showCusToast(getActivity(), "请填写最多重考次数");
            return;
        }

        if (ceAllowRepeatExam.isChecked() && (Integer.parseInt(exam_cnt) < 1 || Integer.parseInt(exam_cnt) > 10)) {
            MessageUtils.showCusToast(getActivity(), "最多重考次数为1~10次，请重填");
            return;
        }
        if (StringUtils.isBlank(reAssessType.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择评估方式");
            return;
        }
        mModel.setExamName(examName);
        mModel.setIntroduce(introduce);
        mModel.setExamStartTime(deStartDate.getValue());
        mModel.setExamEndTime(deEndDate.getValue());
        mModel.setEvaluationType(reAssessType.getValue());
        // Exam type is the open-level radio value as a number; initData always sets it to "1".
        mModel.setExamType(Integer.parseInt(reOpenRank.getValue()));
        mModel.setEvaluationValue(etSetScore.getText().toString());
        mModel.setAllowedRepeatExam(ceAllowRepeatExam.isChecked());
        // The repeat count is stored only when repeats are allowed, so an unchecked box leaves the
        // model's earlier count in place.
        if (ceAllowRepeatExam.isChecked()) {
            mModel.setRepeatExamTimes(Integer.parseInt(exam_cnt));
        }
        if (StringUtils.isBlank(examMins)) {
            mModel.setExamMins(30);
        } else {
            mModel.setExamMins(Integer.parseInt(examMins));
        }
        // In temp mode the caller receives the filled model through EventBus and this screen
        // closes without any request.
        if (isTemp) {
            ExamArrangeTempEvent event = new ExamArrangeTempEvent();
            event.setBean(mModel);
            //发出消息
            EventBus.getDefault().post(event);
            finish();
        } else {
            submitExam(mModel, isPublish);
        }

    }

    /**
     * Sends the exam as form fields; isPublish picks between publishing ("提交") and saving a draft
     * ("暂存") in both the request and the toast text.
     */
    private void submitExam(ExExamSelfEvaluationBean exam, boolean isPublish) {
        HttpParams params = new HttpParams();

        params.put("IsPublish", isPublish);
        params.put("ID", exam.getID());
        params.put("ExamName", exam.getExamName());
        params.put("PaperCode", exam.getPaperCode());
        params.put("Introduce", exam.getIntroduce());
        params.put("ExamStartTime", exam.getExamStartTime());
        params.put("ExamEndTime", exam.getExamEndTime());
        params.put("ExamMins", exam.getExamMins());
        params.put("MarkUserName", exam.getMarkUserName());
        params.put("MarkChnName", exam.getMarkChnName());
        params.put("EvaluationValue", exam.getEvaluationValue());
        params.put("EvaluationType", exam.getEvaluationType());
        params.put("ExamType", exam.getExamType());
        params.put("IsAllowedRepeatExam", exam.isAllowedRepeatExam());
        params.put("RepeatExamTimes", exam.getRepeatExamTimes());

        // Exam takers are sent only for open level "1" (chosen takers); for "2" (everyone) no
        // ExamUsers fields are added.
        if (StringUtils.isEqual("1", reOpenRank.getValue())) {
            for (int i = 0; i < trainUsers.size(); i++) {
                params.put("ExamUsers[" + i + "].UserName", trainUsers.get(i).getUserName());
                params.put("ExamUsers[" + i + "].ChnName", trainUsers.get(i).getChnName());
                params.put("ExamUsers[" + i + "].OrgCode", trainUsers.get(i).getOrgCode());
                params.put("ExamUsers[" + i + "].OrgName", trainUsers.get(i).getOrgName());
            }
            // trainUsers2 entries continue the same indices after trainUsers: with 2 trainUsers
            // and 3 trainUsers2 the fields are ExamUsers[0] and [1], then [2] to [4].
            for (int i = 0; i < trainUsers2.size(); i++) {
                int idx = trainUsers.size() + i;
                params.put("ExamUsers[" + idx + "].UserName", trainUsers2.get(i).getUserName());
                params.put("ExamUsers[" + idx + "].ChnName", trainUsers2.get(i).getChnName());
                params.put("ExamUsers[" + idx + "].OrgCode", trainUsers2.get(i).getOrgCode());
                params.put("ExamUsers[" + idx + "].OrgName", trainUsers2.get(i).getOrgName());

            }
        }

        if (isTemp) {
            ExamArrangeTempEvent event = new ExamArrangeTempEvent();
            event.setBean(exam);
            //发出消息
            EventBus.getDefault().post(event);
            finish();
        } else {
            new HttpUtils().withPostTitle(isPublish ? "提交中..." : "暂存中...").postLoading(this, HttpContent.PostExam, params, new JsonCallback<Object>() {
                @Override
                public void onSuccess(Object model) {
                    MessageUtils.showCusToast(getActivity(), isPublish ? "提交成功" : "暂存成功");
                    // RESULT_OK tells the calling screen the exam was saved, and ExamArrangeEvent
                    // tells other subscribers to refresh.
                    setResult(RESULT_OK);
                    getActivity().finish();

                    EventBus.getDefault().post(new ExamArrangeEvent());
                }
            });
        }

    }

    @Override
    protected void loadData() {
        if (mModel == null) {
            if (mID == 0) {
                HttpParams params = new HttpParams();
                HttpUtils.getInstance().get(this, HttpContent.GetExExamInitNewEntity, params, new JsonCallback<ExExamSelfEvaluationBean>() {
                    @Override
                    public void onSuccess(ExExamSelfEvaluationBean model) {
                        mModel = model;
                        initData();
                    }
                });
            } else {
                HttpParams params = new HttpParams();
                params.put("id", mID);
                HttpUtils.getInstance().get(this, HttpContent.GetExExamEditApiDetail, params, new JsonCallback<ExExamSelfEvaluationBean>() {
                    @Override
                    public void onSuccess(ExExamSelfEvaluationBean model) {
                        mModel = model;
                        initData();
                    }
                });
            }
        } else {
            initData();
        }
    }

    /**
     * Copies mModel into the widgets; runs after the model is available, since every line reads
     * it.
     */
    private void initData() {
        etSelfExaminationTitle.setText(mModel.getExamName());
        // The paper name goes into tvExamName and the marker names into tvPaperName; the event
        // handlers write to the same views the same way.
        tvExamName.setText(mModel.getPaperName());
        tvPaperName.setText(mModel.getMarkChnName());

        etSelfExaminationDesc.setText(mModel.getIntroduce());
        deStartDate.setValue(TimeUtil.dateMinuteFormat(mModel.getExamStartTime()));
        deEndDate.setValue(TimeUtil.dateMinuteFormat(mModel.getExamEndTime()));
        // The marker row is shown only when the paper needs marking.
        llSelectPaper.setVisibility(mModel.isSetMarkUser() ? View.VISIBLE : View.GONE);
        etExamMins.setText(String.valueOf(mModel.getExamMins()));
        ceAllowRepeatExam.setChecked(mModel.isAllowedRepeatExam());
        etExamCnt.setText(String.valueOf(mModel.getRepeatExamTimes()));
        llExamCnt.setVisibility(mModel.isAllowedRepeatExam() ? View.VISIBLE : View.GONE);
        reAssessType.setTitleWidth(80).setValue(mModel.getEvaluationType());
        etSetScore.setText(String.valueOf(mModel.getEvaluationValue()));
        // Open level is forced to "1" and hidden, so submitExam always sends the exam taker list.
        reOpenRank.setValue("1");
        reOpenRank.setVisibility(View.GONE);
        llIntroduce.setVisibility(!isTemp ? View.VISIBLE : View.GONE);
        tvEvaluationDesc.setText(getEvaluationDesc(mModel.getEvaluationType()));

        tvPaperName.setText(mModel.getMarkChnName());
        // Saved exam takers are added to trainUsers and the row shows their count, e.g. three
        // users give "已选择3个人员".
        if (mModel.getExamUsers() != null) {
            trainUsers.addAll(mModel.getExamUsers());
            le_users.setValue(String.format("已选择%d个人员", trainUsers.size()));
        }
    }

    @BindView(R.id.et_exam_cnt)
    EditText etExamCnt;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @BindView(R.id.ll_select_paper)
    LinearLayout llSelectPaper;
    @BindView(R.id.ll_select_exam)
    LinearLayout llSelectExam;
    @BindView(R.id.ll_exam_cnt)
    LinearLayout llExamCnt;
    @BindView(R.id.re_assess_type)
    RadioEdit reAssessType;
    @BindView(R.id.re_open_rank)
    RadioEdit reOpenRank;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_set_score)
    EditText etSetScore;
    @BindView(R.id.tv_evaluationdesc)
    TextView tvEvaluationDesc;
    @BindView(R.id.ce_allow_repeat_exam)
    CheckEdit ceAllowRepeatExam;
    @BindView(R.id.ll_exam_name)
    LinearLayout llExamName;

    /**
     * Returns the help text for an evaluation type: "1" means pass by score, and any other value,
     * including null, gets the percentage text.
     */
    private String getEvaluationDesc(String type) {
        if (StringUtils.isEqual(type, "1")) {
            return "分通过，按总分统计评估结果";
        } else {
            return "比例(%)通过，按总分计算百分比统计评估结果";
        }
    }

    @Subscribe
    public void onEvent(ExamQuestionLibraryBean bean) {
        if (bean == null) {
            return;
        }
        mModel.setPaperName(bean.getPaperName());
        mModel.setPaperCode(bean.getPaperCode());
        mModel.setSetMarkUser(bean.isNeedMark());
        tvExamName.setText(mModel.getPaperName());
        llSelectPaper.setVisibility(mModel.isSetMarkUser() ? View.VISIBLE : View.GONE);

    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (event.getUsers2() != null && event.getUsers2().size() > 0) {
            if (StringUtils.isEqual(event.getTag(), "ExamArrageActivity")) {
                List<String> names = new ArrayList<>();
                List<String> chnNames = new ArrayList<>();

                for (UserContractorBean user : event.getUsers2()) {
                    names.add(user.getUserName());
                    chnNames.add(user.getChnName());
                }
                // Markers are stored as comma-joined lists, e.g. users "a" and "b" give "a,b",
                // with names in the same order as the display names.
                mModel.setMarkChnName(TextUtils.join(",", chnNames));
                mModel.setMarkUserName(TextUtils.join(",", names));
                tvPaperName.setText(mModel.getMarkChnName());

            }


            // Replaces rather than adds to trainUsers2; the count label is shared with trainUsers,
            // so it shows whichever list changed last.
            if (StringUtils.isEqual(event.getTag(), ExamArrageActivity.class.getSimpleName()+"2")) {
                trainUsers2.clear();
                trainUsers2.addAll(event.getUsers2());
                le_users.setValue(String.format("已选择%d个人员", trainUsers2.size()));
            }

        }else if (event != null && event.getUsers()!=null&&event.getUsers().size()!=0){
                // "selectPager" is the type the marker click sets, so this branch updates markers
                // and any other type updates exam takers.
                if (StringUtils.isEqual(event.getType(), "selectPager")) {
                    paperUsers.clear();
                    paperUsers.addAll(event.getUsers());
                    List<String> names = new ArrayList<>();
                    List<String> chnNames = new ArrayList<>();
                    for (UserChooseBean user : event.getUsers()
                            ) {
                        names.add(user.getUserName());
                        chnNames.add(user.getChnName());
                    }
                    mModel.setMarkChnName(TextUtils.join(",", chnNames));
                    mModel.setMarkUserName(TextUtils.join(",", names));
                    tvPaperName.setText(mModel.getMarkChnName());
                } else {
                    trainUsers.clear();
                    trainUsers.addAll(event.getUsers());
                    le_users.setValue(String.format("已选择%d个人员", trainUsers.size()));
                }


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        paperUsers = new ArrayList<>();
        trainUsers = new ArrayList<>();

        if (getIntent() != null) {
            mID = getIntent().getIntExtra("id", 0);
            isTemp = getIntent().getBooleanExtra("temp", false);
            isMulti2 = getIntent().getBooleanExtra("temp", false);
            if (isTemp) {
                mModel = (ExExamSelfEvaluationBean) getIntent().getSerializableExtra("data");
            }
        }
        // Repeat exams default to allowed for a new exam; in temp mode the passed-in model's
        // setting is used.
        ceAllowRepeatExam.setChecked(isTemp ? mModel.isAllowedRepeatExam() : true).
                setTitle("允许重复考试").setTitleWidth(80);
        if (mModel != null) {
            llExamCnt.setVisibility(mModel.isAllowedRepeatExam() ? View.VISIBLE : View.GONE);
        }
        // Shows the repeat count row only while repeat exams are allowed, keeping it in line with
        // the checks in saveExam.
        ceAllowRepeatExam.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                llExamCnt.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        tvPaperName.setHint("请选择批阅人");
        // Both dates use minute precision and only allow times after now.
        deStartDate.setFormatType("yyyy-MM-dd HH:mm").setAfterCurrentDate(true).setHint("请选择开始时间").setTitle("开始时间").setTitleWidth(80).mustInput();
        deEndDate.setFormatType("yyyy-MM-dd HH:mm").setAfterCurrentDate(true).setHint("请选择截止时间").setTitle("截止时间").setTitleWidth(80).mustInput();
        tvExamName.setHint("请选择使用的试卷");

        reAssessType.setTitle("评估方式").mustInput();
        // The hasInited checks keep the radio options from being added a second time.
        if (!reAssessType.hasInited()) {
            reAssessType
                    .addItem("1", "按分数")
                    .addItem("2", "按比例");
        }
        reOpenRank.setTitle("公开级别").mustInput();

        reAssessType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
            @Override
            public void onChanged(String itemValue) {
                tvEvaluationDesc.setText(getEvaluationDesc(itemValue));
            }
        });
        if (!reOpenRank.hasInited()) {
            reOpenRank
                    .addItem("1", "指定考生")
                    .addItem("2", "所有人");
        }
        le_users.setHint("请选择考试人员").showArrow().setTitle("考试人员").mustInput();

        llExamName.setVisibility(isTemp ? View.GONE : View.VISIBLE);

        // Temp mode shows one confirm button and hides the exam takers row, since saving only
        // returns the model to the caller.
        if (isTemp) {
            btnSubmit.setVisibility(View.GONE);
            btnSave.setText("确定");
            le_users.setVisibility(View.GONE);
            setTitle("设置培训考试");
        } else {
            if (mID > 0) {
                setTitle("编辑考试");
            } else {
                setTitle("创建考试");
            }
            // Shows the exam takers row only for open level "1", the level for which submitExam
            // sends takers.
            reOpenRank.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                @Override
                public void onChanged(String itemValue) {
                    if (StringUtils.isEqual(itemValue, "1")) {
                        le_users.setVisibility(View.VISIBLE);
                    } else {
                        le_users.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    @Override
    protected int getViewLayout() {
        return R.layout.activity_exam_arrage;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
