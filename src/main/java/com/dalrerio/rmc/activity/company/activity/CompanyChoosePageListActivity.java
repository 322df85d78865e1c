/*
 * Lets the user pick enterprises from a pager with a single tab, which hosts
 * CompanyChoosePageFragment and has its tab strip and selected-items panel hidden.
 * getPagerInfoList seeds the shared selection list from the "data" extra and hands it to the
 * fragment in a Bundle. The fragment's updated selections arrive through EventBus in onEvent,
 * which keeps the count label current. The "完成" button posts the selection as a
 * CompanyChoosePageEvent and closes the screen. The filter button loads the organisation tree
 * once, caches it, and shows a picker whose result refreshes every hosted fragment by code.
 */
package com.dalrerio.rmc.activity.company.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.company.bean.CompanyChoosePageEvent;
import com.dalrerio.rmc.activity.company.fragment.CompanyChoosePageFragment;
import com.dalrerio.rmc.activity.danger.FixItemListView;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.jg.activity.base.SubEnterpriseAddActivity;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseBean;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;

/**
 * 选择企业
 */
public class CompanyChoosePageListActivity extends BasePagerActivity {

    /**
     * Code of the last node chosen in the filter picker, passed back to the picker each time it
     * opens.
     */
    private String mSelectDCode;
    /**
     * Current selection: onEvent replaces it, and the "完成" button posts it.
     */
    private List<EnterpriseBean> mChoosed = new ArrayList<>();
    private boolean mIsMulti;

    private static int REQUEST_CODE = 1; //进行标识
    /**
     * Request code used when launching SubEnterpriseAddActivity from the "新增" button.
     */
    private static int REQUEST_ADD_CODE = 2; //进行标识
    /**
     * Cached filter tree, which stays null until a request returns a non-empty list.
     */
    private List<PickerBean> filterData;
    private String mType;
    private boolean isMulti;

    @BindView(R.id.tv_cnt)
    TextView tvCnt;
    @BindView(R.id.view_chooses)
    LinearLayout view_choose;
    @BindView(R.id.lv_selected)
    FixItemListView lv;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_danger_templatechoose_pager;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The first filter click fetches the tree over the network, and later clicks reuse the
        // cached copy.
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
        mIsMulti = getIntent().getBooleanExtra("mIsMulti", false);
        mType = getIntent().getStringExtra("type");
        setTitle("选择企业");
        // In the channel TypeUtils.isJtbChannel detects, the "新增" button is never shown.
        final boolean isJtbChannel = TypeUtils.isJtbChannel(getActivity());
        // isMulti is assigned only in getPagerInfoList, so this branch sees the "isMulti" extra
        // only if that method has already run. mIsMulti comes from the separate "mIsMulti" extra
        // and can add "新增" without "完成".
        if (isMulti) {
            if (!isJtbChannel) {
                getTitleBar().setRightText("新增", this);
            }
            getTitleBar().setRight2Text("完成", this);
        } else {
            if (mIsMulti) {
                if (!isJtbChannel) {
                    getTitleBar().setRightText("新增", this);
                }
            }
        }
        mPstsTabs.setVisibility(View.GONE);
        view_choose.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEvent(List<EnterpriseBean> enterpriseBeans) {
        mChoosed = enterpriseBeans;
        tvCnt.setText(String.format("已选择%d个企业", mChoosed.size()));
    }


    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList<>();
        isMulti = getIntent().getBooleanExtra("isMulti", false);
        // Preselected enterprises are read from the intent only in multi-select mode.
        if (isMulti) {
            List<EnterpriseBean> chs = (List<EnterpriseBean>) getIntent().getSerializableExtra("data");
            if (chs != null)
                mChoosed.addAll(chs);
        }
        tvCnt.setText(String.format("已选择%d个企业", mChoosed.size()));

        Bundle bundle = new Bundle();
        // The fragment receives this list object in its "data" argument, and the "isMulti" flag
        // switches its selection mode.
        bundle.putSerializable("data", (Serializable) mChoosed);
        bundle.putString("dataType", "orgCompanyList");
        bundle.putBoolean("isMulti", isMulti);
        list.add(new PagerSlidingInfo("下级单位", "orgCompanyList", CompanyChoosePageFragment.class, bundle));

        return list;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.tv_right2_text) {
            // An empty selection shows a toast and keeps the screen open, so no empty event is
            // posted.
            if (mChoosed.size() > 0) {
                CompanyChoosePageEvent event = new CompanyChoosePageEvent();
                event.setCompanyBeans(mChoosed);
                EventBus.getDefault().post(event);
                finish();
            } else {
                MessageUtils.showCusToast(CompanyChoosePageListActivity.this, "请至少选择一个企业");
            }
        } else if (view.getId() == R.id.tv_right_text) {//新增
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromChooseCompany", true);
            // Opens the add screen marked with "isFromChooseCompany", using REQUEST_ADD_CODE as
            // the request code.
            ActivityUtils.launchActivityForResult(getActivity(),
                    SubEnterpriseAddActivity.class, REQUEST_ADD_CODE, bundle);

        }
    }

    private void showPickerDialog(List<PickerBean> result) {
        final PickerDialog2 pdFilter = new PickerDialog2();
        pdFilter.setData(result, mSelectDCode, "下级单位");
        pdFilter.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String dCoder, PickerBean checkedNode, List<PickerBean> checkedList) {
                // Saves the picked node's code so the next call to showPickerDialog preselects it.
                mSelectDCode = checkedNode.getDNo();
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                // Refreshes each CompanyChoosePageFragment in the fragment manager with the
                // checked nodes and the new code.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof CompanyChoosePageFragment) {
                        ((CompanyChoosePageFragment) fragment).refershByDCode(checkedList, mSelectDCode);
                    }
                }
            }
        });
        pdFilter.show(getSupportFragmentManager(), "Picker");
    }


    private void getFilterData() {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().getLoading(this,
                HttpContent.UserCompanyOrgGetApiTreeData,
                params,
                new JsonCallback<List<PickerBean>>() {

                    @Override
                    public void onSuccess(List<PickerBean> result) {
                        // A null or empty response neither caches data nor opens the picker, so
                        // the next filter click requests the tree again.
                        if (result != null && result.size() > 0) {
                            filterData = result;
                            showPickerDialog(result);
                        }
                    }
                });
    }

    /**
     * Holds a delete icon and a title, both bound with ButterKnife annotations.
     */
    public class ChooseTemplateHolder {
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.tv_title)
        public TextView tvTitle;

    }


    //按钮 holder
    public class ButtonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_submit)
        public Button btnSubmit;

        /**
         * Only passes the item view to RecyclerView.ViewHolder, so btnSubmit is bound elsewhere,
         * if at all.
         */
        public ButtonViewHolder(View itemView) {
            super(itemView);
        }
    }
}
