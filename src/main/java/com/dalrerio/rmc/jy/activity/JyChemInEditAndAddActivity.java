/*
 * Shows one chemical-receipt record as a single-item form for adding, editing or read-only
 * viewing. initView reads the launch extras, sets the title and gives the base activity a
 * PageListSupport naming the load URL, the request parameters, the item layout and the response
 * type. Binding the record stores the holder and record in mMasterHolder and mMaster, which
 * postData uses to validate and send the form and onEvent uses to refill the chemical. A
 * successful save posts a refresh event for the in-record list and closes the screen.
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
import com.dalrerio.rmc.jy.entity.JyChemInBean;
import com.dalrerio.rmc.jy.event.JYChemistryEvent;
import com.dalrerio.rmc.jy.fragment.JyChemInListFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

//jy 危化品入库新增和编辑、查看
public class JyChemInEditAndAddActivity extends BaseMasterActivity<JyChemInBean, JyChemInEditAndAddActivity.MyViewHolder> {

    /**
     * Record id from the intent, -1 when the extra is absent; only values above 0 select the
     * detail URL and the id parameter.
     */
    private int mID;
    /**
     * True makes the form read-only: fields disabled and the save button hidden.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);
        isData = getIntent().getBooleanExtra("isData", false);
        mID = getIntent().getIntExtra("id", -1);
        if (isData) {
            setTitle("危化品入库[详情]");
        } else {
            // With an id of 0 the title reads as an edit, while getDataUrl and addExtraParams
            // treat it like a new record.
            if (mID > -1)
                setTitle("危化品入库[编辑]");
            else setTitle("危化品入库[新增]");
        }
        setSupport(new PageListSupport<JyChemInBean, JyChemInEditAndAddActivity.MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson parses the
                // response as PageBean<JyChemInBean> and not a raw PageBean.
                return new TypeToken<PageBean<JyChemInBean>>() {
                }.getType();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_jychemin_add;
            }

            @Override
            public String getDataUrl() {
                // The ID that postData sends later comes from whichever of these two URLs supplied
                // the bound record.
                if (mID > 0)
                    return HttpContent.JYChemInGetDetail;
                else return HttpContent.JYChemInInitEntity;
            }

            @Override
            public void onBindViewHolder(JyChemInEditAndAddActivity.MyViewHolder holder, JyChemInBean data, int position) {
                // postData and onEvent dereference these two fields with no null check, so they
                // only work after this bind has run.
                JyChemInEditAndAddActivity.this.mMasterHolder = holder;
                JyChemInEditAndAddActivity.this.mMaster = data;
                // Hiding the button in read-only mode leaves postData with no caller on a detail
                // screen.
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

                // The chemical field takes the name for display and the code as value; postData
                // sends getValue() as ChemCode and getDisplayValue() as ChemName.
                holder.ChemName.setHint("请选择").setValue(data.getChemName(), data.getChemCode()).setTitle("品名").mustInput();
                holder.Date.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("入库时间").setValue(StringUtils.emptyOrDefault(data.getDate(), "")).mustInput();
                // A quantity of 0 is shown empty so the hint appears; e.g. a record with
                // InQuantity 0 then fails the required check in postData until a number is typed.
                holder.Quantity.setSuffix(data.getUnit()).setHint("请输入").setTitle("入库数量").setValue(data.getInQuantity() == 0 ? "" : NumberUtils.formatNumber2(data.getInQuantity())).mustInput();
                holder.Remarks.setHint("请输入").setTitle("备注").setValue(StringUtils.emptyOrDefault(data.getRemarks(), ""));
                holder.RecordUser.setHint("请输入").setTitle("记录人").setValue(StringUtils.emptyOrDefault(data.getRecordUser(), "")).mustInput();
                // Nothing here waits for a result from the chooser; the field changes only when
                // onEvent receives a JYChemistryEvent.
                holder.ChemName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.launchActivity(getActivity(), JyChemistryChooseActivity.class);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Mirrors getDataUrl: an id above 0 is sent as id, anything else as parentId 0.
                if (mID > 0)
                    params.put("id", mID);
                else params.put("parentId", 0);
            }
        });
    }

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
        // Required fields are checked in screen order and the first empty or whitespace-only one
        // stops the save with a toast; remarks are optional.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.ChemName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择品名");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Date.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择入库时间");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Quantity.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入入库数量");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(mMasterHolder.RecordUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入记录人");
            return;
        }
        HttpParams params = new HttpParams();
        // ID is taken from the loaded record, not from the form.
        params.put("ID", mMaster.getID());
        params.put("ChemCode", mMasterHolder.ChemName.getValue());
        params.put("ChemName", mMasterHolder.ChemName.getDisplayValue());
        params.put("Date", mMasterHolder.Date.getValue());
        params.put("InQuantity", mMasterHolder.Quantity.getValue());
        params.put("Remarks", mMasterHolder.Remarks.getValue());
        params.put("RecordUser", mMasterHolder.RecordUser.getValue());
        // Only success is handled here, so the screen stays open unless onSuccess runs.
        new HttpUtils()
                .withPostTitle("保存中…")
                .postLoading(getActivity(), HttpContent.JYChemInEdit,
                        params, new JsonCallback<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                // The refresh event is tagged with the list fragment's simple
                                // class name before the screen closes.
                                EventBus.getDefault().post(new RefeshEventBus(JyChemInListFragment.class.getSimpleName()));
                                finish();
                            }
                        });
    }

    @Subscribe
    public void onEvent(JYChemistryEvent mJYChemistryEvent) {

        // A new chemical also replaces the quantity suffix with its unit, so the typed amount is
        // read in that unit.
        mMasterHolder.ChemName.setValue(mJYChemistryEvent.getData().getChemName(), mJYChemistryEvent.getData().getChemCode());
        mMasterHolder.Quantity.setSuffix(mJYChemistryEvent.getData().getUnit());
    }
}
