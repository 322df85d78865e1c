/*
 * Shows a single form row for entering an inspection task, in edit mode when a positive id extra
 * is supplied and in create mode otherwise. initView reads the id, sets the title and installs a
 * PageListSupport. That support picks the load URL, adds the id parameter and configures every
 * form field when the row is bound. Tapping the company or inspector field opens a multi-select
 * picker and passes it the current selection. The result comes back as an EventBus event, and the
 * onEvent handlers store it and write the summary into the holder captured during binding.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.company.CompanyChoosePageListActivity;
import com.dalrerio.rmc.activity.company.bean.CompanyChoosePageEvent;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.entity.DangerousOperationBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.UserChooseEvent;

/**
 * The master activity keeps mMasterHolder as the single bound form row, so the event handlers can
 * reach the form.
 */
public class LeaseTemInspectionActivity extends BaseMasterActivity<DangerousOperationBean, LeaseTemInspectionActivity.MyViewHolder> {

    /**
     * Intent extra "id", or 0 when absent; any positive value switches the title, the URL and the
     * request parameters to edit mode.
     */
    private int mId;
    /**
     * Last selection returned by the company picker; it is sent back to the picker as "data" so
     * earlier choices stay preselected.
     */
    List<EnterpriseBean> companyBeans;
    /**
     * Last selection returned by the user picker, reused in the same way as companyBeans.
     */
    private List<UserChooseBean> userChooseBeans;



    @Override
    protected void initView(View view) {
        super.initView(view);

        // For example, id 7 gives the edit title, the edit-detail URL and id=7 in the request,
        // while a missing extra gives 0, the create title, the init URL and no id parameter.
        mId = getIntent().getIntExtra("id", 0);
        setTitle(mId > 0 ? "编辑基本信息" : "创建基本信息");

        // Adjust-pan scrolls the window instead of resizing it, so the focused field stays visible
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setSupport(new PageListSupport<DangerousOperationBean, LeaseTemInspectionActivity.MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerousOperationBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                if (mId > 0)
                    return HttpContent.GetOperationDangerousGetEditDetail;
                else
                    return HttpContent.GetOperationDangerousInitNewEntity;
            }

            @Override
            public void onBindViewHolder(LeaseTemInspectionActivity.MyViewHolder holder, DangerousOperationBean bean, int position) {
                // Captured here because the event handlers below cast and use it; they need this
                // row to be bound before a picker result arrives.
                mMasterHolder = holder;

                holder.leChecktype.setHint("请输入")
                        .setTitle("检查类型")
                        .mustInput();
                holder.leCheckCompany.showArrow()
                        .setHint("请选择检查企业")
                        .setTitle("检查企业")
                        .mustInput();
                holder.leCheckCompany.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // isMulti asks the picker for multiple selection; the list is cast
                                // to Serializable so Bundle can carry it, and it is null before
                                // the first selection.
                                bundle.putBoolean("isMulti", true);
                                bundle.putSerializable("data", (Serializable) companyBeans);
                                ActivityUtils.launchActivity(getActivity(), CompanyChoosePageListActivity.class, bundle);
                            }
                        });
                holder.teLeaseActionName.setHint("请输入")
                        .setTitle("任务名称").mustInput();
                holder.leCheckuser.showArrow()
                        .setHint("请选择")
                        .setTitle("检查人")
                        .mustInput();
                holder.leCheckuser.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isMulti", true);
                                // Same as the company picker plus the "accounted" flag; the result
                                // arrives as a UserChooseEvent.
                                bundle.putBoolean("accounted", true);
                                bundle.putSerializable("data", (Serializable) userChooseBeans);
                                ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bundle);
                            }
                        });
                // Both dates use minute precision and reject times before the current date, but
                // nothing here compares the start date with the end date.
                holder.deStartdate.setFormatType("yyyy-MM-dd HH:mm")
                        .setAfterCurrentDate(true)
                        .setHint("请选择开始时间")
                        .setTitle("开始时间");
                holder.deEnddate.setFormatType("yyyy-MM-dd HH:mm")
                        .setAfterCurrentDate(true)
                        .setHint("请选择截止时间")
                        .setTitle("截止时间");
                // The description is reset to empty on every bind.
                holder.meCheckplandesc.setHint("请输入检查要求").setTopTitle("检查要求").setValue("");

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Without a positive id the request has no id, so the server is asked for a new
                // blank entity.
                if (mId > 0)
                    params.put("id", mId);
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_lease_tem_inspection;
            }
        });
        // Seeds the list with one blank bean and notifies the adapter, so the single form row is
        // bound and mMasterHolder is set.
        getData().add(new DangerousOperationBean());
        notifyChanged();
    }

    /**
     * Handles the company picker's result: it stores the selection and fills the company field
     * with a count label and the comma-joined codes.
     */
    @Subscribe
    public void onEvent(CompanyChoosePageEvent event) {
        companyBeans =event.getCompanyBeans();
        List<String> codes = new ArrayList<>();
        // For example, codes A1, B2 and C3 produce the label "已选3家企业" and the value "A1,B2,C3"; an
        // empty selection gives a count of 0 and an empty value.
        for (EnterpriseBean bean : event.getCompanyBeans()) {
            codes.add(bean.getCompanyCode());
        }
        ((MyViewHolder) mMasterHolder).leCheckCompany.setValue(String.format("已选%d家企业", codes.size()), TextUtils.join(",", codes));
    }

    /**
     * Handles the user picker's result: display names and user names are joined in the same order,
     * so the nth entries of both strings belong to the same user.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        userChooseBeans = event.getUsers();
        List<String> Names = new ArrayList<>();
        List<String> chnNames = new ArrayList<>();
        for (UserChooseBean bean : event.getUsers()) {
            Names.add(bean.getUserName());
            chnNames.add(bean.getChnName());
        }
        ((MyViewHolder) mMasterHolder).leCheckuser.setValue(TextUtils.join(",", chnNames),TextUtils.join(",", Names));
    }

    /**
     * Form row whose fields are filled in by the view binding class; the submit click is routed
     * through onViewClicked.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_checktype)
        LabelEdit leChecktype;
        @BindView(R.id.le_checkCompany)
        LabelEdit leCheckCompany;
        @BindView(R.id.te_lease_action_name)
        TextEdit teLeaseActionName;
        @BindView(R.id.le_checkuser)
        LabelEdit leCheckuser;
        @BindView(R.id.de_startdate)
        DateEdit deStartdate;
        @BindView(R.id.de_enddate)
        DateEdit deEnddate;
        @BindView(R.id.me_checkplandesc)
        MemoEdit meCheckplandesc;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        public MyViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.btn_submit)
        public void onViewClicked() {
        }
    }
}
