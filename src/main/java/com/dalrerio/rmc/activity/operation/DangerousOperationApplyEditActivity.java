/*
 * Shows a single form for creating, editing or copying a dangerous-operation application, fills it
 * from one server record, and posts the edited fields back. initView picks the load endpoint and
 * title from the intent, then hands a PageListSupport to the base activity, which loads the record
 * and calls onBindViewHolder; that callback keeps the holder in mMasterHolder and wires every
 * field. Later clicks, EventBus results from picker screens and saveOperation all read and write
 * the same two shared objects, mMaster and mMasterHolder, so none of them can run before the first
 * bind. Start time, operation level and end time are linked through listeners guarded by
 * mTimeLocker, and the computed expiry is kept in ExpiryDate until save. A successful save posts
 * OperationDangerousEditEvent and closes the screen.
 */
package com.dalrerio.rmc.activity.operation;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.dialog.MessageMultiDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeCompanyChooseListActivity;
import com.dalrerio.rmc.activity.user.UserChoosePagerListActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.DangerousOperationApplyBean;
import com.dalrerio.rmc.entity.OperationLevelBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ConstructSafeCompanyChooseEvent;
import ygfx.event.DangerousOperationTableEvent;
import ygfx.event.OperationDangerousEditEvent;
import ygfx.event.UserChooseEvent;

public class DangerousOperationApplyEditActivity extends BaseMasterActivity<DangerousOperationApplyBean, DangerousOperationApplyEditActivity.MyViewHolder> {

    /**
     * Set from the "ApplyCopy" extra; when true the record is loaded from the copy endpoint and
     * always saved as new (ID 0), whatever id was passed.
     */
    private boolean ApplyCopy;
    /**
     * The "type" extra, sent only as the operationType query parameter when the record is loaded.
     */
    private String mType;
    private String mProjectCode;
    /**
     * Record id from the intent, 0 when absent; any value above 0 selects the edit-detail load and
     * the edit save endpoint, while 0 selects the new-entity load and the add endpoint.
     */
    private int mId;
    /**
     * Levels whose PID matches the currently selected operation type, rebuilt on each type change;
     * only its first element is read, to preselect a level.
     */
    private ArrayList<IDNameBean> idNameBeans = new ArrayList<>();
    // Guards against re-entrant updates between start time, level and end time
    private int mTimeLocker;
    /**
     * Formatted end time computed from start time plus the level's hours; stays null until the
     * level or start time changes, and saveOperation then falls back to the end-time field.
     */
    private String ExpiryDate;
    /**
     * One-shot flag that lets the next construction-unit value change through without the
     * overwrite prompt; set before programmatic value changes and reset to false after every
     * change notification.
     */
    private boolean isteConstructionUnit;

    /**
     * Reads the intent extras before anything else, because both the title and the PageListSupport
     * callbacks below depend on ApplyCopy and mId.
     */
    @Override
    protected void initView(View containView) {
        super.initView(containView);


        mType = getIntent().getStringExtra("type");
        mProjectCode = getIntent().getStringExtra("ProjectCode");
        mId = getIntent().getIntExtra("id", 0);
        ApplyCopy = getIntent().getBooleanExtra("ApplyCopy", false);

        // Title choice: copy mode wins over id, so a copy with id 5 is titled as a copy, while id
        // 5 alone gives the edit title and id 0 gives the new-application title.
        if (ApplyCopy) {
            setTitle("危险作业申请复制");
        } else {
            setTitle(mId > 0 ? "编辑危险作业申请" : "危险作业申请");
        }
        setSupport(new PageListSupport<DangerousOperationApplyBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // Gson needs the full generic PageBean type at runtime, which the anonymous
                // TypeToken subclass captures.
                return new TypeToken<PageBean<DangerousOperationApplyBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Same three-way choice as the title: copy endpoint first, otherwise edit detail
                // for a positive id and a fresh entity for id 0.
                if (ApplyCopy) {
                    return HttpContent.OperationDangerousApplyCopy;
                } else {
                    return mId > 0 ? HttpContent.GetOperationDangerousGetApplyEditDetail : HttpContent.GetOperationDangerousApplyInitNewEntity;
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_dangerous_operation_apply_edit;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final DangerousOperationApplyBean bean, int position) {
                // Stores the holder so code outside this callback (clicks, events, save, the level
                // dialog) can reach the views; those paths assume a bind has already happened.
                mMasterHolder = holder;
                holder.ActivityType.setTitle("作业方")
                        .setTitleWidth(100)
                        .mustInput();
                // Radio options come from the record itself; when the list is null the field stays
                // empty and no value is selected.
                if (bean.getActivityTypes() != null) {
                    for (IDNameBean idNameBean : bean.getActivityTypes()) {
                        holder.ActivityType.addItem(idNameBean.getID(), idNameBean.getName());
                    }
                    holder.ActivityType.setValue(bean.getActivityType());

                }
                holder.OperationType.setVertical()
                        .setTitle("作业类型")
                        .setTitleWidth(100)
                        .mustInput();
                if (bean.getOperationTypes() != null) {
                    for (IDNameBean idNameBean : bean.getOperationTypes()) {
                        holder.OperationType.addItem(idNameBean.getID(), idNameBean.getName());
                    }
                    // A blank saved type falls back to the first option's ID, so a new record
                    // starts with the first type already selected.
                    holder.OperationType.setValue(StringUtils.isNullOrWhiteSpace(bean.getOperationType()) ? bean.getOperationTypes().get(0).getID() : bean.getOperationType());
                    // The range attachment is only relevant for the "BreakGround" type; it is
                    // shown or hidden here for the initial value and again in the change listener.
                    holder.OperatingRangeAttach.setVisibility(StringUtils.isEqual(holder.OperationType.getValue(), "BreakGround") ? View.VISIBLE : View.GONE);

                }
                // Registered after the initial setValue above, so loading the record does not
                // rebuild the level list here; that initial fill is done further down instead.
                holder.OperationType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        // Clears both the helper list and the radio options before refilling, so
                        // levels of the previous type never remain selectable.
                        idNameBeans.clear();
                        holder.reOperationLevel.removemItems();
                        if (bean.getOperationLevels() != null) {
                            for (IDNameBean levels : bean.getOperationLevels()) {
                                // Levels are linked to a type by PID; for example, choosing type
                                // "BreakGround" keeps only levels whose PID is "BreakGround".
                                if (StringUtils.isEqual(value, levels.getPID())) {
                                    idNameBeans.add(levels);
                                    holder.reOperationLevel.addItem(levels.getID(), levels.getName());
                                }
                            }
                            // Preselects the first matching level; when no level matches, the
                            // radio is left empty and publishing will be refused until one is
                            // chosen.
                            if (!idNameBeans.isEmpty()) {
                                holder.reOperationLevel.setValue(idNameBeans.get(0).getID());
                            }
                        }
                        // Keeps the type-specific fields in step with the new type: the attachment
                        // for "BreakGround" and the three power fields for "TemporaryElectricity".
                        holder.OperatingRangeAttach.setVisibility(StringUtils.isEqual(value, "BreakGround") ? View.VISIBLE : View.GONE);
                        holder.tePowerPoint.setVisibility(StringUtils.isEqual(value, "TemporaryElectricity") ? View.VISIBLE : View.GONE);
                        holder.teWorkingVoltage.setVisibility(StringUtils.isEqual(value, "TemporaryElectricity") ? View.VISIBLE : View.GONE);
                        holder.meElectricalEquPower.setVisibility(StringUtils.isEqual(value, "TemporaryElectricity") ? View.VISIBLE : View.GONE);
                    }
                });

                // Switching the operating party invalidates the chosen unit, so enterprise code,
                // unit and phone are cleared in both the record and the views before the new type
                // is stored.
                holder.ActivityType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String text) {
                        mMaster.setEnterpriseCode("");
                        mMasterHolder.teConstructionUnit.setValue("", "");
                        mMasterHolder.teConstructionMobile.setValue("");
                        mMaster.setConstructionMobile("");
                        mMaster.setActivityType(text);
                        // "I" marks the in-house case, where the unit field is labelled and picked
                        // as a department instead of an outside company.
                        if (StringUtils.isEqual("I", text)) {
                            holder.teConstructionUnit.setHint("请输入").setTopTitle("作业部门");
                        } else {
                            holder.teConstructionUnit.setHint("请输入").setTopTitle("作业单位");
                        }
                    }
                });
                holder.OperationName.setHint("请输入").setTitle("作业名称").setTitleWidth(100)
                        .setValue(bean.getOperationName())
                        .mustInput();
                holder.deApplyDate.setHint("请选择").setTitle("申请日期").setTitleWidth(100)
                        .setValue(bean.getApplyDate())
                        .mustInput()
                        .setValue(bean.getApplyDate());

                holder.leOperationPost.setHint("请选择").setTitle("作业所在部门").setTitleWidth(100).mustInput();
                holder.leOperationPost.setValue(bean.getPlaceOrgName(), bean.getPlaceOrgCode());
                holder.tePlace.setHint("请输入").setTitle("作业地点").setTitleWidth(100)
                        .mustInput()
                        .setValue(bean.getPlace());

                // The checkbox writes straight into the bound record, and the cross-operation
                // entry row is visible only while it is checked.
                holder.Cross.setTopTitle("涉及交叉作业（涉及两家以上分厂/部门、相关单位的交叉作业）");
                holder.Cross.setChecked(bean.isIsCross());
                holder.Cross.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean checked) {
                        bean.setIsCross(checked);
                        holder.le_operation_Operation.setVisibility(bean.isIsCross() ? View.VISIBLE : View.GONE);
                    }
                });
                holder.le_operation_Operation.setVisibility(bean.isIsCross() ? View.VISIBLE : View.GONE);
                // The unit field shows the department name for "I" and the construction unit name
                // otherwise, matching which fields saveOperation later sends.
                if (StringUtils.isEqual("I", bean.getActivityType())) {
                    holder.teConstructionUnit.setHint("请输入").setTopTitle("作业部门").setValue(bean.getOperationOrgName()).mustInput();
                } else {
                    holder.teConstructionUnit.setHint("请输入").setTopTitle("作业单位").setValue(bean.getConstructionUnit()).mustInput();
                }
                // A record that already has both a project code and an enterprise code keeps its
                // unit, phone, party and place locked; only otherwise are the pickers and the
                // department click wired.
                if (!StringUtils.isNullOrWhiteSpace(bean.getProjectCode()) && !StringUtils.isNullOrWhiteSpace(bean.getEnterpriseCode())) {
                    holder.teConstructionUnit.setEnabled(false);
                    holder.teConstructionMobile.setEnabled(false);
                    holder.ActivityType.setEnabled(false);
                    holder.tePlace.setEnabled(false);
                } else {
                    holder.leOperationPost.setOnClickListener(getActivity());
                    holder.teConstructionUnit.addSelectItem("请选择", getResources().getDrawable(R.drawable.icon_danger_select));
                    // Tapping the picker icon opens either the department chooser tagged
                    // "teConstructionUnit" for "I" or the company chooser otherwise; the results
                    // come back through the onEvent handlers below.
                    holder.teConstructionUnit.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View v) {
                            if (StringUtils.isEqual("I", mMaster.getActivityType())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "ORG");
                                bundle.putString("tag", "teConstructionUnit");
                                bundle.putString("orgCode", mMaster.getOperationOrgCode());
                                ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                            } else {
                                ActivityUtils.launchActivity(getActivity(), ConstructSafeCompanyChooseListActivity.class, "type", "DangerousOperationApplyEditActivity");

                            }
                        }
                    });

                    // Decides whether a typed unit name may replace a picked company, one that has
                    // an enterprise code.
                    holder.teConstructionUnit.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                        @Override
                        public void onChanged(final String value) {
                            // Asks only when a company is already picked and the change was not
                            // flagged as programmatic; otherwise the new text is simply stored as
                            // the construction unit.
                            if (!isteConstructionUnit && !StringUtils.isNullOrWhiteSpace(mMaster.getEnterpriseCode())) {
                                MessageUtils.showConfirm(getSupportFragmentManager(), "手动输入的作业单位会覆盖已选择的单位，您确定这样做吗？", new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int which) {
                                        // Choice 1 accepts the manual text and drops the picked
                                        // company's code and phone; any other choice sets the flag
                                        // and writes the old name and code back into the field.
                                        if (which == 1) {
                                            mMaster.setConstructionUnit(value);
                                            mMaster.setEnterpriseCode("");
                                            mMasterHolder.teConstructionMobile.setValue("");
                                            mMaster.setConstructionMobile("");
                                        } else {
                                            isteConstructionUnit = true;
                                            holder.teConstructionUnit.setValue(mMaster.getConstructionUnit(), mMaster.getEnterpriseCode());
                                        }
                                        return true;
                                    }
                                });
                            } else {
                                mMaster.setConstructionUnit(value);
                            }
                            // Runs right after the dialog is shown, not after the choice, so the
                            // flag covers only the change notification currently being handled.
                            isteConstructionUnit = false;
                        }
                    });
                }

                holder.teConstructionMobile.setHint("请输入").setTitle("联系电话").setTitleWidth(100)
                        .setValue(bean.getConstructionMobile());
                holder.TicketNo.setHint("请输入").setTitle("票据编号").setTitleWidth(100)
                        .setValue(bean.getTicketNo());
                holder.meOperationContent.setHint("请输入").setTitle("作业内容").setTitleWidth(100)
                        .setValue(bean.getOperationContent());
                holder.tePowerPoint.setHint("请输入").setTitle("电源接入点").setTitleWidth(100)
                        .setValue(bean.getPowerPoint());
                holder.teWorkingVoltage.setHint("请输入").setTitle("工作电压").setTitleWidth(100)
                        .setValue(bean.getWorkingVoltage());
                holder.meElectricalEquPower.setHint("请输入").setTitle("用电设备及功率").setTitleWidth(100)
                        .setValue(bean.getElectricalEquipmentPower());

                // The level radio gets a blue "查看说明" remark link that opens the level definitions
                // for the current type.
                holder.reOperationLevel.showRemarks().setVertical().setTitle("作业等级").setTitleWidth(100).mustInput();
                SpannableString spannableString = new SpannableString("查看说明");
                ForegroundColorSpan foreSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue2));
                spannableString.setSpan(foreSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Span to set text color

                holder.reOperationLevel.setRemarks(spannableString);
                holder.reOperationLevel.setOnRemarksClickListener(new RadioEdit.OnRemarksClickListener() {
                    @Override
                    public void onClick() {
                        showOperationLevelDefine();
                    }
                });


                // Both dates use minute precision, the same format that the expiry calculation
                // parses and produces.
                holder.deConstructionStartTime.setAfterCurrentDate(true).setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("作业开始时间").setTitleWidth(100).mustInput()
                        .setValue(bean.getConstructionStartTime());

                holder.deConstructionEndTime.setAfterCurrentDate(true).setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("作业结束时间").setTitleWidth(100).mustInput()
                        .setValue(bean.getConstructionEndTime());

                holder.fcgSpecialOperation.setTitle("涉及其他特殊作业").setTitleWidth(100);
                // Shows only a count of the chosen people, e.g. three entries in Details2 display
                // as "已选3人"; an empty or null list leaves the label blank, which the required
                // marker then flags.
                holder.leOperationUser.showArrow().setHint("请设置").setTitle("相关人员").setTitleWidth(100)
                        .setValue(bean.getDetails2() != null && bean.getDetails2().size() > 0 ?
                                String.format("已选%d人", bean.getDetails2().size()) : "").mustInput();

                holder.le_operation_Operation.showArrow().setHint("请设置").setTitle("交叉作业").setTitleWidth(100)
                        .setValue(bean.getDetails() != null && bean.getDetails().size() > 0 ? String.format("已涉及%d家单位", bean.getDetails().size()) : "");

                // Sets the initial visibility of the power fields, because the type listener above
                // has not run for the loaded value.
                holder.tePowerPoint.setVisibility(StringUtils.isEqual(holder.OperationType.getValue(), "TemporaryElectricity") ? View.VISIBLE : View.GONE);
                holder.teWorkingVoltage.setVisibility(StringUtils.isEqual(holder.OperationType.getValue(), "TemporaryElectricity") ? View.VISIBLE : View.GONE);
                holder.meElectricalEquPower.setVisibility(StringUtils.isEqual(holder.OperationType.getValue(), "TemporaryElectricity") ? View.VISIBLE : View.GONE);

                // This is the initial fill. It uses the same PID filter, based on the selected type,
                // and then restores the saved level.
                if (bean.getOperationLevels() != null) {
                    for (IDNameBean levels : bean.getOperationLevels()) {
                        if (StringUtils.isEqual(holder.OperationType.getValue(), levels.getPID())) {
                            holder.reOperationLevel.addItem(levels.getID(), levels.getName());
                        }
                    }
                    holder.reOperationLevel.setValue(bean.getOperationLevel());
                }


                // Besides the fixed related types, an editable "RelatedOtherOperationType" item
                // holds free text, read back at save through getEditValue.
                if (bean.getRelatedOperationTypes() != null) {
                    for (IDNameBean relatedOperation : bean.getRelatedOperationTypes()) {
                        holder.fcgSpecialOperation.addItem(relatedOperation.getID(), relatedOperation.getName());
                    }
                    holder.fcgSpecialOperation.addEditItem("RelatedOtherOperationType", bean.getRelatedOtherOperationType());
                    holder.fcgSpecialOperation.setValue(bean.getRelatedOperationType());
                }

                // Each attachment field gets a tag naming the record property it holds; the same
                // names are used as parameter keys at save.
                holder.lfeOperatingRangeAttach.setTitle("作业方案或危险作业分析资料")
                        .setValue(bean.getConstructionPlanAttach())
                        .setTag("ConstructionPlanAttach");

                holder.ApplyAttach.setTitle("相关方申请单附件").setValue(bean.getApplyAttach()).setTag("ApplyAttach");

                holder.OperatingRangeAttach.setTitle("作业范围、内容、方式（包括深度、面积并附简图")
                        .setValue(bean.getOperatingRangeAttach()).setTag("OperatingRangeAttach");

                // Recomputes the end time as start time plus the chosen level's validity hours.
                holder.reOperationLevel.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        // Skips the work while another time update is in progress; the counter is
                        // raised before the work and lowered in finally, so an exception still
                        // returns it to zero.
                        if (mTimeLocker == 0) {
                            try {
                                mTimeLocker++;
                                // Without expiry settings on the record the end time is left as
                                // entered and ExpiryDate is not touched.
                                if (bean.getExpirySets() != null && bean.getExpirySets().size() > 0) {

                                    Date dateStart = TimeUtil.toDateMiniteDate(holder.deConstructionStartTime.getValue());
                                    // 8 hours is the default when no expiry entry's ID matches the
                                    // level; a matching entry's Name holds the hours, e.g. start
                                    // 09:00 with Name "4" gives an end of 13:00, and no match
                                    // gives 17:00.
                                    int dateHour = 8;
                                    for (IDNameBean expirySets : bean.getExpirySets()) {
                                        if (StringUtils.isEqual(expirySets.getID(), value)) {
                                            dateHour = Integer.parseInt(expirySets.getName());
                                        }
                                    }
                                    holder.deConstructionEndTime.setValue(TimeUtil.addHours(dateStart, dateHour));
                                    // ExpiryDate is assigned here and when the start time
                                    // changes. If neither happens, the end time is sent as the
                                    // expiry at save.
                                    ExpiryDate = TimeUtil.dateMinuteFormat(TimeUtil.addHours(dateStart, dateHour));
                                }
                            } finally {
                                mTimeLocker--;
                            }
                        }
                    }
                });

                // Same calculation as the level listener, driven by the new start time and the
                // level currently selected.
                holder.deConstructionStartTime.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String text) {
                        if (mTimeLocker == 0) {
                            try {
                                mTimeLocker++;
                                if (bean.getExpirySets() != null && bean.getExpirySets().size() > 0) {
                                    Date date = TimeUtil.toDateMiniteDate(text);
                                    String levelValue = holder.reOperationLevel.getValue();
                                    int dateHour = 8;
                                    for (IDNameBean expirySets : bean.getExpirySets()) {
                                        if (StringUtils.isEqual(expirySets.getID(), levelValue)) {
                                            dateHour = Integer.parseInt(expirySets.getName());
                                        }
                                    }
                                    holder.deConstructionEndTime.setValue(TimeUtil.addHours(date, dateHour));
                                    ExpiryDate = TimeUtil.dateMinuteFormat(TimeUtil.addHours(date, dateHour));
                                }
                            } finally {
                                mTimeLocker--;
                            }
                        }
                    }
                });

                // These views route their clicks to the activity's onClick, which tells them apart
                // by view id.
                holder.leOperationUser.setOnClickListener(getActivity());
                holder.btnSubmit.setOnClickListener(getActivity());
                holder.btnSave.setOnClickListener(getActivity());
                holder.le_operation_Operation.setOnClickListener(getActivity());

            }

            // Keeps the base parameters and adds the query values the load endpoints read; id is
            // sent only when it is positive.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("operationType", mType, new boolean[0]);
                if (mId > 0) {
                    params.put("id", mId, new boolean[0]);
                }
                params.put("projectCode", mProjectCode, new boolean[0]);

            }
        });
    }

    /**
     * Loads the level definitions for the type currently selected and shows them in a dialog.
     */
    private void showOperationLevelDefine() {
        String value = mMasterHolder.OperationType.getValue();
        HttpParams httpParams = new HttpParams();
        httpParams.put("operationType", value, new boolean[0]);
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.OperationSetGetOperationLevelDefines, httpParams,
                new JsonCallback<List<OperationLevelBean>>() {
                    @Override
                    public void onSuccess(List<OperationLevelBean> operationLevelBeans) {


                        // Each level becomes a block of name, validity in hours, definition ("暂无"
                        // when empty) and a blank line.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (OperationLevelBean levelBean : operationLevelBeans) {
                            stringBuilder.append(levelBean.getOperationLevelName() + "\n");
                            stringBuilder.append("有效期：" + levelBean.getValidityPeriod() + "小时" + "\n");
                            stringBuilder.append("定义：" + StringUtils.emptyOrDefault(levelBean.getOperationDefinition(), "暂无") + "\n");
                            stringBuilder.append("\n");
                        }
                        String content = stringBuilder.toString();
                        SpannableString spannableString = new SpannableString(stringBuilder.toString());
                        for (OperationLevelBean levelBean : operationLevelBeans) {
                            // Finds the first occurrence of the name followed by a newline and
                            // colours just the name; two levels with the same name would both
                            // colour that first occurrence.
                            int indexOf = content.indexOf(levelBean.getOperationLevelName() + "\n");
                            ForegroundColorSpan foreSpan = new ForegroundColorSpan(getResources().getColor(R.color.blank));
                            spannableString.setSpan(foreSpan, indexOf, indexOf + levelBean.getOperationLevelName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Span to set text color


                        }

                        // Both buttons only close the dialog, because the listener returns true
                        // for any choice.
                        MessageUtils.showConfirmDialog(getSupportFragmentManager(), "作业等级说明", spannableString,
                                "确定", "取消", new MessageMultiDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int which) {
                                        return true;
                                    }
                                });
                    }

                });
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.re_ActivityType)
        RadioEdit ActivityType;
        @BindView(R.id.OperationName)
        TextEdit OperationName;
        @BindView(R.id.te_place)
        TextEdit tePlace;
        @BindView(R.id.le_operation_post)
        LabelEdit leOperationPost;
        @BindView(R.id.te_construction_unit)
        TextEdit teConstructionUnit;
        @BindView(R.id.te_construction_mobile)
        TextEdit teConstructionMobile;
        @BindView(R.id.re_OperationType)
        RadioEdit OperationType;
        @BindView(R.id.le_operation_user)
        LabelEdit leOperationUser;
        @BindView(R.id.me_operation_content)
        MemoEdit meOperationContent;
        @BindView(R.id.te_power_point)
        TextEdit tePowerPoint;
        @BindView(R.id.te_working_voltage)
        TextEdit teWorkingVoltage;
        @BindView(R.id.me_electrical_equ_power)
        MemoEdit meElectricalEquPower;
        @BindView(R.id.de_construction_start_time)
        DateEdit deConstructionStartTime;
        @BindView(R.id.de_construction_end_time)
        DateEdit deConstructionEndTime;
        @BindView(R.id.TicketNo)
        TextEdit TicketNo;
        @BindView(R.id.fcg_special_operation)
        FlowCheckGroup fcgSpecialOperation;
        @BindView(R.id.le_operation_Operation)
        LabelEdit le_operation_Operation;
        @BindView(R.id.lfe_operating_range_attach)
        LabelFileEdit lfeOperatingRangeAttach;
        @BindView(R.id.ApplyAttach)
        LabelFileEdit ApplyAttach;
        @BindView(R.id.OperatingRangeAttach)
        LabelFileEdit OperatingRangeAttach;
        @BindView(R.id.de_apply_date)
        DateEdit deApplyDate;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.re_operation_level)
        RadioEdit reOperationLevel;
        @BindView(R.id.Cross)
        CheckEdit Cross;


        public MyViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Result from the company chooser: the flag is raised before setValue so the unit listener
     * does not ask whether a manual entry should overwrite this pick.
     */
    @Subscribe
    public void onEvent(ConstructSafeCompanyChooseEvent event) {
        isteConstructionUnit = true;
        mMasterHolder.teConstructionUnit.setValue(event.getBean().getCompanyName(), event.getBean().getCompanyCode());
        mMaster.setConstructionUnit(event.getBean().getCompanyName());
        mMaster.setEnterpriseCode(event.getBean().getCompanyCode());
        // The company's manager phone becomes the contact number in both the view and the record.
        mMasterHolder.teConstructionMobile.setValue(event.getBean().getManagerTel());
        mMaster.setConstructionMobile(event.getBean().getManagerTel());

    }

    /**
     * Calls the base handler first so its own views keep working, then dispatches on the view id.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.le_apply_user) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMulti", false);
            bundle.putBoolean("accounted", true);
            bundle.putString("tag", "applyUser");
            ActivityUtils.launchActivity(getActivity(), UserChoosePagerListActivity.class, bundle);
        } else if (v.getId() == R.id.le_apply_post) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "ORG");
            bundle.putString("tag", "applyPost");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
        } else if (v.getId() == R.id.le_operation_post) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "ORG");
            bundle.putString("tag", "operationPost");
            bundle.putString("orgCode", mMaster.getPlaceOrgCode());
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);

        } else if (v.getId() == R.id.le_operation_Operation) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "addOperationUnit");
            bundle.putString("operationType", mMaster.getOperationType());
            bundle.putSerializable("details",(Serializable) mMaster.getDetails());
        } else if (v.getId() == R.id.le_operation_user) {
            // The people list depends on both the type and the unit, so each must be set first;
            // the message names a department or a unit following the party type.
            if (StringUtils.isNullOrWhiteSpace(mMasterHolder.OperationType.getValue())) {
                MessageUtils.showMessage(getSupportFragmentManager(), "请选择作业类型", null);
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(mMasterHolder.teConstructionUnit.getValue())) {

                if (StringUtils.isEqual("I", mMasterHolder.ActivityType.getValue())) {
                    MessageUtils.showMessage(getSupportFragmentManager(), "请先维护作业部门", null);
                } else {
                    MessageUtils.showMessage(getSupportFragmentManager(), "请先维护作业单位", null);

                }


                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", "addOperation");
            bundle.putString("operationType", mMasterHolder.OperationType.getValue());
            bundle.putSerializable("ActivityType", (Serializable) mMaster.getActivityTypes());

            // Keeps only the user types whose Extra equals the selected operation type.
            ArrayList<IDNameBean> idNameBeans = new ArrayList<>();
            for (IDNameBean type : mMaster.getUserTypes()) {
                if (StringUtils.isEqual(mMasterHolder.OperationType.getValue(),type.getExtra())){
                    idNameBeans.add(type);
                }
            }
            bundle.putSerializable("userType", idNameBeans);
            bundle.putSerializable("details2",(Serializable) mMaster.getDetails2());
            bundle.putString("EnterpriseCode",mMaster.getEnterpriseCode());
        } else if (v.getId() == R.id.le_measure_content) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "addMeasure");
            bundle.putSerializable("details",(Serializable) mMaster.getDetails());
        } else if (v.getId() == R.id.btn_submit) {
            saveOperation(true);
        } else if (v.getId() == R.id.btn_save) {
            saveOperation(false);
        }
    }

    /**
     * Picker results are told apart by the tag that was sent when each picker was launched.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        PLog.e("http=========ASA>", event.getTag());

        PLog.e("http=========toString>", event.toString());
        if (StringUtils.isEqual(event.getTag(), "applyUser")) {

            List<String> applyUserName = new ArrayList<>();
            List<String> applyChnName = new ArrayList<>();
            List<String> applyOrgName = new ArrayList<>();
            List<String> applyOrgCode = new ArrayList<>();
            for (UserChooseBean user : event.getUsers()) {
                applyUserName.add(user.getUserName());
                applyChnName.add(user.getChnName());
                applyOrgName.add(user.getOrgName());
                applyOrgCode.add(user.getOrgCode());
            }

        } else if (StringUtils.isEqual(event.getTag(), "applyPost")) {
            List<String> applyOrgName = new ArrayList<>();
            List<String> applyOrgCode = new ArrayList<>();
            for (UserChooseBean user : event.getUsers()) {
                applyOrgName.add(user.getOrgName());
                applyOrgCode.add(user.getOrgCode());
            }


        } else if (StringUtils.isEqual(event.getTag(), "operationPost")) {
            List<String> applyOrgName = new ArrayList<>();
            List<String> applyOrgCode = new ArrayList<>();
            String applyOrgNameAll = "";
            for (UserChooseBean user : event.getUsers()) {
                applyOrgName.add(user.getOrgName());
                applyOrgCode.add(user.getOrgCode());
                applyOrgNameAll = user.getOrgNameAll();
            }

            mMasterHolder.leOperationPost.setValue(applyOrgNameAll, TextUtils.join(",", applyOrgCode));

        } else if (StringUtils.isEqual(event.getTag(), "teConstructionUnit")) {
            List<String> applyOrgName = new ArrayList<>();
            List<String> applyOrgCode = new ArrayList<>();
            String orgNameAll = "";
            for (UserChooseBean user : event.getUsers()) {
                applyOrgName.add(user.getOrgName());
                applyOrgCode.add(user.getOrgCode());
                orgNameAll = user.getOrgNameAll();
            }
            mMaster.setOperationOrgCode(TextUtils.join(",", applyOrgCode));
            mMaster.setOperationOrgName(orgNameAll);
            mMasterHolder.teConstructionUnit.setValue(orgNameAll, TextUtils.join(",", applyOrgCode));

        }
    }

    /**
     * Result from the table editors: "addOperation" replaces the people list (Details2) and
     * "addOperationUnit" replaces the cross-operation units (Details), each followed by a refresh
     * of its count label.
     */
    @Subscribe
    public void onEvent(DangerousOperationTableEvent event) {
        if (StringUtils.isEqual(event.getType(), "addOperation")) {
            mMaster.setDetails2(event.getOperationBeans());
            mMasterHolder.leOperationUser.setValue(mMaster.getDetails2() != null && mMaster.getDetails2().size() > 0 ?
                    String.format("已选%d人", mMaster.getDetails2().size()) : "");

        }
        if (StringUtils.isEqual(event.getType(), "addOperationUnit")) {
            mMaster.setDetails(event.getOperationUnitBeans());
            mMasterHolder.le_operation_Operation.setValue(mMaster.getDetails() != null && mMaster.getDetails().size() > 0 ? String.format("已涉及%d家单位", mMaster.getDetails().size()) : "");

        }
    }


    /**
     * Reads every form value, checks the required ones only when publishing, then posts all fields
     * as form parameters to the add or edit endpoint.
     */
    private void saveOperation(boolean isPublish) {
        String deApplyDate = mMasterHolder.deApplyDate.getValue();
        String leOperationPost = mMasterHolder.leOperationPost.getValue();
        String placeOrgName = mMasterHolder.leOperationPost.getDisplayValue();
        String tePlace = mMasterHolder.tePlace.getValue();
        String teConstructionUnit = mMasterHolder.teConstructionUnit.getValue();
        String teConstructionMobile = mMasterHolder.teConstructionMobile.getValue();
        String TicketNo = mMasterHolder.TicketNo.getValue();

        String meOperationContent = mMasterHolder.meOperationContent.getValue();
        String reOperationLevel = mMasterHolder.reOperationLevel.getValue();
        String tePowerPoint = mMasterHolder.tePowerPoint.getValue();
        String teWorkingVoltage = mMasterHolder.teWorkingVoltage.getValue();
        String meElectricalEquPower = mMasterHolder.meElectricalEquPower.getValue();
        String deConstructionStartTime = mMasterHolder.deConstructionStartTime.getValue();
        String deConstructionEndTime = mMasterHolder.deConstructionEndTime.getValue();
        String lfeOperatingRangeAttach = mMasterHolder.lfeOperatingRangeAttach.getValue();
        String fcgSpecialOperation = mMasterHolder.fcgSpecialOperation.getValue();
        String RelatedOtherOperationType = mMasterHolder.fcgSpecialOperation.getEditValue();
        // Checks run in order and the first missing field shows a toast and stops the save: apply
        // date, place department, place, unit, then level.
        if (isPublish) {
            if (StringUtils.isNullOrWhiteSpace(deApplyDate)) {
                MessageUtils.showCusToast(getActivity(), "请选择申请日期");
                return;
            }

            if (StringUtils.isNullOrWhiteSpace(leOperationPost)) {
                MessageUtils.showCusToast(getActivity(), "请选择作业所在部门");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(tePlace)) {
                MessageUtils.showCusToast(getActivity(), "请填写作业地点");
                return;
            }

            // Both branches test the same field; only the message differs, naming a department for
            // "I" and a unit otherwise.
            if (StringUtils.isEqual("I", mMaster.getActivityType())) {
                if (StringUtils.isNullOrWhiteSpace(teConstructionUnit)) {
                    MessageUtils.showCusToast(getActivity(), "请选择作业部门");
                    return;
                }
            } else {
                if (StringUtils.isNullOrWhiteSpace(teConstructionUnit)) {
                    MessageUtils.showCusToast(getActivity(), "请填写作业单位");
                    return;
                }
            }


            if (StringUtils.isNullOrWhiteSpace(reOperationLevel)) {
                MessageUtils.showCusToast(getActivity(), "请选择作业等级");
                return;
            }


        }
        String OperatingRangeAttach = mMasterHolder.OperatingRangeAttach.getValue();
        String ApplyAttach = mMasterHolder.ApplyAttach.getValue();


        HttpParams params = new HttpParams();

        // A copy is sent with ID 0, and mId is also reset so the endpoint choice below picks the
        // add endpoint.
        if (ApplyCopy) {
            params.put("ID", 0, new boolean[0]);
            mId =0;
        }else {
            params.put("ID", mId, new boolean[0]);
        }
        params.put("ProjectCode", mMaster.getProjectCode(), new boolean[0]);
        params.put("OperationType", mMasterHolder.OperationType.getValue(), new boolean[0]);
        params.put("ActivityType", mMasterHolder.ActivityType.getValue(), new boolean[0]);
        params.put("OperationName", mMasterHolder.OperationName.getValue(), new boolean[0]);
        params.put("CompanyCode", mMaster.getCompanyCode(), new boolean[0]);
        params.put("ODCode", mMaster.getODCode(), new boolean[0]);
        //附件
        params.put("ApplyAttach", ApplyAttach, new boolean[0]);
        
        if (StringUtils.isEqual(mMasterHolder.OperationType.getValue(), "BreakGround")) {
            params.put("OperatingRangeAttach", OperatingRangeAttach, new boolean[0]);
        }
        params.put("ApplyUserName", mMaster.getApplyUserName(), new boolean[0]);
        params.put("ApplyChnName", mMaster.getApplyChnName(), new boolean[0]);
        params.put("ApplyOrgCode", mMaster.getApplyOrgCode(), new boolean[0]);
        params.put("ApplyOrgName", mMaster.getApplyOrgName(), new boolean[0]);

        params.put("ApplyDate", deApplyDate, new boolean[0]);
        params.put("PlaceOrgCode", leOperationPost, new boolean[0]);
        params.put("PlaceOrgName", placeOrgName, new boolean[0]);
        params.put("Place", tePlace, new boolean[0]);
        // The operating party decides which unit fields are sent: the org code and name for "I",
        // the construction unit name otherwise.
        if (StringUtils.isEqual("I", mMaster.getActivityType())) {
            params.put("OperationOrgCode", mMaster.getOperationOrgCode(), new boolean[0]);
            params.put("OperationOrgName", mMaster.getOperationOrgName(), new boolean[0]);
        } else {
            params.put("ConstructionUnit", mMaster.getConstructionUnit(), new boolean[0]);
        }

        params.put("EnterpriseCode", mMaster.getEnterpriseCode(), new boolean[0]);
        params.put("ConstructionMobile", teConstructionMobile, new boolean[0]);
        params.put("TicketNo", TicketNo, new boolean[0]);
        params.put("OperationContent", meOperationContent, new boolean[0]);
        params.put("PowerPoint", tePowerPoint, new boolean[0]);
        params.put("WorkingVoltage", teWorkingVoltage, new boolean[0]);
        params.put("ElectricalEquipmentPower", meElectricalEquPower, new boolean[0]);
        params.put("OperatingRangeAttach", OperatingRangeAttach, new boolean[0]);

        params.put("OperationLevel", reOperationLevel, new boolean[0]);
        params.put("ConstructionStartTime", deConstructionStartTime, new boolean[0]);
        params.put("ConstructionEndTime", deConstructionEndTime, new boolean[0]);
        params.put("RelatedOperationType", fcgSpecialOperation, new boolean[0]);
        params.put("RelatedOtherOperationType", RelatedOtherOperationType, new boolean[0]);
        params.put("IsCross", mMasterHolder.Cross.getValue(), new boolean[0]);
        params.put("ConstructionPlanAttach", lfeOperatingRangeAttach, new boolean[0]);
        // Prefers the expiry computed by the time listeners and falls back to the end-time field
        // when neither listener has run.
        params.put("ExpiryDate", ExpiryDate != null ? ExpiryDate : deConstructionEndTime, new boolean[0]);

        params.put("IsPublish", isPublish, new boolean[0]);
        params.put("Status", mMaster.getStatus(), new boolean[0]);
        params.put("CreateDate", mMaster.getCreateDate(), new boolean[0]);
        params.put("CreateUserName", mMaster.getCreateUserName(), new boolean[0]);
        params.put("CreateChnName", mMaster.getCreateChnName(), new boolean[0]);
        params.put("EditDate", mMaster.getEditDate(), new boolean[0]);
        params.put("EditUserName", mMaster.getEditUserName(), new boolean[0]);
        params.put("EditChnName", mMaster.getEditChnName(), new boolean[0]);

        // List entries are sent with indexed keys such as "Details[0].OperationUnit",
        // "Details[1].OperationUnit", one set of keys per entry in list order.
        if (mMaster.getDetails() != null && mMaster.getDetails().size() > 0) {
            for (int i = 0; i < mMaster.getDetails().size(); i++) {
                DangerousOperationApplyBean.DetailsBean detailsBean = mMaster.getDetails().get(i);
                params.put("Details[" + i + "].OperationUnit", detailsBean.getOperationUnit(), new boolean[0]);
                params.put("Details[" + i + "].OperationContent", detailsBean.getOperationContent(), new boolean[0]);
                params.put("Details[" + i + "].ChnName", detailsBean.getChnName(), new boolean[0]);
                params.put("Details[" + i + "].Mobile", detailsBean.getMobile(), new boolean[0]);

            }
        }
        // People entries also carry their ID, so existing rows can be matched on the server side;
        // a null list sends no Details2 keys.
        if (mMaster.getDetails2() != null) {
            for (int i = 0; i < mMaster.getDetails2().size(); i++) {
                DangerousOperationApplyBean.DetailsBean2 detailsBean2 = mMaster.getDetails2().get(i);
                params.put("Details2[" + i + "].UserType", detailsBean2.getUserType(), new boolean[0]);
                params.put("Details2[" + i + "].ActivityType", detailsBean2.getActivityType(), new boolean[0]);
                params.put("Details2[" + i + "].UserName", detailsBean2.getUserName(), new boolean[0]);
                params.put("Details2[" + i + "].ChnName", detailsBean2.getChnName(), new boolean[0]);
                params.put("Details2[" + i + "].Mobile", detailsBean2.getMobile(), new boolean[0]);
                params.put("Details2[" + i + "].Certificate", detailsBean2.getCertificate(), new boolean[0]);
                params.put("Details2[" + i + "].CertificateNumber", detailsBean2.getCertificateNumber(), new boolean[0]);
                params.put("Details2[" + i + "].ID", detailsBean2.getID(), new boolean[0]);

            }
        }


        // A positive mId edits the existing record; 0, including every copy, adds a new one.
        new HttpUtils().postLoading(getActivity(), mId > 0 ? HttpContent.GetOperationDangerousApplyEdit : HttpContent.GetOperationDangerousApplyAdd,
                params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        // After a successful save the change is announced through
                        // OperationDangerousEditEvent for any subscribers, and then this screen
                        // closes.
                        MessageUtils.showCusToast(getActivity(), "保存成功");
                        EventBus.getDefault().post(new OperationDangerousEditEvent());
                        finish();
                    }
                });
    }


}
