/*
 * Hosts the risk unit list fragment and adds two filter conditions to the search popup; each opens
 * a grade picker whose choice is broadcast over EventBus. initTitle reads five string extras from
 * the launching intent into fields. initView passes them to the fragment in a bundle, so the
 * fragment gets them only if initTitle has run first. A RefeshEventBus whose tag equals this
 * class's simple name triggers a reload.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.dialog.SelectDialog2;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.rmc.hostinghome.fragment.RiskUnitFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

public class RiskUnitListActivity extends BaseFragmentActivity implements CustomPopWindow.OnPopItemClickListener {
    private String mCompanyCode;
    /**
     * Filled in initTitle from intent extras of the same names; an absent extra leaves null.
     */
    private String dCode,OrgCode,OrgName,RACode;

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Other screens address this one by posting the tag RiskUnitListActivity; events with any
        // other tag are ignored.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    //设置筛选
    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        // Adds two LabelEdit items whose tags must stay equal to the strings tested in
        // onPopItemClick and to the keys of the events posted there.
        return builder.newDataBuilder()
                .setType("LabelEdit")
                .setTitle("固有风险")
                .setSearchField("EvaluationValue")//查询的字段
                .setTitleWidth(80)
                .setTag("EvaluationValue")
                .setOnPopItemClickListener(this)
                .addDataItem()
                .newDataBuilder()
                .setType("LabelEdit")
                .setTitle("现状风险")
                .setSearchField("EvaluationResultValue")//查询的字段
                .setTitleWidth(80)
                .setTag("EvaluationResultValue")
                .setOnPopItemClickListener(this)
                .addDataItem();
    }

    @Override
    public void onPopItemClick(View v) {
        // Both filters offer the same five grade options, built afresh on every click.
        List<IDNameBean> items = new ArrayList<>();
        items.add(new IDNameBean("A/1级","重大风险"));
        items.add(new IDNameBean("B/2级","较大风险"));
        items.add(new IDNameBean("C/3级","一般风险"));
        items.add(new IDNameBean("D/4级","低风险"));
        items.add(new IDNameBean("E/5级","稍有风险"));
        SelectDialog2 selectDialog = new SelectDialog2();
        // The clicked item's tag chooses the dialog; a tag matching neither branch shows nothing.
        if(StringUtils.isEqual(v.getTag().toString(),"EvaluationValue")){
            selectDialog.setOnSelectItemListener(new SelectDialog2.OnSelectItemListener() {
                @Override
                public boolean onSelect(String id, String name) {
                    // Posts the chosen id and name keyed by EvaluationValue, the same string as
                    // this item's search field.
                    EventBus.getDefault().post(new CustomPopSingleEvent("EvaluationValue",id,name));
                    return false;
                }
            });
            selectDialog.show(getSupportFragmentManager(),"选择固有风险","",items,false);
        }
        else if(StringUtils.isEqual(v.getTag().toString(),"EvaluationResultValue")){
            selectDialog.setOnSelectItemListener(new SelectDialog2.OnSelectItemListener() {
                @Override
                public boolean onSelect(String id, String name) {
                    EventBus.getDefault().post(new CustomPopSingleEvent("EvaluationResultValue",id,name));
                    return false;
                }
            });
            selectDialog.show(getSupportFragmentManager(),"选择现状风险","",items,false);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入关键字进行模糊查询");
            }
        });
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the edit screen with only the company code, under the extra key
                // CompanyCode.
                ActivityUtils.launchActivity(getActivity(), RiskUnitEditActivity.class, "CompanyCode", mCompanyCode);
            }
        });
        Bundle bundle = new Bundle();
        // The bundle key is lower-case companyCode, unlike the intent extra key CompanyCode read
        // in initTitle.
        bundle.putString("companyCode", mCompanyCode);
        bundle.putString("dCode", dCode);
        bundle.putString("OrgCode", OrgCode);
        bundle.putString("OrgName", OrgName);
        bundle.putString("RACode", RACode);
        addFragment(RiskUnitFragment.class, bundle);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        dCode = getIntent().getStringExtra("dCode");
        OrgCode = getIntent().getStringExtra("OrgCode");
        OrgName = getIntent().getStringExtra("OrgName");
        RACode = getIntent().getStringExtra("RACode");
        setTitle("风险位置列表");
    }
}
