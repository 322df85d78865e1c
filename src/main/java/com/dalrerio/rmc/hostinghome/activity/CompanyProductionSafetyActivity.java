/*
 * Lists subsidiary safety-target responsibility records by hosting CompanyProductionSafetyFragment
 * with the caller's company code. The filter opens a tree of units, which is fetched on first use
 * and then cached, and the picked code is pushed into the fragment so its list reloads. A "新增"
 * title action, shown only when the role menu entry allows editing, opens the create form with the
 * same company code.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.hostinghome.fragment.CompanyProductionSafetyFragment;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;

public class CompanyProductionSafetyActivity extends BaseFragmentActivity {


    /**
     * Cached unit tree. It is set only from a non-empty response, so an empty reply makes the next
     * filter tap fetch again.
     */
    private List<PickerBean> filterData;
    /**
     * Last picked unit code, passed back to the picker as its preselection.
     */
    private String mSelectDCode;
    private SysMenuBean rightBean;
    private String companyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Permission entry looked up by its menu key. Its allowEdit result decides whether the add
        // action appears.
        rightBean = RoleUtils.getMenu(getActivity(), "ResponsibilityOrgPostUserDepositManage_CompanyList");

        setTitle("子公司安全目标责任书");
        showSearchPopupWindow(new BaseActivity.OnFilterListener() {
            @Override
            public void onFilterClick() {
                if (filterData == null) {
                    getFilterData();
                } else {
                    showPickerDialog(filterData);
                }
            }
        });
        if (rightBean.allowEdit()) {
            getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // companyCode is read when the button is clicked, so the assignment below is
                    // already in place by then. No ID is passed, so the form opens in create mode.
                    bundle.putString("CompanyCode", companyCode);
                    ActivityUtils.launchActivity(getActivity(), CompanyProductionAddAndModifyActivity.class, bundle);
                }
            });
        }

        companyCode = getIntent().getStringExtra("CompanyCode");

        Bundle bundle = new Bundle();
        bundle.putString("CompanyCode", companyCode);
        addFragment(CompanyProductionSafetyFragment.class, bundle);
    }

    private void showPickerDialog(List<PickerBean> filterData) {
        PickerDialog2 pickerDialog2 = new PickerDialog2();
        pickerDialog2.setData(filterData, mSelectDCode, "下级单位");
        pickerDialog2.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String value, PickerBean bean, List<PickerBean> parentBeans) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                // Every attached fragment of this class is refreshed. The selection is stored only
                // when such a fragment is found.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof CompanyProductionSafetyFragment) {
                        mSelectDCode = value;
                        ((CompanyProductionSafetyFragment) fragment).refershByDCode(value);
                    }
                }
            }
        });
        pickerDialog2.show(getSupportFragmentManager(), "Picker");
    }

    private void getFilterData() {
        final HttpParams params = new HttpParams();
        HttpUtils.getInstance().
                getLoading(this, HttpContent.UserCompanyOrgGetApiTreeData, params, new JsonCallback<List<PickerBean>>() {
                    @Override
                    public void onSuccess(List<PickerBean> pickerBeans) {
                        if (pickerBeans != null && pickerBeans.size() > 0) {
                            filterData = pickerBeans;
                            showPickerDialog(pickerBeans);
                        }

                    }
                });
    }
}
