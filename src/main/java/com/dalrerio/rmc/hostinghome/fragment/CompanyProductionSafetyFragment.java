/*
 * Shows a paged list of records for one company, with a status filter that starts on the option
 * whose id is "10". initView reads the company code from the arguments, builds the filter, looks
 * up menu permissions and installs a PageListSupport that supplies the data type, URL, request
 * parameters and row binding. Each row opens a detail screen on tap, and, when its status is not
 * negative, offers edit and abolish buttons as the permissions allow. Abolishing asks for
 * confirmation, sends the id and reloads. A matching event-bus tag or a call to refershByDCode
 * also reloads, the latter after changing the enterprise code sent with each request.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.filterBar.FilterBarBlockItem;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.hostinghome.activity.CompanyProductionAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.activity.CompanyProductionSafetyDetailActivity;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * Rows are ResponsibilityDepositPostDutyBean items bound through MyViewHolder; the base class
 * pages using the support object set in initView.
 */
public class CompanyProductionSafetyFragment extends BasePageListFragment<ResponsibilityDepositPostDutyBean,CompanyProductionSafetyFragment.MyViewHolder> {
    private   String companyCode;
    private SysMenuBean rightBean;
    /**
     * Sent as enterpriseCode with every page request; it stays null until refershByDCode is
     * called.
     */
    private String mDCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() must not be null here, so the fragment has to be created with an
        // arguments bundle.
        companyCode = getArguments().getString("CompanyCode");

        List<IDNameBean> acceptDataBeans = new ArrayList<>();
        // An empty id stands for no restriction; the other ids are the status values, and
        // withValue("10") preselects the second option.
        acceptDataBeans.add(new IDNameBean("", "不限"));
        acceptDataBeans.add(new IDNameBean("10", "现行"));
        acceptDataBeans.add(new IDNameBean("-1", "废止"));
        fbFilter.addFilterBlock(new FilterBarBlockItem("Status").addItems(acceptDataBeans).withValue("10").withDataType("int"));

        fbFilter.setVisibility(View.VISIBLE);
        super.initView(view);
        // onBindViewHolder calls allowEdit and allowDelete on this entry for every row with a
        // non-negative status.
        rightBean = RoleUtils.getMenu(getActivity(), "ResponsibilityOrgPostUserDepositManage_CompanyList");

        setSupport(new PageListSupport<ResponsibilityDepositPostDutyBean, MyViewHolder>(){
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<ResponsibilityDepositPostDutyBean> available at runtime for Gson.
                return new TypeToken<PageBean<ResponsibilityDepositPostDutyBean>>(){}.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ResponsibilityOrgPostUserDepositManageyGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ResponsibilityDepositPostDutyBean bean, int position) {
                // emptyOrDefault shows "无" when the value is empty, so a row never shows a bare
                // label.
                holder.tvCustomerName.setText("公司：" + StringUtils.emptyOrDefault(bean.getEnterpriseName(), "无"));
                holder.ibOrderNo.setVisibility(View.GONE);
                holder.ibServerType.setVisibility(View.GONE);
                holder.ibSaleName.setVisibility(View.GONE);
                holder.ibSignDate.setVisibility(View.VISIBLE);
                holder.ibSignDate.setText("年份：" + StringUtils.emptyOrDefault(bean.getYear(), "无"));
                holder.EditChnName.setText("录入人：" + StringUtils.emptyOrDefault(bean.getEditChnName(), "无"));
                holder.EditDate.setText("录入时间：" + TimeUtil.dateFormat(bean.getEditDate()));
                holder.lfeAttachs.setExamine(true)
                        .setTitle("签名文件：").setValue(bean.getMainAttach());
                // The listener captures this row's final bean and is replaced on every bind, so a
                // recycled holder opens the detail for its current item.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ID",bean.getID());
                        bundle.putString("depositCompanyCode",bean.getDepositCompanyCode());
                        bundle.putString("sourceCode",bean.getSourceCode());
                        bundle.putBoolean("isCode",true);
                        ActivityUtils.launchActivity(getActivity(), CompanyProductionSafetyDetailActivity.class,bundle);
                    }
                });

                // A negative status, such as -1 for the filter's third option, hides both actions
                // whatever the permissions; a status of 10 with edit allowed but delete not shows
                // only the edit button.
                if (bean.getStatus() < 0) {
                    holder.ibAbolish.setVisibility(View.GONE);
                    holder.ib_edit.setVisibility(View.GONE);
                } else {
                    // Visibility is set in both branches so a recycled view never keeps a previous
                    // row's buttons.
                    holder.ib_edit.setVisibility(rightBean.allowEdit() ? View.VISIBLE : View.GONE);
                    holder.ibAbolish.setVisibility(rightBean.allowDelete() ? View.VISIBLE : View.GONE);
                }

                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle mBundle = new Bundle();
                        // Edit sends this fragment's companyCode, not the row's
                        // depositCompanyCode.
                        mBundle.putString("CompanyCode",companyCode);
                        mBundle.putInt("ID",bean.getID());

                        ActivityUtils.launchActivity(getActivity(),
                                CompanyProductionAddAndModifyActivity.class,mBundle);
                    }
                });

                holder.ibAbolish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(),
                                "您确定废止本条信息吗？", new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int i) {
                                        // Only choice 1 abolishes; any other choice closes the
                                        // dialog without a request.
                                        if (i == 1) {
                                            abolish(bean.getID());
                                        }

                                        return true;
                                    }
                                });
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType","DepositCompanyManage");
                params.put("depositCompanyCode",companyCode);
                params.put("enterpriseCode",mDCode);
                // The conditions are rebuilt from the filter bar on each request, so changing the
                // status selection affects the next page load.
                params.put("conditions",fbFilter.updateConditions(mScreens));
            }

            @Override
            public int getListViewId() {
                return R.layout.item_responsibility_post_list;
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Only events whose tag equals this class's simple name,
        // "CompanyProductionSafetyFragment", trigger a reload; other tags are ignored.
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    public void refershByDCode(String mDCode) {
        // The new code is stored before refresh so the reload's addExtraParams sends it as
        // enterpriseCode.
        this.mDCode = mDCode;
        plmrv.refresh();
    }

    /**
     * 废止条款信息
     */
    private void abolish(int ID) {
        // The row id goes as "id" through HttpUtils.getLoading; on success a toast is shown and
        // the list reloads so the row shows its new status.
        HttpParams params = new HttpParams();
        params.put("id", ID);
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.ResponsibilityOrgPostUserDepositManageAbolish, params,
                new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        MessageUtils.showCusToast(getActivity(),"废止成功");
                        refreshLoadData();
                    }
                });

    }



    /**
     * Fields are ButterKnife view bindings into item_responsibility_post_list; they are not
     * private because ButterKnife's generated binder assigns them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.ib_order_no)
        ImageButton ibOrderNo;

        @BindView(R.id.ib_server_types)
        ImageButton ibServerType;

        @BindView(R.id.ib_sale_name)
        ImageButton ibSaleName;

        @BindView(R.id.ib_SignDate)
        ImageButton ibSignDate;

        @BindView(R.id.ib_filing_date)
        ImageButton ibFilingDate;

        @BindView(R.id.ib_EditChnName)
        ImageButton EditChnName;

        @BindView(R.id.ib_EditDate)
        ImageButton EditDate;

        @BindView(R.id.lfe_attachs)
        LabelFileEdit lfeAttachs;

        @BindView(R.id.ib_edit)
        ImageButton ib_edit;

        @BindView(R.id.ib_abolish)
        ImageButton ibAbolish;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
