/*
 * A paged list of sub-enterprises with a card per company, fed by the GetUserCompanyGetPageData
 * endpoint. initView reads the preset filters from the fragment arguments and broadcasts them as
 * CustomPopSingleEvent. It encodes the filters as a JSON conditions array in mScreens and installs
 * a PageListSupport that binds rows and adds the request parameters. A static list of risk points
 * is fetched once and shared by every instance; rows decode each company's risk-point bit field
 * against it. Each row offers a confirmed "enter as adviser" action and a confirmed delete, and an
 * EnterpriseEditEvent triggers a reload.
 */
package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowLayout;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.EnterpriseSubUnitListActivity;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ygfx.commons.RoleUtils;
import ygfx.commons.TypeUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.EnterpriseEditEvent;
import ygfx.util.DisplayUtil;

public class SubEnterpriseListFragment extends BasePageListFragment<EnterpriseBean, SubEnterpriseListFragment.MyViewHolder> {
    /**
     * Menu permissions for "UserCompany_OrgCompanyList"; they decide delete visibility in non-"DG"
     * builds and fill the AllowEdit flag.
     */
    private SysMenuBean rightBean;

    /**
     * Returns the shared cache, which stays null until the first successful load.
     */
    public static List<IDNameBean> getRiskPoints() {
        return riskPoints;
    }

    /**
     * Static, so it is shared across instances; loadRiskPoints requests it only while it is still
     * null.
     */
    private static List<IDNameBean> riskPoints;

    @Override
    protected void initView(View view) {
        super.initView(view);
        rightBean = RoleUtils.getMenu(getActivity(), "UserCompany_OrgCompanyList");

        // Needs arguments to be set; getArguments() returning null would throw here.
        String riskPoint = getArguments().getString("riskPoint");
        String dangerType = getArguments().getString("DangerType");
        String CompanyName = getArguments().getString("CompanyDisplayName");
        String CompanyCode = getArguments().getString("CompanyValue");

        EventBus.getDefault().post(new CustomPopSingleEvent("RiskPoint", riskPoint, dangerType));
        EventBus.getDefault().post(new CustomPopSingleEvent("CompanyNo", CompanyCode, CompanyName));
        // Only non-blank filters are added, so with no presets the conditions are "[]". Risk point
        // matches with "like" and shows dangerType as its display name; company code matches with
        // "=".
        JSONArray jsonArray = new JSONArray();
        if (!StringUtils.isNullOrWhiteSpace(riskPoint)) {
            jsonArray.put(getSearchData("RiskPoint", dangerType, riskPoint, "like"));
        }
        if (!StringUtils.isNullOrWhiteSpace(CompanyCode)) {
            jsonArray.put(getSearchData("CompanyNo", CompanyName, CompanyCode, "="));

        }
        // Sent as "conditions" in addExtraParams and passed to screen() at the end of initView.
        mScreens = jsonArray.toString();

        setSupport(new PageListSupport<EnterpriseBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The TypeToken keeps the generic PageBean<EnterpriseBean> type so the page
                // response can be deserialized.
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
                holder.cb.setVisibility(View.GONE);
                // The mobile is appended in parentheses only when it is non-blank, e.g. manager
                // "A" with mobile "" gives "安全管理员：A". Principal and account lines follow the same
                // rule.
                holder.ibManager.setText(StringUtils.isNullOrWhiteSpace(bean.getEHSMobile())
                        ? String.format("安全管理员：%s", StringUtils.isEmptyValue(bean.getEhsManager()))
                        : String.format("安全管理员：%s (%s)", StringUtils.isEmptyValue(bean.getEhsManager()),
                        StringUtils.isEmptyValue(bean.getEHSMobile())));

                holder.ibPrincipal.setText(StringUtils.isNullOrWhiteSpace(bean.getMainManagerMobile())
                        ? String.format("主要负责人：%s", StringUtils.isEmptyValue(bean.getMainManager()))
                        : String.format("主要负责人：%s (%s)", StringUtils.isEmptyValue(bean.getMainManager()),
                        StringUtils.isEmptyValue(bean.getMainManagerMobile())));
                holder.ibIndustry.setText(String.format("行业：%s", StringUtils.isEmptyValue(bean.getApplyProfessionName())));
                holder.ibEnterpriseNo.setText(StringUtils.isNullOrWhiteSpace(bean.getManagerMobile())
                        ? String.format("单位账号：%s", StringUtils.isEmptyValue(bean.getManagerUserName()))
                        : String.format("单位账号：%s (%s)", StringUtils.isEmptyValue(bean.getManagerUserName()),
                        StringUtils.isEmptyValue(bean.getManagerMobile())));

                holder.ibAddress.setText(String.format("企业地址：%s", StringUtils.isEmptyValue(bean.getAddress())));

                String key = "关键风险点";
                holder.ibRiskPoint.setText(String.format(key + "：", key));
                // Holders are recycled, so the tags of the row previously bound here must be
                // cleared or they would pile up.
                holder.flowLayout.removeAllViews();

                String appName = getResources().getString(R.string.version_type);
                // The key-supervision line appears only when version_type is "ZMT"; a blank
                // Extra35 shows "暂未设置", "0" shows "否", and any other value shows "是".
                holder.Extra35.setVisibility(StringUtils.isEqual(appName, "ZMT") ? View.VISIBLE : View.GONE);
                holder.Extra35.setText(new StringBuilder("重点监管企业：").append(StringUtils.isNullOrWhiteSpace(bean.getExtra35()) ? "暂未设置" : StringUtils.isEqual("0", bean.getExtra35()) ? "否" : "是").toString());

                // Before the cache loads, rows show no tags; the load callback in initView rebinds
                // them.
                if (riskPoints != null) {
                    for (IDNameBean item : riskPoints) {
                        // Each risk point ID is a bit flag. For example, ID "4" & riskPoint 6 = 4
                        // > 0, so the tag is shown; ID "1" & 6 = 0, so it is not. IDs must parse
                        // as decimal integers or parseInt throws.
                        int value = Integer.parseInt(item.getID()) & bean.getRiskPoint();
                        if (value > 0) {
                            String str = String.format("%s √", item.getName());
                            SpannableString ss = new SpannableString(str);
                            // Colours only the check mark: for a 2-character name the text is name
                            // + " √", and the span covers index 3 to 4.
                            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue2)), item.getName().length() + 1, item.getName().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            TextView textView = new TextView(getContext());
                            textView.setText(ss);
                            LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            rlp.setMargins(DisplayUtil.dpToPixel(getContext(), 10), 0, 0, 0);
                            textView.setLayoutParams(rlp);
                            holder.flowLayout.addView(textView);
                        }
                    }
                }


                holder.ibEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "确认以顾问的角色进入该单位？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int button) {
                                // Button 1 is the confirming choice; only then is the user moved
                                // into the company by its code.
                                if (button == 1) {
                                    UserHelper.enterInLower(getActivity(), bean.getCompanyCode());
                                }
                                return true;
                            }
                        });
                    }
                });
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only companies with directDelete > 0 get the confirm-and-delete flow.
                        if (bean.getDirectDelete() > 0) {
                            MessageUtils.showConfirm(getChildFragmentManager(), "您确定要删除该企业吗？", new MessageDialog.OnChooseMessageListener() {
                                @Override
                                public boolean onChoose(int button) {
                                    if (button == 1) {
                                        HttpParams params = new HttpParams();
                                        params.put("id", bean.getID());
                                        // On success the row is dropped locally at once, and
                                        // EnterpriseEditEvent is posted; this class handles that
                                        // event by reloading the list.
                                        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.GetUserCompanyDeleteCompanyNo, params, new JsonCallback<String>() {
                                            @Override
                                            public void onSuccess(String data) {
                                                MessageUtils.showCusToast(getActivity(), "删除企业成功");
                                                getData().remove(bean);
                                                notifyChanged();
                                                EventBus.getDefault().post(new EnterpriseEditEvent());
                                            }
                                        });
                                    }
                                    return true;
                                }
                            });
                        } else {
                        }
                    }
                });
                holder.ibEnter.setVisibility(View.VISIBLE);
                // Hidden on the Jtb channel. On "DG" builds it is shown to users for whom
                // IsRoleName is false; on other builds it follows the menu's delete right.
                holder.ibDelete.setVisibility((!TypeUtils.isJtbChannel(getActivity()) && (StringUtils.isEqual(getResources().getString(R.string.version_type), "DG") ? !UserHelper.IsRoleName(getActivity()) : rightBean.allowDelete())) ? View.VISIBLE : View.GONE);

                holder.vLine.setVisibility(View.VISIBLE);
                // The label matches the delete path chosen in the click handler above.
                holder.ibDelete.setText(bean.getDirectDelete() > 0 ? "删除该企业" : "申请删除该企业");

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", bean.getCompanyCode());
                        bundle.putBoolean("AllowEdit", rightBean.allowEdit());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", "orgCompanyList");

                // The current keywords and filter conditions go with every page request, along
                // with the fixed dataType.
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public void onDataLoaded(List<EnterpriseBean> data) {
                super.onDataLoaded(data);

                // Only when hosted by EnterpriseSubUnitListActivity does the count (totalPage)
                // reach the activity.
                if (getActivity() instanceof EnterpriseSubUnitListActivity) {
                    ((EnterpriseSubUnitListActivity) getActivity()).setEnterpriseCnt(totalPage);
                }
            }

            @Override
            public int getListViewId() {
                // The holder's @BindView IDs must exist in this layout.
                return R.layout.item_sub_enterprise_list;
            }
        });

        // Once risk points arrive, rows are rebound so their tags appear. If the cache is already
        // filled the action is not run, since rows can use it directly.
        loadRiskPoints(getContext(), new IAction() {
            @Override
            public void onAction() {
                notifyChanged();
            }
        });
        // Hands the conditions built above to the base class.
        screen(mScreens);
    }

    /**
     * Does nothing when the cache is filled, and calls action only after a successful request.
     */
    public static void loadRiskPoints(Context context, final IAction action) {
        if (riskPoints == null) {
            HttpUtils.getInstance().get(context, HttpContent.UserCompanyGetRiskPoints, new HttpParams(), new JsonCallback<List<IDNameBean>>() {
                @Override
                public void onSuccess(List<IDNameBean> data) {
                    riskPoints = data;
                    action.onAction();
                }
            });
        }
    }

    @Subscribe
    public void onEvent(EnterpriseEditEvent event) {
        // Reloads the page data whenever an enterprise edit or delete is announced.
        loadData();
    }

    @SuppressWarnings("AliDeprecation")
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ib_manager)
        ImageButton ibManager;
        @BindView(R.id.ib_principal)
        ImageButton ibPrincipal;
        @BindView(R.id.ib_industry)
        ImageButton ibIndustry;
        @BindView(R.id.ib_enterprise_no)
        ImageButton ibEnterpriseNo;
        @BindView(R.id.ib_address)
        ImageButton ibAddress;
        @BindView(R.id.ib_riskpoint)
        ImageButton ibRiskPoint;
        @BindView(R.id.flow_layout)
        FlowLayout flowLayout;
        @BindView(R.id.Extra35)
        ImageButton Extra35;

        @BindView(R.id.ll_tools)
        LinearLayout llTools;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.ib_enter)
        ImageButton ibEnter;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Builds one filter condition, e.g. ("CompanyNo", name, "C01", "=") gives
     * {"Name":"CompanyNo","DisplayName":name,"Value":"C01","Operator":"=","DataType":"String","IsTemp":true}.
     * It returns null for a blank value or on JSONException.
     */
    public JSONObject getSearchData(String name, String displayName, String value, String ope) {
        if (StringUtils.isNullOrWhiteSpace(value)) return null;
        JSONObject data = new JSONObject();
        try {
            data.put("Name", name);
            data.put("DisplayName", displayName);
            data.put("Value", value);
            data.put("Operator", ope);
            data.put("DataType", "String");
            data.put("IsTemp", true);
            return data;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
