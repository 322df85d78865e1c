/*
 * Paged list of enterprises for a statement report, driven by filter fields read from the hosting
 * StatementEnterpriseListActivity. The PageListSupport installed in initView gives the base paging
 * fragment the endpoint, the response type, the row binding, the extra query parameters and the
 * row layout. The activity's type field picks both the endpoint and which optional filter is sent.
 * Each row shows manager, phone and address, and has two buttons: one opens the enterprise info
 * screen and the other opens that enterprise's hidden danger list.
 */
package com.dalrerio.rmc.jg.fragment.supervise.statement;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.enterprise.EnterpriseNewInfoActivity;
import com.dalrerio.rmc.entity.EnterpriseBean;
import com.dalrerio.rmc.jg.activity.supervise.statement.StatementEnterpriseHiddenDangerListActivity;
import com.dalrerio.rmc.jg.activity.supervise.statement.StatementEnterpriseListActivity;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

public class StatementEnterpriseListFragment extends BasePageListFragment<EnterpriseBean, StatementEnterpriseListFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Installed after super.initView; it supplies every per-page decision the base paging
        // fragment needs.
        setSupport(new PageListSupport<EnterpriseBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // An anonymous TypeToken subclass keeps the generic argument, so each page is
                // parsed as PageBean<EnterpriseBean> rather than as a raw type.
                return new TypeToken<PageBean<EnterpriseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // "ZD" selects the ZD enterprise list and "USER_CHECKED" selects the
                // checked-enterprise list; any other type falls back to the general enterprise
                // list.
                if (StringUtils.isEqual(getStatementEnterpriseListActivity().type, "ZD")) {
                    return HttpContent.GetDangerFGGetZDEnterpriseList;
                } else if (StringUtils.isEqual(getStatementEnterpriseListActivity().type, "USER_CHECKED")) {
                    return HttpContent.GetDangerFGGetCheckedEnterpriseList;
                } else {
                    return HttpContent.GetDangerFGEnterpriseList;
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final EnterpriseBean bean, int position) {
                holder.tvTitle.setText(bean.getEnterpriseName());
                // Each label falls back to 无 through emptyOrDefault.
                holder.ibManager.setText(String.format("安全管理员：%s", StringUtils.emptyOrDefault(bean.getManager(), "无")));
                holder.ibPhone.setText(String.format("电话：%s", StringUtils.emptyOrDefault(bean.getManagerMobile(), "无")));
                holder.ibAddress.setText(String.format("企业地址：%s", StringUtils.emptyOrDefault(bean.getAddress(), "无")));
                holder.ibEnterprise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The info screen is keyed by company code and company name, not by the
                        // enterprise name shown in the title.
                        bundle.putString("code", bean.getCompanyCode());
                        bundle.putString("enterpriseName", bean.getCompanyName());
                        ActivityUtils.launchActivity(getActivity(), EnterpriseNewInfoActivity.class, bundle);
                    }
                });

                holder.ibHiddenList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The hidden danger list receives the company number under the key
                        // myCompanyNo.
                        bundle.putString("myCompanyNo", bean.getCompanyNo());
                        ActivityUtils.launchActivity(getActivity(), StatementEnterpriseHiddenDangerListActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("companyNo", getStatementEnterpriseListActivity().companyNo);
                params.put("dataType", getStatementEnterpriseListActivity().dataType);
                // The request's type parameter carries the activity's dateType; the activity's own
                // type field only chooses the endpoint and the optional filter below.
                params.put("type", getStatementEnterpriseListActivity().dateType);
                params.put("scaleType", getStatementEnterpriseListActivity().scaleType);
                // Each endpoint gets its matching filter: riskNum for ZD and checkUserName for
                // USER_CHECKED.
                if (StringUtils.isEqual(getStatementEnterpriseListActivity().type, "ZD")) {
                    params.put("riskNum", getStatementEnterpriseListActivity().riskNum);
                }
                if (StringUtils.isEqual(getStatementEnterpriseListActivity().type, "USER_CHECKED")) {
                    params.put("checkUserName", getStatementEnterpriseListActivity().checkUserName);
                }
                // mScreens is sent as the conditions parameter alongside the activity's filters.
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_statement_enterprise_list;
            }
        });
    }

    public StatementEnterpriseListActivity getStatementEnterpriseListActivity() {
        // The cast requires this fragment to be hosted by StatementEnterpriseListActivity; any
        // other host throws ClassCastException, and every support callback above reads its filters
        // through this method.
        return (StatementEnterpriseListActivity) getActivity();
    }

    /**
     * Row holder for item_statement_enterprise_list; the info lines and both action buttons use
     * the app's ImageButton widget, which takes its text through setText.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ib_manager)
        ImageButton ibManager;
        @BindView(R.id.ib_phone)
        ImageButton ibPhone;
        @BindView(R.id.ib_address)
        ImageButton ibAddress;
        @BindView(R.id.ib_enterprise)
        ImageButton ibEnterprise;
        @BindView(R.id.ib_hiddenlist)
        ImageButton ibHiddenList;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
