/*
 * Shows a single safety-production check record as a one-item form for adding, editing or
 * read-only viewing, and posts the edited fields back to the server. initView reads the intent
 * extras that choose the mode, then installs a PageListSupport whose URL and params load either an
 * existing record by id or a fresh entity for the company. onBindViewHolder fills the form and
 * keeps the bound holder and bean in mMasterHolder and mMaster for later use. Picking a person or
 * department sets mSelectType and launches UserOrSectionActivity, and the UserChooseEvent that
 * comes back is routed by that field. postData validates the fields, submits them, broadcasts
 * refresh events to the list screens and closes.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.hostinghome.entity.SiteProductCheckRecordBean;
import com.dalrerio.rmc.hostinghome.fragment.SiteProductCheckRecordFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;

public class SiteProductCheckRecordAddAndModifyActivity extends BaseMasterActivity<SiteProductCheckRecordBean, SiteProductCheckRecordAddAndModifyActivity.MyViewHolder> {

    /**
     * Company code from the intent; sent as companyCode when a blank entity is loaded, and passed
     * on to the user/section picker.
     */
    String mCompanyCode;
    /**
     * Set to "USER" or "ORG" just before the picker is launched, so onEvent knows which field the
     * chosen entry fills; it stays null until a picker has been opened.
     */
    private String mSelectType;
    /**
     * Record id from the intent, -1 when the extra is absent; any value above -1 means an existing
     * record is loaded, otherwise a new one is being added.
     */
    private int mID;
    /**
     * True for the read-only detail view, where the text fields are disabled, no picker listeners
     * are installed and the submit button is hidden.
     */
    private boolean isData;

    /**
     * Holder for the single form row; the date, person and department each have a label widget and
     * an editable one, and the binding shows whichever the channel and mode call for.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_CheckDate)
        LabelEdit ll_CheckDate;
        @BindView(R.id.CheckDate)
        DateEdit CheckDate;
        @BindView(R.id.le_MainChnName)
        LabelEdit le_MainChnName;
        @BindView(R.id.le_OrgName)
        LabelEdit le_OrgName;
        @BindView(R.id.MainChnName)
        TextEdit MainChnName;
        @BindView(R.id.OrgName)
        TextEdit OrgName;
        @BindView(R.id.CheckContent)
        MemoEdit CheckContent;
        @BindView(R.id.CheckResult)
        MemoEdit CheckResult;
        @BindView(R.id.Remarks)
        MemoEdit Remarks;
        @BindView(R.id.btn_sign)
        Button btnSign;


        public MyViewHolder(View itemView) {
            super(itemView);

        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        // Detail mode is checked before the id, so a record opened with both isData and an id gets
        // the detail title.
        if (isData){
            setTitle("安全生产考核记录[详情]");
        }
        else if (mID > -1) {
            setTitle("安全生产考核记录[编辑]");
        } else {
            setTitle("安全生产考核记录[新增]");
        }

        setSupport(new PageListSupport<SiteProductCheckRecordBean, MyViewHolder>() {


            @Override
            public int getListViewId() {
                return R.layout.item_site_product_check_record_add;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<SiteProductCheckRecordBean>>() {
                }.getType();
            }

            // An id of, say, 12 fetches that record's detail; the default -1 asks the server to
            // initialise a blank entity for mCompanyCode instead.
            @Override
            public String getDataUrl() {



                if (mID > -1) {
                    return HttpContent.SiteProductCheckRecordGetDetail;
                } else {
                    return HttpContent.SiteProductCheckRecordInitEntity;
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Mirrors getDataUrl: the detail call is sent only the id, the init call only the
                // company code.
                if (mID > -1) {
                    params.put("id", mID);
                } else
                    params.put("companyCode", mCompanyCode);
            }


            @Override
            public void onBindViewHolder(final MyViewHolder viewHolder, SiteProductCheckRecordBean bean, int position) {
                // Stored so onEvent and postData, which run outside this callback, read and write
                // the same form and record.
                mMasterHolder = viewHolder;
                mMaster = bean;

                // In detail mode the text fields are locked, and the date label is shown in place
                // of the date picker.
                if (isData){
                    viewHolder.MainChnName.setEditEnable(false);
                    viewHolder.OrgName.setEditEnable(false);
                    viewHolder.CheckContent.setEditEnable(false);
                    viewHolder.CheckResult.setEditEnable(false);
                    viewHolder.Remarks.setEditEnable(false);
                    viewHolder.ll_CheckDate.setVisibility(View.VISIBLE);
                    viewHolder.CheckDate.setVisibility(View.GONE);
                }
                // Both date widgets receive the same formatted value; which one stays visible
                // depends on the detail branch above.
                viewHolder.ll_CheckDate.setHint("请选择").setTitle("日期").setValue(TimeUtil.dateFormat(bean.getCheckDate())).mustInput();
                viewHolder.CheckDate.setHint("请选择").setTitle("日期").setValue(TimeUtil.dateFormat(bean.getCheckDate())).mustInput();

                // Jgb and FW channels use editable text fields, other channels use label pickers
                if (TypeUtils.isJgbChannel(getActivity()) || TypeUtils.isFWChannel(getActivity())) {
                    viewHolder.MainChnName.setHint("请输入或选择").setTitle("责任人").setValue(bean.getMainChnName()).mustInput();
                    // The select entry and its picker listener are added only when editing; in
                    // detail mode the field stays a plain disabled value.
                    if (!isData){
                        viewHolder.MainChnName.addSelectItem("选择责任人");
                        viewHolder.MainChnName.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View clickedView) {
                                // Set before launching so the UserChooseEvent that comes back is
                                // written into the person field.
                                mSelectType = "USER";
                                Bundle bundle = new Bundle();
                                bundle.putString("CompanyCode", mCompanyCode);
                                bundle.putString("type", "USER");
                                ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                            }
                        });
                    }

                    viewHolder.OrgName.setHint("请输入或选择").setTitle("部门").setValue(bean.getOrgName());
                    if (!isData){
                        viewHolder.OrgName.addSelectItem("选择部门");
                        viewHolder.OrgName.addSelectItem("清空", getResources().getDrawable(R.drawable.activity_examresult_wrong));
                        viewHolder.OrgName.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View clickedView) {
                                viewHolder.le_OrgName.setValue(null);
                            }
                        });
                        // Opens the picker in department mode; mSelectType makes onEvent fill the
                        // department field with the chosen entry.
                        viewHolder.OrgName.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View clickedView) {
                                mSelectType = "ORG";
                                Bundle bundle = new Bundle();
                                bundle.putString("CompanyCode", mCompanyCode);
                                bundle.putString("type", "ORG");
                                ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                            }
                        });

                    }
                } else {
                    // Other channels hide the editable fields and show label widgets instead,
                    // which are filled only through the picker via onEvent with a name and a code.
                    viewHolder.MainChnName.setVisibility(View.GONE);
                    viewHolder.le_MainChnName.setHint("请选择").setTitle("责任人").setValue(bean.getMainChnName()).mustInput().setVisibility(View.VISIBLE);
                    viewHolder.OrgName.setVisibility(View.GONE);
                    viewHolder.le_OrgName.setHint("请选择").setTitle("部门").setValue(bean.getOrgName()).setVisibility(View.VISIBLE);

                    if (!isData) {
                        viewHolder.le_MainChnName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mSelectType = "USER";
                                Bundle bundle = new Bundle();
                                bundle.putString("CompanyCode", mCompanyCode);
                                bundle.putString("type", "USER");
                                ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                            }
                        });
                        // Adds a clear entry that empties the department label; the department has
                        // no mustInput mark and is not checked in postData.
                        viewHolder.le_OrgName.addSelectItem("清空", getResources().getDrawable(R.drawable.activity_examresult_wrong));
                        viewHolder.le_OrgName.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View clickedView) {
                                viewHolder.le_OrgName.setValue(null);
                            }
                        });

                        viewHolder.le_OrgName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mSelectType = "ORG";
                                Bundle bundle = new Bundle();
                                bundle.putString("CompanyCode", mCompanyCode);
                                bundle.putString("type", "ORG");
                                ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                            }
                        });
                    }
                }

                // Content and result carry the required mark and are the fields postData checks
                // after the date and person; remarks are optional.
                viewHolder.CheckContent.setHint("请输入").setTitle("考核内容").setValue(bean.getCheckContent()).mustInput();
                viewHolder.CheckResult.setHint("请输入").setTitle("考核结果").setValue(bean.getCheckResult()).mustInput();
                viewHolder.Remarks.setHint("请输入").setTitle("备注").setValue(bean.getRemarks());
                // Submit is hidden in detail mode, so postData is only reached while adding or
                // editing.
                viewHolder.btnSign.setVisibility(isData?View.GONE:View.VISIBLE);

                viewHolder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });


            }

        });

    }

    /**
     * Receives the selection posted back from UserOrSectionActivity; only the first entry is used,
     * and a null or empty list leaves the form unchanged.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (event.getUsers() != null && event.getUsers().size() > 0) {
            List<UserChooseBean> users = event.getUsers();
            // Jgb/FW channels write into the editable fields and the others into the labels,
            // matching the widgets onBindViewHolder made visible.
            if (mSelectType.equals("USER")) {
                if (TypeUtils.isJgbChannel(getActivity()) || TypeUtils.isFWChannel(getActivity()))
                    mMasterHolder.MainChnName.setValue(users.get(0).getChnName(), users.get(0).getUserName());
                else
                    mMasterHolder.le_MainChnName.setValue(users.get(0).getChnName(), users.get(0).getUserName());
            } else if (mSelectType.equals("ORG")) {
                if (TypeUtils.isJgbChannel(getActivity()) || TypeUtils.isFWChannel(getActivity()))
                    mMasterHolder.OrgName.setValue(users.get(0).getOrgName(), users.get(0).getOrgCode());
                else
                    mMasterHolder.le_OrgName.setValue(users.get(0).getOrgName(), users.get(0).getOrgCode());
            }
        }
    }

    /**
     * Checks date, person, content and result in that order, showing a toast and stopping at the
     * first empty one; only when all pass are the fields posted.
     */
    private void postData() {

        // The date is read from the DateEdit, the widget that is not hidden whenever the submit
        // button is shown.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.CheckDate.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择日期");
            return;
        }
        // The person is checked in whichever widget the channel uses; the department is not
        // checked at all.
        if (!TypeUtils.isJgbChannel(getActivity()) && !TypeUtils.isFWChannel(getActivity())) {

            if (StringUtils.isNullOrWhiteSpace(mMasterHolder.le_MainChnName.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请输入责任人");
                return;
            }

        } else {

            if (StringUtils.isNullOrWhiteSpace(mMasterHolder.MainChnName.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请输入责任人");
                return;
            }

        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.CheckContent.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入考核内容");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.CheckResult.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入考核结果");
            return;
        }


        HttpParams params = new HttpParams();
        // Id, company code and code come from the loaded bean rather than the form, so for a new
        // record they are whatever the init call returned.
        params.put("id", mMaster.getID());
        params.put("CompanyCode", mMaster.getCompanyCode());
        params.put("Code", mMaster.getCode());

        params.put("CheckDate", mMasterHolder.CheckDate.getValue());
        // Jgb/FW send the edit fields' values, while other channels send the labels' display
        // values rather than their getValue results.
        if (TypeUtils.isJgbChannel(getActivity()) || TypeUtils.isFWChannel(getActivity())) {
            params.put("MainChnName", mMasterHolder.MainChnName.getValue());
            params.put("OrgName", mMasterHolder.OrgName.getValue());
        } else {
            params.put("MainChnName", mMasterHolder.le_MainChnName.getDisplayValue());
            params.put("OrgName", mMasterHolder.le_OrgName.getDisplayValue());
        }
        params.put("CheckContent", mMasterHolder.CheckContent.getValue());

        params.put("CheckResult", mMasterHolder.CheckResult.getValue());

        params.put("Remarks", mMasterHolder.Remarks.getValue());
        // The same edit endpoint is called whether the record is new or existing.
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.SiteProductCheckRecordEdit, params
                , new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {

                        // Both list screens are told to refresh, each tagged with its simple class
                        // name, before this screen closes.
                        EventBus.getDefault().post(new RefeshEventBus(SiteProductCheckRecordFragment.class.getSimpleName()));
                        EventBus.getDefault().post(new RefeshEventBus(SiteProductCheckRecordActivity.class.getSimpleName()));
                        finish();

                    }
                });
    }

}
