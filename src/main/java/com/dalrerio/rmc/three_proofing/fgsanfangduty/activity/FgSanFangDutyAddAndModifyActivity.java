/*
 * Shows one duty-watch record as a single form row in one of three modes chosen from the launching
 * intent: a read-only detail view, editing an existing record, or creating a new one. initView
 * reads the intent extras, sets the title and installs a PageListSupport whose callbacks supply
 * the data URL, the request parameters, the parse type and the row layout. When the row is bound,
 * the holder and bean are kept in mMasterHolder and mMaster, the widgets are filled from the bean,
 * and the submit button is wired to postData. postData checks the required fields and posts the
 * form to the save endpoint. On success it broadcasts a refresh event for the list fragment and
 * closes.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangduty.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.entity.FGSanFangDutyBean;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.fragment.FGSanFangDutyFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 介绍:值班值守管理新增、修改、查看
 */
public class FgSanFangDutyAddAndModifyActivity extends BaseMasterActivity<FGSanFangDutyBean, FgSanFangDutyAddAndModifyActivity.MyViewHolder> {

    /**
     * Parent record ID, sent only when creating. It is read from the parentID extra and is 0 if
     * that extra is absent.
     */
    private int parentID;
    /**
     * Record ID from the ID extra, or -1 when absent. Any value above -1 selects the detail
     * endpoint and the id parameter, so 0 counts as an existing record.
     */
    private int mID;
    private boolean isData; //是否查看详细信息  true=查看，false=修改 / 新增

    @Override
    protected void initView(View view) {
        super.initView(view);

        parentID = getIntent().getIntExtra("parentID", 0);
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        // isData takes priority over mID. A detail launch without an ID still gets the detail
        // title, while its data loads from the new-entity endpoint.
        if (isData)
            setTitle("值班值守管理[详情]");
        else {
            if (mID > -1) {
                setTitle("值班值守管理[编辑]");
            } else {
                setTitle("值班值守管理[新增]");
            }
        }

        setSupport(new PageListSupport<FGSanFangDutyBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so the
                // response is typed as a PageBean of FGSanFangDutyBean.
                return new TypeToken<PageBean<FGSanFangDutyBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Example: an ID extra of 12 gives the detail URL. No ID extra leaves mID at -1
                // and picks the URL that initialises a new entity.
                return mID > -1 ?
                        HttpContent.FGSanFangDutyGetDetail : HttpContent.FGSanFangDutyInitNewEntity;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, FGSanFangDutyBean bean, int position) {
                // postData reads every value through these two fields. Both are assigned here,
                // before the button listener below is attached, so they are set whenever that
                // listener fires.
                mMasterHolder = holder;
                mMaster = bean;

                // In read-only mode the text fields are locked, and each check box and date picker
                // is hidden in favour of its paired LabelEdit, which shows the same value as text.
                // In the other modes this block is skipped and visibility is left unchanged.
                if (isData) {
                    //只读模式
                    holder.DutyRoomPhone.setEditEnable(false);
                    holder.LeaderName.setEditEnable(false);
                    holder.LeaderPhone.setEditEnable(false);
                    holder.LeaderPost.setEditEnable(false);
                    holder.InChargeName.setEditEnable(false);
                    holder.InChargePhone.setEditEnable(false);
                    holder.DutyName.setEditEnable(false);
                    holder.DutyPhone.setEditEnable(false);
                    holder.IsLeader24.setVisibility(View.GONE);
                    holder.ll_IsLeader24.setVisibility(View.VISIBLE);
                    holder.IsInCharge24.setVisibility(View.GONE);
                    holder.ll_IsInCharge24.setVisibility(View.VISIBLE);
                    holder.IsDuty24.setVisibility(View.GONE);
                    holder.ll_IsDuty24.setVisibility(View.VISIBLE);
                    holder.StartDate.setVisibility(View.GONE);
                    holder.ll_StartDate.setVisibility(View.VISIBLE);
                    holder.EndDate.setVisibility(View.GONE);
                    holder.ll_EndDate.setVisibility(View.VISIBLE);

                }

                // EnterpriseName is a label and is not editable in any mode, but its displayed
                // value is still posted back on save.
                holder.EnterpriseName.setTitle("单位名称")
                        .setValue(bean.getEnterpriseName());

                holder.DutyRoomPhone.setHint("请输入")
                        .setMoney3()
                        .setTitle("值班室电话")
                        .setValue(bean.getDutyRoomPhone())
                        .mustInput();

                holder.LeaderName.setHint("请输入")
                        .setTitle("带班领导姓名")
                        .setValue(bean.getLeaderName());

                holder.LeaderPhone.setHint("请输入")
                        .setMoney3()
                        .setTitle("联系电话")
                        .setValue(bean.getLeaderPhone());

                holder.LeaderPost.setHint("请输入")
                        .setTitle("带班领导职务")
                        .setValue(bean.getLeaderPost());

                // Each 24-hour flag is set twice: as the check box state for editing, and as a
                // text value on its label for read-only display. The leader label shows 有/无, while
                // the other two show 是/否.
                holder.IsLeader24.setChecked(bean.isIsLeader24())
                        .setTitle("是否24小时值班");
                holder.ll_IsLeader24.setTitle("是否24小时值班")
                        .setValue(bean.isIsLeader24() ? "有" : "无");
                holder.InChargeName.setHint("请输入")
                        .setTitle("值班负责人姓名")
                        .setValue(bean.getInChargeName());
                holder.InChargePhone.setHint("请输入")
                        .setMoney2()
                        .setTitle("联系电话")
                        .setValue(bean.getInChargePhone());
                holder.IsInCharge24.setChecked(bean.isIsInCharge24())
                        .setTitle("是否24小时值班");
                holder.ll_IsInCharge24.setTitle("是否24小时值班")
                        .setValue(bean.isIsInCharge24() ? "是" : "否");

                holder.DutyName.setHint("请输入")
                        .setTitle("值班人员姓名")
                        .setValue(bean.getDutyName());
                holder.DutyPhone.setHint("请输入")
                        .setMoney2()
                        .setTitle("联系电话")
                        .setValue(bean.getDutyPhone());
                holder.IsDuty24.setChecked(bean.isIsDuty24())
                        .setTitle("是否24小时值班");
                holder.ll_IsDuty24.setTitle("是否24小时值班")
                        .setValue(bean.isIsDuty24() ? "是" : "否");

                // The picker and its label both get the same formatted date from the bean, so
                // whichever one is visible in the current mode shows it.
                holder.StartDate.setHint("请输入")
                        .setTitle("开始日期")
                        .setValue(TimeUtil.dateFormat(bean.getStartDate()))
                        .mustInput();
                holder.ll_StartDate.setHint("请输入")
                        .setTitle("开始日期")
                        .setValue(TimeUtil.dateFormat(bean.getStartDate()))
                        .mustInput();
                holder.EndDate.setHint("请输入")
                        .setTitle("结束日期")
                        .setValue(TimeUtil.dateFormat(bean.getEndDate()))
                        .mustInput();
                holder.ll_EndDate.setHint("请输入")
                        .setTitle("结束日期")
                        .setValue(TimeUtil.dateFormat(bean.getEndDate()))
                        .mustInput();

                // The button is hidden in read-only mode, so postData cannot be reached from that
                // mode's screen. The listener below is attached in every mode.
                holder.btnSign.setVisibility(isData?View.GONE:View.VISIBLE);
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Only one of the two keys is sent. Example: id=12 for an existing record, or
                // parentID (0 if the extra was missing) when mID is -1.
                if (mID > -1) {
                    params.put("id", mID);
                } else {
                    params.put("parentID", parentID);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_duty_add;
            }

        });
    }

    /**
     * Checks the phone, start date and end date in that order. It stops at the first empty or
     * whitespace-only value with a toast, so at most one message shows per tap; all other fields
     * may be left empty.
     */
    private void postData() {
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.DutyRoomPhone.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入值班室电话");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.StartDate.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择开始日期");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.EndDate.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择结束日期");
            return;
        }

        HttpParams params = new HttpParams();
        // The ID comes from the loaded bean, not from mID, so a new record sends whatever ID the
        // new-entity response carried.
        params.put("ID", mMaster.getID());
        params.put("EnterpriseName", mMasterHolder.EnterpriseName.getValue());
        params.put("DutyRoomPhone", mMasterHolder.DutyRoomPhone.getValue());
        params.put("LeaderName", mMasterHolder.LeaderName.getValue());
        params.put("LeaderPhone", mMasterHolder.LeaderPhone.getValue());
        // Check box states are read from the CheckEdit widgets. Their LabelEdit twins used in
        // read-only mode are never read.
        params.put("IsLeader24", mMasterHolder.IsLeader24.getValue());
        params.put("InChargeName", mMasterHolder.InChargeName.getValue());
        params.put("InChargePhone", mMasterHolder.InChargePhone.getValue());
        params.put("IsInCharge24", mMasterHolder.IsInCharge24.getValue());
        params.put("DutyName", mMasterHolder.DutyName.getValue());
        params.put("DutyPhone", mMasterHolder.DutyPhone.getValue());
        params.put("IsDuty24", mMasterHolder.IsDuty24.getValue());
        params.put("StartDate", mMasterHolder.StartDate.getValue());
        params.put("EndDate", mMasterHolder.EndDate.getValue());
        params.put("LeaderPost", mMasterHolder.LeaderPost.getValue());
        // CompanyCode is not on the form and is passed through unchanged from the loaded bean.
        params.put("CompanyCode", mMaster.getCompanyCode());

        // The save is posted with a loading indicator titled 上传中…. Only onSuccess is overridden
        // here, so finish runs only after a successful save.
        new HttpUtils()
                .withPostTitle("上传中…")
                .postLoading(
                        getActivity(), HttpContent.FGSanFangDutySave,
                        params,
                        new JsonCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // The event carries FGSanFangDutyFragment's simple class name, so
                                // subscribers can tell which list it targets. It is posted before
                                // the activity finishes.
                                EventBus.getDefault().post(new RefeshEventBus(FGSanFangDutyFragment.class.getSimpleName()));
                                finish();
                            }
                        });
    }


    /**
     * Holds the row's widgets, whose fields are filled and later cleared by the matching
     * ViewBinding class. Most value widgets are paired with an ll_ LabelEdit that displays the
     * value in read-only mode.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.EnterpriseName)
        LabelEdit EnterpriseName;
        @BindView(R.id.DutyRoomPhone)
        TextEdit DutyRoomPhone;
        @BindView(R.id.LeaderName)
        TextEdit LeaderName;
        @BindView(R.id.LeaderPhone)
        TextEdit LeaderPhone;
        @BindView(R.id.LeaderPost)
        TextEdit LeaderPost;
        @BindView(R.id.IsLeader24)
        CheckEdit IsLeader24;
        @BindView(R.id.ll_IsLeader24)
        LabelEdit ll_IsLeader24;
        @BindView(R.id.InChargeName)
        TextEdit InChargeName;
        @BindView(R.id.InChargePhone)
        TextEdit InChargePhone;
        @BindView(R.id.IsInCharge24)
        CheckEdit IsInCharge24;
        @BindView(R.id.ll_IsInCharge24)
        LabelEdit ll_IsInCharge24;
        @BindView(R.id.DutyName)
        TextEdit DutyName;
        @BindView(R.id.DutyPhone)
        TextEdit DutyPhone;
        @BindView(R.id.IsDuty24)
        CheckEdit IsDuty24;
        @BindView(R.id.ll_IsDuty24)
        LabelEdit ll_IsDuty24;
        @BindView(R.id.StartDate)
        DateEdit StartDate;
        @BindView(R.id.ll_StartDate)
        LabelEdit ll_StartDate;
        @BindView(R.id.EndDate)
        DateEdit EndDate;
        @BindView(R.id.ll_EndDate)
        LabelEdit ll_EndDate;
        @BindView(R.id.btn_sign)
        Button btnSign;

        /**
         * The constructor does no binding itself. The fields stay null until a ViewBinding is
         * built for this holder and its view.
         */
        public MyViewHolder(View view) {
            super(view);
        }
    }

}
