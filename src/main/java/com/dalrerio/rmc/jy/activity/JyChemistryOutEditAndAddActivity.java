/*
 * Shows one outbound record as a single-row form in one of three modes chosen from the launching
 * intent: read-only detail, edit of an existing id, or new entry. initView reads the mode and then
 * hands a PageListSupport to the base class, which supplies the URL, parameters and result type
 * for loading the record, and binds the loaded bean into MyViewHolder. Binding stores the holder
 * and bean in mMasterHolder and mMaster, and both onEvent and postData read them afterwards. A
 * successful submit posts a refresh event for JyChemistryOutFragment and closes the screen.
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
import com.dalrerio.rmc.jy.entity.JyChemistryOutBean;
import com.dalrerio.rmc.jy.event.JYChemistryEvent;
import com.dalrerio.rmc.jy.fragment.JyChemistryOutFragment;
import com.dalrerio.rmc.widget.MultiSignEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class JyChemistryOutEditAndAddActivity extends BaseMasterActivity<JyChemistryOutBean, JyChemistryOutEditAndAddActivity.MyViewHolder> {

    /**
     * This is true when the intent asks for the read-only detail view. In that mode the submit
     * button is hidden and the inputs are disabled.
     */
    private boolean isData;
    /**
     * Record id from the intent, or -1 when the extra is absent. Only a positive value selects the
     * detail URL and the id parameter.
     */
    private int mID;

    /**
     * Holder for the form layout. The generated binding class fills its fields from matching view
     * ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ChemName)
        LabelEdit ChemName;
        @BindView(R.id.Unit)
        LabelEdit Unit;
        @BindView(R.id.Date)
        DateEdit Date;
        @BindView(R.id.CollectQuantity)
        TextEdit CollectQuantity;
        @BindView(R.id.ReceivePolicemanSign)
        MultiSignEdit ReceivePolicemanSign;
        @BindView(R.id.ManagerSign)
        MultiSignEdit ManagerSign;
        @BindView(R.id.Remarks)
        MemoEdit Remarks;
        @BindView(R.id.RecordUser)
        TextEdit RecordUser;
        @BindView(R.id.btn_sign_Out)
        Button btnSignOut;

        public MyViewHolder(View view) {
            super(view);
        }

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Both extras are read before the title and support are set up, because every later choice
        // depends on them.
        isData = getIntent().getBooleanExtra("isData", false);
        mID = getIntent().getIntExtra("id", -1);
        // Detail mode is tested first, so isData true gets the detail title whatever the id.
        // Otherwise an id of 0 or more gets the edit title, and the default -1 gets the new-entry
        // title.
        if (isData) {
            setTitle("\u5371\u9669\u5316\u5b66\u54c1\u51fa\u5e93\u767b\u8bb0[\u8be6\u60c5]");
        } else {
            if (mID > -1) {
                setTitle("\u5371\u9669\u5316\u5b66\u54c1\u51fa\u5e93\u767b\u8bb0[\u7f16\u8f91]");
            } else {
                setTitle("\u5371\u9669\u5316\u5b66\u54c1\u51fa\u5e93\u767b\u8bb0[\u65b0\u589e]");
            }
        }

        // The base class calls these callbacks to fetch and bind the record.
        setSupport(new PageListSupport<JyChemistryOutBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson can
                // parse the paged wrapper into JyChemistryOutBean items.
                return new TypeToken<PageBean<JyChemistryOutBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // A positive id loads the existing record. An id of 0 or -1 requests the initial
                // entity for a new entry instead.
                if (mID > 0) {
                    return HttpContent.JYChemistryOutGetDetail;
                } else {
                    return HttpContent.JYChemistryOutInitEntity;
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, JyChemistryOutBean bean, int position) {
                // These are kept so that onEvent and postData can read the form and the loaded
                // bean's ID after binding.
                mMasterHolder = holder;
                mMaster = bean;
                holder.btnSignOut.setVisibility(isData ? View.GONE : View.VISIBLE);
                // The listener is attached in every mode. In detail mode the button is GONE, so it
                // cannot be tapped.
                holder.btnSignOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postData();
                    }
                });
                // Only detail mode disables the text fields and removes delete from the sign
                // widgets. Edit and new modes leave them editable.
                if (isData) {
                    holder.Date.setEnabled(false);
                    holder.ReceivePolicemanSign.setDelete(false);
                    holder.ChemName.setEnabled(false);
                    holder.RecordUser.setEnabled(false);
                    holder.Unit.setEnabled(false);
                    holder.ManagerSign.setDelete(false);
                    holder.Remarks.setEnabled(false);
                    holder.CollectQuantity.setEnabled(false);
                }
                // mustInput marks name, quantity, date and recorder. These are the same four
                // fields that postData checks before sending.
                holder.ChemName.setHint("\u8bf7\u8f93\u5165").setTitle("\u54c1\u540d")
                        .setValue(StringUtils.emptyOrDefault(bean.getChemName(), ""))
                        .mustInput();
                holder.Unit.setHint("\u8bf7\u8f93\u5165").setTitle("\u8ba1\u91cf\u5355\u4f4d")
                        .setValue(StringUtils.emptyOrDefault(bean.getUnit(), ""));
                holder.CollectQuantity.setHint("\u8bf7\u8f93\u5165").setTitle("\u53d1\u653e\u91cf")
                        .setValue(StringUtils.emptyOrDefault(bean.getCollectQuantity() + ""))
                        .mustInput();
                // The picker formats dates as year-month-day hour:minute, and that string is what
                // postData submits.
                holder.Date.setFormatType("yyyy-MM-dd HH:mm").setHint("\u8bf7\u9009\u62e9").setTitle("\u51fa\u5e93\u65e5\u671f")
                        .setValue(StringUtils.emptyOrDefault(bean.getDate(), ""))
                        .mustInput();
                // Each sign field holds at most one signature. The bean value is passed straight
                // through, with no empty default.
                holder.ReceivePolicemanSign.setMaxSignCnt(1).setTitle("\u63a5\u6536\u8b66\u5bdf\u7b7e\u540d")
                        .setValue(bean.getReceivePolicemanSign());
                holder.ManagerSign.setMaxSignCnt(1).setTitle("\u7ba1\u7406\u5458\u7b7e\u540d")
                        .setValue(bean.getManagerSign());
                holder.Remarks.setHint("\u8bf7\u8f93\u5165").setTopTitle("\u5907\u6ce8")
                        .setValue(StringUtils.emptyOrDefault(bean.getRemarks(), ""));
                holder.RecordUser.setHint("\u8bf7\u8f93\u5165").setTitle("\u8bb0\u5f55\u4eba")
                        .setValue(StringUtils.emptyOrDefault(bean.getRecordUser(), ""))
                        .mustInput();
                // Tapping the name field opens the chooser. The chosen chemical comes back through
                // onEvent, not through an activity result.
                holder.ChemName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.launchActivity(getActivity(), JyChemistryChooseActivity.class);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // An existing record is requested by its id. Otherwise parentId 0 is sent along
                // with the init request.
                if (mID > 0) {
                    params.put("id", mID);
                } else {
                    params.put("parentId", 0);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_jychemistryout_add;
            }
        });
    }

    // Fills name and unit from the chemical picked in JyChemistryChooseActivity
    @Subscribe
    public void onEvent(JYChemistryEvent event) {
        // This relies on mMasterHolder having been set during binding. The name field receives
        // both name and code, and postData later reads the code with getValue and the name with
        // getDisplayValue.
        mMasterHolder.ChemName
                .setValue(event.getData().getChemName(), event.getData().getChemCode());
        mMasterHolder.Unit
                .setValue(event.getData().getUnit()
                );
    }

    private void postData() {
        // The checks run in a fixed order, and the first blank field shows a toast and stops.
        // Nothing is sent until all four pass, while unit, signatures and remarks may be blank.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.ChemName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "\u8bf7\u8f93\u5165\u54c1\u540d");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Date.getValue())) {
            MessageUtils.showCusToast(getActivity(), "\u8bf7\u9009\u62e9\u5165\u5e93\u65e5\u671f");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.CollectQuantity.getValue())) {
            MessageUtils.showCusToast(getActivity(), "\u8bf7\u9009\u62e9\u5165\u53d1\u653e\u91cf");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.RecordUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "\u8bf7\u8f93\u5165\u8bb0\u5f55\u4eba");
            return;
        }
        HttpParams params = new HttpParams();
        // The ID comes from the loaded bean, not from mID, so a new entry submits whatever ID the
        // init entity carried.
        params.put("ID", mMaster.getID());
        params.put("Date", mMasterHolder.Date.getValue());
        // The code and the name both come from the one name field: its value is the code and its
        // display text is the name.
        params.put("ChemCode", mMasterHolder.ChemName.getValue());
        params.put("ChemName", mMasterHolder.ChemName.getDisplayValue());
        params.put("Unit", mMasterHolder.Unit.getValue());
        params.put("CollectQuantity", mMasterHolder.CollectQuantity.getValue());
        params.put("ReceivePolicemanSign", mMasterHolder.ReceivePolicemanSign.getValue());
        params.put("ManagerSign", mMasterHolder.ManagerSign.getValue());
        params.put("Remarks", mMasterHolder.Remarks.getValue());
        params.put("RecordUser", mMasterHolder.RecordUser.getValue());
        // Only onSuccess is overridden here, so the refresh and finish happen only after a
        // successful upload.
        new HttpUtils().withPostTitle("\u4e0a\u4f20\u4e2d\u2026")
                .postLoading(getActivity(), HttpContent.JYChemistryOutEdit, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The event is tagged with the fragment's simple class name so the
                        // matching list can reload.
                        EventBus.getDefault().post(new RefeshEventBus(JyChemistryOutFragment.class.getSimpleName()));
                        finish();
                    }
                });
    }
}
