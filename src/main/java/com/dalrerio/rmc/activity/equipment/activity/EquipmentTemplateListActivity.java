/*
 * Shows the list of check templates linked to one piece of equipment, and lets the user attach
 * more templates. initTitle reads the equipment and check-area values from the launching intent,
 * hands them to a DangerTemplateFragment that shows the list, and wires the "添加" button to open
 * the template chooser. When the chooser reports its picks through a DangerTemplateChooseEvent,
 * onEvent saves them for this equipment and then reloads the fragment.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseActivity;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.fragment.danger.DangerTemplateFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerTemplateChooseEvent;

public class EquipmentTemplateListActivity extends BaseFragmentActivity {
    /**
     * Each value comes from an intent extra and is null if that extra was not sent; equipmentCode
     * goes both to the fragment and to the save request.
     */
    private String equipmentCode, checkArea, checkAreaCode, checkAreaType;

    @Override
    protected void initTitle() {
        super.initTitle();
        equipmentCode = getIntent().getStringExtra("equipmentCode");
        checkArea = getIntent().getStringExtra("checkArea");
        checkAreaCode = getIntent().getStringExtra("checkAreaCode");
        checkAreaType = getIntent().getStringExtra("checkAreaType");

        setTitle("设备检查表");
        getTitleBar().setRightText("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser is tagged "equipmentTemplate", and onEvent only acts on events with
                // this exact type string, so the two literals must stay identical.
                ActivityUtils.launchActivity(getActivity(), DangerTemplateChooseActivity.class,
                        "type", "equipmentTemplate");
            }
        });

        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入检查表名称");
            }
        });

        // The fragment's "type" is "EquipmentTemplate", which is a separate value from the
        // lower-case chooser tag used above.
        Bundle bundle = new Bundle();
        bundle.putString("type", "EquipmentTemplate");
        bundle.putString("checkArea", checkArea);
        bundle.putString("checkAreaCode", checkAreaCode);
        bundle.putString("checkAreaType", checkAreaType);
        bundle.putString("equipmentCode", equipmentCode);
        addFragment(DangerTemplateFragment.class, bundle);
    }

    @Subscribe
    public void onEvent(DangerTemplateChooseEvent event) {
        // Events with any other type are ignored here.
        if ("equipmentTemplate".equals(event.getType())) {
            List<String> codes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            // Codes and titles are appended in the same pass, so position i in both lists always
            // refers to the same template.
            for (DangerTemplateBean bean : event.getTemplates()) {
                codes.add(bean.getTCode());
                names.add(bean.getTitle());
            }

            // For example, codes T1, T2 with titles A, B are sent as TCodes "T1,T2" and TNames
            // "A,B". An empty selection sends two empty strings.
            String tcodes = TextUtils.join(",", codes);
            String tnames = TextUtils.join(",", names);
            HttpParams params = new HttpParams();
            params.put("EquipmentCode", equipmentCode);
            params.put("TCodes", tcodes);
            params.put("TNames", tnames);
            new HttpUtils()
                    .withPostTitle("保存中")
                    .postLoading(getActivity(), HttpContent.EquDangerTempAddTemplateToEquDanger,
                            params, new JsonCallback<Object>() {
                                @Override
                                public void onSuccess(Object responseData) {
                                    // This cast relies on the template fragment being the first
                                    // entry in the fragment manager's list. The fragment's list is
                                    // reloaded so that it shows the newly attached templates.
                                    DangerTemplateFragment fragment = (DangerTemplateFragment) getSupportFragmentManager().getFragments().get(0);
                                    fragment.refreshLoadData();
                                }
                            });
        }
    }
}
