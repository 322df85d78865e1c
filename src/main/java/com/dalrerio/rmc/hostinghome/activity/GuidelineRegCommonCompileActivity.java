/*
 * Hosts a two-tab pager of regulation-compilation lists for the company whose code arrives in the
 * intent extra "CompanyCode". getPagerInfoList builds the tabs, and each tab is a
 * GuidelineRegCommonCompileFragment whose "dataType" argument picks the list it shows. A second
 * path fetches the directory list for that company from the server and opens a picker with it.
 * When the user picks an entry, the chosen code is pushed into any attached
 * GuidelineEntrustedRegFragment and remembered, so the next picker opens with it preselected.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.hostinghome.fragment.GuidelineEntrustedRegFragment;
import com.dalrerio.rmc.hostinghome.fragment.GuidelineRegCommonCompileFragment;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;

public class GuidelineRegCommonCompileActivity extends BasePagerActivity {

    /**
     * Company code from the launching intent, or null when none was passed. A non-null value
     * widens tab visibility below, and the value is sent as-is in the filter request.
     */
    private String mCompanyCode;

    private List<PickerBean> filterData;
    /**
     * Code last chosen in the picker, passed to PickerDialog2 as the preselection; it stays null
     * until a pick reaches a matching fragment.
     */
    private String mSelectDCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("安全生产制度汇编");
        showSearchPopupWindow();
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // Read here so that every tab bundle built below carries the same code.
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        List<PagerSlidingInfo> infoList = new ArrayList<>();
        Bundle bundle = null;

        bundle = new Bundle();
        bundle.putString("CompanyCode", mCompanyCode);
        bundle.putString("dataType", "Publish");
        infoList.add(new PagerSlidingInfo("汇编制度", "Publish", GuidelineRegCommonCompileFragment.class, bundle));

        // The "NotSign" tab is added only when the user's menu right for GuidelineReg_List allows
        // editing or a company code was supplied; otherwise the pager has just the "Publish" tab.
        if (RoleUtils.getMenu(getActivity(), "GuidelineReg_List").allowEdit() || mCompanyCode != null) {
            bundle = new Bundle();
            bundle.putString("CompanyCode", mCompanyCode);
            bundle.putString("dataType", "NotSign");
            infoList.add(new PagerSlidingInfo("待签字", "NotSign", GuidelineRegCommonCompileFragment.class, bundle));
        }
        return infoList;
    }

    /**
     * Builds fragment arguments with a fixed "type" of "framework" and the given dataType; it sets
     * no company code.
     */
    private Bundle getBundle(String dataType) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "framework");
        bundle.putString("dataType", dataType);
        return bundle;
    }

    /**
     * 弹出选择框
     *
     * @param infos
     */
    private void showPickerDialog(List<PickerBean> infos) {
        PickerDialog2 dialog2 = new PickerDialog2();
        dialog2.setData(infos, mSelectDCode, "规章制度要素");
        dialog2.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String classCode, PickerBean bean, List<PickerBean> parentInfo) {
                FragmentManager manager = getSupportFragmentManager();
                List<Fragment> fragments = manager.getFragments();
                // Walks every fragment the support manager holds and refreshes only
                // GuidelineEntrustedRegFragment instances, so mSelectDCode changes only if at
                // least one such fragment is found.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof GuidelineEntrustedRegFragment) {
                        mSelectDCode = classCode;
                        ((GuidelineEntrustedRegFragment) fragment).refershByDCode(classCode);
                    }
                }
            }
        });
        dialog2.show(getSupportFragmentManager(), "Picker");
    }

    private void getFilterData() {
        HttpParams params = new HttpParams();
        params.put("companyCode", mCompanyCode);
        HttpUtils.getInstance().getLoading(this, HttpContent.GuidelineEntrustedRegGetDirs, params, new JsonCallback<List<PickerBean>>() {
            @Override
            public void onSuccess(List<PickerBean> models) {
                // A null or empty directory list returns early, so no picker appears and
                // filterData keeps its previous value.
                if (models == null) return;
                if (models.size() <= 0) return;
                filterData = models;
                showPickerDialog(models);
            }
        });
    }
}
