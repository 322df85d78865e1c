/*
 * Screen that shows, edits or creates one hazardous-chemical intake record. Intent extras pick the
 * mode: "isData" true makes it read-only, otherwise an "id" above -1 means edit and anything else
 * means new. A PageListSupport gives the base class the result type, the URL, the request params
 * and the item layout. Its onBindViewHolder fills the form and keeps the holder and bean in
 * mMasterHolder and mMaster. The chemical picker answers through an EventBus event, and the sign
 * button runs postData, which validates, posts the form, asks the list fragment to refresh and
 * closes.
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
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.entity.JyChemistryInBean;
import com.dalrerio.rmc.jy.event.JYChemistryEvent;
import com.dalrerio.rmc.jy.fragment.JyChemistryInFragment;
import com.dalrerio.rmc.widget.MultiSignEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class JyChemistryInEditAndAddActivity extends BaseMasterActivity<JyChemistryInBean, JyChemistryInEditAndAddActivity.MyViewHolder> {

    /**
     * Record id from the intent, -1 when absent. The edit title needs > -1, but the detail URL and
     * "id" param need > 0, so an id of 0 gives the edit title while loading through the init
     * endpoint with parentId 0.
     */
    private int mID;
    /**
     * True for the read-only detail mode: the sign button is hidden and the inputs are disabled.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);
        isData = getIntent().getBooleanExtra("isData",false);
        mID = getIntent().getIntExtra("id", -1);
        if (isData) {
            setTitle("危险化学品入库登记[详情]");
        } else {
            if (mID > -1)
                setTitle("危险化学品入库登记[编辑]");
            else
                setTitle("危险化学品入库登记[新增]");
        }

        setSupport(new PageListSupport<JyChemistryInBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson can parse a
                // PageBean of JyChemistryInBean rather than raw maps.
                return new TypeToken<PageBean<JyChemistryInBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // A positive id loads the existing record; otherwise the init endpoint supplies a
                // blank entity for a new one.
                if (mID > 0)
                    return HttpContent.JYChemistryInGetDetail;
                return HttpContent.JYChemistryInInitEntity;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final JyChemistryInBean o, int position) {
                // postData and onEvent read the form through these two fields, so they depend on
                // this bind having happened first.
                mMasterHolder = holder;
                mMaster = o;
                // In detail mode the button is gone, so postData cannot be reached from this
                // screen.
                holder.btnSignChem.setVisibility(isData?View.GONE:View.VISIBLE);
                holder.btnSignChem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });
                // Inputs are switched off one by one; the signature widget uses setDelete(false)
                // instead of setEnabled.
                if (isData)
                {
                    holder.Date.setEnabled(false);
                    holder.KCQuantity.setEnabled(false);
                    holder.ChemName.setEnabled(false);
                    holder.RecordUser.setEnabled(false);
                    holder.Unit.setEnabled(false);
                    holder.ManagerSign.setDelete(false);
                    holder.InQuantity.setEnabled(false);
                    holder.Remarks.setEnabled(false);
                    holder.RecoveryQuantity.setEnabled(false);
                }

                holder.ChemName.setHint("请输入")
                        .setTitle("品名")
                        .setValue(StringUtils.emptyOrDefault(o.getChemName(),""))
                        .mustInput();

                holder.Unit.setHint("请输入")
                        .setTitle("计量单位")
                        .setValue(StringUtils.emptyOrDefault(o.getUnit(),""));

                holder.Date.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择")
                        .setTitle("入库日期")
                        .setValue(StringUtils.emptyOrDefault(o.getDate(),""))
                        .mustInput();

                // Numeric quantities become text by concatenation with an empty string before
                // reaching the widget.
                holder.InQuantity.setMoney2().setHint("请输入")
                        .setTitle("当天入库量")
                        .mustInput()
                        .setValue(""+o.getInQuantity());
                holder.RecoveryQuantity.setMoney2().setHint("请输入")
                        .setTitle("当天剩余回收量")
                        .mustInput()
                        .setValue(""+o.getRecoveryQuantity());
                holder.KCQuantity.setMoney2().setHint("请输入")
                        .setTitle("库存总量")
                        .mustInput()
                        .setValue(""+o.getKCQuantity());

                // Only one manager signature is allowed.
                holder.ManagerSign.setMaxSignCnt(1)
                        .setTitle("管理员签名")
                        .setValue(o.getManagerSign())
                        .mustInput();

                holder.Remarks.setHint("请输入")
                        .setTopTitle("备注")
                        .setValue(StringUtils.emptyOrDefault(o.getRemarks(),""));

                holder.RecordUser.setHint("请输入")
                                    .setTitle("记录人")
                                    .setValue(StringUtils.emptyOrDefault(o.getRecordUser(),""))
                                    .mustInput();

                // Tapping the name opens the chooser, whose pick comes back through onEvent rather
                // than an activity result.
                holder.ChemName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), JyChemistryChooseActivity.class);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // An existing record is requested by its id; a new one sends parentId 0 to the
                // init endpoint.
                if (mID > 0) {
                    params.put("id", mID);
                } else {
                    params.put("parentId", 0);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_jychemistryin_add;
            }
        });
    }

    /**
     * Receives the chemical chosen in JyChemistryChooseActivity and copies its name, code and unit
     * into the bound form.
     */
    @Subscribe
    public void onEvent(JYChemistryEvent event)
    {
        // Name and code go in together; postData later sends getValue as ChemCode and
        // getDisplayValue as ChemName.
        mMasterHolder.ChemName.setValue(event.getData().getChemName(),event.getData().getChemCode());
        mMasterHolder.Unit.setValue(event.getData().getUnit());
    }

    /**
     * Checks name, date, the three quantities and the recorder in that order; the first blank one
     * shows a toast and stops. Unit, signature and remarks are not checked here.
     */
    private void postData() {
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.ChemName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入品名");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Date.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择入库日期");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.InQuantity.getValue()))
        {
            MessageUtils.showCusToast(getActivity(), "请输入当天入库量");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.RecoveryQuantity.getValue()))
        {
            MessageUtils.showCusToast(getActivity(), "请输入当天剩余回收量");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.KCQuantity.getValue()))
        {
            MessageUtils.showCusToast(getActivity(), "请输入库存总量");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.RecordUser.getValue()))
        {
            MessageUtils.showCusToast(getActivity(), "请输入记录人");
            return;
        }

        HttpParams params = new HttpParams();
        // The ID comes from the loaded bean, not from mID, so a new record sends whatever ID the
        // init entity carried.
        params.put("ID", mMaster.getID());
        params.put("Date", mMasterHolder.Date.getValue());
        params.put("ChemCode", mMasterHolder.ChemName.getValue());
        params.put("ChemName", mMasterHolder.ChemName.getDisplayValue());
        params.put("Unit", mMasterHolder.Unit.getValue());
        params.put("InQuantity", mMasterHolder.InQuantity.getValue());
        params.put("RecoveryQuantity", mMasterHolder.RecoveryQuantity.getValue());
        params.put("KCQuantity", mMasterHolder.KCQuantity.getValue());
        params.put("ManagerSign", mMasterHolder.ManagerSign.getValue());
        params.put("Remarks", mMasterHolder.Remarks.getValue());
        params.put("RecordUser", mMasterHolder.RecordUser.getValue());

        // On success it posts a RefeshEventBus tagged with JyChemistryInFragment's simple class
        // name so that list reloads, then closes this screen.
        new HttpUtils().withPostTitle("上传中…")
                .postLoading(getActivity(), HttpContent.JYChemistryInEdit, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        EventBus.getDefault().post(new RefeshEventBus(JyChemistryInFragment.class.getSimpleName()));
                        finish();
                    }
                });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ChemName)
        LabelEdit ChemName;
        @BindView(R.id.Unit)
        LabelEdit Unit;
        @BindView(R.id.Date)
        DateEdit Date;
        @BindView(R.id.InQuantity)
        TextEdit InQuantity;
        @BindView(R.id.RecoveryQuantity)
        TextEdit RecoveryQuantity;
        @BindView(R.id.KCQuantity)
        TextEdit KCQuantity;
        @BindView(R.id.ManagerSign)
        MultiSignEdit ManagerSign;
        @BindView(R.id.Remarks)
        MemoEdit Remarks;
        @BindView(R.id.RecordUser)
        TextEdit RecordUser;
        @BindView(R.id.btn_sign_Chem)
        Button btnSignChem;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
