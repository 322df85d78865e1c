/*
 * Shows an equipment's inspection records and lets permitted users add a new record. initView
 * reads the equipment code, adds the list fragment, and shows the "新增记录" button only when the
 * "EquEquipment_List" menu allows editing. That button calls initCheckEntity, which first fetches
 * suggested dates from the server. It then opens a two-field date dialog, posts the edited dates,
 * and on success broadcasts an EquCheckEvent.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MixViewDialog;
import com.dalrerio.library.entities.MixBaseBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.activity.equipment.fragment.EquipmentVerifyListFragment;
import com.dalrerio.rmc.entity.EquipmentCheckBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.EquCheckEvent;

/**
 * 设备 检验记录
 */
public class EquipmentVerifyLogActivity extends BaseFragmentActivity {

    /**
     * Permission entry for the equipment menu. Its allowEdit result decides whether records can be
     * added.
     */
    private SysMenuBean rightBean;

    private String mEquCode;


    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("设备检验记录");
        // The extra key is spelled "equpimentCode", and the same spelling is passed to the
        // fragment and to the init request. The sender must use this exact key.
        mEquCode = getIntent().getStringExtra("equpimentCode");

        rightBean = RoleUtils.getMenu(getActivity(), "EquEquipment_List");
        // If editing is not allowed, no add button is shown and initCheckEntity is never reached
        // from this screen.
        if (rightBean.allowEdit()) {
            getTitleBar().setRightText("新增记录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initCheckEntity();
                }
            });
        }

        Bundle bundle = new Bundle();
        bundle.putString("type", "List");
        bundle.putString("equpimentCode", mEquCode);
        addFragment(EquipmentVerifyListFragment.class, bundle);
    }


    /**
     * 获取检查日期和下次检查日期
     */
    private void initCheckEntity() {
        HttpParams params = new HttpParams();
        params.put("equpimentCode", mEquCode);

        // The server's suggested last and next check dates fill the dialog in advance, so the
        // dialog only opens after this request succeeds.
        HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentInitCheckEntity, params, new JsonCallback<EquipmentCheckBean>() {
            @Override
            public void onSuccess(EquipmentCheckBean bean) {


                List<MixBaseBean> mixBeans = new ArrayList<>();
                // The keys "checkDate" and "nextDate" are what onMixValue matches to choose the
                // request parameter names.
                MixBaseBean mixBaseBean = new MixBaseBean("DateEdit", "最近检验日期", bean.getCheckDate(), "checkDate");
                mixBeans.add(mixBaseBean);

                mixBaseBean = new MixBaseBean("DateEdit", "下次检验日期", bean.getNextCheckDate(), "nextDate");
                mixBeans.add(mixBaseBean);

                MessageUtils.showMixViewDialog(getSupportFragmentManager(), "新增检验记录", mixBeans, true, new MixViewDialog.OnMixViewListener() {
                    @Override
                    public boolean onMixValue(List<MixBaseBean> mixValues) {

                        HttpParams params = new HttpParams();
                        params.put("EquipmentCode", mEquCode);

                        // For example, key "checkDate" becomes CheckDate and "nextDate" becomes
                        // NextCheckDate. Any other key is skipped, and a missing field means that
                        // parameter is not sent.
                        for (MixBaseBean mix : mixValues) {
                            if (StringUtils.isEqual("checkDate", mix.getKey())) {
                                params.put("CheckDate", mix.getValue());
                            } else if (StringUtils.isEqual("nextDate", mix.getKey())) {
                                params.put("NextCheckDate", mix.getValue());
                            }
                        }

                        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.EquEquipmentEditCheckEquipmen, params, new JsonCallback<Object>() {
                            @Override
                            public void onSuccess(Object responseData) {
                                // The event carries no data, so subscribers must reload the
                                // records themselves.
                                EventBus.getDefault().post(new EquCheckEvent());
                            }
                        });
                        // The method returns true at once, without waiting for the save request to
                        // finish or checking whether it failed.
                        return true;
                    }
                });
            }
        });
    }
}
