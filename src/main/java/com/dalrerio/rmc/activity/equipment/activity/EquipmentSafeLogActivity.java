/*
 * Hosts EquipmentSafeFileListFragment in "List" mode for the one safety attachment whose ID
 * arrives as the "id" extra. Users with edit permission can also add a recheck record, which takes
 * two requests. A GET first fetches an initial check entity, and its two dates prefill a date
 * dialog. The confirmed values are then posted, and on success an EquSafeFileEvent goes out on the
 * default EventBus so listeners can refresh.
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
import com.dalrerio.rmc.activity.equipment.fragment.EquipmentSafeFileListFragment;
import com.dalrerio.rmc.entity.EquSafeFileBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.EquSafeFileEvent;

public class EquipmentSafeLogActivity extends BaseFragmentActivity {

    private int safeFileId;
    private SysMenuBean rightBean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("安全附件维护");
        showSearchPopupWindow();

        rightBean = RoleUtils.getMenu(getActivity(), "EquEquipment_List");
        // Defaults to 0 when the extra is missing. The same value scopes both the fragment and the
        // init request.
        safeFileId = getIntent().getIntExtra("id", 0);
        if (rightBean.allowEdit()) {
            getTitleBar().setRightText("新增记录", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap fetches a fresh initial entity, so the dialog is always prefilled
                    // from current server data.
                    initCheckEntity();
                }
            });
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "List");
        bundle.putInt("safeFileId", safeFileId);
        addFragment(EquipmentSafeFileListFragment.class, bundle);
    }

    private void initCheckEntity() {
        HttpParams params = new HttpParams();
        // The server builds the draft record from this ID; the later save uses the EquSafeFileID
        // that comes back, not safeFileId.
        params.put("safeFileId", safeFileId);
        HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentInitEquSafeFileCheckEntity, params, new JsonCallback<EquSafeFileBean>() {
            @Override
            public void onSuccess(EquSafeFileBean model) {
                List<MixBaseBean> list = new ArrayList<>();
                // The keys "checkDate" and "nextDate" link these fields to the loop in onMixValue.
                // If either side is renamed, that date is left out of the request without any
                // error.
                list.add(new MixBaseBean("DateEdit", "最近检验日期", model.getCheckDate(),"checkDate"));
                list.add(new MixBaseBean("DateEdit", "下次检验日期", model.getNextCheckDate(),"nextDate"));
                MessageUtils.showMixViewDialog(getSupportFragmentManager(), "新增复审记录", list, true, new MixViewDialog.OnMixViewListener() {
                    @Override
                    public boolean onMixValue(List<MixBaseBean> beans) {
                        HttpParams params = new HttpParams();
                        params.put("EquSafeFileID", model.getEquSafeFileID());
                        // Maps the dialog keys to the server names CheckDate and NextCheckDate;
                        // entries with any other key are ignored.
                        for (MixBaseBean b : beans) {
                            if (StringUtils.isEqual("checkDate", b.getKey())) {
                                params.put("CheckDate", b.getValue());
                            } else if (StringUtils.isEqual("nextDate", b.getKey())) {
                                params.put("NextCheckDate", b.getValue());
                            }
                        }
                        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.EquEquipmentEditCheckEquipmenSafeFile, params, new JsonCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // The event carries no data; subscribers have to refetch on their
                                // own.
                                EventBus.getDefault().post(new EquSafeFileEvent());
                            }
                        });
                        // Returns right after sending the request, before its result is known.
                        return true;
                    }
                });
            }
        });
    }
}
