/*
 * Certificate center screen with a "managed by me" tab for everyone and a "my department" tab only
 * for leaders; each tab is a TrainingCredentialListFragment chosen by its "type" argument.
 * initView reads the TrainCertDef_List menu permission, starts loading certificate categories and
 * adds a create button only when editing is allowed. That button is then shown only while the
 * managed tab is selected. The search popup always offers a status filter, and offers a category
 * filter once the categories have arrived.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.functioncenter.training.fragment.TrainingCredentialListFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import ygfx.commons.RoleUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;

public class TrainingCredentialManagerActivity  extends BasePagerActivity {
    /**
     * The create button from the title bar; it stays null when editing is not allowed, which the
     * page listener checks before touching it.
     */
    private View mView;
    private SysMenuBean rightBean;
    /**
     * Category options filled by loadGetCertType's callback; null until that request succeeds.
     */
    private List<IDNameBean> idNameBeans;

    @Override
    protected void initView(View view) {
        super.initView(view);
        rightBean = RoleUtils.getMenu(getActivity(), "TrainCertDef_List");
        setTitle("证书中心");
        // The request is asynchronous, so the categories may not be ready when addConditions runs.
        loadGetCertType();
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search hint is set each time the search popup is clicked.
                setPopWindowSearchHint("请输入证书名称、员工、证书编号、工号");
            }
        });

        if (rightBean.allowEdit()) {
            mView = getTitleBar().setRightText("创建证书", this);
        }

        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab list is rebuilt on each call; index 0 is always the managed tab, and the
                // indexes match the pager as long as the leader check gives the same answer.
                if(StringUtils.isEqual(getPagerInfoList().get(position).tag,"MyManagerUserCert")) {

                    if (mView != null)
                        mView.setVisibility(rightBean.allowEdit() ? View.VISIBLE : View.GONE);
                } else {
                    if (mView != null)
                        mView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList<>();
        list.add(new PagerSlidingInfo("我管理的证书", "MyManagerUserCert",
                TrainingCredentialListFragment.class, "type", "MyManagerUserCert"));
        // Leaders get a second tab, so the pager has one or two pages.
        if (UserHelper.isLeader(getActivity())) {
            list.add(new PagerSlidingInfo("我部门的证书", "MyDeptUserCert",
                    TrainingCredentialListFragment.class, "type", "MyDeptUserCert"));
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_right_text) {
            ActivityUtils.launchActivity(getActivity(), TrainingCredentialAddOrEditActivity.class);
        }
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        List<IDNameBean> listCondition = new ArrayList<>();
        listCondition.add(new IDNameBean("Expired", "已过期"));
        listCondition.add(new IDNameBean("MonthsExpired", "三个月过期"));
        listCondition.add(new IDNameBean("Normal", "正常"));
        // The status radio filters on CertUserState using the same three states that
        // TrainingCredentialListActivity uses as tabs.
        builder.newDataBuilder().setType("RadioEdit").setTitle("证书状态")
                .setVertical(true).setSearchField("CertUserState").setIdNameBeans(listCondition)
                .setTitleWidth(80).setTag("CertUserState").addDataItem();

        // The category radio is added only after the category list has loaded; before that the
        // popup offers status alone.
        if (idNameBeans != null) {
            builder.newDataBuilder().setType("RadioEdit").setTitle("证书类别")
                    .setVertical(true).setSearchField("CertType").setIdNameBeans(idNameBeans)
                    .setTitleWidth(80).setTag("CertType").addDataItem();
        }

        return builder;
    }

    private void loadGetCertType() {
        HttpParams params = new HttpParams();

        // onError is not overridden here, and idNameBeans is only assigned in onSuccess, so a
        // failed request leaves it null.
        HttpUtils.getInstance().get(getActivity(), HttpContent.GetTrainGetCertTypeParams, params,
                new JsonCallback<List<IDNameBean>>() {
                    @Override
                    public void onSuccess(List<IDNameBean> idNameBean) {
                        idNameBeans = idNameBean;
                    }
                });
    }
}
