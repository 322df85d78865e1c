/*
 * Form for adding, editing or viewing one hazardous chemical issue and collection record, chosen
 * by the intent extras isData and id. The PageListSupport loads either the saved record or a fresh
 * entity from the server. It binds that result as the single master row and keeps the holder and
 * bean in mMasterHolder and mMaster. Tapping the name field opens JyChemistryChooseActivity, whose
 * JYChemistryEvent comes back to onEvent and fills name, code and unit. The submit button runs
 * postData, which checks the required fields, posts every field to the edit endpoint and, on
 * success, asks JyChemistryCriminalOutFragment to refresh before closing.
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
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.entity.JyChemistryCriminalOutFragmentBean;
import com.dalrerio.rmc.jy.event.JYChemistryEvent;
import com.dalrerio.rmc.jy.fragment.JyChemistryCriminalOutFragment;
import com.dalrerio.rmc.widget.MultiSignEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class JyChemistryCriminalOutEditAndAddActivity  extends BaseMasterActivity<JyChemistryCriminalOutFragmentBean,JyChemistryCriminalOutEditAndAddActivity.MyViewHolder> {
    /**
     * True when the screen is opened with isData to show a record read-only. It hides the submit
     * button and locks the inputs during binding.
     */
    private boolean isData;
    /**
     * Record id from the intent. It is -1 when the extra is absent.
     */
    private int mID;
    @Override
    protected void initView(View mContentView) {
        super.initView(mContentView);
        isData = getIntent().getBooleanExtra("isData",false);
        mID= getIntent().getIntExtra("id",-1);
        if (isData) {
            setTitle("危险化学品发放领用登记[详情]");
        } else {
            // With isData false, any id of 0 or more gets the edit title, and -1 gets the add
            // title.
            if (mID > -1) {
                setTitle("危险化学品发放领用登记[编辑]");
            } else {
                setTitle("危险化学品发放领用登记[新增]");
            }
        }
        setSupport(new PageListSupport<JyChemistryCriminalOutFragmentBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<JyChemistryCriminalOutFragmentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Ids above zero load the saved record. Otherwise the init endpoint supplies an
                // entity, and postData later sends its ID back.
                if (mID > 0) {
                    return HttpContent.JYChemistryCriminalOutGetDetail;
                } else {
                    return HttpContent.JYChemistryCriminalOutInitEntity;
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // super.addExtraParams is not called here. The request carries either the record
                // id or parentId 0.
                if (mID > 0) {
                    params.put("id", mID);
                } else {
                    params.put("parentId", 0);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_jychemistrycriminalout_add;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, JyChemistryCriminalOutFragmentBean bean, int position) {
                // These base fields are how postData and onEvent reach the bound form and the
                // loaded record, so both rely on this bind having run first.
                mMasterHolder = holder;
                mMaster = bean;
                holder.btnSignOut.setVisibility(isData ? View.GONE : View.VISIBLE);
                holder.btnSignOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });
                // Detail mode disables the text and date edits listed here and turns off signature
                // deletion. The stored values are still bound below, so they remain visible.
                if (isData) {
                    holder.Quantity.setEnabled(false);
                    holder.UseTime.setEnabled(false);
                    holder.ChemName.setEnabled(false);
                    holder.RecordUser.setEnabled(false);
                    holder.Unit.setEnabled(false);
                    holder.CriminalSign.setDelete(false);
                    holder.TotalQuantity.setEnabled(false);
                    holder.PoliceSign.setDelete(false);
                    holder.RecoverTime.setEnabled(false);
                    holder.RecoverCriminalSign.setDelete(false);
                    holder.RecoverPoliceSign.setDelete(false);
                }

                holder.ChemName.setHint("请输入").setTitle("品名").setValue(StringUtils.emptyOrDefault(bean.getChemName(),"")).mustInput();
                // Sets the displayed name together with the stored code. postData later sends
                // getValue as ChemCode and getDisplayValue as ChemName.
                holder.ChemName.setValue(StringUtils.emptyOrDefault(bean.getChemName(),""), StringUtils.emptyOrDefault(bean.getChemCode(),""));
                holder.Unit.setHint("请输入").setTitle("计量单位").setValue(StringUtils.emptyOrDefault(bean.getUnit(),""));
                // The quantity getter is appended to an empty string so its value becomes text
                // before emptyOrDefault and setValue.
                holder.Quantity.setMoney2().setHint("请输入").setTitle("领用数量").setValue(StringUtils.emptyOrDefault(bean.getQuantity() + "")).mustInput();
                holder.TotalQuantity.setMoney2().setHint("请输入").setTitle("当天总量").setValue( StringUtils.emptyOrDefault(bean.getTotalQuantity() + ""))
                        .mustInput();
                holder.UseTime.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("领取时间").setValue(StringUtils.emptyOrDefault
                        (bean.getUseTime(),"")).mustInput();

                // Issue and recovery each take one criminal and one police signature, each field
                // limited to a single entry.
                holder.CriminalSign.setMaxSignCnt(1).setTitle("领用罪犯签名").setValue(bean.getCriminalSign());
                holder.PoliceSign.setMaxSignCnt(1).setTitle("领用警察签名").setValue(bean.getPoliceSign());

                holder.RecoverQuantity.setHint("请输入").setTitle("回收数量").setValue(StringUtils.emptyOrDefault(bean.getRecoverQuantity() + ""));
                holder.RecoverTime.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("回收时间").setValue(StringUtils
                        .emptyOrDefault(bean.getRecoverTime(),""));
                holder.RecoverCriminalSign.setMaxSignCnt(1).setTitle("回收罪犯签名").setValue(bean.getRecoverCriminalSign());
                holder.RecoverPoliceSign.setMaxSignCnt(1).setTitle("回收警察签名").setValue(bean.getRecoverPoliceSign());
                holder.RecordUser.setHint("请输入").setTitle("记录人").setValue(StringUtils.emptyOrDefault(bean.getRecordUser(),"")).mustInput();

                // Tapping the name opens the chemical picker. The chosen item returns through
                // onEvent, not through an activity result.
                holder.ChemName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), JyChemistryChooseActivity.class);
                    }
                });
            }
        });
    }

    /**
     * Runs when JyChemistryChooseActivity posts the picked chemical. It overwrites the name, code
     * and unit on the form held in mMasterHolder, which onBindViewHolder assigned.
     */
    @Subscribe
    public void onEvent(JYChemistryEvent event) {
        mMasterHolder.ChemName.setValue(event.getData().getChemName(),event.getData().getChemCode());
        mMasterHolder.Unit.setValue(event.getData().getUnit());
    }

    /**
     * Holds the single form row. The generated binding fills its fields, and onBindViewHolder
     * configures each widget through a fluent chain.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ChemName)
        LabelEdit ChemName; //品名
        @BindView(R.id.Unit)
        LabelEdit Unit; //计量单位
        @BindView(R.id.UseTime)
        DateEdit UseTime;   //领用时间
        @BindView(R.id.Quantity)
        TextEdit Quantity;  //领用数量
        @BindView(R.id.TotalQuantity)
        TextEdit TotalQuantity; //当天总量
        @BindView(R.id.CriminalSign)
        MultiSignEdit CriminalSign; //领用罪犯签名
        @BindView(R.id.PoliceSign)
        MultiSignEdit PoliceSign; //领用警察签名
        @BindView(R.id.RecoverTime)
        DateEdit RecoverTime;   //回收时间
        @BindView(R.id.RecoverQuantity)
        TextEdit RecoverQuantity;  //回收数量
        @BindView(R.id.RecoverCriminalSign)
        MultiSignEdit RecoverCriminalSign; //回收罪犯签名
        @BindView(R.id.RecoverPoliceSign)
        MultiSignEdit RecoverPoliceSign; //回收警察签名
        @BindView(R.id.RecordUser)
        TextEdit RecordUser; //记录人
        @BindView(R.id.btn_sign_Out)
        Button btnSignOut;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Validation stops at the first empty required field and shows only that toast. For example,
     * with both name and time empty, only 请输入品名 appears. Unit, signatures and the recovery fields
     * are not checked.
     */
    private void postData() {
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.ChemName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入品名");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.UseTime.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择领取时间");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Quantity.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入领用数量");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.TotalQuantity.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入当天总量");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.RecordUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入记录人");
            return;
        }

        HttpParams params = new HttpParams();
        // ID comes from the loaded bean, so the post carries the ID of the saved record or of the
        // initialised entity.
        params.put("ID", mMaster.getID());
        params.put("UseTime", mMasterHolder.UseTime.getValue());
        params.put("ChemCode", mMasterHolder.ChemName.getValue());
        params.put("ChemName", mMasterHolder.ChemName.getDisplayValue());
        params.put("Unit", mMasterHolder.Unit.getValue());
        params.put("Quantity", mMasterHolder.Quantity.getValue());
        params.put("TotalQuantity", mMasterHolder.TotalQuantity.getValue());
        params.put("CriminalSign", mMasterHolder.CriminalSign.getValue());
        params.put("PoliceSign", mMasterHolder.PoliceSign.getValue());
        params.put("RecoverTime", mMasterHolder.RecoverTime.getValue());
        params.put("RecoverQuantity", mMasterHolder.RecoverQuantity.getValue());
        params.put("RecoverCriminalSign", mMasterHolder.RecoverCriminalSign.getValue());
        params.put("RecoverPoliceSign", mMasterHolder.RecoverPoliceSign.getValue());
        params.put("RecordUser", mMasterHolder.RecordUser.getValue());

        // postLoading shows the 上传中… title while posting. Only the success path is handled here.
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.JYChemistryCriminalOutEdit, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Tags the refresh with the simple class name of JyChemistryCriminalOutFragment,
                // then this screen closes.
                EventBus.getDefault().post(new RefeshEventBus(JyChemistryCriminalOutFragment.class.getSimpleName()));
                finish();
            }
        });
    }
}
