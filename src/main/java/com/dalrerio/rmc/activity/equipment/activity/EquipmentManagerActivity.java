/*
 * Hosts tabbed equipment lists, each an EquipmentListFragment whose "type" arg is the tab key. The
 * search popup offers a using-department condition, plus an equipment-type radio condition once
 * the types have loaded from the server. When the "EquEquipment_List" menu permission allows
 * editing, a title action opens EquipmentEditActivity with the current tab's type.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.activity.equipment.fragment.EquipmentListFragment;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import ygfx.commons.RoleUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;

/**
 * 设备设施
 */
public class EquipmentManagerActivity extends BasePagerActivity implements CustomPopWindow.OnPopItemClickListener {
    /**
     * Null until loadEquType's request succeeds; addConditions checks for this before adding the
     * type filter.
     */
    private List<IDNameBean> idNameBeans;
    private SysMenuBean rightBean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("设备设施");
        // Menu permissions gate the add action below.
        rightBean = RoleUtils.getMenu(getActivity(), "EquEquipment_List");
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPopWindowSearchHint("请输入设备名称、设备编号");
            }
        });
        // Asynchronous load; if the search popup is built before it completes, there is no type
        // condition.
        loadEquType();
        if (rightBean.allowEdit()) {
            getTitleBar().setRightText("新增设备设施", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getPagerInfoList builds a fresh list on each call, and the current tab index
                    // picks that tab's args; null args launch nothing.
                    Bundle args = getPagerInfoList().get(getCurrentPostion()).args;
                    if (args != null) {
                        ActivityUtils.launchActivity(getActivity(), EquipmentEditActivity.class, "type", args.getString("type"));
                    }
                }
            });
        }
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        // Passing this as the listener sends taps on this item to onPopItemClick, which matches
        // the "OperateOrgCode" tag.
        builder.addItem("LabelEdit", "使用部门", "OperateOrgCode", "String", "=", "OperateOrgCode", this);
        // With types loaded, a vertical radio group filters EquipmentType by equality; otherwise
        // the base conditions are used.
        if (idNameBeans != null) {
            return builder.newDataBuilder()
                    .setType("RadioEdit")
                    .setTitle("设备类型")
                    .setSearchField("EquipmentType")
                    .setDataType("String")
                    .setOperator("=")
                    .setIdNameBeans(idNameBeans)
                    .setVertical(true)
                    .setTag("EquipmentType")
                    .addDataItem();
        } else {
            return super.addConditions(builder);
        }
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList<>();
        // "MyList" is always the first tab; "DeptUsedList" is added only for a leader whose
        // department code is not blank.
        list.add(new PagerSlidingInfo("我管理的设备", "MyList", EquipmentListFragment.class, "type", "MyList"));
        if (!StringUtils.isNullOrWhiteSpace(UserHelper.getDeptCode(getActivity())) && UserHelper.isLeader(getActivity())) {
            list.add(new PagerSlidingInfo("我部门使用的设备", "DeptUsedList", EquipmentListFragment.class, "type", "DeptUsedList"));
        }
        return list;
    }

    private void loadEquType() {
        HttpParams params = new HttpParams();
        // On success the fetched type list is stored for the next popup build; no failure handling
        // is done here.
        HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentGetEquipmentTypeParams, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> list) {
                idNameBeans = list;
            }
        });
    }

    @Override
    public void onPopItemClick(View view) {
        // The department condition opens UserOrSectionActivity in "ORG" mode, with the popTag
        // naming the condition being filled.
        if (StringUtils.isEqual(view.getTag().toString(), "OperateOrgCode")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "ORG");
            bundle.putString("popTag", "OperateOrgCode");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
        }

    }
}
