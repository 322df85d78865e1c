/*
 * Hosts the check-record list of one risk point inside a fragment and adds status and date filters
 * to the search popup. initView copies the point code, list mode and company code from the
 * launching intent into the fragment's arguments. It also stores them a second time under
 * checkAreaCode, checkAreaType and type. addConditions supplies a rectification-status radio and a
 * created-date range.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.entities.IDNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 风险点检查记录
 */
public class RiskPointCheckRecordListActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow();
        setTitle("风险点检查记录");
        String rpCode = getIntent().getStringExtra("rpCode");
        String dataType = getIntent().getStringExtra("dataType");
        String companyCode = getIntent().getStringExtra("companyCode");
        Bundle bundle = new Bundle();
        bundle.putString("rpCode", rpCode);
        bundle.putString("dataType", dataType);
        bundle.putString("companyCode", companyCode);
        // The record list reads the point as its check area (a 临时检查 saves the point's RPCode,
        // CheckAreaType RiskPoint) and the list mode as its type.
        bundle.putString("checkAreaCode", rpCode);
        bundle.putString("checkAreaType", "RiskPoint");
        bundle.putString("type", dataType);
        addFragment(RiskUnitCheckTaskDetailListFragment.class, bundle);
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        List<IDNameBean> lists = new ArrayList<>();
        // The ids 0 and 1 are the choices' values for the CorrectiveStatus field.
        lists.add(new IDNameBean("0", "未整改"));
        lists.add(new IDNameBean("1", "已整改"));
        // The status radio is added first, then two CreateDate items using >= and <=. When both
        // are filled, they bound an inclusive date range.
        builder.newDataBuilder().setType("RadioEdit").setTitle("整改状态").setSearchField("CorrectiveStatus")
                .setIdNameBeans(lists).setTag("CorrectiveStatus").addDataItem();
        // 创建日期
        builder.addItem("DateEdit", "开始时间", "CreateDate", "String", ">=", "beginDate")
                .addItem("DateEdit", "结束时间", "CreateDate", "String", "<=", "endDate");
        return builder;
    }
}
