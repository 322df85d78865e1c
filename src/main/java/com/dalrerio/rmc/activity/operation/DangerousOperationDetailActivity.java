/*
 * Shows a read-only detail page for one dangerous-operation record and offers the actions the
 * server allows on it. initView reads a type, an id and two display flags from the launching
 * intent. It then installs a PageListSupport that requests the record with those values, parses
 * the reply as a PageBean, and binds each DangerousOperationBean2 into MyViewHolder, filling
 * labels and showing only the rows that fit the record's operation type. Taps on publish and
 * revoke reach onClick, which sends them to confirm-then-request helpers; abolish is handled
 * inside the binder. After a successful action, or when a subscribed end, training-sign or audit
 * event arrives, the data is loaded again.
 */
package com.dalrerio.rmc.activity.operation;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.train.DangerousOperationBean2;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.dalrerio.rmc.widget.custom.CustomMeasureContentListView;
import com.dalrerio.rmc.widget.custom.CustomOperationAnalyzeListView;
import com.dalrerio.rmc.widget.custom.CustomOperationUserListView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.OperationAuditEvent;
import ygfx.event.OperationDangerousEditEvent;
import ygfx.event.OperationEndEvent;
import ygfx.event.OperationTrainSignEvent;

/**
 * Typed by the record bean and its holder, so the base activity's list support passes typed beans
 * to onBindViewHolder; mMaster, loadData, refreshLoadData and getActivity are not declared here
 * and so come from BaseMasterActivity.
 */
public class DangerousOperationDetailActivity extends BaseMasterActivity<DangerousOperationBean2, DangerousOperationDetailActivity.MyViewHolder> {

    /**
     * Operation type sent as "operationType" with every request; it starts from the "type" extra
     * and is replaced by the bean's own type on each bind, so later reloads send the server's
     * value.
     */
    private String mType;
    /**
     * Record id sent with every request; it is 0 when the intent carries no "id" extra.
     */
    private int mId;
    /**
     * When isShowStep1 is true, the status row shows the apply status and the step 2, 4 and 5
     * sections stay hidden whatever the bean says; isShowAllowAbolish must also be true before the
     * abolish button can appear.
     */
    private boolean isShowStep1, isShowAllowAbolish;//查看流程第一步的数据

    /**
     * The intent extras are read before setSupport, so the fields hold their values by the time
     * addExtraParams builds the first request.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        mType = getIntent().getStringExtra("type");
        mId = getIntent().getIntExtra("id", 0);
        isShowStep1 = getIntent().getBooleanExtra("isShowStep1", false);
        isShowAllowAbolish = getIntent().getBooleanExtra("isShowAllowAbolish", false);
        setTitle("危险作业详情");
        // Tells the base activity where to fetch the record, how to parse it, which item layout to
        // inflate and how to fill a holder from each bean.
        setSupport(new PageListSupport<DangerousOperationBean2, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type
                // PageBean<DangerousOperationBean2>, which a plain class literal would lose to
                // erasure, so Gson can parse the reply into a typed page.
                return new TypeToken<PageBean<DangerousOperationBean2>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetOperationDangerousGetViewDetail;
            }

            @Override
            public int getListViewId() {
                // Every @BindView id in MyViewHolder must exist in this item layout, because the
                // holder fields are looked up by those ids.
                return R.layout.item_dangerous_operation_detail;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The base params are kept and the two record keys are added; for example, a
                // launch with type "Lifting" and id 42 sends operationType=Lifting and id=42.
                super.addExtraParams(params);
                params.put("operationType", mType);
                params.put("id", mId);
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final DangerousOperationBean2 bean, int position) {
                // Overwrites the field read by addExtraParams, so the next refresh asks for the
                // type the server returned rather than the intent's value.
                mType = bean.getOperationType();
                // The same status row shows the apply status in step-1 mode and the approval
                // status otherwise.
                if (isShowStep1) {
                    holder.leStauts.setTitle("状态").setTitleWidth(100)
                            .setValue(bean.getApplyStatusName());
                }else{
                    holder.leStauts.setTitle("状态").setTitleWidth(100)
                            .setValue(bean.getApprovalStatusName());
                }
                // Missing text fields fall back to a fixed placeholder through emptyOrDefault, so
                // a row never shows an empty value.
                holder.TicketNo.setTitle("票据编号").setTitleWidth(100)
                        .setValue(StringUtils.emptyOrDefault(bean.getTicketNo(), "无"));
                // The radio group gets its options from the bean before the stored value is
                // selected; with a null option list no options are added and no value is set, but
                // the group is still disabled below.
                holder.ActivityType.setTitle("作业方").setTitleWidth(100).mustInput();
                if (bean.getActivityTypes() != null) {
                    for (IDNameBean idNameBean : bean.getActivityTypes()) {
                        holder.ActivityType.addItem(idNameBean.getID(), idNameBean.getName());
                    }
                    holder.ActivityType.setValue(bean.getActivityType());
                }
                holder.ActivityType.setEnabled(false);
                holder.OperationType.setTitle("作业类型").setTitleWidth(100).mustInput()
                        .setValue(StringUtils.emptyOrDefault(bean.getOperationTypeName(), "暂无"));
                holder.OperationName.setTitle("作业名称").setTitleWidth(100).mustInput()
                        .setValue(StringUtils.emptyOrDefault(bean.getOperationName(), "暂无"));
                holder.leApplyUser.setTitle("申请人").setTitleWidth(100).mustInput()
                        .setValue(StringUtils.emptyOrDefault(bean.getApplyChnName(), "暂无"));
                holder.leApplyPost.setTitle("申请部门").setTitleWidth(100).mustInput()
                        .setValue(StringUtils.emptyOrDefault(bean.getApplyOrgName(), "暂无"));
                // The apply date is formatted to a date only, while the start and end times below
                // keep minutes.
                holder.leApplyDate.setTitle("申请日期").setTitleWidth(100).mustInput()
                        .setValue(TimeUtil.dateFormat(bean.getApplyDate()));
                holder.leOperationPost.setTitle("作业所在部门").setTitleWidth(100).mustInput()
                        .setValue(StringUtils.emptyOrDefault(bean.getPlaceOrgName(), "暂无"));
                holder.lePlace.setTitle("作业地点").setTitleWidth(100).mustInput()
                        .setValue(StringUtils.emptyOrDefault(bean.getPlace(), "暂无"));
                // Both the label and the source field switch on the activity type read from
                // mMaster, not from the bound bean: "I" shows the operation org name under one
                // title, any other value shows the construction unit.
                if (StringUtils.isEqual("I", mMaster.getActivityType())) {
                    holder.leConstructionUnit.setTitle("作业部门").setTitleWidth(100)
                            .setValue(StringUtils.emptyOrDefault(bean.getOperationOrgName(), "暂无"));
                } else {
                    holder.leConstructionUnit.setTitle("作业单位").setTitleWidth(100)
                            .setValue(StringUtils.emptyOrDefault(bean.getConstructionUnit(), "暂无"));
                }
                holder.leConstructionMobile.setTitle("联系电话").setTitleWidth(100)
                        .setValue(StringUtils.emptyOrDefault(bean.getConstructionMobile(), "暂无"));
                holder.leOperationContent.setTitle("作业内容").setTitleWidth(100)
                        .setValue(StringUtils.emptyOrDefault(bean.getOperationContent(), "暂无"));
                holder.lePowerPoint.setTitle("电源接入点").setTitleWidth(100)
                        .setValue(StringUtils.emptyOrDefault(bean.getPowerPoint(), "暂无"));
                // Working voltage and equipment power are passed through with no placeholder,
                // unlike the rows above.
                holder.leWorkingVoltage.setTitle("工作电压").setTitleWidth(100).setValue(bean.getWorkingVoltage());
                holder.leElectricalEquPower.setTitle("用电设备及功率").setTitleWidth(100).setValue(bean.getElectricalEquipmentPower());
                holder.leOperationLevel.setTitle("作业等级").setTitleWidth(100).mustInput().setValue(bean.getOperationLevelName());
                holder.leConstructionStartTime.setTitle("作业开始时间").setTitleWidth(100).mustInput()
                        .setValue(TimeUtil.dateMinuteFormat(bean.getConstructionStartTime()));
                holder.leConstructionEndTime.setTitle("作业结束时间").setTitleWidth(100).mustInput()
                        .setValue(TimeUtil.dateMinuteFormat(bean.getConstructionEndTime()));
                // When the free-text other type is blank only the related type names are shown;
                // otherwise both are joined by a comma, so names "A" and other type "B" give
                // "A,B".
                holder.leSpecialOperation.setTitle("涉及其它特殊作业").setTitleWidth(100)
                        .setValue(StringUtils.isNullOrWhiteSpace(bean.getRelatedOtherOperationType()) ?
                                bean.getRelatedOperationTypeName() :
                                String.format("%s,%s", bean.getRelatedOperationTypeName(), bean.getRelatedOtherOperationType()));
                // The memo is disabled, so briefing content can be read but not edited here.
                holder.EduTrainContent.setTitle("交底内容").setValue(StringUtils.emptyOrDefault(bean.getEduTrainContent(), "暂无")).setTitleWidth(100)
                        .setEnabled(false);
                // Attachment views are put into examine mode with setExamine(true) before their
                // value is set, as is done for every file list on this page.
                holder.EduTrainAttach.setExamine(true).setValue(bean.getEduTrainAttach()).setTitle("交底附件").setTitleWidth(100);
                holder.WorkUnitContent.setTopTitle("作业单位(相关方)意见").setValue(StringUtils.emptyOrDefault(bean.getWorkUnitContent(), "暂无"))
                        .setEnabled(false);
                holder.ipeSceneImgAttach.setTitle("现场照片").setTitleWidth(100).setValue(bean.getSceneImgAttach());
                holder.ipeEduTrainSignAttach.setTitle("实施安全教育人签名").setValue(bean.getEduTrainSignAttach()).setTitleWidth(100);
                holder.ipeEduOperationSignAttach.setTitle("接受安全教育人签名").setValue(bean.getEduBeEducatedSignAttach()).setTitleWidth(100);
                // The stored end-confirm string is turned into option names by
                // getEndConfirmResult, which gives the placeholder when nothing is stored.
                holder.leEndConfirm.setTitle("作业结束确认").setTitleWidth(100)
                        .setValue(getEndConfirmResult(bean.getEndConfirms(), bean.getEndConfirm()));
                holder.ipeEndConfirmOperationSignAttach.setTitle("作业人签名").setTitleWidth(100)
                        .setValue(bean.getEndConfirmOperationSignAttach());
                holder.ipeEndConfirmGuardianSignAttach.setTitle("监护人签名").setTitleWidth(100)
                        .setValue(bean.getEndConfirmGuardianSignAttach());
                holder.ipeEndConfirmAcceptorSignAttach.setTitle("验收人签名").setTitleWidth(100)
                        .setValue(bean.getEndConfirmAcceptorSignAttach());
                holder.WorkUnitSignAttach.setTitle("作业单位(相关方)签名").setValue(bean.getWorkUnitSignAttach())
                        .setTitleWidth(100).mustInput();
                // End-confirm date and name are shown as received, with no formatting or
                // placeholder.
                holder.leEndConfirmDate.setTitle("结束时间").setTitleWidth(100).setValue(bean.getEndConfirmDate());
                holder.EndConfirmChnName.setTitle("结束人").setTitleWidth(100).setValue(bean.getEndConfirmChnName());

                // Each risk flag is a string, and only a value equal to "true" under
                // StringUtils.isEqual shows "是"; null or any other value shows "否". The paired
                // description falls back to "无".
                holder.leIsExistsHighPlaceFallingRisk.setTitle("高空坠落风险").setValue(StringUtils.isEqual(bean.getIsExistsHighPlaceFallingRisk(), "true") ? "是" : "否").setTitleWidth(100);
                holder.leHighPlaceFallingRisk.setTitle("高空坠落风险描述").setValue(StringUtils.emptyOrDefault(bean.getHighPlaceFallingRisk(), "无")).setTitleWidth(100);
                holder.leIsExistsHighPlaceCollapsedRisk.setTitle("登高器具倒塌风险").setValue(StringUtils.isEqual(bean.getIsExistsHighPlaceCollapsedRisk(), "true") ? "是" : "否").setTitleWidth(100);
                holder.leHighPlaceCollapsedRisk.setTitle("登高器具倒塌风险描述").setValue(StringUtils.emptyOrDefault(bean.getHighPlaceCollapsedRisk(), "无")).setTitleWidth(100);
                holder.leIsExistsHighPlaceElectricShockRisk.setTitle("触电风险").setValue(StringUtils.isEqual(bean.getIsExistsHighPlaceElectricShockRisk(), "true") ? "是" : "否").setTitleWidth(100);
                holder.leHighPlaceElectricShockRisk.setTitle("触电风险描述").setValue(StringUtils.emptyOrDefault(bean.getHighPlaceElectricShockRisk(), "无")).setTitleWidth(100);
                holder.leIsExistsLiftingFallingRisk.setTitle("重物掉落风险").setValue(StringUtils.isEqual(bean.getIsExistsLiftingFallingRisk(), "true") ? "是" : "否").setTitleWidth(100);
                holder.leLiftingFallingRisk.setTitle("重物掉落风险描述").setValue(StringUtils.emptyOrDefault(bean.getLiftingFallingRisk(), "无")).setTitleWidth(100);
                holder.leIsExistsLiftingCollapsedRisk.setTitle("吊装设备倒塌风险").setValue(StringUtils.isEqual(bean.getIsExistsLiftingCollapsedRisk(), "true") ? "是" : "否").setTitleWidth(100);
                holder.leLiftingCollapsedRisk.setTitle("吊装设备倒塌风险描述").setValue(StringUtils.emptyOrDefault(bean.getLiftingCollapsedRisk(), "无")).setTitleWidth(100);
                holder.leIsExistsLiftingElectricShockRisk.setTitle("触及带电设备触电风险").setValue(StringUtils.isEqual(bean.getIsExistsLiftingElectricShockRisk(), "true") ? "是" : "否").setTitleWidth(100);
                holder.leLiftingElectricShockRisk.setTitle("触及带电设备触电风险描述").setValue(StringUtils.emptyOrDefault(bean.getLiftingElectricShockRisk(), "无")).setTitleWidth(100);
                holder.leIsExistsTemporaryElectricityFireRisk.setTitle("电气过载引发火灾风险").setValue(StringUtils.isEqual(bean.getIsExistsTemporaryElectricityFireRisk(), "true") ? "是" : "否").setTitleWidth(100);
                holder.leTemporaryElectricityFireRisk.setTitle("电气过载引发火灾风险描述").setValue(StringUtils.emptyOrDefault(bean.getTemporaryElectricityFireRisk(), "无")).setTitleWidth(100);
                holder.leIsExistsTemporaryElectricityShockRisk.setTitle("设备漏电引发触电风险").setValue(StringUtils.isEqual(bean.getIsExistsTemporaryElectricityElectricShockRisk(), "true") ? "是" : "否").setTitleWidth(100);
                holder.leTemporaryElectricityShockRisk.setTitle("设备漏电引发触电风险描述").setValue(StringUtils.emptyOrDefault(bean.getTemporaryElectricityElectricShockRisk(), "无")).setTitleWidth(100);
                holder.leIsExistsTemporaryElectricityExplosionRisk.setTitle("爆炸性环境引发火灾爆炸风险").setValue(StringUtils.isEqual(bean.getIsExistsTemporaryElectricityExplosionRisk(), "true") ? "是" : "否").setTitleWidth(100);
                holder.leTemporaryElectricityExplosionRisk.setTitle("爆炸性环境引发火灾爆炸风险描述").setValue(StringUtils.emptyOrDefault(bean.getTemporaryElectricityExplosionRisk(), "无")).setTitleWidth(100);
                holder.leIsExistsLandslipRisk.setTitle("塌方风险").setValue(StringUtils.isEqual(bean.getIsExistsLandslipRisk(), "true") ? "是" : "否").setTitleWidth(100);
                holder.leLandslipRisk.setTitle("塌方风险描述").setValue(StringUtils.emptyOrDefault(bean.getLandslipRisk(), "无")).setTitleWidth(100);
                holder.leIsExistsBreakOtherPipesRisk.setTitle("挖坏其它管道风险").setValue(StringUtils.isEqual(bean.getIsExistsBreakOtherPipesRisk(), "true") ? "是" : "否").setTitleWidth(100);
                holder.leBreakOtherPipesRisk.setTitle("挖坏其它管道风险描述").setValue(StringUtils.emptyOrDefault(bean.getBreakOtherPipesRisk(), "无")).setTitleWidth(100);
                holder.leIsExistsFireExplosionRisk.setTitle("火灾爆炸风险").setValue(StringUtils.isEqual(bean.getIsExistsFireExplosionRisk(), "true") ? "是" : "否").setTitleWidth(100);
                holder.leFireExplosionRisk.setTitle("火灾爆炸风险描述").setValue(StringUtils.emptyOrDefault(bean.getFireExplosionRisk(), "无")).setTitleWidth(100);
                // The cross-work answer comes from a boolean, so it always shows one of the two
                // fixed answers.
                holder.isCross.setTopTitle("涉及交叉作业（涉及两家以上分厂/部门、相关单位的交叉作业）").setValue(bean.isCross() ? "是" : "否");
                // The cross-work user list is shown only when the record is cross work and
                // details4 holds at least one entry; its value is still set in every case.
                holder.couList2.setVisibility(bean.isCross() && bean.getDetails4() != null && bean.getDetails4().size() > 0 ? View.VISIBLE : View.GONE);
                holder.couList2.setApplyValue(bean.getDetails4()).setExamine(true);
                // Risk factors follow the same pattern as the activity type: options first, then
                // the stored value, then disabled even when the option list is null.
                holder.RiskFactors.setTitle("危险因素").setTitleWidth(100);
                if (bean.getRiskFactors() != null) {
                    for (IDNameBean idNameBean : bean.getRiskFactors()) {
                        holder.RiskFactors.addItem(idNameBean.getID(), idNameBean.getName());
                    }
                    holder.RiskFactors.setValue(bean.getRiskFactor());
                }
                holder.RiskFactors.setEnabled(false);
                // The description memo is disabled right after it is filled, so it stays
                // read-only.
                holder.RiskFactorDesc.setHint("请输入").setTopTitle("危险因素描述").setValue(bean.getRiskFactorDesc()).setTitleWidth(100);
                holder.RiskFactorDesc.setEnabled(false);
                holder.lfeOperatingRangeAttach.setExamine(true).setValue(bean.getOperatingRangeAttach())
                        .setTitle("作业范围、内容、方式（包括深度、面积并附简图）").setTitleWidth(100);
                holder.ConstructionPlanAttach.setExamine(true).setValue(bean.getConstructionPlanAttach())
                        .setTitle("作业方案或危险作业分析资料").setTitleWidth(100);
                holder.ApplyAttach.setExamine(true).setValue(bean.getApplyAttach())
                        .setTitle("相关方申请单附件").setTitleWidth(100);
                // The operating-range attachment is shown only for "BreakGround" records. Each
                // visibility is set in both directions because RecyclerView holders can be reused,
                // and a reused holder must not keep the previous record's rows.
                holder.lfeOperatingRangeAttach.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "BreakGround") ?
                                View.VISIBLE : View.GONE
                );
                //临时用电专属
                holder.lePowerPoint.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "TemporaryElectricity") ?
                                View.VISIBLE : View.GONE
                );
                // Power point, working voltage and equipment power rows appear only for
                // "TemporaryElectricity"; any other type hides all three.
                holder.leWorkingVoltage.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "TemporaryElectricity") ?
                                View.VISIBLE : View.GONE
                );
                holder.leElectricalEquPower.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "TemporaryElectricity") ?
                                View.VISIBLE : View.GONE
                );
                //高空作业
                holder.leIsExistsHighPlaceFallingRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "HighPlace") ?
                                View.VISIBLE : View.GONE
                );
                // The six high-place risk rows, each flag with its description, are shown only for
                // "HighPlace".
                holder.leHighPlaceFallingRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "HighPlace") ?
                                View.VISIBLE : View.GONE
                );
                holder.leIsExistsHighPlaceCollapsedRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "HighPlace") ?
                                View.VISIBLE : View.GONE
                );
                holder.leHighPlaceCollapsedRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "HighPlace") ?
                                View.VISIBLE : View.GONE
                );
                holder.leIsExistsHighPlaceElectricShockRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "HighPlace") ?
                                View.VISIBLE : View.GONE
                );
                holder.leHighPlaceElectricShockRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "HighPlace") ?
                                View.VISIBLE : View.GONE
                );

                //吊装作业
                holder.leIsExistsLiftingFallingRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "Lifting") ?
                                View.VISIBLE : View.GONE
                );
                // The six lifting risk rows are shown only for "Lifting".
                holder.leLiftingFallingRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "Lifting") ?
                                View.VISIBLE : View.GONE
                );
                holder.leIsExistsLiftingCollapsedRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "Lifting") ?
                                View.VISIBLE : View.GONE
                );
                holder.leLiftingCollapsedRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "Lifting") ?
                                View.VISIBLE : View.GONE
                );
                holder.leIsExistsLiftingElectricShockRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "Lifting") ?
                                View.VISIBLE : View.GONE
                );
                holder.leLiftingElectricShockRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "Lifting") ?
                                View.VISIBLE : View.GONE
                );
                //临时用电
                holder.leIsExistsTemporaryElectricityFireRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "TemporaryElectricity") ?
                                View.VISIBLE : View.GONE
                );
                // The six temporary-electricity risk rows are shown only for
                // "TemporaryElectricity", the same type that shows the power rows above.
                holder.leTemporaryElectricityFireRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "TemporaryElectricity") ?
                                View.VISIBLE : View.GONE
                );
                holder.leIsExistsTemporaryElectricityShockRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "TemporaryElectricity") ?
                                View.VISIBLE : View.GONE
                );
                holder.leTemporaryElectricityShockRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "TemporaryElectricity") ?
                                View.VISIBLE : View.GONE
                );
                holder.leIsExistsTemporaryElectricityExplosionRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "TemporaryElectricity") ?
                                View.VISIBLE : View.GONE
                );
                holder.leTemporaryElectricityExplosionRisk.setVisibility(
                        StringUtils.isEqual(bean.getOperationType(), "TemporaryElectricity") ?
                                View.VISIBLE : View.GONE
                );
                // The landslip, broken-pipe and fire-explosion rows are hidden for every operation
                // type, even though their values are filled above.
                holder.leIsExistsLandslipRisk.setVisibility(View.GONE);
                holder.leLandslipRisk.setVisibility(View.GONE);
                holder.leIsExistsBreakOtherPipesRisk.setVisibility(View.GONE);
                holder.leBreakOtherPipesRisk.setVisibility(View.GONE);
                holder.leIsExistsFireExplosionRisk.setVisibility(View.GONE);
                holder.leFireExplosionRisk.setVisibility(View.GONE);

                // The user list gets the activity and user type options as well as the details2
                // entries, and is hidden when details2 is null or empty.
                holder.couList.setActivityType(bean.getActivityTypes()).setValue(bean.getDetails2())
                        .setExamine(true).setUserType(bean.getUserTypes()).setVisibility(bean.getDetails2() != null && bean.getDetails2().size() > 0 ? View.VISIBLE : View.GONE);
                // The analysis list shows details3 and the measure list below shows details; each
                // is hidden when its list is null or empty.
                holder.cfaList.setActivityType(bean.getActivityTypes()).setValue(bean.getDetails3()).setExamine(true)
                        .setVisibility(bean.getDetails3() != null && bean.getDetails3().size() > 0 ? View.VISIBLE : View.GONE);
                holder.cmcList.setValue(bean.getDetails()).setExamine(true).setVisibility(bean.getDetails() != null && bean.getDetails().size() > 0 ? View.VISIBLE : View.GONE);
                // Publish, revoke, end and training-sign buttons follow permission flags returned
                // with the record.
                holder.tvPublish.setVisibility(bean.isAllowPublish() ? View.VISIBLE : View.GONE);
                holder.tvRevoke.setVisibility(bean.isAllowRevoke() ? View.VISIBLE : View.GONE);
                holder.tvEnd.setVisibility(bean.isAllowEnd() ? View.VISIBLE : View.GONE);
                // Abolish needs both the launch flag and the bean's permission; either one false
                // hides it.
                holder.BtAllowAbolish.setVisibility(isShowAllowAbolish && bean.isAllowAbolish() ? View.VISIBLE : View.GONE);
                // The listener is set again on every bind and captures this bean, so a confirmed
                // abolish always sends the id of the record bound to this holder.
                holder.BtAllowAbolish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确定要作废吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int choice) {
                                // Only choice 1 sends the request; any other choice closes with
                                // nothing sent, and the listener returns true for every choice.
                                if (choice == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", bean.getID());
                                    // Only success is handled here: it shows a toast, posts
                                    // OperationAuditEvent for every subscriber, including this
                                    // activity's own audit handler, and refreshes the page. A
                                    // failed request triggers no refresh.
                                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.OperationDangerousAbolish, params, new JsonCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object s) {
                                            MessageUtils.showCusToast(getActivity(), "作废成功");
                                            EventBus.getDefault().post(new OperationAuditEvent());
                                            refreshLoadData();
                                        }
                                    });

                                }
                                return true;
                            }
                        });
                    }
                });
                holder.tvTrainSign.setVisibility(bean.isAllowTrainSign() ? View.VISIBLE : View.GONE);

                // The hidden-danger row is set up and wired like the supervise row but is always
                // hidden.
                holder.leSuperviseList.setHint("查看详情").setTitle("监督过程").setTitleWidth(100);
                holder.leHiddenDangerList.setHint("查看详情").setTitle("危险作业隐患").setTitleWidth(100).setVisibility(View.GONE);
                // These clicks are routed to getActivity() as the listener, which leads to this
                // activity's onClick, where the view id picks the action.
                holder.leSuperviseList.setOnClickListener(getActivity());
                holder.leHiddenDangerList.setOnClickListener(getActivity());
                holder.tvPublish.setOnClickListener(getActivity());
                holder.tvRevoke.setOnClickListener(getActivity());
                holder.tvEnd.setOnClickListener(getActivity());
                holder.tvTrainSign.setOnClickListener(getActivity());
                // Step 1 follows only the bean's flag, while steps 2, 4 and 5 also need step-1
                // mode off; for example, with isShowStep1 true and bean.isShowStep2() true, step 2
                // stays hidden.
                holder.step1_layout.setVisibility(bean.isShowStep1() ? View.VISIBLE : View.GONE);
                holder.step2_layout.setVisibility(bean.isShowStep2() && !isShowStep1 ? View.VISIBLE : View.GONE);
                holder.step4_layout.setVisibility(bean.isShowStep4() && !isShowStep1 ? View.VISIBLE : View.GONE);
                holder.step5_layout.setVisibility(bean.isShowStep5() && !isShowStep1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The base onClick runs first for any views it handles. Publish and revoke take the id from
     * mMaster rather than from a bound bean.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.le_supervise_list) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "List");
            bundle.putBoolean("status", mMaster.isAllowAbnormal());
            bundle.putString("code", mMaster.getODCode());
        } else if (v.getId() == R.id.le_hiddendanger_list) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "List");
            bundle.putInt("status", mMaster.getStatus());
            bundle.putString("code", mMaster.getODCode());
        } else if (v.getId() == R.id.tv_publish) {
            publish(mMaster.getID());
        } else if (v.getId() == R.id.tv_revoke) {
            revoke(mMaster.getID());
        } else if (v.getId() == R.id.tv_end) {
        } else if (v.getId() == R.id.tv_train_sign) {
        }
    }

    /**
     * The three subscribers each reload the record when their event is delivered, so changes made
     * on other screens show up here.
     */
    @Subscribe
    public void onEvent(OperationEndEvent event) {
        loadData();
    }

    @Subscribe
    public void onEvent(OperationTrainSignEvent event) {
        loadData();
    }

    @Subscribe
    public void onEvent(OperationAuditEvent event) {
        loadData();
    }

    /**
     * Asks for confirmation and, on choice 1, submits the record. On success it shows a toast,
     * posts OperationDangerousEditEvent (not the audit event that abolish posts) and refreshes.
     * The listener returns true for every choice.
     */
    private void publish(final int id) {
        MessageUtils.showConfirm(getSupportFragmentManager(), "确定要提交申请吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int choice) {
                if (choice == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", id);
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.GetOperationDangerousPublish, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object s) {
                            MessageUtils.showCusToast(getActivity(), "提交成功");
                            EventBus.getDefault().post(new OperationDangerousEditEvent());
                            refreshLoadData();
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * Same confirm-then-request flow as publish, but a successful revoke posts no event, so only
     * this screen refreshes.
     */
    private void revoke(final int id) {
        MessageUtils.showConfirm(getSupportFragmentManager(), "确定要撤回吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int choice) {
                if (choice == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", id);
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.GetOperationDangerousRevoke, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object s) {
                            MessageUtils.showCusToast(getActivity(), "撤回成功");
                            refreshLoadData();
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * Joins the names of the end-confirm options found in endConfirm. Returns "无" when the option
     * list is null or endConfirm is null or blank. An ID matches only where it is not joined to
     * other letters or digits in endConfirm. For example, with option IDs "A" and "AB" and
     * endConfirm "AB", only the name of "AB" is added. The names come out in the
     * order of endConfirms, not in the order of endConfirm.
     */
    private String getEndConfirmResult(List<IDNameBean> endConfirms, String endConfirm) {
        // The list is built before the guard, but the early return bypasses it; when no option id
        // matches, an empty list is passed to listToString2.
        List<String> endConfirmNames = new ArrayList<>();
        // A blank or whitespace-only endConfirm is treated like a missing one and gives "无"
        // without scanning the options.
        if (endConfirms == null || StringUtils.isNullOrWhiteSpace(endConfirm)) {
            return "无";
        }
        // Every option is checked on its own against the whole string, so an option listed twice
        // adds its name twice.
        for (IDNameBean endConfirmType : endConfirms) {
            if (containsId(endConfirm, endConfirmType.getID()))
                endConfirmNames.add(endConfirmType.getName());
        }
        // The matched names are joined by StringUtils.listToString2.
        return StringUtils.listToString2(endConfirmNames);
    }

    /**
     * Reports whether id occurs in value as a whole token, meaning the characters on both sides
     * are absent or neither letters nor digits. For example, value "A,AB" with id "A" matches at
     * index 0 because ',' follows. Value "AB,C" with id "A" fails at index 0 because 'B' follows,
     * and then finds no later match.
     */
    private static boolean containsId(String value, String id) {
        int from = 0;
        int i;
        // indexOf returns -1 when no further occurrence exists, which ends the loop; the bound on
        // from keeps the start index within the string.
        while (from <= value.length() && (i = value.indexOf(id, from)) >= 0) {
            int end = i + id.length();
            // Separators such as commas, spaces, brackets and underscores count as boundaries
            // because they are not letters or digits.
            boolean startOk = i == 0 || !Character.isLetterOrDigit(value.charAt(i - 1));
            boolean endOk = end >= value.length() || !Character.isLetterOrDigit(value.charAt(end));
            if (startOk && endOk) {
                return true;
            }
            // The next search starts one past the match rather than after it, so overlapping
            // occurrences are checked too; for example, value "AAA" with id "AA" is rejected at
            // index 0 and at index 1, then indexOf returns -1.
            from = i + 1;
        }
        return false;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_status)
        LabelEdit leStauts;
        @BindView(R.id.TicketNo)
        LabelEdit TicketNo;
        @BindView(R.id.cou_list)
        CustomOperationUserListView couList;
        @BindView(R.id.cfa_list)
        CustomOperationAnalyzeListView cfaList;
        @BindView(R.id.lfe_operating_range_attach)
        LabelFileEdit lfeOperatingRangeAttach;
        @BindView(R.id.ConstructionPlanAttach)
        LabelFileEdit ConstructionPlanAttach;
        /**
         * Bound as a RadioEdit so the activity type shows as a disabled selection among the bean's
         * options rather than as plain text.
         */
        @BindView(R.id.re_ActivityType)
        RadioEdit ActivityType;
        @BindView(R.id.re_OperationType)
        LabelEdit OperationType;
        @BindView(R.id.OperationName)
        LabelEdit OperationName;
        @BindView(R.id.le_apply_user)
        LabelEdit leApplyUser;
        @BindView(R.id.le_apply_post)
        LabelEdit leApplyPost;
        @BindView(R.id.le_apply_date)
        LabelEdit leApplyDate;
        @BindView(R.id.le_operation_post)
        LabelEdit leOperationPost;
        @BindView(R.id.le_place)
        LabelEdit lePlace;
        @BindView(R.id.le_construction_unit)
        LabelEdit leConstructionUnit;
        @BindView(R.id.le_construction_mobile)
        LabelEdit leConstructionMobile;
        @BindView(R.id.le_operation_content)
        LabelEdit leOperationContent;
        @BindView(R.id.le_power_point)
        LabelEdit lePowerPoint;
        @BindView(R.id.le_working_voltage)
        LabelEdit leWorkingVoltage;
        @BindView(R.id.le_electrical_equ_power)
        LabelEdit leElectricalEquPower;
        @BindView(R.id.le_operation_level)
        LabelEdit leOperationLevel;
        @BindView(R.id.le_construction_start_time)
        LabelEdit leConstructionStartTime;
        @BindView(R.id.le_construction_end_time)
        LabelEdit leConstructionEndTime;
        @BindView(R.id.le_special_operation)
        LabelEdit leSpecialOperation;
        @BindView(R.id.isCross)
        LabelEdit isCross;
        @BindView(R.id.cou_list2)
        CustomOperationUserListView couList2;
        @BindView(R.id.cmc_list)
        CustomMeasureContentListView cmcList;
        /**
         * A FlowCheckGroup holds the risk factor options and the stored selection, disabled for
         * viewing.
         */
        @BindView(R.id.RiskFactors)
        FlowCheckGroup RiskFactors;
        @BindView(R.id.RiskFactorDesc)
        MemoEdit RiskFactorDesc;
        @BindView(R.id.EduTrainContent)
        MemoEdit EduTrainContent;
        @BindView(R.id.EduTrainAttach)
        LabelFileEdit EduTrainAttach;
        @BindView(R.id.WorkUnitContent)
        MemoEdit WorkUnitContent;
        @BindView(R.id.WorkUnitSignAttach)
        ImagePreviewEdit WorkUnitSignAttach;
        @BindView(R.id.ipe_scene_img_attach)
        ImagePreviewEdit ipeSceneImgAttach;
        @BindView(R.id.ipe_edu_train_sign_attach)
        ImagePreviewEdit ipeEduTrainSignAttach;
        @BindView(R.id.ipe_edu_operation_sign_attach)
        ImagePreviewEdit ipeEduOperationSignAttach;
        @BindView(R.id.le_end_confirm)
        LabelEdit leEndConfirm;
        /**
         * The three end-confirm signature fields are bound to ids containing "edu_confirm", even
         * though their field names say end confirm.
         */
        @BindView(R.id.ipe_edu_confirm_operation_sign_attach)
        ImagePreviewEdit ipeEndConfirmOperationSignAttach;
        @BindView(R.id.ipe_edu_confirm_guardian_sign_attach)
        ImagePreviewEdit ipeEndConfirmGuardianSignAttach;
        @BindView(R.id.ipe_edu_confirm_acceptor_sign_attach)
        ImagePreviewEdit ipeEndConfirmAcceptorSignAttach;
        @BindView(R.id.le_end_confirm_date)
        LabelEdit leEndConfirmDate;
        @BindView(R.id.EndConfirmChnName)
        LabelEdit EndConfirmChnName;
        @BindView(R.id.le_is_exists_high_place_falling_risk)
        LabelEdit leIsExistsHighPlaceFallingRisk;
        @BindView(R.id.le_high_place_falling_risk)
        LabelEdit leHighPlaceFallingRisk;
        @BindView(R.id.le_is_exists_high_place_collapsed_risk)
        LabelEdit leIsExistsHighPlaceCollapsedRisk;
        @BindView(R.id.le_high_place_collapsed_risk)
        LabelEdit leHighPlaceCollapsedRisk;
        @BindView(R.id.le_is_exists_high_place_electric_shock_risk)
        LabelEdit leIsExistsHighPlaceElectricShockRisk;
        @BindView(R.id.le_high_place_electric_shock_risk)
        LabelEdit leHighPlaceElectricShockRisk;
        @BindView(R.id.le_is_exists_lifting_falling_risk)
        LabelEdit leIsExistsLiftingFallingRisk;
        @BindView(R.id.le_lifting_falling_risk)
        LabelEdit leLiftingFallingRisk;
        @BindView(R.id.le_is_exists_lifting_collapsed_risk)
        LabelEdit leIsExistsLiftingCollapsedRisk;
        @BindView(R.id.le_lifting_collapsed_risk)
        LabelEdit leLiftingCollapsedRisk;
        @BindView(R.id.le_is_exists_lifting_electric_shock_risk)
        LabelEdit leIsExistsLiftingElectricShockRisk;
        @BindView(R.id.le_lifting_electric_shock_risk)
        LabelEdit leLiftingElectricShockRisk;
        @BindView(R.id.le_is_exists_temporary_electricity_fire_risk)
        LabelEdit leIsExistsTemporaryElectricityFireRisk;
        @BindView(R.id.le_temporary_electricity_fire_risk)
        LabelEdit leTemporaryElectricityFireRisk;
        @BindView(R.id.le_is_exists_temporary_electricity_electric_shock_risk)
        LabelEdit leIsExistsTemporaryElectricityShockRisk;
        @BindView(R.id.le_temporary_electricity_electric_shock_risk)
        LabelEdit leTemporaryElectricityShockRisk;
        @BindView(R.id.le_is_exists_temporary_electricity_electric_explosion_risk)
        LabelEdit leIsExistsTemporaryElectricityExplosionRisk;
        @BindView(R.id.le_temporary_electricity_electric_explosion_risk)
        LabelEdit leTemporaryElectricityExplosionRisk;
        @BindView(R.id.le_is_exists_landslip_risk)
        LabelEdit leIsExistsLandslipRisk;
        @BindView(R.id.le_landslip_risk)
        LabelEdit leLandslipRisk;
        @BindView(R.id.le_is_exists_break_other_pipes_risk)
        LabelEdit leIsExistsBreakOtherPipesRisk;
        @BindView(R.id.le_break_other_pipes_risk)
        LabelEdit leBreakOtherPipesRisk;
        @BindView(R.id.le_is_exists_fire_explosion_risk)
        LabelEdit leIsExistsFireExplosionRisk;
        @BindView(R.id.le_fire_explosion_risk)
        LabelEdit leFireExplosionRisk;
        @BindView(R.id.ApplyAttach)
        LabelFileEdit ApplyAttach;
        /**
         * A TextView used as the abolish button; its click handler is set per bind in
         * onBindViewHolder, not routed through onClick.
         */
        @BindView(R.id.tv_AllowAbolish)
        TextView BtAllowAbolish;
        @BindView(R.id.tv_publish)
        TextView tvPublish;
        @BindView(R.id.tv_revoke)
        TextView tvRevoke;
        @BindView(R.id.tv_end)
        TextView tvEnd;
        @BindView(R.id.tv_train_sign)
        TextView tvTrainSign;
        @BindView(R.id.le_supervise_list)
        LabelEdit leSuperviseList;
        @BindView(R.id.le_hiddendanger_list)
        LabelEdit leHiddenDangerList;
        /**
         * Only step sections 1, 2, 4 and 5 are bound; their visibility is decided together at the
         * end of onBindViewHolder.
         */
        @BindView(R.id.step1_layout)
        LinearLayout step1_layout;
        @BindView(R.id.step2_layout)
        LinearLayout step2_layout;
        @BindView(R.id.step4_layout)
        LinearLayout step4_layout;
        @BindView(R.id.step5_layout)
        LinearLayout step5_layout;

        /**
         * The only work here is the super call, which keeps the item view for RecyclerView.
         */
        public MyViewHolder(View view) {
            super(view);
        }
    }
}
