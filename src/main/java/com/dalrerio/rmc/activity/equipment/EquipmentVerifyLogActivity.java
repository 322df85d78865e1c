/*
 * Hosts the check-record list for one piece of equipment and lets equipment managers add records.
 * The equipment code from the launching intent is handed to an EquipmentVerifyListFragment. The
 * title-bar action first asks the server for a starting record, shows its two dates in an editable
 * dialog, then posts the chosen dates. Success is announced with an EquCheckEvent so the list
 * fragment reloads.
 */
package com.dalrerio.rmc.activity.equipment;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MixViewDialog;
import com.dalrerio.library.entities.MixBaseBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.entity.EquipmentCheckBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.EquCheckEvent;

/**
 * 设备-检验记录业务主界面
 */
public class EquipmentVerifyLogActivity extends BaseFragmentActivity {


    private String mEquCode;

    @Override
    protected void initView(View view) {
        super.initView(view);

        setTitle("设备检验记录");

        // The extra key is spelled "equpimentCode"; the launching intent must use the same
        // spelling, and the value goes on unchanged to the fragment.
        mEquCode = getIntent().getStringExtra("equpimentCode");

        // The add action goes into the title bar only for users that UserHelper reports as
        // equipment managers; other users see just the list.
        if (UserHelper.IsEquManager(getActivity())) {
            getTitleBar().setRightText("新增记录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initCheckEntity();
                }
            });
        }

        Bundle bundle = new Bundle();
        // The fragment sends this "List" value as dataType on every page request.
        bundle.putString("type", "List");
        bundle.putString("equpimentCode", mEquCode);
        addFragment(EquipmentVerifyListFragment.class, bundle);

    }


    /**
     * 新增检验记录
     */
    private void initCheckEntity() {
        HttpParams params = new HttpParams();
        params.put("equpimentCode", mEquCode);
        // The server returns a starting record whose check and next-check dates prefill the
        // dialog.
        HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentInitCheckEntity, params,
                new JsonCallback<EquipmentCheckBean>() {
                    @Override
                    public void onSuccess(final EquipmentCheckBean bean) {
                        List<MixBaseBean> list = new ArrayList<>();
                        list.add(new MixBaseBean("DateEdit", "最近检验日期", bean.getCheckDate(), "checkDate"));
                        list.add(new MixBaseBean("DateEdit", "下次检验日期", bean.getNextCheckDate(), "nextDate"));
                        MessageUtils.showMixViewDialog(getSupportFragmentManager(), "新增检验记录",
                                list, true, new MixViewDialog.OnMixViewListener() {
                                    @Override
                                    public boolean onMixValue(List<MixBaseBean> result) {
                                        HttpParams params = new HttpParams();
                                        // Unlike the edit in the list fragment, no ID is sent
                                        // here, although both post to the same endpoint.
                                        params.put("EquipmentCode", mEquCode);
                                        for (MixBaseBean ent : result) {
                                            if (StringUtils.isEqual("checkDate", ent.getKey())) {
                                                params.put("CheckDate", ent.getValue());
                                            } else if (StringUtils.isEqual("nextDate", ent.getKey())) {
                                                params.put("NextCheckDate", ent.getValue());
                                            }
                                        }
                                        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.EquEquipmentEditCheckEquipmen,
                                                params, new JsonCallback<Object>() {
                                                    @Override
                                                    public void onSuccess(Object o) {
                                                        // The activity does not touch the list itself; the
                                                        // fragment's EquCheckEvent subscriber reloads it.
                                                        EventBus.getDefault().post(new EquCheckEvent());
                                                    }
                                                });
                                        return true;
                                    }
                                });
                    }
                });
    }


}
