/*
 * Lists subordinate enterprises in a SubEnterpriseListFragment under a search popup, and passes
 * each search's filter JSON to every BaseFragment the activity holds. addConditions builds the
 * popup rows. Tapping a tagged row in onPopItemClick opens a chooser activity, and onEvent stores
 * what comes back: the chosen danger type codes and the supervising company code. Outside the Jtb
 * channel, a filter with a CompanyNo entry renames the count prefix and shows an enter-unit view.
 * Confirming that view posts the stored company code, records the returned user as the current
 * login and restarts at StartActivity.
 */
package com.dalrerio.rmc.jg.activity.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.SearchValueBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.fragment.base.BaseFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.StartActivity;
import com.dalrerio.rmc.activity.common.InfoApplyProfessionChooseActivity;
import com.dalrerio.rmc.activity.common.InfoApplyProfessionTypeActivity;
import com.dalrerio.rmc.activity.common.ParamIDTypeActivity;
import com.dalrerio.rmc.activity.enterprise.EnterpriseDangerTypeChooseActivity;
import ygfx.commons.TypeUtils;
import ygfx.commons.UserHelper;
import com.dalrerio.rmc.entity.UserBean;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseDeptChooseActivity;
import com.dalrerio.rmc.jg.fragment.base.SubEnterpriseListFragment;
import ygfx.util.ActivityManagerUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("unused")
public class EnterpriseSubUnitListActivity extends BaseFragmentActivity implements CustomPopWindow.OnPopItemClickListener {
    /**
     * Shows the count text built by setEnterpriseCnt from mTitle.
     */
    @BindView(R.id.tv_title_cnt)
    TextView tvTitleCnt;
    @BindView(R.id.tv_enter_unit)
    TextView tvEnterUnit;
    /**
     * Prefix of the count text; filterCondition sets it to the chosen unit's display name and
     * resets it to this default when the filter is empty.
     */
    private String mTitle = "当前下级";
    /**
     * Set from the second value of a "companyNo" CustomPopSingleEvent; it stays null until a unit
     * is chosen, and enterInLower sends whatever it holds.
     */
    private String mCompanyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The first listener only sets the popup's hint text; the second receives the condition
        // and filter JSON of each search.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入企业名称、安全管理员、主要负责人");
            }
        }, new BaseActivity.OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String jsonCondition, String jsonFilter) {
                // In the Jtb channel the title prefix and the enter-unit view are left as they
                // are.
                if (!TypeUtils.isJtbChannel(getActivity())) {
                    filterCondition(jsonFilter);
                }
                // Fragments that are not BaseFragment instances are skipped.
                for (Fragment baseFragment : getSupportFragmentManager().getFragments()) {
                    if (baseFragment instanceof BaseFragment) {
                        ((BaseFragment) baseFragment).screen(jsonFilter);
                    }
                }
            }
        });
        setTitle("下级企业");
        // Clicks on this right text reach this activity's onClick, which opens
        // SubEnterpriseAddActivity.
        if (!TypeUtils.isJtbChannel(getActivity())) {
            getTitleBar().setRightText("新增企业", this);
        }
        // The extra is forwarded unchanged and is null when the caller did not set it.
        String riskPoint = getIntent().getStringExtra("riskPoint");
        Bundle bundle = new Bundle();
        bundle.putString("riskPoint", riskPoint);
        addFragment(SubEnterpriseListFragment.class, bundle);
        tvEnterUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageUtils.showConfirm(getSupportFragmentManager(), "确认以顾问的角色进入该单位？", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int chooseWhich) {
                        // Only choice 1 starts the request; any other choice just closes the
                        // dialog path without a network call.
                        if (chooseWhich == 1) {
                            enterInLower(mCompanyCode);
                        }
                        return true;
                    }
                });
            }
        });
    }

    /**
     * On success, sets the enter-in-lower flag and copies the current account and password into
     * the origin slots. It then overwrites the login with the returned user and leaves
     * StartActivity as the only remaining activity.
     */
    private void enterInLower(String code) {
        HttpParams params = new HttpParams();
        params.put("companyCode", code, new boolean[0]);
        new HttpUtils().withPostTitle("加载中…").postLoading(getActivity(), HttpContent.PostPublicEnterInLower, params, new JsonCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                UserHelper.setIsEnterInLower(getActivity(), true);
                // Must run before record, which replaces the account and password that are being
                // saved here as the origin.
                UserHelper.setOriginAccount(getActivity(), UserHelper.getAccount(getActivity()));
                UserHelper.setOriginPassword(getActivity(), UserHelper.getPassword(getActivity()));
                UserHelper.record(getActivity(), userBean.getAccountCode(), userBean.getMobile(), userBean.getUserName(), userBean.getChnName(), userBean.getPassword(), userBean.getHead(), userBean.getUserKind(), userBean.getCompanySysType(), userBean.getMenuValue(), userBean.getCompanyType(), userBean.getCompanyCode(), userBean.isExistJG(), userBean.isTempUser(), userBean.getDeptCode());
                ActivityUtils.launchActivity(getActivity(), StartActivity.class);
                ActivityManagerUtils.getInstance().finishAllActivityOnlyOne(StartActivity.class);
            }
        });
    }

    /**
     * Parses the filter as a list of SearchValueBean. Each entry named "CompanyNo" sets the title
     * to its display name and shows the enter-unit view; with several such entries, the last one
     * wins. A non-empty filter with no such entry leaves the title and the visibility as they
     * were.
     */
    private void filterCondition(String jsonFilter) {
        if (!StringUtils.isNullOrWhiteSpace(jsonFilter)) {
            Gson gson = new Gson();
            List<SearchValueBean> searchValueBeans = gson.fromJson(jsonFilter, new TypeToken<List<SearchValueBean>>() {
            }.getType());
            for (SearchValueBean searchValueBean : searchValueBeans) {
                if (StringUtils.isEqual("CompanyNo", searchValueBean.getName())) {
                    mTitle = searchValueBean.getDisplayName();
                    tvEnterUnit.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mTitle = "当前下级";
            tvEnterUnit.setVisibility(View.GONE);
        }
    }

    /**
     * With mTitle "当前下级" and count 5, the text becomes "当前下级企业总数5个"; the null check skips the
     * update when the view is not bound.
     */
    public void setEnterpriseCnt(int count) {
        if (tvTitleCnt != null) {
            tvTitleCnt.setText(String.format("%s企业总数%d个", mTitle, count));
        }
    }

    /**
     * Adds, in order: the "OnlyMy" True/False radio row, the optional possession row, three label
     * rows and the "Scale" check row. The string passed just before the listener in each addItem
     * call matches a tag that onPopItemClick compares against.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        List<IDNameBean> search = new ArrayList<>();
        search.add(new IDNameBean("True", "是"));
        search.add(new IDNameBean("False", "否"));

        List<IDNameBean> search2 = new ArrayList<>();
        search2.add(new IDNameBean("规上", "规上"));
        search2.add(new IDNameBean("规下", "规下"));

        builder.newDataBuilder().setType("RadioEdit").setTitle("只显示本级").setTitleWidth(100)
                .setSearchField("OnlyMy").setIdNameBeans(search).setTag("onlyMy")
                .addDataItem();

        // The possession row is added only for accounts whose code starts with this prefix.
        if (UserHelper.getAccount(getActivity()).startsWith("02269")) {
            builder.addItem("LabelEdit", "属地", "Extra40", "String", "=", "possession", this);
        }
        // RiskPoint is matched with "like", so several chosen codes can be searched together; the
        // other label rows use "=".
        builder.addItem("LabelEdit", "风险点类型", "RiskPoint", "String", "like", "dangerTypeCode", this)
                .addItem("LabelEdit", "行业", "ApplyProfession", "String", "=", "applyProfession", this)
                .addItem("LabelEdit", "监管单位", "CompanyNo", "String", "=", "companyNo", this);
        builder.newDataBuilder().setType("CheckEdit").setTitle("规模").setTitleWidth(98)
                .setSearchField("Scale").setIdNameBeans(search2).setTag("scale")
                .addDataItem();
        return builder;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_fragment_title;
    }

    /**
     * The only click this activity registers on itself is the title bar's "新增企业" text.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        ActivityUtils.launchActivity(getActivity(), SubEnterpriseAddActivity.class);
    }

    /**
     * The last danger type selection, handed back to the chooser so it opens preselected.
     */
    private String choosed;

    /**
     * Each tag opens a different chooser activity, with the tag as its "type" so that the result
     * event can be matched in onEvent; an unknown tag does nothing.
     */
    @Override
    public void onPopItemClick(View view) {
        if (StringUtils.isEqual(view.getTag().toString(), "dangerTypeCode")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "dangerTypeCode");
            // The danger type chooser allows several choices and receives the previous ones.
            bundle.putBoolean("isMulti", true);
            bundle.putString("choosed", choosed);
            ActivityUtils.launchActivity(getActivity(), EnterpriseDangerTypeChooseActivity.class, bundle);
        } else if (StringUtils.isEqual(view.getTag().toString(), "applyProfession")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "applyProfession");
            ActivityUtils.launchActivity(getActivity(), InfoApplyProfessionChooseActivity.class, bundle);
        } else if (StringUtils.isEqual(view.getTag().toString(), "companyNo")) {
            ActivityUtils.launchActivity(getActivity(), SuperviseDeptChooseActivity.class, "type", "companyNo");
        } else if (StringUtils.isEqual(view.getTag().toString(), "applyProfessionType")) {
            ActivityUtils.launchActivity(getActivity(), InfoApplyProfessionTypeActivity.class, "type", "applyProfessionType");
        } else if (StringUtils.isEqual(view.getTag().toString(), "possession")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "选择属地");
            bundle.putString("type", "possession");
            bundle.putString("paramID", "FGSD");
            ActivityUtils.launchActivity(getActivity(), ParamIDTypeActivity.class, bundle);
        }
    }

    /**
     * Events of any other type are ignored. For "companyNo", the second value, not the first,
     * becomes the company code used by enterInLower.
     */
    @Subscribe
    public void onEvent(CustomPopSingleEvent event) {
        if (StringUtils.isEqual("dangerTypeCode", event.getType())) {
            choosed = event.getValue();
        } else if (StringUtils.isEqual("companyNo", event.getType())) {
            mCompanyCode = event.getValue2();
        }
    }
}
