/*
 * Adds or edits a safety attachment record for one piece of equipment through a single-row form
 * with a code, a name, a re-check switch and two inspection dates. The switch shows or hides both
 * date fields, and picking the last inspection date fills the next one a year later. save checks
 * the code and name, posts every field together with the intent's id and equipmentCode, then
 * closes the screen and posts EquipmentSafeFileAddEvent.
 */
package com.dalrerio.rmc.activity.equipment.activity;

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
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.EquipmentSafeFileBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.EquipmentSafeFileAddEvent;

public class EquipmentAddSafeFileActivity extends BaseMasterActivity<EquipmentSafeFileBean, EquipmentAddSafeFileActivity.MyViewHolder> {
    /**
     * Intent "id" extra, 0 when absent; a positive value such as 7 selects the edit title and 0
     * selects the add title. It is sent as ID in both cases.
     */
    private int mId;
    /**
     * Equipment the record belongs to; sent as EquipmentCode unchanged, even when it is null.
     */
    private String mEquipmentCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", 0);
        mEquipmentCode = getIntent().getStringExtra("equipmentCode");
        if (mId > 0) {
            setTitle("编辑设备安全附件");
        }
        else {
            setTitle("新增设备安全附件");
        }
        setSupport(new PageListSupport<EquipmentSafeFileBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<EquipmentSafeFileBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, EquipmentSafeFileBean bean, int position) {
                // mustInput marks the code and name as required, and save enforces both before
                // posting.
                holder.tePartsCode.setHint("请输入附件编号").setTitle("附件编号").setTitleWidth(100).mustInput();
                holder.tePartsName.setHint("请输入附件名称").setTitle("附件名称").setTitleWidth(100).mustInput();
                holder.ceNeedCheck.setTitle("需要复检").setTitleWidth(100);

                holder.deCheckDate.setHint("请选择最近检验日期").showArrow().setTitle("最近检验日期").setTitleWidth(100);
                holder.deNeedCheckDate.setHint("请选择下次检验日期").showArrow().setTitle("下次检验日期").setTitleWidth(100).mustInput();
                // Initial visibility follows the bean's flag, and the listener below keeps it in
                // step with later toggles.
                holder.deCheckDate.setVisibility(bean.isNeedCheck() ? View.VISIBLE : View.GONE);
                holder.deNeedCheckDate.setVisibility(bean.isNeedCheck() ? View.VISIBLE : View.GONE);

                holder.ceNeedCheck.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean isChecked) {
                        holder.deCheckDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        holder.deNeedCheckDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    }
                });

                holder.deCheckDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        // Each new check date overwrites the next-check date with TimeUtil.addYear
                        // of it by one, so a next date picked by hand is lost if the check date
                        // changes afterwards.
                        holder.deNeedCheckDate.setValue(TimeUtil.addYear(TimeUtil.toDate(value), 1));
                    }
                });

                holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        save();
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_safefile_add;
            }
        });
    }

    @Override
    protected void loadData() {
        // The form's single row is a new bean created here; refresh gestures are switched off for
        // this single-form page.
        mMaster = new EquipmentSafeFileBean();
        getData().add(mMaster);
        notifyChanged();
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
    }

    /**
     * Only the code and name are validated. The checkbox state and both date values are sent as
     * they stand, even while the dates are hidden.
     */
    private void save() {
        String partsCode = mMasterHolder.tePartsCode.getValue();
        String partsName = mMasterHolder.tePartsName.getValue();
        if (StringUtils.isNullOrWhiteSpace(partsCode)) {
            MessageUtils.showCusToast(getActivity(), "请输入附件编号");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(partsName)) {
            MessageUtils.showCusToast(getActivity(), "请输入附件名称");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("ID", mId);
        params.put("EquipmentCode", mEquipmentCode);
        params.put("PartsCode", partsCode);
        params.put("PartsName", partsName);
        params.put("IsNeedCheck", mMasterHolder.ceNeedCheck.isChecked());
        params.put("CheckDate", mMasterHolder.deCheckDate.getValue());
        params.put("NextCheckDate", mMasterHolder.deNeedCheckDate.getValue());

        // On success the screen closes before EquipmentSafeFileAddEvent is posted for listening
        // screens.
        new HttpUtils().withPostTitle("保存中")
                .postLoading(getActivity(), HttpContent.EquEquipmentAddEquipmentSafeFile, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        MessageUtils.showCusToast(getActivity(), "保存成功");
                        finish();
                        EventBus.getDefault().post(new EquipmentSafeFileAddEvent());
                    }
                });
    }

    /**
     * Annotated views of the row from item_equipment_safefile_add; deNeedCheckDate is bound to
     * de_nextcheckdate.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_partscode)
        TextEdit tePartsCode;
        @BindView(R.id.te_partsname)
        TextEdit tePartsName;
        @BindView(R.id.ce_needcheck)
        CheckEdit ceNeedCheck;
        @BindView(R.id.de_checkdate)
        DateEdit deCheckDate;
        @BindView(R.id.de_nextcheckdate)
        DateEdit deNeedCheckDate;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
