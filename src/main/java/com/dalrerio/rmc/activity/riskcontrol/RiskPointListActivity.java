/*
 * Shows a server-paged list of risk points in one of two modes, chosen by the boolean "isBool"
 * extra. In browse mode a row tap opens the point's details, and the title bar offers adding a new
 * point. In pick mode a row tap toggles the point in mChoosed, and that list is posted over
 * EventBus after every toggle and again on "完成". Each page request carries mType, the search
 * keywords and the filter conditions. Each row renders three tag sublists (regulations, notify
 * cards, post templates), and each tag opens its own detail screen. A RiskPiontAddEvent reloads
 * the list.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowLayout;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckTemplateDetailActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.dalrerio.rmc.entity.risk.RiskPointBean;
import com.dalrerio.rmc.entity.risk.RiskPointPropertyBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTemplateDetailActivity;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;
import ygfx.event.RiskPiontAddEvent;

public class RiskPointListActivity extends BasePageListActivity<RiskPointBean, RiskPointListActivity.MyViewHolder> implements CustomPopWindow.OnPopItemClickListener {
    /**
     * Sent as "dataType" with every page request. It also decides the "type" flag (1 for
     * "Download", else 0) that is passed to the template detail screens.
     */
    private String mType = "List";
    /**
     * True in pick mode. It is read at bind time to show the checkbox and at click time to choose
     * between toggling and opening details.
     */
    boolean isBool;
    /**
     * Risk point types for the filter popup. The field is null until loadRiskPointType succeeds,
     * and it stays null if that request fails.
     */
    private List<IDNameBean> riskBeans;
    /**
     * The current selection, matched by RPCode rather than by object identity. This same list
     * instance is what gets posted to subscribers.
     */
    private List<RiskPointBean> mChoosed = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        isBool = getIntent().getBooleanExtra("isBool", false);
        // The caller may pass a previous selection under "isDate", so reopening the picker keeps
        // earlier choices. getSerializableExtra returns null when the extra is absent, hence the
        // empty-list fallback.
        mChoosed = (List<RiskPointBean>) getIntent().getSerializableExtra("isDate");
        if (mChoosed == null) {
            mChoosed = new ArrayList<>();
        }
        setTitle(isBool ? "选择风险点" : "风险点划分");
        if (isBool) {
            getTitleBar().setRight2Text("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole selection is posted before finishing, so a subscriber receives it
                    // even if no row was toggled.
                    EventBus.getDefault().post(mChoosed);
                    finish();
                }
            });
        } else {
            getTitleBar().setRightText("新增风险点", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.launchActivity(getActivity(), RiskPointEditActivity.class);
                }
            });
        }
        // loadRiskPointType is asynchronous and starts after this call. If addConditions runs
        // before the response arrives, only the department filter is added.
        showSearchPopupWindow();
        loadRiskPointType();
        // The support object supplies the URL, the response type, the extra request params and the
        // row binding used by the paged base list.
        setSupport(new PageListSupport<RiskPointBean, MyViewHolder>() {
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
                params.put("dataType", mType, new boolean[0]);
                params.put("keywords", mKeywords, new boolean[0]);
                params.put("conditions", mScreens, new boolean[0]);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_risk_point_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RiskPointBean bean, int i) {
                // The number is 1-based. For example, position 0 with name "A" gives "1、风险点：A".
                holder.tvName.setText(String.format("%d、风险点：%s", i + 1, bean.getRiskPointName()));

                holder.ibPost.setText("岗位：" + (bean.getOrgPostName() == null ? "暂无" : bean.getOrgPostName()));
                holder.ibRiskType.setText("类型：" + bean.getRPTypeName());
                holder.ibChem.setText("化学品：" + (bean.getChemName() == null ? "暂无" : bean.getChemName()));
                holder.ibEquipment.setText("设备：" + (bean.getEquipmentName() == null ? "暂无" : bean.getEquipmentName()));
                holder.ibTeam.setText("班组：" + (bean.getTeamName() == null ? "暂无" : bean.getTeamName()));
                holder.ibOrg.setText("部门：" + (bean.getOrgName() == null ? "暂无" : bean.getOrgName()));
                // The checkbox area shows only in pick mode.
                holder.fl_check.setVisibility(isBool ? View.VISIBLE : View.GONE);
                holder.cb.setChecked(isChoosed(bean.getRPCode()));
                // The checkbox only mirrors mChoosed. Being non-clickable, it leaves the tap to
                // the itemView listener below, which does the actual toggle.
                holder.cb.setClickable(false);
                // Holders are recycled, so old tags must be removed or they would pile up from
                // earlier rows. The lists returned by the bean must not be null, because size() is
                // called on them directly.
                holder.flOpregList.removeAllViews();
                if (bean.getOpReglationList().size() > 0) {
                    holder.llOpregList.setVisibility(View.VISIBLE);
                    for (final RiskPointPropertyBean p : bean.getOpReglationList()) {
                        TextView view = new TextView(getActivity());
                        view.setText(p.getName());
                        view.setTextSize(14);
                        view.setHeight(40);
                        view.setMaxLines(2);
                        view.isDuplicateParentStateEnabled();
                        // Status 20 colours a tag green, and any other status colours it orange.
                        // The same rule applies to all three sublists.
                        if (p.getStatus() == 20) {
                            view.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            view.setTextColor(getResources().getColor(R.color.color_orange));
                        }
                        view.setPadding(15, 0, 0, 0);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tag captures its own p, so the tap opens that regulation's
                                // detail by its code.
                                ActivityUtils.launchActivity(getActivity(), RiskOpRegulationDetailActivity.class, "code", p.getCode());
                            }
                        });
                        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                        holder.flOpregList.addView(view, params);
                    }
                } else {
                    holder.llOpregList.setVisibility(View.GONE);
                }
                // Same pattern as the regulation tags, but for notify cards. It uses the
                // attachment name for the text and the attachment code for the detail screen.
                holder.flNCardList.removeAllViews();
                if (bean.getNotifyCardList().size() > 0) {
                    holder.llNCardList.setVisibility(View.VISIBLE);
                    for (final CommonAttachBean bean2 : bean.getNotifyCardList()) {
                        TextView view = new TextView(getActivity());
                        view.setText(bean2.getAttName());
                        view.setTextSize(14);
                        view.setHeight(40);
                        view.setMaxLines(2);
                        view.isDuplicateParentStateEnabled();
                        if (bean2.getStatus() == 20) {
                            view.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            view.setTextColor(getResources().getColor(R.color.color_orange));
                        }
                        view.setPadding(15, 0, 0, 0);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityUtils.launchActivity(getActivity(), RiskNotifyCardDetailActivity.class, "code", bean2.getAttCode());
                            }
                        });
                        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                        holder.flNCardList.addView(view, params);
                    }
                } else {
                    holder.llNCardList.setVisibility(View.GONE);
                }
                // Post template tags, handled in the same way. Their tap passes a Bundle instead
                // of a single code.
                holder.flPostTempList.removeAllViews();
                if (bean.getTemplatePostList().size() > 0) {
                    holder.llPostTempList.setVisibility(View.VISIBLE);
                    for (final RiskPointPropertyBean bean2 : bean.getTemplatePostList()) {
                        TextView view = new TextView(getActivity());
                        view.setText(bean2.getName());
                        view.setTextSize(14);
                        view.setHeight(40);
                        view.setMaxLines(2);
                        view.isDuplicateParentStateEnabled();
                        if (bean2.getStatus() == 20) {
                            view.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            view.setTextColor(getResources().getColor(R.color.color_orange));
                        }
                        view.setPadding(15, 0, 0, 0);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", bean2.getID());
                                bundle.putString("tCode", bean2.getCode());
                                // "type" is 1 only when mType equals "Download". With the default
                                // "List" it is 0.
                                bundle.putInt("type", StringUtils.isEqual(mType, "Download") ? 1 : 0);
                                // On either of the two checked channels the supervise template
                                // detail opens. Otherwise the danger check template detail opens,
                                // with the same bundle in both cases.
                                if (TypeUtils.isJgChannel(getActivity()) || TypeUtils.isJtbChannel(getActivity())) {
                                    ActivityUtils.launchActivity(getActivity(), SuperviseCheckTemplateDetailActivity.class, bundle);
                                } else {
                                    ActivityUtils.launchActivity(getActivity(), DangerCheckTemplateDetailActivity.class, bundle);
                                }
                            }
                        });
                        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                        holder.flPostTempList.addView(view, params);
                    }
                } else {
                    holder.llPostTempList.setVisibility(View.GONE);
                }
                // The listener is set on every bind. It replaces the one from the holder's
                // previous row, so the bean captured here is always the row's current one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isBool) {
                            if (isChoosed(bean.getRPCode())) {
                                // Removal goes by index on the first entry whose RPCode matches.
                                // The entry in mChoosed may be a different instance from bean, for
                                // example one that came from the intent.
                                for (int i = 0; i < mChoosed.size(); i++) {
                                    if (StringUtils.isEqual(mChoosed.get(i).getRPCode(), bean.getRPCode())) {
                                        mChoosed.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mChoosed.add(bean);
                            }
                            // notifyChanged redraws every row so the checkboxes match mChoosed.
                            // The post then lets subscribers track the selection live, not only on
                            // "完成".
                            notifyChanged();
                            EventBus.getDefault().post(mChoosed);
                        } else
                            ActivityUtils.launchActivity(getActivity(), RiskPointInfoActivity.class, "code", bean.getRPCode());
                    }
                });
            }
        });
    }

    /**
     * A linear scan comparing RPCode. A null mChoosed counts as nothing chosen.
     */
    private boolean isChoosed(String id) {
        if (mChoosed != null) {
            for (RiskPointBean b : mChoosed) {
                if (StringUtils.isEqual(b.getRPCode(), id))
                    return true;
            }
        }
        return false;
    }


    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        // The department entry is tagged "OrgCode", and onPopItemClick relies on that tag to open
        // the department picker.
        builder.newDataBuilder().setType("LabelEdit").setTitle("部门")
                .setSearchField("OrgCode").setOperator("=").setTag("OrgCode")
                .setOnPopItemClickListener(this)
                .addDataItem();
        // The type radio uses the loaded riskBeans as its options. It is added only once they
        // exist; otherwise the builder is returned with the department entry alone.
        if (riskBeans != null)
            return builder.newDataBuilder().setType("RadioEdit").setTitle("风险点类型").setSearchField("RPType").setIdNameBeans(riskBeans).setVertical(true).setTag("RPType").addDataItem();
        return builder;
    }

    @Override
    public void onPopItemClick(View view) {
        // getTag() must be non-null for any view routed here. Only the "OrgCode" tag has an
        // action, which opens the picker with type "ORG".
        if (StringUtils.isEqual(view.getTag().toString(), "OrgCode")) {
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, "type", "ORG");
        }
    }

    private void loadRiskPointType() {
        HttpParams params = new HttpParams();
        // The request is a GET with no parameters. A success simply stores the list, and no filter
        // rebuild is triggered from here.
        HttpUtils.getInstance().get(getActivity(), HttpContent.GetRiskPointRiskPointTypeParams, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> idNameBeans) {
                riskBeans = idNameBeans;
            }
        });
    }

    @Subscribe
    public void onEvent(RiskPiontAddEvent event) {
        // Reloads from the first page, so a newly added risk point shows up in the list.
        refreshLoadData();
    }

    /**
     * Its fields are filled and cleared by RiskPointListActivity$MyViewHolder_ViewBinding, so the
     * ids and field names here must stay in step with that class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_check)
        FrameLayout fl_check;
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_post)
        public ImageButton ibPost;
        @BindView(R.id.ib_risk_type)
        public ImageButton ibRiskType;
        @BindView(R.id.ib_org)
        public ImageButton ibOrg;
        @BindView(R.id.ib_team)
        public ImageButton ibTeam;
        @BindView(R.id.ib_equipment)
        public ImageButton ibEquipment;
        @BindView(R.id.ib_chem)
        public ImageButton ibChem;
        @BindView(R.id.fl_opreg)
        public FlowLayout flOpregList;
        @BindView(R.id.fl_ncard)
        public FlowLayout flNCardList;
        @BindView(R.id.fl_posttemp)
        public FlowLayout flPostTempList;
        @BindView(R.id.ll_opreg)
        public LinearLayout llOpregList;
        @BindView(R.id.ll_ncard)
        public LinearLayout llNCardList;
        @BindView(R.id.ll_posttemp)
        public LinearLayout llPostTempList;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
