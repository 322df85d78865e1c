/*
 * Shows a paged, filterable list of subordinate enterprises and lets the user delete one or enter
 * one in an adviser role. initView installs a PageListSupport that gives the base paging class the
 * response type, endpoint, extra request parameters, row layout and row binding, so the base class
 * drives loading and the support object only supplies these pieces. The risk-point filter parsed
 * from the fragment arguments and the current keywords go with every request. An
 * EnterpriseEditEvent triggers a reload, and entering a unit replaces the stored login session and
 * restarts the app at StartActivity.
 */
package com.dalrerio.rmc.jg.fragment.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowLayout;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.StartActivity;
import com.dalrerio.rmc.activity.enterprise.EnterpriseNewInfoActivity;
import ygfx.commons.JsonHelper;
import ygfx.commons.TypeUtils;
import ygfx.commons.UserHelper;
import com.dalrerio.rmc.entity.EnterpriseBean;
import com.dalrerio.rmc.entity.UserBean;
import ygfx.event.EnterpriseEditEvent;
import com.dalrerio.rmc.jg.activity.base.EnterpriseSubUnitListActivity;
import ygfx.util.ActivityManagerUtils;
import ygfx.util.DisplayUtil;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SubEnterpriseListFragment extends BasePageListFragment<EnterpriseBean, SubEnterpriseListFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Builds the filter sent as "conditions" in addExtraParams from the "riskPoint" argument;
        // the fragment must be created with an arguments Bundle, or getArguments() returns null
        // and this line throws.
        mScreens = JsonHelper.parseJsonData("RiskPoint", getArguments().getString("riskPoint"), "like", "String", true);

        setSupport(new PageListSupport<EnterpriseBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic PageBean<EnterpriseBean> type
                // at runtime, so the JSON page can be parsed into typed beans.
                return new TypeToken<PageBean<EnterpriseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetUserCompanyGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final EnterpriseBean bean, int position) {
                holder.tvTitle.setText(bean.getCompanyName());
                holder.ibManager.setText(String.format(StringUtils.isNullOrWhiteSpace(bean.getEHSMobile()) ? "安全管理员：%s" : "安全管理员：%s (%s)", StringUtils.isEmptyValue(bean.getEhsManager()), StringUtils.isEmptyValue(bean.getEHSMobile())));
                holder.ibPrincipal.setText(String.format(StringUtils.isNullOrWhiteSpace(bean.getMainManagerMobile()) ? "主要负责人：%s" : "主要负责人：%s (%s)", StringUtils.isEmptyValue(bean.getMainManager()), StringUtils.isEmptyValue(bean.getMainManagerMobile())));
                holder.ibIndustry.setText(String.format("行业：%s", StringUtils.isEmptyValue(bean.getApplyProfession())));
                holder.ibEnterpriseNo.setText(String.format(StringUtils.isNullOrWhiteSpace(bean.getManagerMobile()) ? "单位账号：%s" : "单位账号：%s (%s)", StringUtils.isEmptyValue(bean.getManagerUserName()), StringUtils.isEmptyValue(bean.getManagerMobile())));
                holder.ibAddress.setText(String.format("企业地址：%s", StringUtils.isEmptyValue(bean.getAddress())));
                holder.ibRiskPoint.setText("关键风险点：");

                // Row views are recycled, so chips left by the previously bound enterprise must be
                // cleared before adding this one's; without this they would pile up.
                holder.flowLayout.removeAllViews();
                List<String> lists = TypeUtils.getRiskDatas(bean.getRiskPoint());
                if (lists != null && lists.size() > 0) {
                    for (String item : lists) {
                        String s = String.format("%s √", item);
                        SpannableString spannableString = new SpannableString(s);
                        // Colors only the check mark: for item "Fire" the text is "Fire √", so the
                        // span covers index 5 up to 6, the single character after the space.
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue2)), item.length() + 1, item.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextView textView = new TextView(getContext());
                        textView.setText(spannableString);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Only a left margin of 10 dp is set, which spaces the chips horizontally
                        // inside the flow layout.
                        layoutParams.setMargins(DisplayUtil.dpToPixel(getContext(), 10), 0, 0, 0);
                        textView.setLayoutParams(layoutParams);
                        holder.flowLayout.addView(textView);
                    }
                }

                holder.ibEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "确认以顾问的角色进入该单位？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 goes on to enter the unit; any other choice just
                                // returns.
                                if (which == 1)
                                    enterInLower(bean.getCompanyCode());
                                return true;
                            }
                        });
                    }
                });

                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getChildFragmentManager(), "您确定要删除该企业吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    // The server deletes by the bean's ID, not by its company
                                    // code.
                                    params.put("id", bean.getID());
                                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.GetUserCompanyDeleteCompanyNo, params, new JsonCallback<String>() {

                                        @Override
                                        public void onSuccess(String content) {
                                            MessageUtils.showCusToast(getActivity(), "删除企业成功");
                                            // Removes the row locally instead of reloading, so the
                                            // list keeps its current pages and scroll position;
                                            // remove uses equals, and the bean here is the same
                                            // instance held in the data list.
                                            getData().remove(bean);
                                            notifyChanged();
                                        }
                                    });
                                }
                                return true;
                            }
                        });
                    }
                });

                boolean isCompanyManager = UserHelper.isCompanyManager(getContext());
                boolean isAdviserManager = UserHelper.IsAdviserManager(getContext());

                // Enter is shown only to adviser managers and Delete only to company managers; the
                // divider appears when at least one of the two can be shown.
                holder.ibEnter.setVisibility(isAdviserManager ? View.VISIBLE : View.GONE);
                holder.ibDelete.setVisibility(isCompanyManager ? View.VISIBLE : View.GONE);
                holder.vLine.setVisibility(isAdviserManager || isCompanyManager ? View.VISIBLE : View.GONE);
                // The whole tool row is hidden on the channel that TypeUtils.isJtbChannel detects,
                // whatever the user's role.
                holder.llTools.setVisibility(TypeUtils.isJtbChannel(getContext()) ? View.GONE : View.VISIBLE);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", bean.getCompanyCode());
                        // Opens the detail screen in editable mode, keyed by company code.
                        bundle.putBoolean("AllowEdit", true);
                        ActivityUtils.launchActivity(getActivity(), EnterpriseNewInfoActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Fixed list type plus the current search keywords and the filter from initView;
                // super is called first so the base parameters are kept.
                params.put("dataType", "orgCompanyList");
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public void onDataLoaded(List<EnterpriseBean> data) {
                super.onDataLoaded(data);
                // Reports totalPage to the host activity only when this fragment sits inside
                // EnterpriseSubUnitListActivity; under any other host nothing is reported.
                if (getActivity() instanceof EnterpriseSubUnitListActivity) {
                    ((EnterpriseSubUnitListActivity) getActivity()).setEnterpriseCnt(totalPage);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_sub_enterprise_list;
            }
        });
    }

    /**
     * Asks the server to switch into the given company and, on success, replaces the locally
     * stored user with the one it returns.
     */
    private void enterInLower(String companyCode) {
        HttpParams params = new HttpParams();
        params.put("companyCode", companyCode);
        new HttpUtils().withPostTitle("加载中…").postLoading(getActivity(), HttpContent.PostPublicEnterInLower, params, new JsonCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {

                // Flags the session as entered-from-above and copies the current account and
                // password into the origin slots first, ahead of the record call that stores the
                // returned user's details.
                UserHelper.setIsEnterInLower(getActivity(), true);
                UserHelper.setOriginAccount(getActivity(), UserHelper.getAccount(getActivity()));
                UserHelper.setOriginPassword(getActivity(), UserHelper.getPassword(getActivity()));

                // Stores every field of the returned user so that later screens run as that unit's
                // account.
                UserHelper.record(getActivity(), bean.getAccountCode(), bean.getMobile(),
                        bean.getUserName(), bean.getChnName(), bean.getPassword(), bean.getHead(),
                        bean.getUserKind(), bean.getCompanySysType(), bean.getMenuValue(),
                        bean.getCompanyType(), bean.getCompanyCode(), bean.isExistJG(),
                        bean.isTempUser(), bean.getDeptCode());

                // StartActivity is launched first and then every other activity is finished, so
                // the app restarts from that screen under the new identity with no older screens
                // left in the back stack.
                ActivityUtils.launchActivity(getActivity(), StartActivity.class);
                ActivityManagerUtils.getInstance().finishAllActivityOnlyOne(StartActivity.class);
            }
        });
    }

    /**
     * Any enterprise edit event reloads the list from the server, so edits made on the detail
     * screen show up here.
     */
    @Subscribe
    public void onEvent(EnterpriseEditEvent event) {
        loadData();
    }

    /**
     * Each view field is filled by the ButterKnife BindView annotation with its id from the
     * item_sub_enterprise_list row layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ib_principal)
        ImageButton ibPrincipal;
        @BindView(R.id.ib_manager)
        ImageButton ibManager;
        @BindView(R.id.ib_industry)
        ImageButton ibIndustry;
        @BindView(R.id.ib_address)
        ImageButton ibAddress;
        @BindView(R.id.ib_enterprise_no)
        ImageButton ibEnterpriseNo;
        @BindView(R.id.ib_riskpoint)
        ImageButton ibRiskPoint;
        @BindView(R.id.ib_enter)
        ImageButton ibEnter;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;
        @BindView(R.id.flow_layout)
        FlowLayout flowLayout;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.ll_tools)
        LinearLayout llTools;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
