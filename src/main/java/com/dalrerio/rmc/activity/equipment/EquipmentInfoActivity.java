/*
 * Shows one equipment record as a single-row master list with links to related screens. initView
 * resolves an equipment code from the "Data" JSON extra or the "code" extra. It installs a
 * PageListSupport that sends that code as "equipmentCode" to the simple-equipment endpoint and
 * fills the row. Binding the row stores the record's ID and manager name into activity fields and
 * points every link view at this activity. onClick then builds Bundles from those fields, or from
 * the inherited mMaster, and launches the matching screen. Clicks depend on a prior bind, because
 * mId and mEquManagerUserName are only set there.
 */
package com.dalrerio.rmc.activity.equipment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckAreaCheckTaskListActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailEditActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentDetailActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentFileListActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentSafeFileListActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentTemplateListActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentVerifyLogActivity;
import com.dalrerio.rmc.entity.EquipmentBean;
import com.dalrerio.rmc.entity.IdBean;
import com.dalrerio.rmc.widget.BadgerLayoutView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;

/**
 * 设备信息
 */
@Deprecated
public class EquipmentInfoActivity extends BaseMasterActivity<EquipmentBean, EquipmentInfoActivity.MyViewHolder> {
    //编号
    private String equipmentCode;
    /**
     * Numeric ID of the last bound record; it stays 0 until onBindViewHolder runs and is passed as
     * "id" to the file list.
     */
    private int mId;
    /**
     * Manager user name copied from the bound record and forwarded as "manager" to the attachment
     * screens.
     */
    private String mEquManagerUserName;
    /**
     * Raw "type" extra from the launching intent, passed on unchanged as "mtype" or "type"; it may
     * be null.
     */
    private String mType;

    /**
     * Row holder whose fields are filled by the generated binder using the ids below.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_equ_name)
        TextView tvEquName;
        @BindView(R.id.tv_equ_no)
        TextView tvEquNo;
        @BindView(R.id.tv_equ_type)
        TextView tvEquType;
        @BindView(R.id.ll_nextcheckdate)
        LinearLayout llNextCheckDate;
        @BindView(R.id.tv_equ_nextcheckdate)
        TextView tvEquNextCheckDate;
        @BindView(R.id.tv_equ_warning)
        TextView tvEquWarning;

        //培训记录
        @BindView(R.id.le_train_record)
        LabelEdit leTrainRecord;
        //检查记录
        @BindView(R.id.le_check_record)
        LabelEdit leCheckRecord;
        //整改记录
        @BindView(R.id.le_rectify_record)
        LabelEdit leRectifyRecord;
        //安全附件
        @BindView(R.id.le_equipment_part)
        LabelEdit leEquipmentPart;
        //文档附件
        @BindView(R.id.le_equipment_file)
        LabelEdit leEquipmentFile;
        //检验记录
        @BindView(R.id.le_equipment_verify)
        LabelEdit leEquipmentVerify;

        //基本信息
        @BindView(R.id.ll_equinfo)
        LinearLayout llEquinfo;

        //实施检查
        @BindView(R.id.ll_implement)
        LinearLayout llImplement;
        //临时检查
        @BindView(R.id.blv_temp_check)
        BadgerLayoutView blvTempCheck;
        //模板检查
        @BindView(R.id.blv_template_check)
        BadgerLayoutView blvTemplateCheck;
        //计划检查
        @BindView(R.id.blv_plan_check)
        BadgerLayoutView blvPlanCheck;

        /**
         * Views are injected after construction by the binder, not here.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Sets equipmentCode before setSupport, because addExtraParams reads it when the request is
     * built.
     */
    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        Intent intent = getIntent();
        // "Data" takes priority. When it is non-blank it must be JSON for IdBean, and only its
        // code is used. Malformed JSON makes Gson throw here.
        String data = intent.getStringExtra("Data");
        mType = intent.getStringExtra("type");
        if (!StringUtils.isNullOrWhiteSpace(data)) {
            Gson gson = new Gson();
            equipmentCode = gson.fromJson(data, IdBean.class).getCode();

        } else
            equipmentCode = getIntent().getStringExtra("code");

        setSupport(new PageListSupport<EquipmentBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic PageBean<EquipmentBean> type,
                // so Gson can parse the paged response.
                return new TypeToken<PageBean<EquipmentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetEquEquipmentSimpleEquipment;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, EquipmentBean equipmentBean, int position) {
                // A null record leaves the row views untouched and the activity fields unchanged.
                if (equipmentBean != null) {
                    // Each bind overwrites these fields, so with more than one row onClick would
                    // use the last bound record.
                    mId = equipmentBean.getID();
                    mEquManagerUserName = equipmentBean.getEquManagerUserName();
                    // Each LabelEdit is set up through chained calls with a 150 title width and no
                    // padding. The visibility given to one row decides which links can be clicked.
                    holder.leEquipmentPart.showArrow().setTitle("安全附件", R.drawable.icon_equ_safefile).setTitleWidth(150).hideBottomBorder().setPadding(0);
                    holder.leEquipmentFile.showArrow().setTitle("文档附件", R.drawable.icon_equ_attachs).setTitleWidth(150).hideBottomBorder().setPadding(0);
                    // The inspection-record link shows only when the record needs checking,
                    // matching the next-check-date branch below.
                    holder.leEquipmentVerify.showArrow().setTitle("检验记录", R.drawable.icon_equ_verify).setTitleWidth(150).hideBottomBorder()
                            .setPadding(0).setVisibility(equipmentBean.isNeedCheck() ? View.VISIBLE : View.GONE);
                    // The check-record link and the implementation panel both depend on
                    // TypeUtils.isHasDangerModel for this activity.
                    holder.leCheckRecord.showArrow().setTitle("检查记录", R.drawable.icon_checkrecord).setTitleWidth(150).hideBottomBorder().setPadding(0).setVisibility(TypeUtils.isHasDangerModel(getActivity()) ? View.VISIBLE : View.GONE);
                    // The rectification link is always hidden here, though it still gets a click
                    // listener below.
                    holder.leRectifyRecord.showArrow().setTitle("整改记录", R.drawable.icon_danger_main_formulate).setTitleWidth(150).hideBottomBorder().setPadding(0).setVisibility(View.GONE);
                    holder.leTrainRecord.showArrow().setTitle("培训记录", R.drawable.icon_train).setTitleWidth(150).hideBottomBorder().setPadding(0).setVisibility(TypeUtils.isTrainRaChannel(getActivity()) ? View.VISIBLE : View.GONE);

                    holder.llImplement.setVisibility(TypeUtils.isHasDangerModel(getActivity()) ? View.VISIBLE : View.GONE);
                    holder.tvEquName.setText(equipmentBean.getEquipmentName());
                    // Type and number are prefixed with labels through format; a null value prints
                    // as "null".
                    holder.tvEquType.setText(String.format("类型：%s", equipmentBean.getEquipmentTypeName()));
                    holder.tvEquNo.setText(String.format("编号：%s", equipmentBean.getEquipmentNo()));
                    // Wraps the expiry text in parentheses, e.g. a string "5天" becomes "(5天)".
                    String showText = "(%s)";
                    if (equipmentBean.isNeedCheck()) {
                        holder.tvEquNextCheckDate.setText(String.format("下次检验日期：%s", TimeUtil.dateFormat(equipmentBean.getNextCheckDay())));
                        String expireString = StringUtils.getExipreDaysString(equipmentBean.getExpireDays());
                        holder.tvEquWarning.setText(String.format(showText, expireString));

                        // Negative expireDays selects the intime color; zero or more selects
                        // outtime. For example, -3 gives intime and 0 gives outtime.
                        if (equipmentBean.getExpireDays() < 0) {
                            holder.tvEquWarning.setTextColor(getResources().getColor(R.color.intime));
                        } else {
                            holder.tvEquWarning.setTextColor(getResources().getColor(R.color.outtime));
                        }
                        holder.tvEquNextCheckDate.setVisibility(View.VISIBLE);
                    } else {
                        // When no check is needed, the date view shows a fixed notice and the
                        // warning view is hidden. Nothing here makes the warning visible again, so
                        // a view reused for a record needing checks would keep it hidden.
                        holder.tvEquNextCheckDate.setText("该设备无需检验");
                        holder.tvEquWarning.setVisibility(View.GONE);
                    }

                    //设置点击事件
                    holder.leEquipmentPart.setOnClickListener(getActivity());
                    // All links route to this activity's onClick, which dispatches on the view id.
                    holder.leEquipmentFile.setOnClickListener(getActivity());
                    holder.leCheckRecord.setOnClickListener(getActivity());
                    holder.leRectifyRecord.setOnClickListener(getActivity());
                    holder.leTrainRecord.setOnClickListener(getActivity());
                    holder.llEquinfo.setOnClickListener(getActivity());

                    holder.blvTempCheck.setOnClickListener(getActivity());
                    holder.blvTemplateCheck.setOnClickListener(getActivity());
                    holder.blvPlanCheck.setOnClickListener(getActivity());
                    holder.leEquipmentVerify.setOnClickListener(getActivity());
                }
            }

            @Override
            public void addExtraParams(HttpParams extraParam) {
                super.addExtraParams(extraParam);
                // The one extra query parameter; the endpoint selects the equipment by this code.
                extraParam.put("equipmentCode", equipmentCode);
            }

            @Override
            public int getListViewId() {
                // Layout inflated for the row; it must contain every id the binder looks up.
                return R.layout.activity_confirm_equ;
            }
        });
    }

    @Override
    protected void initTitle() {
        setLeft();
        setTitle("设备信息");
    }


    /**
     * Cases for the part, file, info and verify links use the code from the intent and the fields
     * set during binding. The three check cases read the inherited mMaster.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.le_equipment_part:
                //安全附件
                Bundle arg = new Bundle();
                arg.putString("equipmentCode", equipmentCode);
                arg.putString("manager", mEquManagerUserName);
                arg.putString("mtype",mType);
                ActivityUtils.launchActivity(getActivity(), EquipmentSafeFileListActivity.class, arg);
                break;
            case R.id.le_train_record:
                Bundle targ = new Bundle();
                targ.putString("type", "Equ");
                targ.putString("equipmentCode", equipmentCode);
                break;
            case R.id.le_check_record:
                //检查记录列表
                Bundle carg = new Bundle();
                carg.putString("code", equipmentCode);
                carg.putString("type", "Equ");
                carg.putString("dataType", "CheckRecord");
                break;
            case R.id.le_rectify_record:
                Bundle rarg = new Bundle();
                rarg.putString("code", equipmentCode);
                rarg.putString("type", "Equ");
                rarg.putString("dataType", "CorrectiveRecord");
                break;
            case R.id.le_equipment_file:
                //文档附件列表
                Bundle argg = new Bundle();
                // mId is 0 if no record has been bound yet.
                argg.putInt("id", mId);
                argg.putString("manager",mEquManagerUserName);
                argg.putString("type","Equipment");
                argg.putString("mtype",mType);
                ActivityUtils.launchActivity(getActivity(), EquipmentFileListActivity.class, argg);
                break;
            case R.id.le_equipment_verify:
                // The extra key is spelled "equpimentCode" and has to match what the receiving
                // activity reads.
                ActivityUtils.launchActivity(getActivity(), EquipmentVerifyLogActivity.class, "equpimentCode", equipmentCode);
                break;
            case R.id.ll_equinfo:
                //设备详情
                Bundle equArg = new Bundle();
                equArg.putString("equipmentCode", equipmentCode);
                equArg.putString("type",mType);
                ActivityUtils.launchActivity(getActivity(), EquipmentDetailActivity.class, equArg);
                break;
            case R.id.blv_temp_check:
                Bundle bundle = new Bundle();
                // The inherited mMaster has to be loaded before this click, or getEquipmentCode()
                // is called on null.
                bundle.putString("CheckAreaCode", mMaster.getEquipmentCode());
                bundle.putString("CheckAreaType", "Equipment");
                bundle.putString("CheckArea", mMaster.getCheckArea());
                bundle.putBoolean("isAdd", true);
                bundle.putInt("originType",3);
                ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bundle);
                break;
            case R.id.blv_template_check:
                Bundle argt = new Bundle();
                // The same code goes under both "equipmentCode" and "checkAreaCode", with the
                // check area type set to "Equipment".
                argt.putString("equipmentCode", mMaster.getEquipmentCode());
                argt.putString("checkAreaCode",mMaster.getEquipmentCode());
                argt.putString("checkAreaType","Equipment");
                argt.putString("checkArea",mMaster.getCheckArea());
                ActivityUtils.launchActivity(getActivity(), EquipmentTemplateListActivity.class, argt);
                break;
            case R.id.blv_plan_check:
                Bundle planBundle = new Bundle();
                planBundle.putString("checkAreaCode", mMaster.getEquipmentCode());
                planBundle.putString("checkAreaType", "Equipment");
                ActivityUtils.launchActivity(getActivity(), DangerCheckAreaCheckTaskListActivity.class, planBundle);
                break;
        }
    }
}
