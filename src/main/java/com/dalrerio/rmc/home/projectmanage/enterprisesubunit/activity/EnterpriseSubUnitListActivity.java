/*
 * Shows a list of subordinate enterprises by hosting SubEnterpriseListFragment under a search
 * popup whose conditions are level, risk-point type, industry and supervising unit, plus
 * key-supervision and scale options that depend on build resources. On each popup search the
 * condition JSON first updates the title and the enter-unit button, then goes to every
 * BaseFragment attached to this activity. Label conditions open chooser activities through
 * onPopItemClick, and their picks come back as CustomPopSingleEvent events that update the stored
 * risk-point and company codes. The enter-unit button, after confirmation, passes the stored
 * company code to UserHelper.enterInLower.
 */
package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity;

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
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.InfoApplyProfessionChooseActivity;
import com.dalrerio.rmc.activity.common.ParamIDTypeActivity;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDeptChooseActivity;
import com.dalrerio.rmc.activity.enterprise.EnterpriseDangerTypeChooseActivity;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.fragment.SubEnterpriseListFragment;
import com.dalrerio.rmc.jg.activity.base.SubEnterpriseAddActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.commons.TypeUtils;
import ygfx.commons.UserHelper;

/**
 * Serves as the popup item listener, because each label condition in addConditions is registered
 * with this activity, so taps on those items reach onPopItemClick.
 */
public class EnterpriseSubUnitListActivity extends BaseFragmentActivity implements CustomPopWindow.OnPopItemClickListener {

    @Override
    protected int getViewLayout() {
        return R.layout.activity_fragment_title;
    }
    /**
     * Shown only while the latest search holds a CompanyNo condition, as decided in
     * filterCondition.
     */
    @BindView(R.id.tv_enter_unit)
    TextView tvEnterUnit;

    @BindView(R.id.tv_title_cnt)
    TextView tvTitleCnt;

    /**
     * Prefix of the count header; filterCondition resets it to this default before each search is
     * applied.
     */
    private String mTitle = "当前下级";

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The first listener only sets the search hint; the second handles a submitted search.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入企业名称、安全管理员、主要负责人");
            }
        }, new BaseActivity.OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String searchText, String conditonJson) {
                // Updating the title before the fragments screen the new conditions means the
                // header prefix already matches the new filter when setEnterpriseCnt is next
                // called.
                filterCondition(conditonJson);
                // Every attached fragment is checked, but only BaseFragment subclasses receive the
                // condition JSON.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).screen(conditonJson);
                    }
                }
            }
        });
        // Uses the "title" extra, falling back to the default title when the extra is empty or
        // absent.
        setTitle(StringUtils.emptyOrDefault(getIntent().getStringExtra("title"), "下级企业"));

        rightBean = RoleUtils.getMenu(getActivity(), "UserCompany_OrgCompanyList");
        // The add button appears only when the menu entry allows editing and the app is not on the
        // Jtb channel; a tap on it reaches this activity's onClick.
        if(rightBean.allowEdit() && !TypeUtils.isJtbChannel(getActivity())) {
            getTitleBar().setRightText("新增企业", this);
        }
        //刚进来时可能传一个默认值
        choosed = getIntent().getStringExtra("riskPoint");
        String dangerType = getIntent().getStringExtra("DangerType");
        mCompanyCode = getIntent().getStringExtra("CompanyValue");
        String companyDisplayName = getIntent().getStringExtra("CompanyDisplayName");
        // Hands the fragment the same four entry extras under the same keys.
        Bundle bundle = new Bundle();
        bundle.putString("riskPoint", choosed);
        bundle.putString("DangerType", dangerType);
        bundle.putString("CompanyValue", mCompanyCode);
        bundle.putString("CompanyDisplayName", companyDisplayName);
        addFragment(SubEnterpriseListFragment.class, bundle);
        tvEnterUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageUtils.showConfirm(getSupportFragmentManager(), "确认以顾问的角色进入该单位？", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        // Only which == 1 enters the unit; it uses mCompanyCode as it is at tap
                        // time, which is the entry value or the latest companyNo pick from
                        // onEvent.
                        if (which == 1) {
                            UserHelper.enterInLower(getActivity(), mCompanyCode);
                        }
                        return true;
                    }
                });
            }
        });
    }

    /**
     * A CompanyNo condition sets the title to its display name and shows the enter-unit button.
     * JSON without CompanyNo, including null or blank JSON, resets the title and hides the
     * button.
     */
    private void filterCondition(String ConditionJson) {

        // Null, empty or whitespace-only JSON takes the else branch and restores the default
        // title.
        if (!StringUtils.isNullOrWhiteSpace(ConditionJson)) {

            Gson gson = new Gson();

            // Gson throws JsonSyntaxException on malformed JSON, so the caller must pass a JSON
            // array of search values.
            List<SearchValueBean> condition = gson.fromJson(ConditionJson,
                    new TypeToken<List<SearchValueBean>>() {
                    }.getType());
            // Resetting before the loop clears a company title left by an earlier search; if
            // several CompanyNo items appear, the last one sets the title.
            mTitle = "当前下级";
            tvEnterUnit.setVisibility(View.GONE);
            //这个循环就是用来获取想要的值 然后去判断
            for (SearchValueBean item : condition) {
                //getName()里是配置里设置的SearchField的值
                if (StringUtils.isEqual("CompanyNo", item.getName())) {

                    mTitle = item.getDisplayName();
                    tvEnterUnit.setVisibility(View.VISIBLE);


                }

            }
        }else {
            mTitle = "当前下级";

            tvEnterUnit.setVisibility(View.GONE);

        }
    }

    /**
     * Builds the header from mTitle and the count, e.g. mTitle "当前下级" and cnt 12 give
     * "当前下级企业总数12个".
     */
    public void setEnterpriseCnt(int cnt) {

        // The header is left unchanged when the view is not bound.
        if (tvTitleCnt != null) {

            tvTitleCnt.setText(String.format("%s企业总数%d个", mTitle, cnt));
        }
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        // "A" and "B" are always offered, "C" and "D" only when the rental or construction-safety
        // model is present; the choice is sent as search field "Level".
        List<IDNameBean> levels = new ArrayList<>();
        levels.add(new IDNameBean("A", "所有下级"));
        levels.add(new IDNameBean("B", "直接下级"));
        if (TypeUtils.isHasRentalModel(getActivity())) {
            levels.add(new IDNameBean("C", "承租单位"));
        }
        if (TypeUtils.isHasConstructSafeModel(getActivity())) {
            levels.add(new IDNameBean("D", "施工单位"));
        }
        builder.newDataBuilder().setType("RadioEdit").setVertical(true).setTitle("层级").setTitleWidth(100)
                .setSearchField("Level").setIdNameBeans(levels).setTag("level").addDataItem();

        //刚进来时可能传一个默认值
        choosed = getIntent().getStringExtra("riskPoint");
        String dangerType = getIntent().getStringExtra("DangerType");
        mCompanyCode = getIntent().getStringExtra("CompanyValue");
        String companyDisplayName = getIntent().getStringExtra("CompanyDisplayName");

        // The key-supervision option is added only when the version_type resource equals "ZMT",
        // and it is sent as search field "Extra35".
        if (StringUtils.isEqual(getResources().getString(R.string.version_type), "ZMT")) {
            List<IDNameBean> key = new ArrayList<>();
            key.add(new IDNameBean("", "不限"));
            key.add(new IDNameBean("0", "否"));
            key.add(new IDNameBean("1", "是"));
            builder.newDataBuilder().setType("RadioEdit").setVertical(true).setTitle("重点监管企业").setTitleWidth(100)
                    .setSearchField("Extra35").setIdNameBeans(key).setTag("Extra35").addDataItem();

        }

        // For the "JG" company type the chain gains a multi-choice Scale condition; otherwise it
        // ends after the same three label items.
        if (StringUtils.isEqual("JG", getResources().getString(R.string.company_type))) {
            List<IDNameBean> scale = new ArrayList<>();
            scale.add(new IDNameBean("规上", "规上"));
            scale.add(new IDNameBean("规下", "规下"));
            scale.add(new IDNameBean("小微", "小微"));

            // The last string of each addItem is the view tag that onPopItemClick matches; the
            // risk-point field uses the "like" operator, while industry and company use "=".
            return builder.addItem("LabelEdit", "风险点类型", "RiskPoint", "String", "like", "dangerTypeCode", this)
                    .setValue(choosed).setDisplay(dangerType)
                    .addItem("LabelEdit", "行业", "ApplyProfession", "String", "=", "applyProfession", this)
                    .addItem("LabelEdit", getResources().getString(R.string.enterpriseSubUnit_jgdw), "CompanyNo", "String", "=", "companyNo", this)
                    .setValue(mCompanyCode).setDisplay(companyDisplayName)
                    .newDataBuilder().setType("CheckEdit").setTitle("规模").setTitleWidth(100)
                    .setSearchField("Scale").setIdNameBeans(scale).setTag("scale").addDataItem();
        } else {
            return builder.addItem("LabelEdit", "风险点类型", "RiskPoint", "String", "like", "dangerTypeCode", this)
                    .setValue(choosed).setDisplay(dangerType)
                    .addItem("LabelEdit", "行业", "ApplyProfession", "String", "=", "applyProfession", this)
                    .addItem("LabelEdit", getResources().getString(R.string.enterpriseSubUnit_jgdw), "CompanyNo", "String", "=", "companyNo", this)
                    .setValue(mCompanyCode).setDisplay(companyDisplayName);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Any click routed here, including the add button, opens the add-enterprise screen with no
        // extras.
        ActivityUtils.launchActivity(getActivity(), SubEnterpriseAddActivity.class);
    }

    private SysMenuBean rightBean;
    /**
     * Risk-point codes from the entry extra or the last dangerTypeCode event; they are sent back
     * to the chooser as its current selection.
     */
    private String choosed;
    private String mCompanyCode;

    @Override
    public void onPopItemClick(View v) {
        //如果在这点击这个选择风险点类型的控件 就调用这个跳转界面去选择
        if (StringUtils.isEqual(v.getTag().toString(), "dangerTypeCode")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "dangerTypeCode");
            // Multi-select mode with the current codes lets the chooser start from the existing
            // selection.
            bundle.putBoolean("isMulti", true);
            bundle.putString("choosed", choosed);
            ActivityUtils.launchActivity(getActivity(), EnterpriseDangerTypeChooseActivity.class, bundle);
        }
        else if (StringUtils.isEqual(v.getTag().toString(), "applyProfession")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "applyProfession");
            ActivityUtils.launchActivity(getActivity(), InfoApplyProfessionChooseActivity.class, bundle);
        } else if (StringUtils.isEqual(v.getTag().toString(), "companyNo")) {
            ActivityUtils.launchActivity(getActivity(), SuperviseDeptChooseActivity.class,
                    "type", "companyNo");
        } else if (StringUtils.isEqual(v.getTag().toString(), "applyProfessionType")) {
        } else if (StringUtils.isEqual(v.getTag().toString(), "possession")) {
            // Opens a parameter list for "FGSD" with the result type "possession".
            Bundle bundle = new Bundle();
            bundle.putString("title", "选择属地");
            bundle.putString("type", "possession");
            bundle.putString("paramID", "FGSD");
            ActivityUtils.launchActivity(getActivity(), ParamIDTypeActivity.class, bundle);
        }

    }

    /**
     * Receives chooser results: a dangerTypeCode event stores getValue, a companyNo event stores
     * getValue2, and other types are ignored.
     */
    @Subscribe
    public void onEvent(CustomPopSingleEvent event) {
        //如果接收到type为dangerTypeCode 或者 companyNo 就把返回的值赋值给相应的变量
        if (StringUtils.isEqual("dangerTypeCode", event.getType())) {
            choosed = event.getValue();
        } else if (StringUtils.isEqual("companyNo", event.getType())) {
            mCompanyCode = event.getValue2();
        }
    }

}
