/*
 * Hosts the hazardous-chemical list screen inside ChemicalDangerListFragment, which gets an empty
 * argument bundle. Before the fragment is added, it reads the "ChemChemistry_List" menu permission
 * and shows the search popup.
 */
package com.dalrerio.rmc.home.basicinformation.chemical.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.basicinformation.chemical.fegament.ChemicalDangerListFragment;

import ygfx.commons.RoleUtils;

public class ChemicalMainTabActivity extends BaseFragmentActivity {

    private SysMenuBean rightBean;


    @Override
    protected void initView(View view) {
        super.initView(view);
        rightBean = RoleUtils.getMenu(getActivity(), "ChemChemistry_List");
        getTitleBar().setTitle("危险化学品",false);
        // The 新增化学品 title action is added only when the menu entry allows editing. Without that
        // permission the title bar has no right-hand action.
        if (rightBean.allowEdit()){
            getTitleBar().setRightText("新增化学品", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityUtils.launchActivity(getActivity(), ChemicalDangerEditActivity.class);
                }
            });
        }
        showSearchPopupWindow();
        addFragment(ChemicalDangerListFragment.class, new Bundle());
    }

}
