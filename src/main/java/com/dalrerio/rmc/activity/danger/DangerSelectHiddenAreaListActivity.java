/*
 * Lets the user pick hidden-danger or check areas from tabs that a server option turns on at run
 * time. initView reads the launch extras and loadConfig fetches the option string. When the option
 * arrives, getPagerInfoList rebuilds the tabs: each letter A to F enables one list fragment, and
 * getBundle gives each fragment the selection mode, event tag, preselection and company code. In
 * multi mode the title-bar button gathers the selections of every fragment and posts them as one
 * DangerCheckAreaEvent. In single mode the button opens a risk-unit editor instead.
 */
package com.dalrerio.rmc.activity.danger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.activity.equipment.fragment.EquipmentListFragment;
import com.dalrerio.rmc.activity.equipment.fragment.EquipmentRiskUnitAreaListFragment;
import com.dalrerio.rmc.activity.equipment.fragment.EquipmentRiskUnitListFragment;
import com.dalrerio.rmc.activity.equipment.fragment.EquipmentUserOrgListFragment;
import com.dalrerio.rmc.activity.rental.leasechooserareamanager.fragment.LeaseChooseAreaManagerFragment;
import com.dalrerio.rmc.activity.riskcontrol.RiskPointListFragment;
import com.dalrerio.rmc.activity.riskcontrol.RiskUnitEditActivity;
import com.dalrerio.rmc.entity.DangerCheckAreaBean;
import com.dalrerio.rmc.entity.EquipmentBean;
import com.dalrerio.rmc.entity.EquipmentUserOrgListBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalPlaceBean;
import com.dalrerio.rmc.entity.risk.RiskPointBean;
import com.dalrerio.rmc.entity.risk.RiskUnitAreaBean;
import com.dalrerio.rmc.entity.risk.RiskUnitBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckAreaEvent;

public class DangerSelectHiddenAreaListActivity extends BasePagerActivity {

    /**
     * Raw "choosed" extra, passed unchanged to every tab fragment as its preselection.
     */
    private String checkAreaChoosed;
    private TextView mTvRight;
    /**
     * Only used to pick the title: "checkArea" gives the check-area title, and any other value or
     * null gives the hidden-area title.
     */
    private String mType;
    private boolean mIsMulti;
    /**
     * Collects the converted selections of all tabs when the multi-mode finish button is pressed.
     */
    private List<DangerCheckAreaBean> mChoosed;
    private String mEventTag;
    /**
     * Option string from the server; each letter it contains (A to F) enables one tab. It stays
     * null until loadConfig succeeds and is non-null after that.
     */
    private String mDangerAreaCustomType;
    /**
     * Gate for getPagerInfoList: false until the option has loaded, so tabs are never built from a
     * null option string.
     */
    private boolean mDangerAreaCustomTypeInited;
    private String mCompanyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow();
        mType = getIntent().getStringExtra("type");
        mEventTag = getIntent().getStringExtra("eventTag");
        mIsMulti = getIntent().getBooleanExtra("isMulti", false);
        mChoosed = new ArrayList<>();
        setTitle(StringUtils.isEqual(mType, "checkArea") ? "选择检查区域" : "选择隐患区域");
        // The tabs are unknown until this asynchronous request returns; until then
        // getPagerInfoList yields an empty list.
        loadConfig();

        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                onDestroyPopWindow();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // In multi mode mTvRight stays null, which is why loadConfig checks it before setting
        // visibility.
        if (mIsMulti) {
            getTitleBar().setRightText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each fragment type exposes its own selection list, which the matching
                    // DangerCheckAreaBean method converts and appends, so picks from several tabs
                    // merge into one result. Fragments of any other type are skipped.
                    for (Fragment fragement : getSupportFragmentManager().getFragments()) {
                        if (fragement instanceof EquipmentListFragment) {
                            List<EquipmentBean> choosed = ((EquipmentListFragment) fragement).getChoosed();
                            mChoosed.addAll(DangerCheckAreaBean.parseEquData(choosed));
                        } else if (fragement instanceof RiskPointListFragment) {
                            List<RiskPointBean> choosed = ((RiskPointListFragment) fragement).getChoosed();
                            mChoosed.addAll(DangerCheckAreaBean.parseRiskData(choosed));
                        } else if (fragement instanceof EquipmentUserOrgListFragment) {
                            List<EquipmentUserOrgListBean> choosed = ((EquipmentUserOrgListFragment) fragement).getChoosed();
                            mChoosed.addAll(DangerCheckAreaBean.UserOrgData(choosed));
                        } else if (fragement instanceof EquipmentRiskUnitListFragment) {
                            List<RiskUnitBean> choosed = ((EquipmentRiskUnitListFragment) fragement).getChoosed();
                            mChoosed.addAll(DangerCheckAreaBean.RiskUnitData(choosed));
                        } else if (fragement instanceof EquipmentRiskUnitAreaListFragment) {
                            List<RiskUnitAreaBean> choosed = ((EquipmentRiskUnitAreaListFragment) fragement).getChoosed();
                            mChoosed.addAll(DangerCheckAreaBean.RiskUnitAreaData(choosed));
                        } else if (fragement instanceof LeaseChooseAreaManagerFragment) {
                            List<RentalPlaceBean> choosed = ((LeaseChooseAreaManagerFragment) fragement).getChoosed();
                            mChoosed.addAll(DangerCheckAreaBean.RentalPlaceBean(choosed));
                        }

                    }

                    // An empty selection keeps the screen open and posts nothing.
                    if (mChoosed.size() == 0) {
                        MessageUtils.showCusToast(getActivity(), "请至少选择一项");
                        return;
                    }
                    // The event carries the eventTag extra given at launch together with the
                    // merged list, and the screen closes right after posting.
                    DangerCheckAreaEvent eventTag = new DangerCheckAreaEvent();
                    eventTag.setEventTag(mEventTag);
                    eventTag.setCheckAreaBeans(mChoosed);
                    EventBus.getDefault().post(eventTag);
                    finish();
                }
            });
        } else {
            // Single mode keeps the button reference so its visibility can follow the loaded
            // option and the selected tab.
            mTvRight = getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the risk-unit editor for the company code from the launch intent. The
                    // button's visibility depends on whether the option contains A, both after
                    // loading and when the first tab is selected; any other tab hides it.
                    ActivityUtils.launchActivity(getActivity(), RiskUnitEditActivity.class, "CompanyCode", mCompanyCode);

                }
            });

            // In single mode this replaces the listener set above, so it also closes the search
            // popup on page change and sets the visibility of the "add" button.
            mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    onDestroyPopWindow();
                    Bundle bundle = new Bundle();
                    bundle.putString("CompanyCode", mCompanyCode);
                    // The risk location tab, when enabled, is always at position 0. The other
                    // labels below only hold when tabs A to D are all enabled.
                    switch (position) {
                        case 0://风险位置
                            // Example: with option "AD" the tabs are 风险位置 then 部门/班组, so position
                            // 0 shows the button and position 1 hides it.
                            mTvRight.setVisibility(mDangerAreaCustomType.contains("A") ? View.VISIBLE : View.GONE);
                            break;
                        case 1://风险区域

                            mTvRight.setVisibility(View.GONE);
                            break;
                        case 2://风险点
                            mTvRight.setVisibility(View.GONE);
                            break;
                        case 3://部门/班组
                            mTvRight.setVisibility(View.GONE);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    private void loadConfig() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("key", "DangerAreaCustomType");
        HttpUtils.getInstance().get(getActivity(), HttpContent.ParamOptionGetOptionKeyValue, httpParams, new JsonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The flag and the string must both be set before refreshTabs, because
                // getPagerInfoList reads both.
                mDangerAreaCustomTypeInited = true;
                // A null response becomes "", which enables no tab and hides the add button.
                mDangerAreaCustomType = data == null ? "" : data;
                refreshTabs(getPagerInfoList());
                if (mTvRight != null) mTvRight.setVisibility(mDangerAreaCustomType.contains("A") ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // The extras are re-read on every call, so each rebuild puts the current values into the
        // bundles created below.
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        List<PagerSlidingInfo> list = new ArrayList<>();
        if (mDangerAreaCustomTypeInited) {
            mIsMulti = getIntent().getBooleanExtra("isMulti", false);
            checkAreaChoosed = getIntent().getStringExtra("choosed");
            int count = 0;
            // Tabs are added in the fixed order A to F, whatever order the letters have in the
            // option; C, E and F also need their TypeUtils module check to pass. Example: "FCA"
            // with all modules present gives 风险位置, 风险点, 出租场所.
            if (mDangerAreaCustomType.contains("A")) {
                add(list, "风险位置", "DangerHiddenArea", EquipmentRiskUnitListFragment.class);
                count++;
            }
            if (mDangerAreaCustomType.contains("B")) {
                add(list, "风险区域", "DangerHiddenArea", EquipmentRiskUnitAreaListFragment.class);
                count++;
            }
            if (mDangerAreaCustomType.contains("C")
                    && TypeUtils.isHasRiskModel(getActivity())) {
                add(list, "风险点", "DangerHiddenArea", RiskPointListFragment.class);
                count++;
            }
            if (mDangerAreaCustomType.contains("D")) {
                add(list, "部门/班组", "DangerHiddenArea", EquipmentUserOrgListFragment.class);
                count++;
            }
            if (mDangerAreaCustomType.contains("E")
                    && TypeUtils.isHasEquModel(getActivity())) {
                add(list, "设备设施", "DangerHiddenArea", EquipmentListFragment.class);
                count++;
            }
            if (mDangerAreaCustomType.contains("F")
                    && TypeUtils.isHasRentalModel(getActivity())) {
                // Only this tab gets a different "type" argument ("RentalPlace"), while its
                // content key stays "DangerHiddenArea".
                add(list, "出租场所", "DangerHiddenArea", LeaseChooseAreaManagerFragment.class,"RentalPlace");
                count++;
            }
            // The strip is hidden only when there is at most one tab.
            if (count <= 1) mPstsTabs.setVisibility(View.GONE);
        }
        return list;
    }

    /**
     * Uses the content key as the fragment's "type" argument.
     */
    private void add(List<PagerSlidingInfo> list, String name, String content, Class<? extends Fragment> clz) {
        list.add(new PagerSlidingInfo(name, content, clz, getBundle(content)));
    }

    private void add(List<PagerSlidingInfo> list, String name, String content, Class<? extends Fragment> clz,String type) {
        list.add(new PagerSlidingInfo(name, content, clz, getBundle(type)));
    }

    /**
     * Relies on getPagerInfoList having set mIsMulti, checkAreaChoosed and mCompanyCode
     * beforehand, and on initView having set mEventTag.
     */
    private Bundle getBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("isMulti", mIsMulti);
        bundle.putString("eventTag", mEventTag);
        bundle.putString("choosed", checkAreaChoosed);
        bundle.putString("CompanyCode", mCompanyCode);
        return bundle;
    }
}
