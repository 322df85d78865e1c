/*
 * Hosts a two-tab pager of lease return records, one tab for records not yet returned and one for
 * returned, both shown by LeaseReturnmanageFragment. Filters picked here are pushed into every
 * BaseFragment the fragment manager currently holds: the project tree picker sends its code
 * through projectCode, and the search popup sends its conditions through screen. The popup holds a
 * radio group for the lease end date and a label field for actual use. The use choices come from a
 * parameter list requested at the start of initView, and a chosen use is posted as a
 * CustomPopSingleEvent on EventBus.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.dialog.SelectDialog2;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.fragment.base.BaseFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;

/**
 * 退租记录
 */
public class LeaseReturnmanageActivity extends BasePagerActivity implements CustomPopWindow.OnPopItemClickListener {

    /**
     * Radio choices for the lease end date filter, filled in initView; the first entry has an
     * empty id and the label for all.
     */
    List<IDNameBean> idNameBeans = new ArrayList<>();
    private List<PickerBean> filterData;
    /**
     * Last picked code, passed back to the picker on the next open. Fragments receive it directly
     * in onResult and do not read this field.
     */
    private String mSelectDCode;// 选择的项目code

    private void getFilterData() {
        HttpParams params = new HttpParams();
        params.put("dataType", "Day");
        HttpUtils.getInstance().getLoading(this, HttpContent.RentalProjectGetTreeData, params, new JsonCallback<List<PickerBean>>() {
            @Override
            public void onSuccess(List<PickerBean> data) {
                if (data != null && data.size() > 0) {
                    filterData = data;
                    showPickerDialog(data);
                }
            }
        });
    }

    private void showPickerDialog(List<PickerBean> data) {
        PickerDialog2 pickerDialog = new PickerDialog2();
        pickerDialog.setData(data, mSelectDCode, "项目结构");
        pickerDialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String result, PickerBean lastNode, List<PickerBean> nodes) {
                mSelectDCode = result;
                // Only fragments currently held by the manager get the code. The type check skips
                // any fragment that is not a BaseFragment.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).projectCode(result);
                    }
                }
            }
        });
        pickerDialog.show(getSupportFragmentManager(), "LeaseOrder");
    }


    @Override
    protected void initView(View view) {
        // The use-type request starts before super.initView. PlaceUseType stays empty until the
        // response arrives, and the use dialog shows whatever has loaded by then.
        loadPlaceUseType();
        super.initView(view);
        getTitleBar().setTitle("退租管理", false);
        idNameBeans.add(new IDNameBean("", "全部"));
        idNameBeans.add(new IDNameBean("1", "正常"));
        idNameBeans.add(new IDNameBean("2", "三个月内到期"));
        idNameBeans.add(new IDNameBean("3", "已过期未退租"));
        showSearchPopupWindow(new BaseActivity.OnFilterListener() {
            @Override
            public void onFilterClick() {
                if (filterData == null) {
                    getFilterData();
                } else {
                    showPickerDialog(filterData);
                }
            }
        }, new BaseActivity.OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String defaultConditions, String conditions) {
                // Only conditions is forwarded; defaultConditions is not used here.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).screen(conditions);
                    }
                }
            }
        });
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList<>();
        // The two tabs differ only in title, tag string and CancelStatus value: 1 for not
        // returned, 2 for returned.
        list.add(new PagerSlidingInfo("未退租", "waitAccept", LeaseReturnmanageFragment.class, "CancelStatus", "1"));
        list.add(new PagerSlidingInfo("已退租", "hadAccept", LeaseReturnmanageFragment.class, "CancelStatus", "2"));
        return list;

    }


    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder popBuilder) {
        // The RadioEdit item compares RentalEndDate with = against the chosen id from idNameBeans.
        // The LabelEdit item matches UseType with like and sends its clicks to onPopItemClick,
        // where the UseType tag identifies it.
        return popBuilder.newDataBuilder().setType("RadioEdit").
                setTitle("租赁期止")
                .setSearchField("RentalEndDate")
                .setDataType("String")
                .setOperator("=")
                .setIdNameBeans(idNameBeans)
                .setVertical(true)
                .setTag("RentalEndDate")
                .addDataItem()
                .newDataBuilder()
                .setType("LabelEdit")
                .setTitle("实际用途")
                .setSearchField("UseType")
                .setTitleWidth(80)
                .setTag("UseType")
                .setOperator("like")
                .setOnPopItemClickListener(this)
                .addDataItem();

    }

    /**
     * Use-type choices: empty until loadPlaceUseType succeeds, then replaced by the server's list.
     */
    private List<IDNameBean> PlaceUseType = new ArrayList<>();

    /**
     * One dialog instance is reused for every use-type pick; its listener is set again before each
     * show.
     */
    SelectDialog2 dialog = new SelectDialog2();

    private void loadPlaceUseType() {
        HttpParams params = new HttpParams();
        params.put("paramID", "PlaceUseType");
        HttpUtils.getInstance().get(getActivity(), HttpContent.ParamsGetParamsList, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> data) {
                PlaceUseType = data;
            }
        });
    }

    @Override
    public void onPopItemClick(View view) {
        // The tag comes from setTag on the label item. A view without a tag would make toString
        // throw here.
        if (StringUtils.isEqual(view.getTag().toString(), "UseType")) {
            dialog.setOnSelectItemListener(new SelectDialog2.OnSelectItemListener() {
                @Override
                public boolean onSelect(String id, String name) {
                    // The choice is not applied here; it is posted with the UseType key, id and
                    // name for whatever listens on EventBus.
                    EventBus.getDefault().post(new CustomPopSingleEvent("UseType", id, name));
                    return false;
                }
            });

            // Shows PlaceUseType as loaded so far; if the request has not completed, this is the
            // empty initial list.
            dialog.show(getSupportFragmentManager(), "选择实际用途", "", PlaceUseType, false);
        }
    }
}
