/*
 * Hosts three tabs of TrainingCredentialListFragment, one per expiry state passed as the "type"
 * argument, with a filter and a create action in the title bar. Tapping the filter fetches the
 * certificate directory list, caches it in a static field and shows it in a picker. The picked
 * code is remembered and pushed to every list fragment currently attached. Tapping the create text
 * opens TrainingCredentialAddOrEditActivity.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.home.functioncenter.training.fragment.TrainingCredentialListFragment;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import ygfx.content.HttpContent;

public class TrainingCredentialListActivity extends BasePagerActivity {

    /**
     * Static, so a directory list fetched by one instance is reused by later instances in the same
     * process; it is assigned only from a non-empty response.
     */
    private static List<PickerBean> filterModels;
    /**
     * Last code chosen in the picker, handed back to the dialog as its current selection; null
     * until the first pick.
     */
    private String mSelectDCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("证书管理");
        // The listener is this activity, so the tap lands in onClick below.
        getTitleBar().setRightText("创建证书", this);
        setFilterView("筛选",getResources().getDrawable(R.drawable.icon_filter_3));
        showSearchPopupWindow();
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList<>();
        // Each tab passes its tag again as the fragment's "type" value; for example, the first tab
        // gives type=Expired.
        list.add(new PagerSlidingInfo("已过期", "Expired", TrainingCredentialListFragment.class, "type", "Expired"));
        list.add(new PagerSlidingInfo("三个月内到期", "MonthsExpired", TrainingCredentialListFragment.class, "type", "MonthsExpired"));
        list.add(new PagerSlidingInfo("正常", "Normal", TrainingCredentialListFragment.class, "type", "Normal"));
        return list;
    }

    private void initData() {

        // A cached list opens the picker without a network request; otherwise the list is fetched
        // and cached before the picker opens.
        if (filterModels != null) {
            showPickerDialog(filterModels);
        }else {
            HttpParams params = new HttpParams();
            HttpUtils.getInstance().getLoading(this, HttpContent.GetTrainCertUserDirs, params,
                    new JsonCallback<List<PickerBean>>() {
                        @Override
                        public void onSuccess(List<PickerBean> pickerBeans) {
                            // A null or empty response opens no dialog and leaves the cache null,
                            // so the next filter tap requests the list again.
                            if (pickerBeans != null && pickerBeans.size() > 0) {
                                filterModels = pickerBeans;
                                showPickerDialog(pickerBeans);
                            }
                        }
                    });
        }
    }

    private void showPickerDialog(List<PickerBean> pickerBeanList) {
        PickerDialog2 dialog = new PickerDialog2();
        dialog.setData(pickerBeanList, mSelectDCode, "证书目录");
        dialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String selectCode, PickerBean selectItem, List<PickerBean> checkedItems) {
                // Every attached TrainingCredentialListFragment is refreshed, so all tabs filter
                // by the same directory code; mSelectDCode changes only when at least one such
                // fragment is found.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof TrainingCredentialListFragment) {
                        mSelectDCode = selectCode;
                        ((TrainingCredentialListFragment) fragment).refreshByDCode(selectCode);
                    }
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "Picker");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The filter view and the right title text both reach this handler and are told apart by
        // view id.
        if (v.getId() == R.id.ll_filter) {
            initData();
        } else if (v.getId() == R.id.tv_right_text) {
            ActivityUtils.launchActivity(getActivity(), TrainingCredentialAddOrEditActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 9800 closes this screen; any other result is
        // left to the base class.
        if (requestCode == 9800 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
