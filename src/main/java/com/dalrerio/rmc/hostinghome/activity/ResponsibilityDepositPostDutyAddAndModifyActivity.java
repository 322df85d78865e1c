/*
 * A one-record form that creates or edits a safety production responsibility deposit entry for one
 * company. The intent's ID picks the mode: with no ID, loadData seeds one blank bean locally;
 * otherwise the base class fetches the detail by id and company code. The bound holder and bean
 * are saved into mMasterHolder and mMaster, and both onEvent and onSave read them, so they only
 * work after the single row has been bound. Choosing users opens a chooser whose result comes back
 * as a UserChooseEvent. Saving checks the name, signature file and year, posts the form, and tells
 * the list fragment to refresh.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyDetailBean;
import com.dalrerio.rmc.hostinghome.fragment.ResponsibilityDepositPostDutyFragment;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;

//安全生产责任书添加或修改
public class ResponsibilityDepositPostDutyAddAndModifyActivity extends BaseMasterActivity<ResponsibilityDepositPostDutyDetailBean, ResponsibilityDepositPostDutyAddAndModifyActivity.MyViewHolder> {

    /**
     * Deposit company code from the intent; it is sent as depositCompanyCode when loading, as
     * DepositCompanyCode when saving, and is copied into a new bean's CompanyCode.
     */
    private String companyCode;
    /**
     * -1 when the intent has no ID extra; any value above -1 means edit mode.
     */
    private int mID;
    /**
     * Set to "USER" just before the chooser opens; onEvent only fills fields while it holds
     * "USER".
     */
    private String mSelectType;


    @Override
    protected void initView(View view) {
        super.initView(view);
        companyCode = getIntent().getStringExtra("CompanyCode");
        mID = getIntent().getIntExtra("ID", -1);
        if (mID > -1) {
            setTitle("安全生产责任书[编辑]");
        } else {
            setTitle("安全生产责任书[新增]");
        }
        setSupport(new PageListSupport<ResponsibilityDepositPostDutyDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<ResponsibilityDepositPostDutyDetailBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ResponsibilityOrgPostUserDepositManageGetDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ResponsibilityDepositPostDutyDetailBean responsibilityBillsBean, int index) {
                // Keeps the holder and bean so that code outside binding (onEvent, onSave) can
                // update and read the form.
                mMasterHolder = holder;
                mMaster = responsibilityBillsBean;

                // The stored value is replaced by onEvent with both the display names and the
                // account names of the chosen users.
                holder.le_name.setHint("请选择").setTitle("姓名").setValue(responsibilityBillsBean.getChnName()).mustInput().setVisibility(View.VISIBLE);
                holder.le_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mSelectType = "USER";
                        Bundle bundle = new Bundle();
                        //新增状态可多选，编辑状态不可多选
                        if (mID <= -1) {
                            bundle.putBoolean("isMulti", true);
                            bundle.putBoolean("accounted", true);
                        }
                        // The chooser is scoped to this company and to users.
                        bundle.putString("CompanyCode", companyCode);
                        bundle.putString("type", "USER");
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });

                holder.Year.setHint("请选择年份").setTitle("年份").setValue(responsibilityBillsBean.getYear()).mustInput();
                holder.Year.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DatePickerDialog datePicker = null;
                        // The starting year is 2021 when the field is empty, otherwise the stored
                        // year plus one (stored "2023" opens at 2024); month 0 and day 0 are
                        // passed along.
                        datePicker = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // Only the year is kept; the month and day from the dialog are
                                // ignored.
                                holder.Year.setValue(year);
                            }
                        }, StringUtils.isNullOrWhiteSpace(holder.Year.getValue()) ? 2021 : Integer.parseInt(holder.Year.getValue()) + 1, 0, 0);
                        DatePicker mDatePicker = datePicker.getDatePicker();
                        // Reaches the inner spinner container by child position, so this depends
                        // on the DatePicker's spinner layout under the holo theme.
                        ViewGroup rootView = (ViewGroup) mDatePicker.getChildAt(0);
                        ViewGroup datePickerSpinner = (ViewGroup) rootView.getChildAt(0);
                        //只保留年份，隐藏月、日选择
                        datePickerSpinner.getChildAt(1).setVisibility(View.GONE);
                        datePickerSpinner.getChildAt(2).setVisibility(View.GONE);
                        datePicker.show();
                    }
                });

                // MainAttach fills the signature file field, and onSave requires it to be
                // non-empty.
                holder.Attachs.setTitle("签名文件").setValue(responsibilityBillsBean.getMainAttach()).mustInput();


                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSave();
                    }
                });


            }


            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Added to the detail request; this only runs in edit mode because loadData skips
                // the fetch when mID is -1.
                params.put("id", mID);
                params.put("depositCompanyCode", companyCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_responsibility_deposit_edit;
            }

        });
    }

    /**
     * The last non-empty user selection; onSave turns it into indexed Details entries only in new
     * mode.
     */
    private List<UserChooseBean> userChooseBeans;

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // A null or empty selection is ignored, so the previous selection and the form values stay
        // as they were.
        if (event.getUsers() != null && event.getUsers().size() > 0) {
            userChooseBeans = event.getUsers();
            if (mSelectType.equals("USER")) {
                List<String> usernames = new ArrayList<>();
                List<String> usermes = new ArrayList<>();
                List<String> postNames = new ArrayList<>();
                List<String> postCodes = new ArrayList<>();
                List<String> orgNames = new ArrayList<>();
                List<String> orgCodes = new ArrayList<>();
                // Users with no post or org code are skipped in those lists, so they can be
                // shorter than the names: three users with two posts give ChnName "A,B,C" but
                // PostName "P1,P2".
                for (UserChooseBean user : event.getUsers()) {
                    usernames.add(user.getUserName());
                    usermes.add(user.getChnName());
                    if (!StringUtils.isNullOrWhiteSpace(user.getOrgPostCode())) {
                        postNames.add(user.getPostName());
                        postCodes.add(user.getOrgPostCode());
                    }
                    if (!StringUtils.isNullOrWhiteSpace(user.getOrgCode())) {
                        orgNames.add(user.getOrgName());
                        orgCodes.add(user.getOrgCode());
                    }
                }
                mMaster.setChnName(TextUtils.join(",", usermes));
                mMaster.setUserName(TextUtils.join(",", usernames));
                // Org and post fields are only overwritten when at least one chosen user has them;
                // otherwise the bean keeps its earlier values.
                if (orgCodes.size() > 0) {
                    mMaster.setOrgCode(TextUtils.join(",", orgCodes));//部门代号
                    mMaster.setOrgName(TextUtils.join(",", orgNames));//部门名称
                }

                if (postCodes.size() > 0) {
                    mMaster.setPostName(TextUtils.join(",", postNames));//岗位名称
                    mMaster.setPostCode(TextUtils.join(",", postCodes));//岗位代号
                }
                // Shows the comma-joined Chinese names and stores the comma-joined account names
                // as the value.
                mMasterHolder.le_name.setValue(TextUtils.join(",", usermes), TextUtils.join(",", usernames));
            }
        }
    }


    private void onSave() {
        // The name is checked by its displayed text, while the signature and year are checked
        // below with the JSON-empty test.
        String name = mMasterHolder.le_name.getDisplayValue();
        String signPic = mMasterHolder.Attachs.getValue();
        String year = mMasterHolder.Year.getValue();
        if (StringUtils.isNullOrWhiteSpace(name)) {
            MessageUtils.showCusToast(getActivity(), "请输入姓名");
            return;
        }

        if (StringUtils.isNullOrJsonEmpty(signPic)) {
            MessageUtils.showCusToast(getActivity(), "请先签名");
            return;
        }
        if (StringUtils.isNullOrJsonEmpty(year)) {
            MessageUtils.showCusToast(getActivity(), "请选择年份");
            return;
        }

        HttpParams params = new HttpParams();
        // For a new record these come from the blank bean seeded in loadData, so CompanyCode is
        // the intent's company code.
        if (mMaster != null) {
            params.put("id", mMaster.getID());
            params.put("CompanyCode", mMaster.getCompanyCode());
            params.put("SourceCode", mMaster.getSourceCode());
        }
        params.put("DepositCompanyCode", companyCode);
        params.put("Year", year);
        params.put("MainAttach", signPic);

        // Edit mode sends one flat set of fields from the bean, comma-joined if users were picked
        // again; new mode sends one indexed Details entry per chosen user.
        if (mID > -1) {
            params.put("PostName", mMaster.getPostName());//岗位名称
            params.put("PostCode", mMaster.getPostCode());//岗位代号
            params.put("ChnName", mMaster.getChnName());//姓名
            params.put("UserName", mMaster.getUserName());//账号
            params.put("OrgName", mMaster.getOrgName());//部门名称
            params.put("OrgCode", mMaster.getOrgCode());//部门代号

        } else if (userChooseBeans != null && userChooseBeans.size() > 0) {
            // The index follows the selection order; blank fields are left out, so two users give
            // Details[0].* and Details[1].*, each with only the keys that have values.
            for (int i = 0; i < userChooseBeans.size(); i++) {
                if (!StringUtils.isNullOrWhiteSpace(userChooseBeans.get(i).getPostName())) {
                    params.put("Details[" + i + "].PostName", userChooseBeans.get(i).getPostName());//岗位名称
                }

                if (!StringUtils.isNullOrWhiteSpace(userChooseBeans.get(i).getPostCode())) {
                    params.put("Details[" + i + "].PostCode", userChooseBeans.get(i).getPostCode());//岗位代号
                }
                if (!StringUtils.isNullOrWhiteSpace(userChooseBeans.get(i).getChnName())) {
                    params.put("Details[" + i + "].ChnName", userChooseBeans.get(i).getChnName());//姓名
                }

                if (!StringUtils.isNullOrWhiteSpace(userChooseBeans.get(i).getUserName())) {
                    params.put("Details[" + i + "].UserName", userChooseBeans.get(i).getUserName());//账号
                }
                if (!StringUtils.isNullOrWhiteSpace(userChooseBeans.get(i).getOrgName())) {
                    params.put("Details[" + i + "].OrgName", userChooseBeans.get(i).getOrgName());//部门名称
                }
                if (!StringUtils.isNullOrWhiteSpace(userChooseBeans.get(i).getOrgCode())) {
                    params.put("Details[" + i + "].OrgCode", userChooseBeans.get(i).getOrgCode());//部门代号
                }

            }


        }


        HttpUtils httpUtils = new HttpUtils();
        httpUtils.withPostTitle("上传中…").postLoading(getActivity(), HttpContent.ResponsibilityOrgPostUserDepositManageSaveData, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object res) {
                // Tells the list fragment, keyed by its simple class name, to refresh, then closes
                // this screen.
                EventBus.getDefault().post(new RefeshEventBus(ResponsibilityDepositPostDutyFragment.class.getSimpleName()));
                finish();
            }
        });
    }

    @Override
    protected void loadData() {

        // A new record never hits the server here; the blank bean is added and notifyChanged
        // triggers onBindViewHolder so the form appears.
        if (mID == -1) {
            getData().add(new ResponsibilityDepositPostDutyDetailBean());
            getData().get(0).setCompanyCode(companyCode);
            notifyChanged();
        } else {
            super.loadData();
        }
    }

    /**
     * Views of the single form row, used by binding, onEvent and onSave.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_name)
        LabelEdit le_name;
        @BindView(R.id.Year)
        LabelEdit Year;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
