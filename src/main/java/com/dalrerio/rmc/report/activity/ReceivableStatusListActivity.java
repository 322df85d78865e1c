/*
 * Shows a receivable-collection summary for one period: it requests one page of "BackSaleList"
 * data, writes seven currency amounts into LabelEdit rows and lets each row open a detail list
 * filtered by the same period. The chosen period lives in mChoosed, which the DateType filter
 * popup sets through a CustomPopSingleEvent. Each such event, a matching RefeshEventBus tag or a
 * tap on the no-network view calls parseData again. On success the rows are filled and their click
 * listeners are rebound around the loaded bean; on failure onError shows the error panel. Each
 * detail launch passes dataType, userName and dateType in a Bundle.
 */
package com.dalrerio.rmc.report.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderListActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorderback.activity.ContractOrderBackListActivity;
import com.dalrerio.rmc.report.entity.ContractInvoiceBean;
import com.dalrerio.rmc.report.view.ReceivableStatusListView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class ReceivableStatusListActivity extends BaseActivity implements CustomPopWindow.OnPopItemClickListener, View.OnClickListener, ReceivableStatusListView {

    /**
     * Seven amount rows; each id maps to one fixed dataType string, both in the shared onClick
     * switch and in the per-row listeners set after a load.
     */
    @BindView(R.id.le_xzht)
    LabelEdit le_xzht;
    @BindView(R.id.le_bqwhkje)
    LabelEdit le_bqwhkje;
    @BindView(R.id.le_bqhkje)
    LabelEdit le_bqhkje;
    @BindView(R.id.le_bqhzje)
    LabelEdit le_bqhzje;
    @BindView(R.id.le_bqyhkje)
    LabelEdit le_bqyhkje;
    @BindView(R.id.le_bqyqwhkje)
    LabelEdit le_bqyqwhkje;
    @BindView(R.id.le_bqyhkjezdhkje)
    LabelEdit le_bqyhkjezdhkje;

    /**
     * Shows the chosen period's display text followed by [切换] once a DateType event arrives.
     */
    @BindView(R.id.quarter_view)
    TextView quarterView;

    /**
     * Error and no-network panel: hidden on each successful load and handed to initErrorView on
     * failure.
     */
    @BindView(R.id.rl_refresh)
    RelativeLayout refresh;
    @BindView(R.id.no_networkview_view)
    TextView no_networkview_view;
    @BindView(R.id.TextError)
    TextView TextError;
    @BindView(R.id.no_networkview_view_image)
    ImageView no_networkview_view_image;

    /**
     * Period value from the DateType popup, sent both in the request conditions and as dateType to
     * every detail screen. It stays null until the first CustomPopSingleEvent of type DateType
     * arrives.
     */
    private String mChoosed;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The first load starts during view setup, before any period is chosen.
        parseData();
        getTitleBar().setTitle("回款状况统计");
        // The no-network text works as a retry button that reruns the same request with the
        // current mChoosed.
        no_networkview_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parseData();
            }
        });
        // Until a load through parseData succeeds, these rows use the shared onClick switch below;
        // that success callback then gives each row its own listener, replacing these.
        le_xzht.setOnClickListener(getActivity());
        le_bqhzje.setOnClickListener(getActivity());
        le_bqyhkje.setOnClickListener(getActivity());
        le_bqhkje.setOnClickListener(getActivity());
        le_bqyhkjezdhkje.setOnClickListener(getActivity());
        le_bqwhkje.setOnClickListener(getActivity());
        le_bqyqwhkje.setOnClickListener(getActivity());
    }


    /**
     * Builds the filter from mChoosed and requests one page, so every reload reflects the period
     * at call time.
     */
    private void parseData() {
        HttpParams params = new HttpParams();
        params.put("dataType", "BackSaleList");
        params.put("conditions", "[{\"Name\":\"DateType\",\"Operator\":\"\\u003d\",\"Value\":\"" + mChoosed + "\"}]");
        // The response is parsed as PageBean<ContractInvoiceBean>, and only its first row is read.
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.ProjectContractGetPageData, params, new JsonCallback<PageBean<ContractInvoiceBean>>() {
                    @Override
                    public void onSuccess(PageBean<ContractInvoiceBean> pageBean) {
                        refresh.setVisibility(View.GONE);
                        // Expects at least one row; the whole summary comes from element 0.
                        ContractInvoiceBean bean = pageBean.getData().get(0);
                        quarterView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("IsMutli", false);
                                bundle.putString("searchField", "DateType");
                            }
                        });

                        // Each amount shows "¥  " plus the formatted value, except an exact zero,
                        // which shows as a plain 0; for example, a bad-debt amount of 0 gives "¥
                        // 0". Titles on this path get width 120.
                        le_xzht.setTitle("新增合同金额").setTitleWidth(120).setValue("¥  " + (bean.getTotalPrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getTotalPrice())));
                        le_bqwhkje.setTitle("本期未回款金额").setTitleWidth(120).setValue("¥  " + (bean.getNoReceivePrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getNoReceivePrice())));
                        le_bqhkje.setTitle("本期回款金额").setTitleWidth(120).setValue("¥  " + (bean.getRealReceivePrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getRealReceivePrice())));
                        le_bqhzje.setTitle("本期坏账金额").setTitleWidth(120).setValue("¥  " + (bean.getBadPrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getBadPrice())));
                        le_bqyhkje.setTitle("本期应回款金额").setTitleWidth(120).setValue("¥  " + (bean.getShouldReceivePrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getShouldReceivePrice())));
                        le_bqyqwhkje.setTitle("本期逾期未回款").setTitleWidth(120).setValue("¥  " + (bean.getOverduePrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getOverduePrice())));
                        le_bqyhkjezdhkje.setTitle("本期应回款金额中的回款金额").setTitleWidth(120).setValue("¥  " + (bean.getReceivePrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getReceivePrice())));
                        // These two rows are hidden on this path, so only five amounts stay
                        // visible after a load through parseData.
                        le_bqyhkjezdhkje.setVisibility(View.GONE);
                        le_bqhkje.setVisibility(View.GONE);

                        // Each listener captures this bean, so userName comes from the loaded row,
                        // while mChoosed is read at tap time. The two received-amount rows open
                        // ContractOrderBackListActivity; the other five open
                        // ContractOrderListActivity.
                        le_xzht.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("dataType", "ContractDateList");
                                bundle.putString("userName", bean.getUserName());
                                bundle.putString("dateType", mChoosed);
                                ActivityUtils.launchActivity(getActivity(), ContractOrderListActivity.class, bundle);
                            }
                        });

                        le_bqhzje.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("dataType", "BadBackList");
                                bundle.putString("userName", bean.getUserName());
                                bundle.putString("dateType", mChoosed);
                                ActivityUtils.launchActivity(getActivity(), ContractOrderListActivity.class, bundle);
                            }
                        });

                        le_bqyhkje.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("dataType", "ShouldBackList");
                                bundle.putString("userName", bean.getUserName());
                                bundle.putString("dateType", mChoosed);
                                ActivityUtils.launchActivity(getActivity(), ContractOrderListActivity.class, bundle);
                            }
                        });

                        le_bqhkje.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("dataType", "RealGetList");
                                bundle.putString("userName", bean.getUserName());
                                bundle.putString("dateType", mChoosed);
                                ActivityUtils.launchActivity(getActivity(), ContractOrderBackListActivity.class, bundle);
                            }
                        });

                        le_bqyhkjezdhkje.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("dataType", "CurrentRealGetList");
                                bundle.putString("userName", bean.getUserName());
                                bundle.putString("dateType", mChoosed);
                                ActivityUtils.launchActivity(getActivity(), ContractOrderBackListActivity.class, bundle);
                            }
                        });

                        le_bqwhkje.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("dataType", "NoBackList");
                                bundle.putString("userName", bean.getUserName());
                                bundle.putString("dateType", mChoosed);
                                ActivityUtils.launchActivity(getActivity(), ContractOrderListActivity.class, bundle);
                            }
                        });

                        le_bqyqwhkje.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("dataType", "OverdueBackList");
                                bundle.putString("userName", bean.getUserName());
                                bundle.putString("dateType", mChoosed);
                                ActivityUtils.launchActivity(getActivity(), ContractOrderListActivity.class, bundle);
                            }
                        });
                    }

                    // This inline callback hands errors to the interface onError further down,
                    // which shows the error panel for this request.
                    @Override
                    public void onError(Response<PageBean<ContractInvoiceBean>> response) {
                        ReceivableStatusListActivity.this.onError(response);
                    }
                }
        );
    }

    /**
     * Shared handler for the seven rows before the parseData callback replaces their listeners.
     * userName comes from mUserName, which only the interface onSuccess assigns, so it can still
     * be null here.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The common extras are set before the switch, and each case adds only dataType and the
        // target class; an id outside the seven cases launches nothing.
        Bundle bundle = new Bundle();
        bundle.putString("userName", mUserName);
        bundle.putString("dateType", mChoosed);
        switch (view.getId()) {
            case R.id.le_xzht:
                bundle.putString("dataType", "ContractDateList");
                ActivityUtils.launchActivity(getActivity(), ContractOrderListActivity.class, bundle);
                break;
            case R.id.le_bqhzje:
                bundle.putString("dataType", "BadBackList");
                ActivityUtils.launchActivity(getActivity(), ContractOrderListActivity.class, bundle);
                break;

            case R.id.le_bqyhkje:
                bundle.putString("dataType", "ShouldBackList");
                ActivityUtils.launchActivity(getActivity(), ContractOrderListActivity.class, bundle);
                break;

            case R.id.le_bqhkje:
                bundle.putString("dataType", "RealGetList");
                ActivityUtils.launchActivity(getActivity(), ContractOrderBackListActivity.class, bundle);
                break;

            case R.id.le_bqyhkjezdhkje:
                bundle.putString("dataType", "CurrentRealGetList");
                ActivityUtils.launchActivity(getActivity(), ContractOrderBackListActivity.class, bundle);
                break;

            case R.id.le_bqwhkje:
                bundle.putString("dataType", "NoBackList");
                ActivityUtils.launchActivity(getActivity(), ContractOrderListActivity.class, bundle);
                break;

            case R.id.le_bqyqwhkje:
                bundle.putString("dataType", "OverdueBackList");
                ActivityUtils.launchActivity(getActivity(), ContractOrderListActivity.class, bundle);
                break;

        }
    }


    /**
     * Adds one LabelEdit item titled 期间 to the filter popup. Its tag "DateType" is the key
     * onPopItemClick compares against, and its search field matches the DateType condition name
     * sent in parseData.
     */
    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder popupWindowBuilder) {
        return popupWindowBuilder
                .newDataBuilder()
                .setType("LabelEdit")
                .setTitle("期间")
                .setSearchField("DateType")
                .setTitleWidth(80)
                .setTag("DateType")
                .setOnPopItemClickListener(this)
                .addDataItem();
    }

    /**
     * Reads the tapped view's tag as the item key; only the DateType item set up in addConditions
     * matches.
     */
    @Override
    public void onPopItemClick(View view) {
        String key = view.getTag().toString();
        if (StringUtils.isEqual(key, "DateType")) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IsMutli", false);
            bundle.putString("searchField", "DateType");
            bundle.putString("choosed", mChoosed);
        }
    }

    /**
     * The period choice arrives here as an event. The reload at the end runs for any event type,
     * but mChoosed and the label change only for DateType, so an event of another type reloads
     * with the old period.
     */
    @Subscribe
    public void onEvent(CustomPopSingleEvent event) {
        if (StringUtils.isEqual(event.getType(), "DateType")) {
            mChoosed = event.getValue();
            quarterView.setText(event.getDisplay() + "[切换]");
        }
        parseData();
    }

    /**
     * Reloads only when the event tag equals this class's simple name,
     * ReceivableStatusListActivity, so refresh requests aimed at other screens are ignored.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            parseData();
        }
    }

    /**
     * Second path that fills the rows. Unlike the parseData callback, it uses title width 200,
     * leaves all seven rows visible, keeps the shared onClick listeners and stores the row's user
     * name in mUserName for them.
     */
    @Override
    public void onSuccess(PageBean<ContractInvoiceBean> pageBean) {
        refresh.setVisibility(View.GONE);
        ContractInvoiceBean bean = pageBean.getData().get(0);

        quarterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsMutli", false);
                bundle.putString("searchField", "DateType");
            }
        });

        le_xzht.setTitle("新增合同金额").setTitleWidth(200).setValue("¥  " + (bean.getTotalPrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getTotalPrice())));
        le_bqwhkje.setTitle("本期未回款金额").setTitleWidth(200).setValue("¥  " + (bean.getNoReceivePrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getNoReceivePrice())));
        le_bqhkje.setTitle("本期回款金额").setTitleWidth(200).setValue("¥  " + (bean.getRealReceivePrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getRealReceivePrice())));
        le_bqhzje.setTitle("本期坏账金额").setTitleWidth(200).setValue("¥  " + (bean.getBadPrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getBadPrice())));
        le_bqyhkje.setTitle("本期应回款金额").setTitleWidth(200).setValue("¥  " + (bean.getShouldReceivePrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getShouldReceivePrice())));
        le_bqyqwhkje.setTitle("本期逾期未回款").setTitleWidth(200).setValue("¥  " + (bean.getOverduePrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getOverduePrice())));
        le_bqyhkjezdhkje.setTitle("本期应回款金额中的回款金额").setTitleWidth(200).setValue("¥  " + (bean.getReceivePrice() == 0 ? "0" : NumberUtils.formatNumber4(bean.getReceivePrice())));
        mUserName = bean.getUserName();
    }

    /**
     * refresh is null after the binding's unbind clears the views, so a response that arrives
     * after unbinding is dropped instead of touching released views.
     */
    @Override
    public void onError(Response<PageBean<ContractInvoiceBean>> response) {
        if (refresh != null) {
            initErrorView(response.code(), response.getException(), refresh, no_networkview_view, TextError, no_networkview_view_image);
        }
    }

    /**
     * User name from the last row passed to the interface onSuccess; read by the shared onClick.
     */
    private String mUserName;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Layout resource for this screen; it must contain every id that the _ViewBinding class looks
     * up, since findRequiredViewAsType fails when one is missing.
     */
    @Override
    protected int getViewLayout() {
        return R.layout.item_receivable_status_list;
    }
}
