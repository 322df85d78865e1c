/*
 * Lists enterprises page by page and keeps a selection, mChoosed, that is seeded from the "data"
 * argument and changed by row clicks. In single mode a click appends the company, posts a
 * CompanyChoosePageEvent carrying the list and finishes the host activity. In multi mode a click
 * toggles the company by company code, redraws the rows and posts the list itself on the EventBus.
 * Requests carry dataType, keywords and filter-bar conditions. refershByDCode adds a CompanyNo
 * filter and reloads, and EventBus events trigger reloads. Risk points are fetched once into a
 * static field shared by every instance.
 */
package com.dalrerio.rmc.activity.company.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowLayout;
import com.dalrerio.library.widget.filterBar.FilterBarBlockItem;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.company.bean.CompanyChoosePageEvent;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.EnterpriseSubUnitListActivity;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;
import ygfx.event.EnterpriseEditEvent;
import ygfx.event.RefeshEventBus;

public class CompanyChoosePageFragment extends BasePageListFragment<EnterpriseBean, CompanyChoosePageFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The selection list from arguments is mutated in place by item clicks; when it is
        // absent, an empty list is used instead.
        mChoosed = (List<EnterpriseBean>) getArguments().getSerializable("data");
        if (mChoosed == null) mChoosed = new ArrayList<>();
        // dataType is sent with every page request and also decides, in onBindViewHolder, whether
        // the shop-name row shows.
        dataType = getArguments().getString("dataType");
        isMulti = getArguments().getBoolean("isMulti");
        setSupport(new PageListSupport<EnterpriseBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<EnterpriseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetUserCompanyGetPageData;
            }

            @Override
            public void onBindViewHolder(CompanyChoosePageFragment.MyViewHolder holder, final EnterpriseBean bean, int position) {
                holder.tvTitle.setText(bean.getCompanyName());
                holder.ibShopName.setText(String.format("店名/厂名：%s", StringUtils.emptyOrDefault(bean.getShopName())));
                // A contact's mobile is appended in parentheses only when it is not blank: manager
                // "A" with a blank mobile gives "…：A", and with mobile "1" gives "…：A (1)". The
                // same rule is used for the principal and the unit account.
                holder.ibManager.setText(StringUtils.isNullOrWhiteSpace(bean.getEHSMobile()) ?
                        String.format("安全管理员：%s", StringUtils.isEmptyValue(bean.getEhsManager())) :
                        String.format("安全管理员：%s (%s)", StringUtils.isEmptyValue(bean.getEhsManager()), StringUtils.isEmptyValue(bean.getEHSMobile())));
                holder.ibPrincipal.setText(StringUtils.isNullOrWhiteSpace(bean.getMainManagerMobile()) ?
                        String.format("主要负责人：%s", StringUtils.isEmptyValue(bean.getMainManager())) :
                        String.format("主要负责人：%s (%s)", StringUtils.isEmptyValue(bean.getMainManager()), StringUtils.isEmptyValue(bean.getMainManagerMobile())));
                holder.ibIndustry.setText(String.format("行业：%s", StringUtils.isEmptyValue(bean.getApplyProfessionName())));
                holder.ibEnterpriseNo.setText(StringUtils.isNullOrWhiteSpace(bean.getManagerMobile()) ?
                        String.format("单位账号：%s", StringUtils.isEmptyValue(bean.getManagerUserName())) :
                        String.format("单位账号：%s (%s)", StringUtils.isEmptyValue(bean.getManagerUserName()), StringUtils.isEmptyValue(bean.getManagerMobile())));
                holder.ibAddress.setText(String.format("企业地址：%s", StringUtils.isEmptyValue(bean.getAddress())));
                holder.ibRiskPoint.setText("关键风险点：");
                // Holders are recycled, so the flow layout is cleared on every bind; nothing is
                // added back to it here.
                holder.flowLayout.removeAllViews();
                holder.ibEnter.setVisibility(View.GONE);
                holder.ibDelete.setVisibility(View.GONE);
                holder.vLine.setVisibility(View.VISIBLE);
                // The tools row is hidden when TypeUtils reports the Jtb channel.
                holder.llTools.setVisibility(TypeUtils.isJtbChannel(getContext())? View.GONE: View.VISIBLE);

                holder.FlCheck.setVisibility(View.VISIBLE);
                // The check state is worked out again from mChoosed on each bind. Because the box
                // is not clickable, it changes only when a row click alters mChoosed and
                // notifyChanged redraws the rows.
                holder.cb.setChecked(isChoosed(bean.getCompanyCode()));
                holder.cb.setClickable(false);
                // The shop-name line shows only when dataType is exactly "LesseeWindow".
                holder.ibShopName.setVisibility(StringUtils.isEqual(dataType,"LesseeWindow")?View.VISIBLE:View.GONE);
                holder.cb.setVisibility(isMulti? View.VISIBLE: View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isMulti) {
                            CompanyChoosePageEvent event = new CompanyChoosePageEvent();
                            // There is no duplicate check in single mode, so the posted list holds
                            // any companies passed in through the arguments plus this one.
                            mChoosed.add(bean);
                            event.setCompanyBeans(mChoosed);
                            EventBus.getDefault().post(event);
                            getActivity().finish();
                        }else{
                            // toggle selection of this company
                            if(isChoosed(bean.getCompanyCode())){
                                // The loop matches by company code, not by object, because beans
                                // from the arguments and beans from a page load are different
                                // instances. It stops after the first removal so the index is not
                                // used after the list shrinks.
                                for(int i=0;i<mChoosed.size();i++){
                                    EnterpriseBean _bean=mChoosed.get(i);
                                    if(StringUtils.isEqual(_bean.getCompanyCode(),bean.getCompanyCode())){
                                        mChoosed.remove(i);
                                        break;
                                    }

                                }
                            }else {
                                mChoosed.add(bean);

                            }

                            notifyChanged();
                            // The live mChoosed list is posted, not a copy, so subscribers see
                            // later toggles too.
                            EventBus.getDefault().post(mChoosed);
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", dataType, true);
                params.put("keywords", mKeywords, true);
                // The conditions come from the filter bar, including the CompanyNo block once
                // refershByDCode has added it.
                params.put("conditions", fbFilter.updateConditions(mScreens), true);
            }

            @Override
            public void onDataLoaded(List<EnterpriseBean> pageList) {
                super.onDataLoaded(pageList);

                // After each load, the host activity receives totalPage when it is an
                // EnterpriseSubUnitListActivity; other hosts get nothing.
                if (getActivity() instanceof EnterpriseSubUnitListActivity) {
                    ((EnterpriseSubUnitListActivity) getActivity()).setEnterpriseCnt(totalPage);
                }
            }


            @Override
            public int getListViewId() {
                return R.layout.item_sub_enterprise_list;
            }
        });

        loadRiskPoints();
    }

    private boolean isChoosed(String code) {
        // The null guard is for calls made before initView has set the list.
        if(mChoosed==null)return false;
        for (EnterpriseBean bean : mChoosed) {
            if (StringUtils.isEqual(bean.getCompanyCode(), code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * There is a single CompanyNo block for each fragment. Its item list and place in the filter
     * bar are set up only once, in refershByDCode.
     */
    private FilterBarBlockItem companyNo=new FilterBarBlockItem("CompanyNo");
    /**
     * paramList only grows, and it is filled just once, because of the getParamList null check in
     * refershByDCode.
     */
    private List<IDNameBean> paramList=new ArrayList<>();
    /**
     * The CompanyNo filter block is built only once, the first time a non-empty option list comes
     * in; later calls, and a cancelled picker's null list, just change its value, hide the
     * filter bar and reload.
     */
    public void refershByDCode(List<PickerBean> options3Items,String dNo){
        // Example: the first call with three picker options adds three id/name items and puts the
        // block into the filter bar with value dNo. A second call skips this step and only updates
        // the value.
        if(companyNo.getParamList()== null&&options3Items!=null&&options3Items.size()>0){
            for(PickerBean bean:options3Items){
                paramList.add(new IDNameBean(bean.getDName(),bean.getDNo()));
            }
            companyNo.addItems(paramList);
            fbFilter.addFilterBlock(companyNo.withValue(dNo));
        }
        companyNo.withValue(dNo);
        fbFilter.setVisibility(View.GONE);
        plmrv.refresh();
    }

    private List<EnterpriseBean> mChoosed;
    private String dataType;
    /**
     * The field is static, so it is shared by every instance and survives recreation. It is
     * requested only while it is null, so until the first success each new fragment sends the
     * request again.
     */
    private static List<IDNameBean> riskPoints;
    private boolean  isMulti=false;

    private void loadRiskPoints() {
        if (riskPoints == null) {
            HttpUtils.getInstance().get(getContext(), HttpContent.UserCompanyGetRiskPoints, new HttpParams(), new JsonCallback<List<IDNameBean>>() {
                @Override
                public void onSuccess(List<IDNameBean> iDNameBeen) {
                    riskPoints = iDNameBeen;
                }
            });
        }
    }

    /**
     * This returns null until the first risk-point request has succeeded.
     */
    public static List<IDNameBean> getRiskPoints() {
        return riskPoints;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ib_shop_name)
        ImageButton ibShopName;

        @BindView(R.id.ib_manager)
        ImageButton ibManager;
        @BindView(R.id.ib_principal)
        ImageButton ibPrincipal;
        @BindView(R.id.ib_riskpoint)
        ImageButton ibRiskPoint;
        @BindView(R.id.flow_layout)
        FlowLayout flowLayout;
        @BindView(R.id.ib_enterprise_no)
        ImageButton ibEnterpriseNo;
        @BindView(R.id.ib_industry)
        ImageButton ibIndustry;
        @BindView(R.id.ib_address)
        ImageButton ibAddress;

        @BindView(R.id.ib_enter)
        ImageButton ibEnter;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.ll_tools)
        LinearLayout llTools;
        @BindView(R.id.fl_check)
        FrameLayout FlCheck;


        public MyViewHolder(View view) {
            super(view);
        }
    }

    @Subscribe
    public void onEvent(EnterpriseEditEvent event) {
        // Any enterprise edit reloads this list, whatever its tag.
        loadData();
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only refresh events tagged "CompanyChoosePageFragment", the simple class name, reload
        // this list. Events for other screens are ignored.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            loadData();
        }
    }
}
