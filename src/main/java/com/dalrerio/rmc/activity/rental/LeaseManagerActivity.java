/*
 * Menu screen for rental-place management: it sets its title, then routes taps on ten tiles to
 * other rental activities. All ten ids bound in onViewClicked have a case, and only the accident
 * tile passes an extra.
 */
package com.dalrerio.rmc.activity.rental;

import android.view.View;

import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.R;

public class LeaseManagerActivity extends BaseActivity {


    @Override
    protected int getViewLayout() {
        // Layout that must contain every id bound in onViewClicked.
        return R.layout.activity_lease_manager;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        getTitleBar().setTitle("出租场所管理", false);
    }

    /**
     * Taps on these ids call onViewClicked; an id added here also needs a case in the switch,
     * which has no default, or its tap does nothing.
     */
    @OnClick({R.id.bl_rent_manage, R.id.bl_shop_close_manage, R.id.bl_daliy_manage, R.id.bl_accident_manage, R.id.bl_penalty_record,
            R.id.ll_area_manage, R.id.ll_lessee_manage, R.id.bl_renovation_manage, R.id.bl_open_manage, R.id.bl_rent_reduction_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bl_daliy_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseDailyManageActivity.class);
                break;
            case R.id.bl_open_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseOpenManageActivity.class);
                break;
            case R.id.bl_shop_close_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseShopCloseManageListActivity.class);
                break;
            case R.id.bl_renovation_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseDecorationListActivity.class);
                break;
            case R.id.bl_rent_reduction_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseReturnmanageActivity.class);
                break;
            case R.id.bl_rent_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseFindManagerActivity.class);
                break;
            case R.id.bl_accident_manage:
                // The accident list is opened with the extra "type" set to "lessee".
                ActivityUtils.launchActivity(getActivity(), LeaseAccidentRecordActivity.class,"type","lessee");
                break;
            case R.id.bl_penalty_record:
                ActivityUtils.launchActivity(getActivity(), LeasePenaltyRecordListActivity.class);
                break;
            case R.id.ll_area_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseAreaListActivity.class);
                break;
            case R.id.ll_lessee_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseEnterpriseListActivity.class);
                break;
        }
    }


}
