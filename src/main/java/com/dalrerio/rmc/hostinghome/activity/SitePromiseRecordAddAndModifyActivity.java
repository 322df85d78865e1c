/*
 * Loads one safety management personnel commitment record into a single-item form and submits it
 * back. Intent extras choose the mode: an ID of zero or more loads an existing record for editing,
 * a missing ID asks the server for a new entity under the given company code, and isData makes the
 * form read-only. The PageListSupport supplies the URL, data type and parameters for the load. Its
 * bind step stores the holder and record in mMasterHolder and mMaster, which postData reads, and
 * the button that calls postData is only wired inside that bind. A successful save broadcasts a
 * refresh to SitePromiseRecordFragment and closes the screen.
 */
package com.dalrerio.rmc.hostinghome.activity;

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
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.entity.SitePromiseRecordBean;
import com.dalrerio.rmc.hostinghome.fragment.SitePromiseRecordFragment;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class SitePromiseRecordAddAndModifyActivity extends BaseMasterActivity<SitePromiseRecordBean, SitePromiseRecordAddAndModifyActivity.MyViewHolder> {

    String mCompanyCode;
    /**
     * Holds -1 when the intent carries no ID, and any value above -1, including 0, means an
     * existing record: ID 0 selects the detail URL and sends id=0.
     */
    private int mID;
    /**
     * True for view-only mode, where the fields are locked, the attachments are shown for
     * inspection and the submit button is hidden.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        // Read-only is checked before the ID, so a record opened with isData shows the details
        // title even when it has an ID.
        if (isData) {
            setTitle("安全管理机构人员承诺书[详情]");
        } else {
            if (mID > -1) {
                setTitle("安全管理机构人员承诺书[编辑]");
            } else {
                setTitle("安全管理机构人员承诺书[新增]");
            }
        }
        setSupport(new PageListSupport<SitePromiseRecordBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<SitePromiseRecordBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // The same page-list loading serves both modes: the detail endpoint for an
                // existing record, otherwise an initial entity built by the server.
                return mID > -1 ? HttpContent.SitePromiseRecordGetDetail : HttpContent.SitePromiseRecordInitEntity;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, SitePromiseRecordBean data, int position) {
                // Kept so that postData can read the entered values and the loaded record's ID and
                // company code after this bind.
                mMasterHolder = holder;
                mMaster = data;
                if (isData){
                    holder.Name.setEditEnable(false);
                    holder.ChnName.setEditEnable(false);
                    holder.Attachs.setExamine(true);
                }
                holder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postData();
                    }
                });
                holder.Name.setHint("请输入").setTitle("文件名称").setValue(data.getName()).mustInput();
                holder.ChnName.setHint("请输入").setTitle("签字人").setValue(data.getChnName()).mustInput();
                // All three fields carry the required marker, and postData checks them in the same
                // order, stopping at the first one that is empty.
                holder.Attachs.setTitle("签名文件").setValue(data.getAttachs()).mustInput();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                if (mID > -1) {
                    params.put("id", mID);
                } else {
                    params.put("companyCode", mCompanyCode);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_promise_record_add;
            }
        });


    }

    /**
     * 提交/修改
     */
    private void postData() {
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Name.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入文件名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.ChnName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入签字人");
            return;
        }
        // The attachment value is tested with the JSON-empty check rather than the whitespace
        // check, so an empty JSON value also counts as no upload.
        if (StringUtils.isNullOrJsonEmpty(mMasterHolder.Attachs.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请上传签名文件");
            return;
        }

        HttpParams params = new HttpParams();
        // id and CompanyCode come from the loaded record, not from the intent, so a new record is
        // saved with the values the initial entity returned.
        params.put("id", mMaster.getID());
        params.put("CompanyCode", mMaster.getCompanyCode());
        params.put("Name", mMasterHolder.Name.getValue());
        params.put("ChnName", mMasterHolder.ChnName.getValue());
        params.put("Attachs", mMasterHolder.Attachs.getValue());
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.SitePromiseRecordEdit, params, new JsonCallback<Object>() {

            @Override
            public void onSuccess(Object o) {
                // The refresh event is tagged with SitePromiseRecordFragment's simple class name,
                // and finish runs only in onSuccess, so the form stays open if the save does not
                // succeed.
                EventBus.getDefault().post(new RefeshEventBus(SitePromiseRecordFragment.class.getSimpleName()));
                finish();
            }
        });
    }

    /**
     * Row holder bound by ButterKnife from item_promise_record_add; its two TextEdits and the file
     * field hold the values that postData sends.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Name)
        TextEdit Name;
        @BindView(R.id.ChnName)
        TextEdit ChnName;
        @BindView(R.id.btn_sign)
        Button btnSign;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
