/*
 * Shows one chemical-issue record as a single-item form that adds, edits or only displays it.
 * initView takes the id and read-only flag from the intent, titles the screen and supplies a
 * PageListSupport with the load URL, parameters, layout and response type. Binding keeps the
 * holder and record in mMasterHolder and mMaster; postData validates and posts them, and onEvent
 * refills the chemical from a JYChemistryEvent. After a successful post the issue-record list is
 * sent a refresh event and the screen finishes.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.entity.JyChemOutBean;
import com.dalrerio.rmc.jy.event.JYChemistryEvent;
import com.dalrerio.rmc.jy.fragment.JyChemOutListFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class JyChemOutEditAndAddActivity extends BaseMasterActivity<JyChemOutBean, JyChemOutEditAndAddActivity.MyViewHolder> {
    /**
     * Id from the intent, -1 when absent; above 0 it selects the detail URL and the id parameter.
     */
    private int mID;
    /**
     * When true, every field is disabled and the save button is hidden.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);
        isData = getIntent().getBooleanExtra("isData", false);
        mID = getIntent().getIntExtra("id", -1);
        if (isData) {
            setTitle("危化品出库[详情]");
        } else {
            // An id of 0 gets the edit title, yet getDataUrl and addExtraParams handle it as a new
            // record.
            if (mID > -1)
                setTitle("危化品出库[编辑]");
            else setTitle("危化品出库[新增]");
        }
        setSupport(new PageListSupport<JyChemOutBean, JyChemOutEditAndAddActivity.MyViewHolder>() {
            @Override
            public Type getDataType() {
                // Subclassing TypeToken keeps PageBean<JyChemOutBean> at runtime, so Gson can fill
                // the generic list type.
                return new TypeToken<PageBean<JyChemOutBean>>() {
                }.getType();
            }

            @Override
            public int getListViewId() {
                // Reuses the receipt-form layout, which is why the holder binds the same six ids
                // as the receipt screen.
                return R.layout.item_jychemin_add;
            }

            @Override
            public String getDataUrl() {
                // The record loaded from here supplies the ID that postData sends back.
                if (mID > 0)
                    return HttpContent.JYChemOutGetDetail;
                else return HttpContent.JYChemOutInitEntity;
            }

            @Override
            public void onBindViewHolder(JyChemOutEditAndAddActivity.MyViewHolder holder, JyChemOutBean data, int position) {
                // Without this bind, postData and onEvent would hit null fields, since neither
                // checks them.
                JyChemOutEditAndAddActivity.this.mMasterHolder = holder;
                JyChemOutEditAndAddActivity.this.mMaster = data;
                // Read-only mode hides the only control that calls postData.
                holder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postData();
                    }
                });

                if (isData) {

                    holder.ChemName.setEnabled(false);
                    holder.Date.setEnabled(false);
                    holder.Quantity.setEnabled(false);
                    holder.Remarks.setEnabled(false);
                    holder.RecordUser.setEnabled(false);
                }

                // Name is shown and code is held as value; postData reads them back with
                // getDisplayValue() and getValue().
                holder.ChemName.setHint("请选择").setValue(data.getChemName(), data.getChemCode()).setTitle("品名").mustInput();
                holder.Date.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("出库时间").setValue(StringUtils.emptyOrDefault(data.getDate(), "")).mustInput();
                // An OutQuantity of 0 is shown empty, so e.g. a new record must have a number
                // typed before postData accepts it.
                holder.Quantity.setSuffix(data.getUnit()).setHint("请输入").setTitle("出库数量").setValue(data.getOutQuantity() == 0 ? "" : NumberUtils.formatNumber2(data.getOutQuantity())).mustInput();
                holder.Remarks.setHint("请输入").setTitle("备注").setValue(StringUtils.emptyOrDefault(data.getRemarks(), ""));
                holder.RecordUser.setHint("请输入").setTitle("记录人").setValue(StringUtils.emptyOrDefault(data.getRecordUser(), "")).mustInput();
                holder.ChemName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No result is read back here; only onEvent updates the chemical field.
                        ActivityUtils.launchActivity(getActivity(), JyChemistryChooseActivity.class);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Same test as getDataUrl: id above 0 sends id, otherwise parentId 0.
                if (mID > 0)
                    params.put("id", mID);
                else params.put("parentId", 0);
            }
        });
    }

    /**
     * Its fields are set by JyChemOutEditAndAddActivity$MyViewHolder_ViewBinding using the ids in
     * these annotations.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_sign)
        Button btnSign;
        @BindView(R.id.ChemName)
        LabelEdit ChemName;
        @BindView(R.id.Date)
        DateEdit Date;
        @BindView(R.id.Quantity)
        TextEdit Quantity;
        @BindView(R.id.Remarks)
        MemoEdit Remarks;
        @BindView(R.id.RecordUser)
        TextEdit RecordUser;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    //保存数据
    private void postData() {
        // Stops at the first required field that is empty or whitespace, with a toast naming it;
        // remarks may be blank.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.ChemName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择品名");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Date.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择出库时间");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Quantity.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入出库数量");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(mMasterHolder.RecordUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入记录人");
            return;
        }
        HttpParams params = new HttpParams();
        // The loaded record, not the form, provides the ID.
        params.put("ID", mMaster.getID());
        params.put("ChemCode", mMasterHolder.ChemName.getValue());
        params.put("ChemName", mMasterHolder.ChemName.getDisplayValue());
        params.put("Date", mMasterHolder.Date.getValue());
        params.put("OutQuantity", mMasterHolder.Quantity.getValue());
        params.put("Remarks", mMasterHolder.Remarks.getValue());
        params.put("RecordUser", mMasterHolder.RecordUser.getValue());
        // Only onSuccess is handled, so on any other outcome the form remains open with its input.
        new HttpUtils()
                .withPostTitle("保存中…")
                .postLoading(getActivity(), HttpContent.JYChemOutEdit,
                        params, new JsonCallback<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                // The refresh event carries the issue-list fragment's simple class
                                // name, then the screen closes.
                                EventBus.getDefault().post(new RefeshEventBus(JyChemOutListFragment.class.getSimpleName()));
                                finish();
                            }
                        });
    }

    @Subscribe
    public void onEvent(JYChemistryEvent mJYChemistryEvent) {
        // The chosen chemical's unit becomes the quantity suffix, so the amount is read in that
        // unit.
        mMasterHolder.ChemName.setValue(mJYChemistryEvent.getData().getChemName(), mJYChemistryEvent.getData().getChemCode());
        mMasterHolder.Quantity.setSuffix(mJYChemistryEvent.getData().getUnit());
    }
}
