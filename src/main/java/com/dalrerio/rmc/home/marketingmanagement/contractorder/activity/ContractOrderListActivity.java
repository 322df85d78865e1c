/*
 * Shows contract orders in tabs whose title, tabs and add button depend on intent extras and the
 * user's rights on the "ProjectContract_List" menu. initTitle copies the extras into fields and
 * sets the title and an optional add button. getPagerInfoList reads those same fields to build the
 * tabs, so they must be set before it runs. Both tabs use ContractOrderListFragment and differ
 * only in the dataType they are given.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.fragment.ContractOrderListFragment;

import java.util.ArrayList;
import java.util.List;

import ygfx.commons.RoleUtils;

public class ContractOrderListActivity extends BasePagerActivity {
    /**
     * These are set from intent extras in initTitle, and any of them is null when its extra is
     * missing.
     */
    private String dataType, isType, userName, dateType;
    private SysMenuBean rightBean;

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入合同编号、客户名称等关键词");
            }
        });
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // The menu rights are fetched again here, so the tab rule does not depend on initTitle's
        // copy.
        rightBean = RoleUtils.getMenu(getActivity(), "ProjectContract_List");

        List<PagerSlidingInfo> pagerInfoList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("dataType", dataType);
        bundle.putString("dateType", dateType);
        bundle.putString("userName", userName);
        // The first tab passes on the caller's dataType unchanged, even when it is null.
        pagerInfoList.add(new PagerSlidingInfo("合同管理", "InvoiceList", ContractOrderListFragment.class, bundle));

        Bundle bundle2 = new Bundle();
        bundle2.putString("dataType", "DisableList");
        bundle2.putString("dateType", dateType);
        bundle2.putString("userName", userName);
        // The voided tab needs high rights and a dataType outside the five report types; for
        // example "List" with allowHigh gives two tabs, while "ShouldBackList" gives one.
        if (rightBean.allowHigh() && !StringUtils.isEqual("ContractDateList", dataType) && !StringUtils.isEqual("ShouldBackList", dataType) && !StringUtils.isEqual("NoBackList", dataType) && !StringUtils.isEqual("OverdueBackList", dataType) && !StringUtils.isEqual("BadBackList", dataType)) {
            pagerInfoList.add(new PagerSlidingInfo("已作废合同", "InvoiceListHis", ContractOrderListFragment.class, bundle2));
        }
        return pagerInfoList;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        rightBean = RoleUtils.getMenu(getActivity(), "ProjectContract_List");

        dataType = getIntent().getStringExtra("dataType");
        isType = getIntent().getStringExtra("isType");
        dateType = getIntent().getStringExtra("dateType");
        userName = getIntent().getStringExtra("userName");

        // The five report list types get the plain list title and never the add button.
        if (StringUtils.isEqual("ContractDateList", dataType) || StringUtils.isEqual("ShouldBackList", dataType) || StringUtils.isEqual("NoBackList", dataType) || StringUtils.isEqual("OverdueBackList", dataType) || StringUtils.isEqual("BadBackList", dataType)) {
            setTitle("合同清单");
        } else if (StringUtils.isNullOrWhiteSpace(isType)) {
            // Any dataType other than "List", including null, gets the selection title.
            setTitle(StringUtils.isEqual(dataType, "List") ? "合同订单管理" : "选择合同订单");
            // The add-order button appears only with edit rights.
            if (rightBean.allowEdit()) {
                getTitleBar().setRightText("新增合同订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(ContractOrderListActivity.this, ContractOrderAddActivity.class);
                    }
                });
            }
        } else {
            // A non-blank isType also gets the plain list title without the add button.
            setTitle("合同清单");
        }

    }
}
