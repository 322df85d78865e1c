/*
 * Menu screen for rental safety management, where each entry shows only if the user's role grants
 * its menu code. initView asks RoleUtils.getMenu for each code and shows the matching entry when
 * isAre() is true, otherwise hides it with GONE. A group container is hidden only when every entry
 * it checks is hidden, so empty sections take no space. onViewClicked maps each entry's view id to
 * the list activity it opens.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.widget.BadgerLayoutView;
import com.dalrerio.rmc.activity.rental.LeaseAccidentRecordActivity;
import com.dalrerio.rmc.activity.rental.LeaseAreaListActivity;
import com.dalrerio.rmc.activity.rental.LeaseDailyManageActivity;
import com.dalrerio.rmc.activity.rental.LeaseDecorationListActivity;
import com.dalrerio.rmc.activity.rental.LeaseEnterpriseListActivity;
import com.dalrerio.rmc.activity.rental.LeaseFindManagerActivity;
import com.dalrerio.rmc.activity.rental.LeaseOpenManageActivity;
import com.dalrerio.rmc.activity.rental.LeasePenaltyRecordListActivity;
import com.dalrerio.rmc.activity.rental.LeaseReturnmanageActivity;
import com.dalrerio.rmc.activity.rental.LeaseShopCloseManageListActivity;

import ygfx.commons.RoleUtils;

public class LeaseManagerActivity extends BaseActivity {
    @BindView(R.id.bl_rent_manage)
    BadgerLayoutView bl_rent_manage;
    @BindView(R.id.bl_renovation_manage)
    BadgerLayoutView bl_renovation_manage;
    @BindView(R.id.bl_daliy_manage)
    BadgerLayoutView bl_daliy_manage;
    @BindView(R.id.bl_shop_close_manage)
    BadgerLayoutView bl_shop_close_manage;
    @BindView(R.id.bl_open_manage)
    BadgerLayoutView bl_open_manage;
    @BindView(R.id.bl_rent_reduction_manage)
    BadgerLayoutView bl_rent_reduction_manage;
    @BindView(R.id.bl_penalty_record)
    BadgerLayoutView bl_penalty_record;
    @BindView(R.id.bl_accident_manage)
    BadgerLayoutView bl_accident_manage;
    @BindView(R.id.ll_area_manage)
    LinearLayout ll_area_manage;
    @BindView(R.id.ll_lessee_manage)
    LinearLayout ll_lessee_manage;
    @BindView(R.id.ll_chengzhu)
    LinearLayout ll_chengzhu;
    @BindView(R.id.ll_xiangguanjilu)
    LinearLayout ll_xiangguanjilu;
    @BindView(R.id.toubu)
    LinearLayout toubu;
    @BindView(R.id.chengzhuguanli_fg)
    LinearLayout chengzhuguanli_fg;

    @Override
    protected void initView(View view) {
        super.initView(view);
        TitleBar viewById = getTitleBar();
        viewById.setTitle("出租安全管理", false);
        //租赁场所管理
        SysMenuBean rentPlace = RoleUtils.getMenu(getActivity(), "RentalPlace_List");
        // GONE, rather than INVISIBLE, removes the entry from layout so the remaining entries
        // close up.
        ll_area_manage.setVisibility(rentPlace.isAre() ? View.VISIBLE : View.GONE);
        //承租企业管理
        SysMenuBean rentEnterprise = RoleUtils.getMenu(getActivity(), "RentalEnterprise_List");
        ll_lessee_manage.setVisibility(rentEnterprise.isAre() ? View.VISIBLE : View.GONE);
        //租赁和承租显示判断

        if (!rentPlace.isAre() && !rentEnterprise.isAre()) {
            // The place and enterprise header hides only when both of its entries are denied; one
            // granted entry keeps it.
            toubu.setVisibility(View.GONE);
        }
        //找租管理
        SysMenuBean rentOrder = RoleUtils.getMenu(getActivity(), "RentalOrder_List");
        bl_rent_manage.setVisibility(rentOrder.isAre() ? View.VISIBLE : View.GONE);
        //装修管理
        SysMenuBean rentDecorationManage = RoleUtils.getMenu(getActivity(), "RentalOrder_RenonationList");
        bl_renovation_manage.setVisibility(rentDecorationManage.isAre() ? View.VISIBLE : View.GONE);
        //开业管理
        SysMenuBean rentOpManage = RoleUtils.getMenu(getActivity(), "RentalOrder_OpenList");
        bl_open_manage.setVisibility(rentOpManage.isAre() ? View.VISIBLE : View.GONE);
        //日常管理
        SysMenuBean rentDayManage = RoleUtils.getMenu(getActivity(), "RentalOrder_DayList");
        bl_daliy_manage.setVisibility(rentDayManage.isAre() ? View.VISIBLE : View.GONE);
        //停店管理
        SysMenuBean rentStopManage = RoleUtils.getMenu(getActivity(), "RentalShopClosedManage_List");
        bl_shop_close_manage.setVisibility(rentStopManage.isAre() ? View.VISIBLE : View.GONE);
        //退租管理
        SysMenuBean rentBackManage = RoleUtils.getMenu(getActivity(), "RentalOrder_CancelList");
        bl_rent_reduction_manage.setVisibility(rentBackManage.isAre() ? View.VISIBLE : View.GONE);
        //各种管理显示判断

        if (!rentOrder.isAre() && !rentDecorationManage.isAre() && !rentOpManage.isAre() && !rentDayManage.isAre() && !rentStopManage.isAre() && !rentBackManage.isAre()) {
            // This group hides only when all six order-stage entries (find, decoration, open,
            // daily, shop close, return) are denied.
            ll_chengzhu.setVisibility(View.GONE);
        }
        //处罚记录
        SysMenuBean rentPenalty = RoleUtils.getMenu(getActivity(), "RentalPentaltyRecord_List");
        bl_penalty_record.setVisibility(rentPenalty.isAre() ? View.VISIBLE : View.GONE);
        //事故公告
        SysMenuBean rentAccident = RoleUtils.getMenu(getActivity(), "AccidentBulletin_Lessee");
        bl_accident_manage.setVisibility(rentAccident.isAre() ? View.VISIBLE : View.GONE);
        //相关记录显示判断
        if (!rentPenalty.isAre() && !rentAccident.isAre()) {
            // The records group hides only when both penalty records and accident bulletins are
            // denied.
            ll_xiangguanjilu.setVisibility(View.GONE);
        }
        //出租安全管理显示判断
        if (!rentOrder.isAre() && !rentDecorationManage.isAre() && !rentOpManage.isAre() && !rentDayManage.isAre()
                && !rentStopManage.isAre() && !rentBackManage.isAre() && !rentPenalty.isAre() && !rentAccident.isAre()) {
            // The outer section counts the six order-stage entries and the two record entries but
            // not place or enterprise. It hides only when all eight are denied.
            chengzhuguanli_fg.setVisibility(View.GONE);
        }


    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_lease_manager;
    }

    /**
     * One handler serves all ten entries by switching on the clicked view's id; hidden entries
     * receive no clicks.
     */
    @OnClick({R.id.ll_area_manage, R.id.ll_lessee_manage, R.id.bl_rent_manage, R.id.bl_renovation_manage, R.id.bl_open_manage, R.id.bl_daliy_manage, R.id.bl_shop_close_manage, R.id.bl_rent_reduction_manage, R.id.bl_penalty_record, R.id.bl_accident_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_area_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseAreaListActivity.class);
                break;
            case R.id.ll_lessee_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseEnterpriseListActivity.class);
                break;
            case R.id.bl_rent_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseFindManagerActivity.class);
                break;
            case R.id.bl_renovation_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseDecorationListActivity.class);
                break;
            case R.id.bl_open_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseOpenManageActivity.class);
                break;
            case R.id.bl_daliy_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseDailyManageActivity.class);
                break;
            case R.id.bl_shop_close_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseShopCloseManageListActivity.class);
                break;
            case R.id.bl_rent_reduction_manage:
                ActivityUtils.launchActivity(getActivity(), LeaseReturnmanageActivity.class);
                break;
            case R.id.bl_penalty_record:
                ActivityUtils.launchActivity(getActivity(), LeasePenaltyRecordListActivity.class);
                break;
            case R.id.bl_accident_manage:
                // The accident list is the only target given an extra, "type" set to "lessee".
                ActivityUtils.launchActivity(getActivity(), LeaseAccidentRecordActivity.class,"type","lessee");
                break;
        }
    }
}
