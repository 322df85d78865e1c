/*
 * Lists risk points page by page, together with the visual identification marks already attached
 * to each, and lets the user add, edit or inspect them. initView starts an asynchronous load of
 * the identification categories into pickerBeans and sets up search and the title-bar add action.
 * It then gives the base list a PageListSupport that names the layout, data type, URL and request
 * parameters, and fills each row. The filter popup built by addConditions sends item taps to
 * onPopItemClick, which opens an organisation chooser or the category picker. A
 * RiskIdentificationAddEvent triggers a list refresh.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowLayout;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.entity.risk.RiskPointBean;
import com.dalrerio.rmc.entity.risk.RiskPointPropertyBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RiskIdentificationAddEvent;

public class RiskIdentificationListActivity extends BasePageListActivity<RiskPointBean, RiskIdentificationListActivity.MyViewHolder> implements CustomPopWindow.OnPopItemClickListener {

    /**
     * Sent as the dataType parameter with every page request.
     */
    private String mType = "Identification";
    /**
     * Category list for the 分类 filter. It is null until the request in loadDirectories succeeds,
     * and it stays null if that request never succeeds.
     */
    private List<PickerBean> pickerBeans;

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);
        loadDirectories();
        this.showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入风险点名称");
            }
        });

        setTitle("目视化标识");
        getTitleBar().setRightText("新增标识", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches the add screen with no extras. The per-row add button, by contrast,
                // passes the risk point's name, organisation, code and type.
                ActivityUtils.launchActivity(getActivity(), RiskIdentificationAddOrEditActivity.class);
            }
        });

        setSupport(new PageListSupport<RiskPointBean, MyViewHolder>() {
            @Override
            public int getListViewId() {
                return R.layout.item_risk_identification_list;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<RiskPointBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetRiskPointPageData;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("keywords", mKeywords);
                // mKeywords and mScreens come from the inherited search and filter state, and they
                // are read afresh on every request.
                params.put("conditions", mScreens);
            }

            @Override
            public void onBindViewHolder(RiskIdentificationListActivity.MyViewHolder holder, final RiskPointBean bean, int position) {
                // Rows are numbered from 1: position 0 with a point named A gives 1、风险点：A.
                holder.tvName.setText(String.format("%d、风险点：%s", (position + 1), bean.getRiskPointName()));

                // emptyOrDefault is given 暂无 as the fallback for each of these four labels.
                holder.ibOrg.setText(String.format("部门：%s", StringUtils.emptyOrDefault(bean.getOrgName(), "暂无")));
                holder.ibRiskType.setText(String.format("类型：%s", StringUtils.emptyOrDefault(bean.getRPTypeName(), "暂无")));
                holder.ibPost.setText(String.format("岗位：%s", StringUtils.emptyOrDefault(bean.getOrgPostName(), "暂无")));
                holder.ibTeam.setText(String.format("班组：%s", StringUtils.emptyOrDefault(bean.getTeamName(), "暂无")));

                // Holders are recycled, so the previous row's mark views must be removed first.
                // Without this, marks from other risk points would pile up in the flow layout.
                holder.flIdentifying.removeAllViews();
                // A null or empty identificationList hides the whole marks block rather than
                // showing an empty container.
                if (bean.getIdentificationList() != null && bean.getIdentificationList().size() > 0) {
                    holder.llIdentifying.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams params;
                    for (final RiskPointPropertyBean p : bean.getIdentificationList()) {
                        TextView tvIdentification = new TextView(getActivity());
                        tvIdentification.setText(p.getName());
                        tvIdentification.setTextSize(14);
                        tvIdentification.setHeight(40);
                        tvIdentification.setMaxLines(2);
                        tvIdentification.isDuplicateParentStateEnabled();
                        // Status 20 is drawn in green and every other status in orange.
                        if (p.getStatus() == 20) {
                            tvIdentification.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            tvIdentification.setTextColor(getResources().getColor(R.color.color_orange));
                        }
                        tvIdentification.setPadding(15, 0, 0, 0);
                        // Tapping a mark opens the edit screen with that mark's id plus the risk
                        // point's name and code.
                        tvIdentification.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", p.getID());
                                bundle.putString("riskName", bean.getRiskPointName());
                                bundle.putString("RPCode", bean.getRPCode());
                                ActivityUtils.launchActivity(getActivity(), RiskIdentificationAddOrEditActivity.class, bundle);
                            }
                        });
                        // Each child gets a fresh wrap-content MarginLayoutParams, and none of its
                        // margins are set here.
                        params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        holder.flIdentifying.addView(tvIdentification, params);

                    }
                } else {
                    holder.llIdentifying.setVisibility(View.GONE);
                }

                // Listeners are reassigned on every bind so that each one captures the bean
                // currently shown in the recycled holder. This one opens the add screen, passing
                // the point's name, organisation, code and type but no id.
                holder.ibAddIdentification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("riskName", bean.getRiskPointName());
                        bundle.putString("orgName", bean.getOrgName());
                        bundle.putString("orgCode", bean.getOrgCode());
                        bundle.putString("RPCode", bean.getRPCode());
                        bundle.putString("RPType", bean.getRPType());
                        ActivityUtils.launchActivity(getActivity(), RiskIdentificationAddOrEditActivity.class, bundle);
                    }
                });

                holder.tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the risk point detail screen, passing the RPCode under the extra
                        // key code.
                        ActivityUtils.launchActivity(getActivity(), RiskPointDetailActivity.class, "code", bean.getRPCode());
                    }
                });
            }

        });
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        // Adds two filter rows, 部门 on OrgCode and 分类 on DCode. Both pass "=" and this activity as
        // the click listener, which is how taps reach onPopItemClick.
        return builder
                .addItem("LabelEdit", "部门", "OrgCode", "String", "=", "OrgCode", this)
                .addItem("LabelEdit", "分类", "DCode", "String", "=", "DCode", this);

    }

    @Override
    public void onPopItemClick(View tag) {
        // The clicked view's tag carries the condition key. OrgCode opens UserOrSectionActivity in
        // ORG mode, DCode opens the category picker, and any other tag is ignored.
        if (StringUtils.isEqual(tag.getTag().toString(), "OrgCode")) {
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, "type", "ORG");
        } else if (StringUtils.isEqual(tag.getTag().toString(), "DCode")) {
            showPickerDialog();
        }
    }

    /**
     * The fields are public and are filled by the binding class; they become null again after
     * unbind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_post)
        public ImageButton ibPost;//岗位
        @BindView(R.id.ib_risk_type)
        public ImageButton ibRiskType;//风险类型
        @BindView(R.id.ib_org)
        public ImageButton ibOrg;//部门
        @BindView(R.id.ib_team)
        public ImageButton ibTeam;//班组
        @BindView(R.id.ib_add_identification)
        public ImageButton ibAddIdentification;//新增标识
        @BindView(R.id.fl_identifying)
        public FlowLayout flIdentifying;//已经标识的列表
        @BindView(R.id.ll_identifying)
        public LinearLayout llIdentifying;//已经标识

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called once from initView without waiting for the result. Until onSuccess stores the list,
     * showPickerDialog does nothing.
     */
    private void loadDirectories() {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(getActivity(), HttpContent.GetRiskIdentificationGetDirectories, params, new JsonCallback<List<PickerBean>>() {
            @Override
            public void onSuccess(List<PickerBean> data) {
                pickerBeans = data;
            }
        });
    }

    @Subscribe
    public void onEvent(RiskIdentificationAddEvent event) {
        // Each RiskIdentificationAddEvent delivered here calls refresh() on the inherited plmrv.
        plmrv.refresh();
    }

    private void showPickerDialog() {
        // If the category list is empty or not yet loaded, tapping 分类 silently does nothing.
        if (pickerBeans != null && pickerBeans.size() > 0) {
            PickerDialog2 dialog = new PickerDialog2();
            dialog.setData(pickerBeans, "", "选择目视化标识分类");
            dialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
                @Override
                public void onResult(String title, PickerBean group, List<PickerBean> items) {
                    if (group != null) {
                        // Only the chosen group is used: its DCode and DName are posted as a
                        // CustomPopSingleEvent keyed DCode, and the items are ignored. A null
                        // group posts nothing.
                        EventBus.getDefault().post(new CustomPopSingleEvent("DCode", group.getDCode(), group.getDName()));
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "Picker");
        }
    }
}
