/*
 * Creates or edits one training plan of one of several kinds (Temporary, Level3Safety, FourNew,
 * JobChange, Resumption) as a form with a single item. The intent's id, type and train_level set
 * the title, the load URL, which rows show and which checks savePlan runs. The plan bean is either
 * loaded from the server or, for a nested job-change sub-plan screen, taken from the intent.
 * @Subscribe handlers receive picked users, exams, courses, year plans and sub-plans, and write
 * them into mMaster and the bound holder. savePlan validates the widgets, copies their values into
 * mMaster, then either hands the bean back to the parent screen or posts it as flat form params
 * and finishes.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.RadioGroup;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.login.entity.UserContractorBean;
import com.dalrerio.rmc.activity.training.exam.activity.ExamArrageActivity;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.ExExamSelfEvaluationBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainPlanYearBean;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingPlanUnionBean;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingPlanUnionDetailBean;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingResBean;
import com.dalrerio.rmc.widget.CustomItemListView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;
import ygfx.event.ChooseCourseEvent;
import ygfx.event.ExamArrangeTempEvent;
import ygfx.event.TrainingEvent;
import ygfx.event.TrainingPlanUnionTempEvent;
import ygfx.event.UserChooseEvent;

/**
 * Single-record form on BaseMasterActivity: mMaster is the plan being edited and mMasterHolder its
 * bound row, and both are shared by the binding code, the event handlers and savePlan.
 */
public class TrainingPlanUnionAddActivity extends BaseMasterActivity<TrainingPlanUnionBean, TrainingPlanUnionAddActivity.MyViewHolder> {
    /**
     * Plan id from the "id" extra. 0, the default when the extra is missing, means create; above 0
     * means edit, and the value is then sent as the "id" query param.
     */
    private int mID;

    /**
     * Train type key; it selects the title, the load and post URLs, the visible rows and the
     * per-type validation.
     */
    private String mType;
    /**
     * Combined with JobChange, a Department or Team value marks a nested sub-plan screen;
     * Level3Safety reads it only to label the level row.
     */
    private String mTrainLevel;

    /**
     * Year plan code sent on save; seeded from the bound bean, replaced by a TrainPlanYearBean
     * event and emptied by the clear item.
     */
    private String YPlanCode;
    /**
     * Affects only the title text (edit vs create).
     */
    private boolean isEdit;
    /**
     * True only for JobChange with train_level Department or Team. Such a screen edits a bean
     * passed in the intent and returns it through TrainingPlanUnionTempEvent instead of posting to
     * the server.
     */
    private boolean mIsTemp;
    /**
     * onActivityResult finishes this screen when a result with this code comes back RESULT_OK.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected void initView(View view) {
        super.initView(view);

        mID = getIntent().getIntExtra("id", 0);
        // Reset before the title branches, because only the two nested JobChange branches below
        // set it true.
        mIsTemp = false;
        isEdit = mID > 0;
        mType = getIntent().getStringExtra("type");
        mTrainLevel = getIntent().getStringExtra("train_level");
        // Title per type; an unrecognised type sets no title here.
        if (StringUtils.isEqual(mType, "Temporary")) {
            setTitle(isEdit ? "编辑培训计划" : "创建培训计划");
        } else if (StringUtils.isEqual(mType, "Level3Safety")) {
            setTitle(isEdit ? "编辑三级安全培训计划" : "创建三级安全培训计划");
        } else if (StringUtils.isEqual(mType, "FourNew")) {
            setTitle(isEdit ? "编辑四新培训计划" : "创建四新培训计划");
        } else if (StringUtils.isEqual(mType, "JobChange")) {
            // An empty train level means a top-level job-change plan, which gets an edit or create
            // title. Department and Team mean nested sub-plan screens with fixed titles whatever
            // isEdit is. Any other level sets no title and leaves mIsTemp false.
            if (StringUtils.isNullOrWhiteSpace(mTrainLevel)) {
                setTitle(isEdit ? "编辑换岗培训计划" : "创建换岗培训计划");
            } else {
                if (StringUtils.isEqual(mTrainLevel, "Department")) {
                    mIsTemp = true;
                    setTitle("设定换岗培训-部门计划");
                } else if (StringUtils.isEqual(mTrainLevel, "Team")) {
                    mIsTemp = true;
                    setTitle("设定换岗培训-班组计划");
                }
            }

        } else if (StringUtils.isEqual(mType, "Resumption")) {
            setTitle(isEdit ? "编辑复工培训计划" : "创建复工培训计划");
        }

        // The parent puts "data" only when it already holds that sub-plan, so mMaster can still be
        // null here; loadData then falls back to a server load.
        if (mIsTemp) {
            mMaster = (TrainingPlanUnionBean) getIntent().getSerializableExtra("data");
        }

        // The support object gives the parser type, the URL, the item layout and the binding for
        // the single plan item.
        setSupport(new PageListSupport<TrainingPlanUnionBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic
                // PageBean<TrainingPlanUnionBean> type so Gson can parse the response.
                return new TypeToken<PageBean<TrainingPlanUnionBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Top-level JobChange uses the job-change endpoints. Every other case, including a
                // nested sub-plan screen whose bean was not passed, uses the union endpoints. mID
                // 0 picks the init-new call and anything else the detail call. Example: JobChange
                // with train_level Team and no data gives mIsTemp true and mID 0, so
                // GetTrainInitNewUnion is used.
                if (StringUtils.isEqual(mType, "JobChange") && !mIsTemp) {
                    if (mID == 0) {
                        return HttpContent.GetTrainInitNewJobChange;
                    } else {
                        return HttpContent.GetTrainJobChangeDetail;
                    }
                } else {
                    if (mID == 0) {
                        return HttpContent.GetTrainInitNewUnion;
                    } else {
                        return HttpContent.GetTrainUnionDetail;
                    }
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_training_checkplanadd_union;
            }

            // Reapplies all widget state from the bean on each bind. Option groups are filled only
            // when hasInited() is false, so a rebind does not add their items twice.
            @Override
            public void onBindViewHolder(MyViewHolder holder, TrainingPlanUnionBean bean, int position) {
                holder.tePlanName.setHint("请输入计划名称").setTitle("计划名称").setValue(bean.getPlanName()).mustInput();
                boolean isJgb = TypeUtils.isJgbChannel(getActivity());
                // The year plan row shows only for Temporary plans outside the Jgb channel.
                holder.teYPlanName.setHint("请选择年度培训计划")
                        .setTitle("年度培训计划")
                        .setValue(bean.getYPlanName())
                        .setVisibility(StringUtils.isEqual(mType, "Temporary") && !isJgb ? View.VISIBLE : View.GONE);
                YPlanCode = bean.getYPlanCode();
                holder.teYPlanName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.teYPlanName.addSelectItem("清空");
                // The clear item empties both YPlanCode and the shown name, so savePlan then sends
                // an empty YPlanCode and YPlanName.
                holder.teYPlanName.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View v) {
                        YPlanCode = "";
                        holder.teYPlanName.setValue("");
                    }
                });

                // Nested sub-plan screens hide the plan name, and savePlan skips the name check
                // for them.
                holder.tePlanName.setVisibility(mIsTemp ? View.GONE : View.VISIBLE);
                if (!holder.rgCheck.hasInited()) {
                    holder.rgCheck.addItem("1", "是").addItem("0", "否");
                }
                // rgCheck uses "1" for checked and "0" for not; showCheck and savePlan compare
                // against "1".
                holder.rgCheck.setValue(bean.isCheck() ? "1" : "0");

                // Check type values are "1", "2" and "3". showCheck shows the assessor row for 2
                // or 3 and the exam row for 1 or 3.
                holder.reCheckType.showRemarks().setTitle("考核类型").setTitleWidth(70).mustInput();
                if (!holder.reCheckType.hasInited()) {
                    holder.reCheckType.addItem("1", "理论").addItem("2", "实践").addItem("3", "理论+实践");
                }
                // Both change listeners rerun showCheck so the assessor and exam rows follow the
                // current radio values.
                holder.rgCheck.setOnCheckedChangedListener(new RadioGroup.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        showCheck();
                    }
                });
                // A missing check type defaults to "1", and the remark text is picked for the same
                // value.
                String checkType = StringUtils.isNullOrWhiteSpace(bean.getCheckType()) ? "1" : bean.getCheckType();
                holder.reCheckType.setRemarks(getCheckTypeRemarks(checkType))
                        .setValue(checkType);
                holder.reCheckType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        showCheck();
                    }
                });

                holder.leCheckPerson.showArrow().setHint("请选择考核人")
                        .setValue(bean.getCheckChnName(), bean.getCheckUserName()).setTitle("考核人").setTitleWidth(70).mustInput();
                // Opens the user picker with type USER; the USER branch of
                // onEvent(UserChooseEvent) fills this row and mMaster's check user fields.
                holder.leCheckPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // mMaster's own-department flag limits the picker's data type; both
                        // pickers on this screen read the same flag.
                        if (mMaster.isTrainPlanUserOnlyOwnDept()) {
                            //只能选自己部门
                            bundle.putString("dataType", "TrainOwnDeptList");
                        } else {
                            bundle.putString("dataType", "List");
                        }
                        bundle.putString("type", "USER");
                        bundle.putBoolean("allDefault", false);
                        ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bundle);
                    }
                });

                holder.leExam.showArrow().setHint("请设置考试").setTitle("考试").setTitleWidth(70).mustInput();
                // openExam passes the current exam settings, and onEvent(ExamArrangeTempEvent)
                // writes the edited settings back.
                holder.leExam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openExam();
                    }
                });
                holder.leExam.setValue(bean.getExamName());
                holder.meTrainingDesc.setHint("请输入培训说明").setTitle("培训说明").setValue(bean.getIntroduce());
                holder.meTrainingDesc.setVisibility(mIsTemp ? View.GONE : View.VISIBLE);
                holder.deStartDate.setAfterCurrentDate(true).setHint("请选择开始时间").setTitle("开始时间").setValue(bean.getPlanStartTime()).mustInput();
                holder.deEndDate.setAfterCurrentDate(true).setHint("请选择截止时间").setTitle("截止时间").setValue(bean.getPlanFinishTime()).mustInput();
                holder.clvResource.setTitle("培训内容").mustInput();

                // Server details are converted to TrainingResBean for the list widget, and
                // savePlan converts them back with convertToUnionRes.
                holder.clvResource.setValue(convertToRes(bean.getDetails()));
                holder.leUsers.setHint("请选择培训人员").showArrow().setTitle("培训人员");
                // The count is 0 when Details2 is null or empty.
                int usercount = (bean.getDetails2() != null && bean.getDetails2().size() > 0) ? bean.getDetails2().size() : 0;
                holder.leUsers.setValue(String.format("已选择%d个人员", usercount));
                holder.leUsers.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Multi-select picker of type trainUser that receives the current Details2
                        // as its "data"; the trainUser branch of onEvent replaces Details2 with
                        // the whole returned list.
                        Bundle bundle = new Bundle();
                        if (mMaster.isTrainPlanUserOnlyOwnDept()) {
                            //只能选自己部门
                            bundle.putString("dataType", "TrainOwnDeptList");
                        } else {
                            bundle.putString("dataType", "List");
                        }
                        bundle.putString("type", "trainUser");
                        bundle.putBoolean("isMulti", true);
                        bundle.putBoolean("allDefault", false);
                        bundle.putSerializable("data", (Serializable) mMaster.getDetails2());
                        ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bundle);
                    }
                });
                // Both buttons route to this activity's onClick, which dispatches by view id to
                // savePlan.
                holder.btnSubmit.setOnClickListener(getActivity());
                holder.btnSave.setOnClickListener(getActivity());

                // Base visibility per type is set first; the type branches below may then turn
                // rows on or off again.
                showViewByType();
                // Temporary plans use only the common rows set up above.
                if (!StringUtils.isEqual(mType, "Temporary")) {
                    // Level3Safety and nested JobChange screens show the level row. Assessment is
                    // forced on by hiding rgCheck and setting it to "1".
                    if (StringUtils.isEqual(mType, "Level3Safety") || (StringUtils.isEqual(mType, "JobChange") && !StringUtils.isNullOrWhiteSpace(mTrainLevel))) {
                        holder.leTrainLevel.setTitle("培训层级");
                        String trainLevel = "";
                        // Factory, Department and Team map to display labels and any other key to
                        // an empty label. The raw key is passed as the row's second value, which
                        // savePlan reads back as TrainLevel.
                        switch (mTrainLevel) {
                            case "Factory":
                                trainLevel = "公司级";
                                break;
                            case "Department":
                                trainLevel = "部门级";
                                break;
                            case "Team":
                                trainLevel = "岗位级";
                                break;
                            default:
                                break;
                        }
                        holder.leTrainLevel.setValue(trainLevel, mTrainLevel);
                        holder.leTrainLevel.setVisibility(View.VISIBLE);
                        holder.rgCheck.setVisibility(View.GONE);
                        holder.rgCheck.setValue("1");
                        // A nested JobChange screen hides the users row and submit, leaving one
                        // button that in savePlan hands the bean back to the parent; Level3Safety
                        // keeps both buttons.
                        boolean isJobChange = StringUtils.isEqual(mType, "JobChange");
                        holder.leUsers.setVisibility(isJobChange ? View.GONE : View.VISIBLE);
                        holder.btnSubmit.setVisibility(isJobChange ? View.GONE : View.VISIBLE);
                        holder.btnSave.setText(isJobChange ? "确定" : "暂存稍后发布");
                    } else if (StringUtils.isEqual(mType, "FourNew")) {
                        // The lead department comes from the ORG picker tagged leadOrgCode, which
                        // the ORG branch of onEvent(UserChooseEvent) fills.
                        holder.leLeadOrgCode.showArrow().setHint("请选择主导部门").setValue(bean.getLeadOrgName(), bean.getLeadOrgCode()).setTitle("主导部门").mustInput();
                        holder.fcgImportType.setTitle("导入类型").mustInput();
                        // These four items are added only once, like the other option groups.
                        if (!holder.fcgImportType.hasInited()) {
                            holder.fcgImportType.addItem("1", "新技术").addItem("2", "新设备").addItem("3", "新工艺").addItem("4", "新材料");
                        }
                        // The import type is restored only when the bean has one; otherwise the
                        // group keeps its current selection.
                        if (!StringUtils.isEmpty(bean.getImportType())) {
                            holder.fcgImportType.setValue(bean.getImportType());
                        }
                        holder.leLeadOrgCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "ORG");
                                bundle.putString("tag", "leadOrgCode");
                                ActivityUtils.launchActivity(TrainingPlanUnionAddActivity.this, UserOrSectionActivity.class, bundle);
                            }
                        });
                    } else if (StringUtils.isEqual(mType, "JobChange") && StringUtils.isNullOrWhiteSpace(mTrainLevel)) {
                        holder.teOriginOrgPost.showSelect("选择岗位", getResources().getDrawable(R.drawable.icon_danger_select),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "POST");
                                        bundle.putString("tag", "originOrgPost");
                                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                                    }
                                })
                                .setHint("请输入或选择原岗位").setValue(bean.getOriginalOrgPost()).setTitle("原岗位").mustInput();
                        holder.teNewOrgPost.showSelect("选择岗位", getResources().getDrawable(R.drawable.icon_danger_select),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "POST");
                                        bundle.putString("tag", "newOrgPost");
                                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                                    }
                                })
                                .setHint("请输入或选择新岗位").setValue(bean.getNewOrgPost()).setTitle("新岗位").mustInput();
                        // reTrainOrg uses "1" for cross-department and "2" for not;
                        // bean.isTransOrg() selects 1 or 2.
                        holder.reTrainOrg.setTitle("跨部门调岗").mustInput();
                        if (!holder.reTrainOrg.hasInited()) {
                            holder.reTrainOrg.addItem("1", "是").addItem("2", "否");
                        }
                        holder.reTrainOrg.setValue(bean.isTransOrg() ? 1 : 2);
                        // The assessment block and content list are hidden here because the
                        // content lives in the department and team sub-plans that savePlan
                        // requires.
                        holder.llCheck.setVisibility(View.GONE);
                        holder.clvResource.setVisibility(View.GONE);
                        // The department button shows only for cross-department moves, and the
                        // listener below keeps it in step when the radio changes.
                        holder.btnSetDepartment.setVisibility(bean.isTransOrg() ? View.VISIBLE : View.GONE);

                        holder.reTrainOrg.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                holder.btnSetDepartment.setVisibility(StringUtils.isEqual("1", value) ? View.VISIBLE : View.GONE);
                            }
                        });
                        // Opens this same activity as a Department sub-plan screen, passing any
                        // existing sub-plan so editing resumes. The result returns through
                        // TrainingPlanUnionTempEvent.
                        holder.btnSetDepartment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Bundle bundle = new Bundle();
                                bundle.putString("type", "JobChange");
                                bundle.putString("train_level", "Department");
                                if (mMaster.getDepartmentPlan() != null)
                                    bundle.putSerializable("data", mMaster.getDepartmentPlan());
                                ActivityUtils.launchActivity(getActivity(), TrainingPlanUnionAddActivity.class, bundle);
                            }
                        });
                        // Same for the team sub-plan, which savePlan requires for every top-level
                        // job-change plan.
                        holder.btnSetTeam.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Bundle bundle = new Bundle();
                                bundle.putString("type", "JobChange");
                                bundle.putString("train_level", "Team");
                                if (mMaster.getTeamPlan() != null)
                                    bundle.putSerializable("data", mMaster.getTeamPlan());
                                ActivityUtils.launchActivity(getActivity(), TrainingPlanUnionAddActivity.class, bundle);
                            }
                        });
                    } else if (StringUtils.isEqual(mType, "Resumption")) {
                        holder.deVacationTime.setHint("请选择休假时间").setTitle("休假时间").setValue(bean.getVacationTime()).mustInput();
                        holder.meVacationReason.setTitle("休假原因").setValue(bean.getVacationReason()).mustInput();
                    }
                }

                // Runs last so the check rows reflect rgCheck, including the "1" forced above for
                // level-based plans.
                showCheck();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Only an edit load sends the id; the init-new call gets none.
                if (mID > 0) {
                    params.put("id", mID);
                }
            }
        });

    }

    @Override
    protected void loadData() {
        if (mMaster == null) {
            super.loadData();

        } else {
            getData().add(mMaster);
            notifyChanged();
            plmrv.setPullRefreshEnable(false);
            plmrv.setPushRefreshEnable(false);
        }
    }


    /**
     * Copies each detail's code and name into a TrainingResBean; a null list gives an empty list.
     */
    private List<TrainingResBean> convertToRes(List<TrainingPlanUnionDetailBean> list) {
        List<TrainingResBean> resourceBeanList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                TrainingPlanUnionDetailBean bean = list.get(i);
                TrainingResBean resbean = new TrainingResBean();
                resbean.setResCode(bean.getCode());
                resbean.setResName(bean.getName());
                resourceBeanList.add(resbean);
            }
        }

        return resourceBeanList;
    }

    /**
     * Copies mMaster's current exam settings into an ExExamSelfEvaluationBean so the exam screen
     * opens prefilled. The "temp" flag is always set, and Temporary plans also set isMulti2.
     */
    private void openExam() {

        Bundle bundle = new Bundle();
        ExExamSelfEvaluationBean bean = new ExExamSelfEvaluationBean();
        bean.setID(mMaster.getExamID());
        bean.setExamName(mMaster.getExamName());
        bean.setExamType(mMaster.getExamType());
        bean.setExamStartTime(mMaster.getExamStartTime());
        bean.setExamEndTime(mMaster.getExamEndTime());
        bean.setEvaluationType(mMaster.getEvaluationType());
        bean.setEvaluationValue(mMaster.getEvaluationValue());
        bean.setPaperCode(mMaster.getPaperCode());
        bean.setPaperName(mMaster.getPaperName());
        bean.setSetMarkUser(mMaster.isSetMarkUser());
        bean.setMarkUserName(mMaster.getMarkUserName());
        bean.setMarkChnName(mMaster.getMarkChnName());
        bean.setExamMins(mMaster.getExamMins());
        bean.setAllowedRepeatExam(mMaster.isAllowedRepeatExam());
        bean.setRepeatExamTimes(mMaster.getRepeatExamTimes());
        bundle.putSerializable("data", bean);
        bundle.putBoolean("temp", true);
        if (StringUtils.isEqual(mType, "Temporary")) {
            bundle.putBoolean("isMulti2", true);
        }

        ActivityUtils.launchActivity(getActivity(), ExamArrageActivity.class, bundle);
    }

    /**
     * Hint text for a check type; any value other than "1", "2" or "3" gives an empty string.
     */
    private String getCheckTypeRemarks(String type) {
        if (StringUtils.isEqual(type, "1")) {
            return "理论需要设置试题";

        } else if (StringUtils.isEqual(type, "2")) {
            return "实践的是授课人判断";
        } else if (StringUtils.isEqual(type, "3")) {
            return "实践的是授课人判断";
        }
        return "";
    }

    @Subscribe
    public void onEvent(ExamArrangeTempEvent event) {
        if (StringUtils.isEqual(mType, "JobChange") && !mIsTemp) {
            return;
        }
        if (event.getBean() == null) {
            return;
        }
        ExExamSelfEvaluationBean bean = event.getBean();
        mMaster.setExamID(bean.getID());
        mMaster.setExamName(bean.getExamName());
        // ExamType is stored as 5 whatever the event carries, matching the value savePlan sends.
        mMaster.setExamType(5);
        mMaster.setExamStartTime(bean.getExamStartTime());
        mMaster.setExamEndTime(bean.getExamEndTime());
        mMaster.setExamMins(bean.getExamMins());
        mMaster.setEvaluationType(bean.getEvaluationType());
        mMaster.setEvaluationValue(bean.getEvaluationValue());
        mMaster.setMarkUserName(bean.getMarkUserName());
        mMaster.setMarkChnName(bean.getMarkChnName());
        mMaster.setSetMarkUser(bean.isSetMarkUser());
        mMaster.setPaperCode(bean.getPaperCode());
        mMaster.setPaperName(bean.getPaperName());
        mMaster.setExamMins(bean.getExamMins());
        mMaster.setAllowedRepeatExam(bean.isAllowedRepeatExam());
        mMaster.setRepeatExamTimes(bean.getRepeatExamTimes());
        // Widens the plan dates to cover the exam. If the plan starts after the exam starts, the
        // start moves back; if the plan ends before the exam ends, the end moves forward. Example:
        // plan days 5 to 10 with exam days 3 to 12 gives plan days 3 to 12.
        Date startDate = TimeUtil.toDate(mMasterHolder.deStartDate.getValue());
        Date endDate = TimeUtil.toDate(mMasterHolder.deEndDate.getValue());
        Date examstartDate = TimeUtil.toDate(bean.getExamStartTime());
        Date examendDate = TimeUtil.toDate(bean.getExamEndTime());
        if (TimeUtil.compareDate(startDate, examstartDate) > 0) {
            mMasterHolder.deStartDate.setValue(examstartDate);
        }
        if (TimeUtil.compareDate(endDate, examendDate) < 0) {
            mMasterHolder.deEndDate.setValue(examendDate);
        }
        mMasterHolder.leExam.setValue(bean.getPaperName());
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (event.getUsers() == null || event.getUsers().size() <= 0) {
            return;
        }
        UserChooseBean bean = event.getUsers().get(0);
        if (StringUtils.isEqual(event.getType(), "USER")) {
            mMasterHolder.leCheckPerson.setValue(bean.getChnName(), bean.getUserName());
            mMaster.setCheckChnName(bean.getChnName());
            mMaster.setCheckUserName(bean.getUserName());
        } else if (StringUtils.isEqual(event.getType(), "ORG")) {
            if (StringUtils.isEqual(event.getTag(), "leadOrgCode")) {
                mMasterHolder.leLeadOrgCode.setValue(bean.getOrgName(), bean.getOrgCode());
            }

        } else if (StringUtils.isEqual(event.getType(), "POST")) {
            if (StringUtils.isEqual(event.getTag(), "originOrgPost")) {
                // Post rows show "org-post"; for example org "A" and post "B" gives "A-B".
                mMasterHolder.teOriginOrgPost.setValue(String.format("%s-%s", bean.getOrgName(), bean.getOrgPostName()));
            } else if (StringUtils.isEqual(event.getTag(), "newOrgPost")) {
                mMasterHolder.teNewOrgPost.setValue(String.format("%s-%s", bean.getOrgName(), bean.getOrgPostName()));
            }
        } else if (StringUtils.isEqual(event.getType(), "trainUser")) {
            mMaster.setDetails2(event.getUsers());
            mMasterHolder.leUsers.setValue(String.format("已选择%d个人员", event.getUsers().size()));

        }
    }

    @Subscribe
    public void onEvent(ChooseCourseEvent event) {
        if (event.getBeans() != null) {
            mMasterHolder.clvResource.setValue(event.getBeans());
        }
    }

    @Subscribe
    public void onEvent(TrainPlanYearBean bean) {
        if (bean != null) {
            mMasterHolder.teYPlanName.setValue(bean.getPlanName());
            YPlanCode = bean.getPlanCode();
        }
    }

    @Subscribe
    public void onEvent(TrainingPlanUnionTempEvent event) {
        if (StringUtils.isEqual(mType, "JobChange") && StringUtils.isNullOrWhiteSpace(mTrainLevel)) {
            if (StringUtils.isEqual(event.getTrainLevel(), "Department")) {
                mMaster.setDepartmentPlan(event.getBean());
            } else if (StringUtils.isEqual(event.getTrainLevel(), "Team")) {
                mMaster.setTeamPlan(event.getBean());
            }
        }
    }

    /**
     * Sets row visibility by type before the per-type setup in onBindViewHolder. Nested JobChange
     * gets its level row turned on there, after this runs.
     */
    private void showViewByType() {
        mMasterHolder.leTrainLevel.setVisibility((StringUtils.isEqual(mType, "Level3Safety") || (StringUtils.isEqual(mType, "Level3Safety") && !StringUtils.isNullOrWhiteSpace(mTrainLevel))) ? View.VISIBLE : View.GONE);
        mMasterHolder.leLeadOrgCode.setVisibility(StringUtils.isEqual(mType, "FourNew")?View.VISIBLE: View.GONE);
        mMasterHolder.fcgImportType.setVisibility(StringUtils.isEqual(mType, "FourNew")?View.VISIBLE: View.GONE);
        mMasterHolder.reTrainOrg.setVisibility(StringUtils.isEqual(mType, "JobChange") && StringUtils.isNullOrWhiteSpace(mTrainLevel)?View.VISIBLE: View.GONE);
        mMasterHolder.teOriginOrgPost.setVisibility(StringUtils.isEqual(mType, "JobChange") && StringUtils.isNullOrWhiteSpace(mTrainLevel)?View.VISIBLE: View.GONE);
        mMasterHolder.teNewOrgPost.setVisibility(StringUtils.isEqual(mType, "JobChange") && StringUtils.isNullOrWhiteSpace(mTrainLevel)?View.VISIBLE: View.GONE);
        mMasterHolder.deVacationTime.setVisibility(StringUtils.isEqual(mType, "Resumption")?View.VISIBLE: View.GONE);
        mMasterHolder.meVacationReason.setVisibility(StringUtils.isEqual(mType, "Resumption")?View.VISIBLE: View.GONE);
    }

    /**
     * The check type row shows only when checked. The assessor row shows for type 2 or 3 and the
     * exam row for 1 or 3. Example: checked with type "3" shows both rows; unchecked hides all
     * three.
     */
    private void showCheck() {
        boolean checked = StringUtils.isEqual(mMasterHolder.rgCheck.getValue(), "1");
        String type = mMasterHolder.reCheckType.getValue();
        mMasterHolder.reCheckType.setVisibility(checked ? View.VISIBLE : View.GONE);
        mMasterHolder.leCheckPerson.setVisibility((checked && (StringUtils.isEqual(type, "2") || StringUtils.isEqual(type, "3"))) ? View.VISIBLE : View.GONE);
        mMasterHolder.leExam.setVisibility((checked && (StringUtils.isEqual(type, "1") || StringUtils.isEqual(type, "3"))) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_submit) {
            savePlan(true);
        } else if (v.getId() == R.id.btn_save) {
            savePlan(false);
        }
    }

    /**
     * Rebuilds details from the list widget, with Type always "1"; a null list gives an empty
     * list.
     */
    private List<TrainingPlanUnionDetailBean> convertToUnionRes(List<TrainingResBean> list) {
        List<TrainingPlanUnionDetailBean> beanList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                TrainingResBean bean = list.get(i);
                TrainingPlanUnionDetailBean detailBean = new TrainingPlanUnionDetailBean();
                detailBean.setCode(bean.getResCode());
                detailBean.setName(bean.getResName());
                detailBean.setType("1");
                beanList.add(detailBean);
            }
        }
        return beanList;
    }

    /**
     * Reads every widget, runs the checks in order, and on the first failure shows a toast and
     * returns without saving.
     */
    private void savePlan(boolean isPublish) {
        String trainLevel = mMasterHolder.leTrainLevel.getValue();//培训层级
        String planName = mMasterHolder.tePlanName.getValue();//计划名称
        String startDate = mMasterHolder.deStartDate.getValue();//开始时间
        String endDate = mMasterHolder.deEndDate.getValue();//结束时间
        boolean isCheck = StringUtils.isEqual(mMasterHolder.rgCheck.getValue(), "1");//是否考核
        String checkType = mMasterHolder.reCheckType.getValue();//考核类型
        String checkUserName = mMasterHolder.leCheckPerson.getValue();//考核人Code
        String trainingDesc = mMasterHolder.meTrainingDesc.getValue();//培训说明
        String leadOrgCode = mMasterHolder.leLeadOrgCode.getValue();//主导部门Code
        String importType = mMasterHolder.fcgImportType.getValue();//导入类型
        boolean isTransOrg = StringUtils.isEqual(mMasterHolder.reTrainOrg.getValue(), "1");//是否跨部门调岗
        String orginalOrgPost = mMasterHolder.teOriginOrgPost.getValue();//原岗位
        String newOrgPost = mMasterHolder.teNewOrgPost.getValue();//新岗位
        String vacationTime= mMasterHolder.deVacationTime.getValue();//休假时间
        String vacationReason= mMasterHolder.meVacationReason.getValue();//休假原因

        List<TrainingPlanUnionDetailBean> details = convertToUnionRes(mMasterHolder.clvResource.getValue());
        // The name is required only outside nested sub-plan screens, which hide it.
        if (!mIsTemp && StringUtils.isNullOrWhiteSpace(planName)) {
            MessageUtils.showCusToast(getActivity(), "请输入计划名称");
            return;
        }
        // When checked, type 2 or 3 needs an assessor and type 1 or 3 needs an exam paper in
        // mMaster, which the exam event sets. An empty type skips both checks.
        if (isCheck) {//验证考核是否设置
            if (!StringUtils.isEmpty(checkType) && !StringUtils.isEqual(checkType, "1") && StringUtils.isEmpty(checkUserName)) {
                MessageUtils.showCusToast(getActivity(), "请选择考核人");
                return;
            }
            if (!StringUtils.isEmpty(checkType) && !StringUtils.isEqual(checkType, "2") && StringUtils.isEmpty(mMaster.getPaperCode())) {
                MessageUtils.showCusToast(getActivity(), "请选择考试");
                return;
            }
        }
        // Per-type checks. A nested JobChange screen skips its branch and faces only the common
        // checks below.
        if (StringUtils.isEqual(mType, "FourNew")) {
            if (StringUtils.isEmpty(leadOrgCode)) {
                MessageUtils.showCusToast(getActivity(), "请选择主导部门");
                return;
            }
            if (StringUtils.isEmpty(importType)) {
                MessageUtils.showCusToast(getActivity(), "请选择导入类型");
                return;
            }
        } else if (StringUtils.isEqual(mType, "JobChange") && !mIsTemp) {
            if (StringUtils.isEmpty(mMasterHolder.reTrainOrg.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请选择是否跨部门调岗");
                return;
            }
            if (StringUtils.isEmpty(orginalOrgPost)) {
                MessageUtils.showCusToast(getActivity(), "请输入或选择原岗位");
                return;
            }
            if (StringUtils.isEmpty(newOrgPost)) {
                MessageUtils.showCusToast(getActivity(), "请输入或选择新岗位");
                return;
            }
        }else if (StringUtils.isEqual(mType, "Resumption")) {
            if (StringUtils.isEmpty(vacationTime)) {
                MessageUtils.showCusToast(getActivity(), "请选择休假时间");
                return;
            }
            if (StringUtils.isEmpty(vacationReason)) {
                MessageUtils.showCusToast(getActivity(), "请选择休假原因");
                return;
            }
        }
        if (StringUtils.isNullOrWhiteSpace(startDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择开始时间");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(endDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择截止时间");
            return;
        }
        // An unparsable date only logs the exception, and saving continues.
        try {
            if (TimeUtil.compareDate(TimeUtil.parseDateFormat(startDate), TimeUtil.parseDateFormat(endDate)) > 0) {
                MessageUtils.showCusToast(getActivity(), "开始时间不能大于截止时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Top-level JobChange always needs a team sub-plan, and a department sub-plan only when
        // the move is cross-department. Every other screen needs at least one content item.
        if (!(StringUtils.isEqual(mType, "JobChange") && !mIsTemp)) {
            if (details.size() == 0) {
                MessageUtils.showCusToast(getActivity(), "至少选择一个培训内容");
                return;
            }
        } else {
            if (mMaster.getTeamPlan() == null) {
                MessageUtils.showCusToast(getActivity(), "请设置换岗培训-班组培训内容");
                return;
            }
            if (isTransOrg && mMaster.getDepartmentPlan() == null) {
                MessageUtils.showCusToast(getActivity(), "请设置换岗培训-部门培训内容");
                return;
            }
        }

        // Copies the form into mMaster before either exit path, so both the nested hand-back and
        // the server post see the edited values.
        mMaster.setTrainType(mType);
        mMaster.setTrainLevel(trainLevel);
        mMaster.setLeadOrgCode(leadOrgCode);
        mMaster.setImportType(importType);
        mMaster.setVacationTime(vacationTime);
        mMaster.setVacationReason(vacationReason);
        mMaster.setTransOrg(isTransOrg);
        mMaster.setCheckUserName(checkUserName);
        mMaster.setOriginalOrgPost(orginalOrgPost);
        mMaster.setNewOrgPost(newOrgPost);
        mMaster.setPlanName(planName);
        mMaster.setPlanStartTime(startDate);
        mMaster.setPlanFinishTime(endDate);
        mMaster.setCheck(isCheck);
        mMaster.setCheckType(checkType);
        mMaster.setIntroduce(trainingDesc);
        mMaster.setDetails(details);
        // A nested screen posts the bean with its level to the parent's TrainingPlanUnionTempEvent
        // handler, then finishes without any HTTP call.
        if (mIsTemp) {
            TrainingPlanUnionTempEvent event = new TrainingPlanUnionTempEvent();
            event.setBean(mMaster);
            event.setTrainLevel(mTrainLevel);
            EventBus.getDefault().post(event);
            finish();
            return;
        }
        //设置暂存的参数
        HttpParams httpParams = new HttpParams();
        // YPlanCode is the loaded plan's unless a year plan was picked or cleared on this screen.
        httpParams.put("YPlanCode", YPlanCode);
        httpParams.put("YPlanName", mMasterHolder.teYPlanName.getValue());
        // Exam params are sent only when checked with type 1 or 3, and ExamType is always 5.
        if (mMaster.isCheck() && (StringUtils.isEqual(mMaster.getCheckType(), "1") || StringUtils.isEqual(mMaster.getCheckType(), "3"))) {
            httpParams.put("ExamID", mMaster.getExamID());
            httpParams.put("ExamName", mMaster.getExamName());
            httpParams.put("ExamType", 5);
            httpParams.put("ExamStartTime", mMaster.getExamStartTime());
            httpParams.put("ExamEndTime", mMaster.getExamEndTime());
            httpParams.put("ExamMins", mMaster.getExamMins());
            httpParams.put("EvaluationType", mMaster.getEvaluationType());
            httpParams.put("EvaluationValue", mMaster.getEvaluationValue());
            httpParams.put("MarkUserName", mMaster.getMarkUserName());
            httpParams.put("MarkChnName", mMaster.getMarkChnName());
            httpParams.put("IsSetMarkUser", mMaster.isSetMarkUser());
            httpParams.put("PaperCode", mMaster.getPaperCode());
            httpParams.put("PaperName", mMaster.getPaperName());
            httpParams.put("IsAllowedRepeatExam", mMaster.isAllowedRepeatExam());
            httpParams.put("RepeatExamTimes", mMaster.getRepeatExamTimes());
        }
        httpParams.put("CheckChnName", mMaster.getCheckChnName());
        httpParams.put("CheckUserName", mMaster.getCheckUserName());
        httpParams.put("IsPublish", isPublish);
        httpParams.put("ID", mMaster.getID());
        httpParams.put("TrainType", mMaster.getTrainType());
        httpParams.put("TrainLevel", mMaster.getTrainLevel());
        httpParams.put("TrainHours", mMaster.getTrainHours());
        httpParams.put("LeadOrgCode", mMaster.getLeadOrgCode());
        httpParams.put("ImportType", mMaster.getImportType());
        httpParams.put("VacationTime", mMaster.getVacationTime());
        httpParams.put("VacationReason", mMaster.getVacationReason());
        httpParams.put("IsTransOrg", mMaster.isTransOrg());
        httpParams.put("OriginalOrgPost", mMaster.getOriginalOrgPost());
        httpParams.put("NewOrgPost", mMaster.getNewOrgPost());
        httpParams.put("PlanName", mMaster.getPlanName());
        httpParams.put("PlanStartTime", mMaster.getPlanStartTime());
        httpParams.put("PlanFinishTime", mMaster.getPlanFinishTime());
        httpParams.put("PlanType", mMaster.getPlanType());
        httpParams.put("IsCheck", mMaster.isCheck());
        httpParams.put("CheckType", mMaster.getCheckType());
        httpParams.put("CheckJudgeType", mMaster.getCheckJudgeType());
        httpParams.put("CheckUserName", mMaster.getCheckUserName());
        httpParams.put("TheoreticalScore", mMaster.getTheoreticalScore());
        httpParams.put("Introduce", mMaster.getIntroduce());
        // JobChange sends its sub-plans as TeamPlan.* and, for cross-department moves,
        // DepartmentPlan.*. The earlier checks guarantee both beans are non-null here.
        if (StringUtils.isEqual(mType, "JobChange")) {
            saveJobChangeDetailParam("TeamPlan", mMaster.getTeamPlan(), httpParams);
            if(mMaster.isTransOrg()){
                saveJobChangeDetailParam("DepartmentPlan", mMaster.getDepartmentPlan(), httpParams);
            }
            httpParams.put("ID", mMaster.getID());
            httpParams.put("TrainType", mMaster.getTrainType());
            httpParams.put("TrainLevel", mMaster.getTrainLevel());
            httpParams.put("TrainHours", mMaster.getTrainHours());
            httpParams.put("LeadOrgCode", mMaster.getLeadOrgCode());
            httpParams.put("ImportType", mMaster.getImportType());
            httpParams.put("VacationTime", mMaster.getVacationTime());
            httpParams.put("VacationReason", mMaster.getVacationReason());
            httpParams.put("IsTransOrg", mMaster.isTransOrg());
            httpParams.put("OriginalOrgPost", mMaster.getOriginalOrgPost());
            httpParams.put("NewOrgPost", mMaster.getNewOrgPost());
            httpParams.put("PlanName", mMaster.getPlanName());
            httpParams.put("PlanStartTime", mMaster.getPlanStartTime());
            httpParams.put("PlanFinishTime", mMaster.getPlanFinishTime());
            httpParams.put("PlanType", mMaster.getPlanType());
            httpParams.put("IsCheck", mMaster.isCheck());
            httpParams.put("CheckType", mMaster.getCheckType());
            httpParams.put("CheckJudgeType", mMaster.getCheckJudgeType());
            httpParams.put("CheckUserName", mMaster.getCheckUserName());
            httpParams.put("TheoreticalScore", mMaster.getTheoreticalScore());
            httpParams.put("Introduce", mMaster.getIntroduce());
        } else {
            // Other types send the content as indexed Details[i].Code and Details[i].Type pairs.
            for (int i = 0; i < details.size(); i++) {
                TrainingPlanUnionDetailBean b = details.get(i);
                httpParams.put("Details[" + i + "].Code", b.getCode());
                httpParams.put("Details[" + i + "].Type", "1");
            }
        }
        if (mMaster.getDetails2() != null) {
            // Each training user is flattened as Details2[i].<field>; for example the first user's
            // name goes under "Details2[0].UserName".
            for (int i = 0; i < mMaster.getDetails2().size(); i++) {
                UserChooseBean b = mMaster.getDetails2().get(i);
                httpParams.put("Details2[" + i + "].UserName", b.getUserName());
                httpParams.put("Details2[" + i + "].ChnName", b.getChnName());
                httpParams.put("Details2[" + i + "].OrgCode", b.getOrgCode());
                httpParams.put("Details2[" + i + "].OrgName", b.getOrgName());
                httpParams.put("Details2[" + i + "].OrgPostCode", b.getOrgPostCode());
                httpParams.put("Details2[" + i + "].PostName", b.getPostName());
                httpParams.put("Details2[" + i + "].PostCode", b.getPostCode());
            }
        }

        if (mMaster.getDetails3() != null) {
            for (int i = 0; i < mMaster.getDetails3().size(); i++) {
                UserContractorBean b = mMaster.getDetails3().get(i);
                httpParams.put("Details2[" + i + "].UserName", b.getUserName());
                httpParams.put("Details2[" + i + "].ChnName", b.getChnName());
                httpParams.put("Details2[" + i + "].OrgCode", b.getOrgCode());
                httpParams.put("Details2[" + i + "].OrgName", b.getOrgName());
                httpParams.put("Details2[" + i + "].OrgPostCode", b.getOrgPostCode());
                httpParams.put("Details2[" + i + "].PostName", b.getPostName());
                httpParams.put("Details2[" + i + "].PostCode", b.getPostCode());
            }
        }
        // JobChange posts to the job-change endpoint and every other type to the union endpoint.
        String url = StringUtils.isEqual(mType, "JobChange") ? HttpContent.TrainPostJobChange : HttpContent.TrainPostUnion;
        new HttpUtils().withPostTitle(isPublish ? "提交中..." : "暂存中...").postLoading(this, url, httpParams, new JsonCallback<Object>() {

            @Override
            public void onSuccess(Object bean) {
                MessageUtils.showCusToast(getActivity(), isPublish ? "提交成功" : "暂存成功");
                TrainingEvent trainingEvent = new TrainingEvent();
                EventBus.getDefault().post(trainingEvent);

                getActivity().finish();
            }
        });
    }

    /**
     * Flattens a sub-plan under a prefix; for example its first content code goes under
     * "TeamPlan.Details[0].Code". The bean must be non-null, which savePlan's checks ensure before
     * each call.
     */
    private void saveJobChangeDetailParam(String preString, TrainingPlanUnionBean bean, HttpParams httpParams) {
        httpParams.put(preString + ".ID", bean.getID());
        httpParams.put(preString + ".TrainType", bean.getTrainType());
        httpParams.put(preString + ".TrainLevel", bean.getTrainLevel());
        httpParams.put(preString + ".PlanStartTime", bean.getPlanStartTime());
        httpParams.put(preString + ".PlanFinishTime", bean.getPlanFinishTime());
        httpParams.put(preString + ".PlanType", bean.getPlanType());
        httpParams.put(preString + ".IsCheck", bean.isCheck());
        httpParams.put(preString + ".CheckType", bean.getCheckType());
        httpParams.put(preString + ".CheckJudgeType", bean.getCheckJudgeType());
        httpParams.put(preString + ".CheckChnName", bean.getCheckChnName());
        httpParams.put(preString + ".CheckUserName", bean.getCheckUserName());

        if (bean.getDetails() != null) {
            for (int i = 0; i < bean.getDetails().size(); i++) {
                TrainingPlanUnionDetailBean b = bean.getDetails().get(i);
                httpParams.put(preString + ".Details[" + i + "].Code", b.getCode());
                httpParams.put(preString + ".Details[" + i + "].Type", "1");
            }
        }

        // Same rule as the main plan: exam fields for check type 1 or 3, and the assessor for 2 or
        // 3.
        if (bean.isCheck()) {
            if (StringUtils.isEqual(bean.getCheckType(), "1") || StringUtils.isEqual(bean.getCheckType(), "3")) {
                httpParams.put(preString + ".ExamID", bean.getExamID());
                httpParams.put(preString + ".ExamName", bean.getExamName());
                httpParams.put(preString + ".ExamType", 5);
                httpParams.put(preString + ".ExamStartTime", bean.getExamStartTime());
                httpParams.put(preString + ".ExamEndTime", bean.getExamEndTime());
                httpParams.put(preString + ".ExamMins", bean.getExamMins());
                httpParams.put(preString + ".EvaluationType", bean.getEvaluationType());
                httpParams.put(preString + ".EvaluationValue", bean.getEvaluationValue());
                httpParams.put(preString + ".MarkUserName", bean.getMarkUserName());
                httpParams.put(preString + ".MarkChnName", bean.getMarkChnName());
                httpParams.put(preString + ".IsSetMarkUser", bean.isSetMarkUser());
                httpParams.put(preString + ".PaperCode", bean.getPaperCode());
                httpParams.put(preString + ".PaperName", bean.getPaperName());
                httpParams.put(preString + ".ExamMins", bean.getExamMins());
            }
            if (StringUtils.isEqual(bean.getCheckType(), "2") || StringUtils.isEqual(bean.getCheckType(), "3")) {
                httpParams.put(preString + ".CheckUserName", bean.getCheckUserName());
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    /**
     * Row widgets are injected by ButterKnife from the item layout ids; the constructor does no
     * binding itself.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_yplanname)
        LabelEdit teYPlanName;
        @BindView(R.id.te_planname)
        TextEdit tePlanName;
        @BindView(R.id.le_train_level)
        LabelEdit leTrainLevel;
        @BindView(R.id.rg_check)
        RadioGroup rgCheck;
        @BindView(R.id.re_checktype)
        RadioEdit reCheckType;
        @BindView(R.id.le_checkperson)
        LabelEdit leCheckPerson;
        @BindView(R.id.ll_check)
        LinearLayout llCheck;
        @BindView(R.id.le_exam)
        LabelEdit leExam;
        @BindView(R.id.te_origin_org_post)
        TextEdit teOriginOrgPost;
        @BindView(R.id.te_new_org_post)
        TextEdit teNewOrgPost;
        @BindView(R.id.me_trainingdesc)
        MemoEdit meTrainingDesc;
        @BindView(R.id.de_startdate)
        DateEdit deStartDate;
        @BindView(R.id.de_enddate)
        DateEdit deEndDate;
        @BindView(R.id.le_lead_org_code)
        LabelEdit leLeadOrgCode;
        @BindView(R.id.fcg_import_type)
        FlowCheckGroup fcgImportType;
        @BindView(R.id.re_train_org)
        RadioEdit reTrainOrg;
        @BindView(R.id.clv_resource)
        CustomItemListView clvResource;
        @BindView(R.id.le_users)
        LabelEdit leUsers;
        @BindView(R.id.btn_set_department)
        Button btnSetDepartment;
        @BindView(R.id.btn_set_team)
        Button btnSetTeam;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.de_vacation_time)
        DateEdit deVacationTime;
        @BindView(R.id.me_vacation_reason)
        MemoEdit meVacationReason;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
