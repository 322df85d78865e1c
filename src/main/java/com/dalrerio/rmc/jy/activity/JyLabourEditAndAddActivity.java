/*
 * Shows one labour-protection issue record as a single form item and posts it back to the server.
 * initView reads the isData and id extras, picks the title, and gives BaseMasterActivity a
 * PageListSupport that names the load URL, request parameters, result type and layout.
 * onBindViewHolder fills the form from the loaded bean and keeps both holder and bean in inherited
 * fields. postData later reads those fields to validate and send the edited values. A successful
 * post broadcasts a refresh tagged for JyLabourFragment and closes the screen.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.entity.JyLabourBean;
import com.dalrerio.rmc.jy.fragment.JyLabourFragment;
import com.dalrerio.rmc.widget.MultiSignEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class JyLabourEditAndAddActivity extends BaseMasterActivity<JyLabourBean, JyLabourEditAndAddActivity.MyViewHolder> {
    /**
     * True when the screen is opened for viewing only; it disables the inputs and hides the submit
     * button.
     */
    private boolean isData;
    /**
     * Record id from the launch intent, or -1 when absent; a value above 0 selects the detail URL
     * and the id parameter.
     */
    private int mID;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ItemName)
        TextEdit ItemName;
        @BindView(R.id.Unit)
        TextEdit Unit;
        @BindView(R.id.Date)
        DateEdit Date;
        @BindView(R.id.Quantity)
        TextEdit Quantity;
        @BindView(R.id.UserSign)
        MultiSignEdit UserSign;
        @BindView(R.id.Remarks)
        MemoEdit Remarks;
        @BindView(R.id.RecordUser)
        TextEdit RecordUser;
        @BindView(R.id.btn_sign_Out)
        Button btnSignOut;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        isData = getIntent().getBooleanExtra("isData", false);
        mID = getIntent().getIntExtra("id", -1);
        // Title choice by example: isData true gives the details title whatever the id, id 5 gives
        // edit, and no id (-1) gives new. An id of 0 takes the edit title, while the URL and
        // parameters below, which test mID > 0, follow the new-record path.
        if (isData) {
            setTitle("劳保用品发放登记[详情]");
        } else if (mID > -1) {
            setTitle("劳保用品发放登记[编辑]");
        } else {
            setTitle("劳保用品发放登记[新增]");
        }
        setSupport(new PageListSupport<JyLabourBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<JyLabourBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                if (mID > 0) {
                    return HttpContent.JYLabourGetDetail;
                }
                return HttpContent.JYLabourInitEntity;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, JyLabourBean bean, int position) {
                // postData reads these two fields. The submit listener is attached in this same
                // call, so a tap always finds them set.
                mMasterHolder = holder;
                mMaster = bean;
                holder.btnSignOut.setVisibility(isData ? View.GONE : View.VISIBLE);
                holder.btnSignOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });

                // Read-only mode disables each editor and blocks removing the existing signature,
                // while the values are still filled in below.
                if (isData) {
                    holder.Quantity.setEnabled(false);
                    holder.Date.setEnabled(false);
                    holder.ItemName.setEnabled(false);
                    holder.RecordUser.setEnabled(false);
                    holder.Unit.setEnabled(false);
                    holder.UserSign.setDelete(false);
                    holder.Remarks.setEnabled(false);
                    holder.RecordUser.setEnabled(false);
                }

                holder.ItemName.setHint("请输入").setTitle("品名").setValue(StringUtils.emptyOrDefault(bean.getItemName(), "")).mustInput();
                holder.Unit.setHint("请输入").setTitle("计量单位").setValue(StringUtils.emptyOrDefault(bean.getUnit(), ""));
                // The quantity is turned into text by appending an empty string before it is
                // shown.
                holder.Quantity.setMoney2().setHint("请输入").setTitle("数量").setValue(StringUtils.emptyOrDefault(bean.getQuantity() + "")).mustInput();
                holder.Date.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("发放日期").setValue(StringUtils.emptyOrDefault(bean.getDate(), "")).mustInput();
                holder.UserSign.setMaxSignCnt(1).setTitle("领用罪犯签名").setValue(bean.getUserSign());
                holder.Remarks.setHint("请输入").setTopTitle("备注").setValue(StringUtils.emptyOrDefault(bean.getRemarks(), ""));
                holder.RecordUser.setHint("请输入").setTitle("记录人").setValue(StringUtils.emptyOrDefault(bean.getRecordUser(), "")).mustInput();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // An existing record is fetched by its id; otherwise parentId 0 goes with the init
                // URL request.
                if (mID > 0) {
                    params.put("id", mID);
                } else {
                    params.put("parentId", 0);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_jylabour_add;
            }
        });
    }


    /**
     * Validation runs in the order item name, issue date, quantity, recorder. The first blank
     * field shows its toast and stops, so one tap reports at most one missing field. Unit,
     * signature and remarks are sent unchecked.
     */
    private void postData() {
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.ItemName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入品名");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Date.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择发放日期");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Quantity.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入数量");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(mMasterHolder.RecordUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入记录人");
            return;
        }

        HttpParams httpParams = new HttpParams();
        // The ID comes from the loaded bean, not from mID, so a new record sends whatever ID the
        // init entity carried.
        httpParams.put("ID", mMaster.getID());
        httpParams.put("ItemName", mMasterHolder.ItemName.getValue());
        httpParams.put("Unit", mMasterHolder.Unit.getValue());
        httpParams.put("Date", mMasterHolder.Date.getValue());
        httpParams.put("Quantity", mMasterHolder.Quantity.getValue());
        httpParams.put("UserSign", mMasterHolder.UserSign.getValue());
        httpParams.put("Remarks", mMasterHolder.Remarks.getValue());
        httpParams.put("RecordUser", mMasterHolder.RecordUser.getValue());
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.JYLabourEdit, httpParams, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The refresh event carries JyLabourFragment's simple class name as its tag.
                // finish runs only inside onSuccess, so a failed upload keeps the form open with
                // the typed values.
                EventBus.getDefault().post(new RefeshEventBus(JyLabourFragment.class.getSimpleName()));
                finish();
            }
        });
    }
}
