/*
 * Shows a company's safety production rules in two pager tabs. Both tabs use
 * GuidelineEntrustedRegFragment, one with dataType "Publish" for current rules and one with
 * "NotSign" for rules awaiting signature. A filter button, visible only on the second tab, opens a
 * picker of rule directories, which is fetched for the company on first use and then cached. The
 * picked code is pushed into every attached fragment of that class so its list reloads.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.hostinghome.fragment.GuidelineEntrustedRegFragment;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import ygfx.content.HttpContent;

public class GuidelineEntrustedRegActivity extends BasePagerActivity {

    private String mCompanyCode;
    private List<PickerBean> filterData;
    private String mSelectDCode;
    /**
     * Filter control returned by showSearchPopupWindow. It starts hidden to match tab 0.
     */
    private View filterView;

    BaseActivity.OnFilterListener onFilterListener;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("安全生产规章制度");
        onFilterListener = new BaseActivity.OnFilterListener() {
            @Override
            public void onFilterClick() {
                if (filterData == null) {
                    getFilterData();
                } else {
                    showPickerDialog(filterData);
                }
            }
        };
        filterView = showSearchPopupWindow(onFilterListener );
        filterView.setVisibility(View.GONE);

        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {

                // Tab 0 hides the filter and tab 1 shows it. Any other position leaves it as it
                // was.
                switch (position) {
                    case 0:
                        filterView.setVisibility(View.GONE);
                        break;
                    case 1:
                        filterView.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // The company code is also kept in a field because getFilterData sends it with the
        // directory request.
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        List<PagerSlidingInfo> pages = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("CompanyCode", mCompanyCode);
        bundle.putString("dataType", "Publish");
        pages.add(new PagerSlidingInfo("现行制度", "Publish", GuidelineEntrustedRegFragment.class, bundle));
        Bundle bundle2 = new Bundle();
        bundle2.putString("CompanyCode", mCompanyCode);
        bundle2.putString("dataType", "NotSign");
        // The tab key here is "Consultation", while the fragment receives dataType "NotSign".
        pages.add(new PagerSlidingInfo("待签字", "Consultation", GuidelineEntrustedRegFragment.class, bundle2));
        return pages;
    }

    /**
     * Builds a fragment bundle with type "framework" and the given dataType. It carries no company
     * code.
     */
    private Bundle getBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "framework");
        bundle.putString("dataType", type);
        return bundle;
    }

    private void showPickerDialog(List<PickerBean> filterData) {
        PickerDialog2 pickerDialog2 = new PickerDialog2();
        pickerDialog2.setData(filterData, mSelectDCode, "规章制度要素");
        pickerDialog2.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String value, PickerBean bean, List<PickerBean> parentBeans) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                // Both tabs use this fragment class, so every attached tab reloads with the chosen
                // code, not only the visible one.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof GuidelineEntrustedRegFragment) {
                        mSelectDCode = value;
                        ((GuidelineEntrustedRegFragment) fragment).refershByDCode(value);
                    }
                }
            }
        });
        pickerDialog2.show(getSupportFragmentManager(), "Picker");
    }

    private void getFilterData() {
        final HttpParams params = new HttpParams();
        // Directories are scoped to the company code that getPagerInfoList read from the intent.
        params.put("companyCode", mCompanyCode);
        HttpUtils.getInstance().
                getLoading(this, HttpContent.GuidelineEntrustedRegGetDirs, params, new JsonCallback<List<PickerBean>>() {
                    @Override
                    public void onSuccess(List<PickerBean> pickerBeans) {
                        if (pickerBeans != null && pickerBeans.size() > 0) {
                            // Cached only when non-empty, so an empty reply leaves filterData null
                            // and the next tap fetches again.
                            filterData = pickerBeans;
                            showPickerDialog(pickerBeans);
                        }

                    }
                });
    }
}
