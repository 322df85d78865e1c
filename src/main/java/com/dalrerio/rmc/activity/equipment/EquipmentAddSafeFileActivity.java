/*
 * Shows a one-row form to add or edit a safety attachment for a piece of equipment, then posts it
 * to the server. initView reads the record id and the equipment code from the Intent and installs
 * the row's binding logic. loadData places a single blank bean in the list as the master item.
 * That row's submit button calls save, which validates the two text fields and sends all form
 * values. On success save shows a toast, closes the screen and posts EquipmentSafeFileAddEvent.
 */
package com.dalrerio.rmc.activity.equipment;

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

/**
 * 新增安全附件
 * 编辑安全附件
 */
public class EquipmentAddSafeFileActivity extends BaseMasterActivity<EquipmentSafeFileBean, EquipmentAddSafeFileActivity.MyViewHolder> {

    /**
     * Record id, sent as ID. It is 0 when the Intent has no "id" extra, and only a value above 0
     * selects the edit title.
     */
    private int mId;
    /**
     * Code of the equipment the attachment belongs to, passed through unchanged as EquipmentCode.
     */
    private String mEquipmentCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", 0);
        mEquipmentCode = getIntent().getStringExtra("equipmentCode");
        if (mId > 0) {
            setTitle("编辑设备安全附件");
        } else {
            setTitle("新增设备安全附件");
        }
        // The support object gives the list its parse type, data URL, row binder and row layout.
        setSupport(new PageListSupport<EquipmentSafeFileBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<EquipmentSafeFileBean> at runtime, which a plain class literal would
                // lose to erasure.
                return new TypeToken<PageBean<EquipmentSafeFileBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, EquipmentSafeFileBean item, int position) {

                holder.tePartsCode.setHint("请输入附件编号").setTitle("附件编号").setTitleWidth(100);
                holder.tePartsName.setHint("请输入附件名称").setTitle("附件名称").setTitleWidth(100);
                holder.ceNeedCheck.setTitle("需要复检").setTitleWidth(100);
                holder.deCheckDate.setHint("请选择最近检验日期").showArrow().setTitle("最近检验日期").setTitleWidth(100);
                holder.deNeedCheckDate.setHint("请选择下次检验日期").showArrow().setTitle("下次检验日期").setTitleWidth(100);

                // 控制编辑框显示隐藏
                holder.deCheckDate.setVisibility(item.isNeedCheck() ? View.VISIBLE : View.GONE);
                holder.deNeedCheckDate.setVisibility(item.isNeedCheck() ? View.VISIBLE : View.GONE);

                // Both date rows are shown and hidden together, so the dates are only editable
                // while "needs recheck" is ticked.
                holder.ceNeedCheck.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean checked) {
                        holder.deCheckDate.setVisibility(checked ? View.VISIBLE : View.GONE);
                        holder.deNeedCheckDate.setVisibility(checked ? View.VISIBLE : View.GONE);
                    }
                });

                holder.deCheckDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        // Choosing a last check date overwrites the next check date with the same
                        // day one year later. For example, day D of year Y gives day D of year
                        // Y+1.
                        holder.deNeedCheckDate.setValue(TimeUtil.addYear(TimeUtil.toDate(value), 1));
                    }
                });

                holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        // The blank bean serves as mMaster and is also the only list item, so exactly one form row
        // is bound.
        mMaster = new EquipmentSafeFileBean();
        getData().add(this.mMaster);
        notifyChanged();
        // Both refresh gestures are switched off, so the user cannot trigger a reload of this
        // single local row.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
    }

    /**
     * 保存
     */
    private void save() {
        String partsCode = mMasterHolder.tePartsCode.getValue();
        String partsName = mMasterHolder.tePartsName.getValue();

        // Checks run in order, code first and then name. The first empty or whitespace-only value
        // shows one toast and stops the save.
        if (StringUtils.isNullOrWhiteSpace(partsCode)) {
            MessageUtils.showCusToast(getActivity(), "请输入附件编号");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(partsName)) {
            MessageUtils.showCusToast(getActivity(), "请输入附件名称");
            return;
        }

        HttpParams form = new HttpParams();
        form.put("ID", mId);
        form.put("EquipmentCode", mEquipmentCode);
        form.put("PartsCode", partsCode);
        form.put("PartsName", partsName);
        form.put("IsNeedCheck", mMasterHolder.ceNeedCheck.isChecked());
        // The date values are sent as read from the edits, even when IsNeedCheck is false and
        // their rows are hidden.
        form.put("CheckDate", mMasterHolder.deCheckDate.getValue());
        form.put("NextCheckDate", mMasterHolder.deNeedCheckDate.getValue());

        // postLoading shows a progress indicator titled with the given text while the request
        // runs.
        new HttpUtils()
                .withPostTitle("保存中")
                .postLoading(getActivity(), HttpContent.EquEquipmentAddEquipmentSafeFile, form, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        MessageUtils.showCusToast(getActivity(), "保存成功");
                        // The screen is finished first, then the event goes to the default
                        // EventBus so any subscriber learns a safety attachment was saved.
                        finish();
                        EventBus.getDefault().post(new EquipmentSafeFileAddEvent());
                    }
                });
    }

    /**
     * Row holder for the form. Its constructor only passes the view to super, so the annotated
     * fields stay null until the matching view binding fills them.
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

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
