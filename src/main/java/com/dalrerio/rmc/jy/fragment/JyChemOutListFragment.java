/*
 * Shows a paged list of chemical out records fetched from the server and lets the user open, edit
 * or delete each one. initView gives the base page-list fragment a PageListSupport that supplies
 * the page URL, the Gson type of a page, the extra request parameters, the row layout and the
 * bean-to-row binding. Tapping a row or its edit button starts JyChemOutEditAndAddActivity with
 * the record id. The delete button asks for confirmation, calls the delete URL and reloads the
 * list on success, and two EventBus handlers also reload it.
 */
package com.dalrerio.rmc.jy.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.activity.JyChemOutEditAndAddActivity;
import com.dalrerio.rmc.jy.entity.JyChemOutBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChemicalDangerEvent;
import ygfx.event.RefeshEventBus;

public class JyChemOutListFragment extends BasePageListFragment<JyChemOutBean, JyChemOutListFragment.MyViewHolder> {
    @Override
    protected void initView(View view) {
        super.initView(view);
        // The support keeps no state of its own; each callback reads only its arguments or the
        // inherited mScreens and plmrv.
        setSupport(new PageListSupport<JyChemOutBean, JyChemOutListFragment.MyViewHolder>() {
            @Override
            public Type getDataType() {
                // An anonymous TypeToken subclass keeps the full generic type
                // PageBean<JyChemOutBean> at run time, which a plain class literal would lose to
                // erasure, so a page can be parsed into typed beans.
                return new TypeToken<PageBean<JyChemOutBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.JYChemOutGetPageData;
            }

            @Override
            public void onBindViewHolder(JyChemOutListFragment.MyViewHolder holder, JyChemOutBean bean, int position) {
                holder.Name.setText(bean.getChemName());
                holder.DeptName.setText(String.format("单位：%s", StringUtils.emptyOrDefault(bean.getDeptName())));
                holder.Date.setText(String.format("出库时间：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getDate()), "无")));
                // The formatted quantity and the unit are placed side by side with no separator
                // between them.
                holder.Quantity.setText(String.format("出库数量：%s%s", NumberUtils.formatNumber2(bean.getOutQuantity()), bean.getUnit()));
                holder.RecordUser.setText(String.format("记录人：%s", StringUtils.emptyOrDefault(bean.getRecordUser(), "无")));

                // Listeners are set on every bind and replace those from the row's previous bean,
                // so a recycled holder always acts on the bean it now shows. Each closure captures
                // this call's bean.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        // Only the row-tap launch carries isData=true; the edit button below sends
                        // the same id without it, so the two launches differ only by that key.
                        bundle.putBoolean("isData", true);
                        ActivityUtils.launchActivity(getActivity(), JyChemOutEditAndAddActivity.class, bundle);
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), JyChemOutEditAndAddActivity.class, bundle);
                    }
                });
                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion is not immediate; delete first shows a confirmation dialog.
                        delete(bean.getID());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // super runs first, so the base parameters are kept; the list request then also
                // sends dataType "List" and the current mScreens filter under "conditions".
                params.put("dataType", "List");
                params.put("conditions", mScreens);

            }

            @Override
            public int getListViewId() {
                return R.layout.item_jychemout_list;
            }
        });


    }

    /**
     * Asks the user to confirm, then sends id to the delete URL through getLoading. The list is
     * refreshed only from onSuccess, so a request that does not reach onSuccess leaves the shown
     * rows unchanged.
     */
    private void delete(int id) {
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该数据吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Only choice 1 sends the request; any other choice sends nothing, and the
                // listener returns true in every case.
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", id);

                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.JYChemOutDelete, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            MessageUtils.showCusToast(getActivity(), "删除成功");
                            // Reloads through the inherited list view, so the deleted row
                            // disappears from the screen.
                            plmrv.refresh();
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * Any ChemicalDangerEvent reloads the list, whatever it carries. Like the handler below, it
     * runs only while this fragment is registered with EventBus.
     */
    @Subscribe
    public void onEvent(ChemicalDangerEvent event) {
        plmrv.refresh();
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Reacts only to events tagged with this class's simple name. For example, a tag of
        // "JyChemOutListFragment" reloads the data, while a tag naming another fragment is
        // ignored. In a subclass, getSimpleName returns the subclass name, so the tag would have
        // to match that name instead.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Name)
        public TextView Name;

        /**
         * These four are bound as the app's ImageButton widget and are given text in
         * onBindViewHolder; the row layout must use that widget type for them, or binding throws.
         */
        @BindView(R.id.Date)
        public ImageButton Date;
        @BindView(R.id.RecordUser)
        public ImageButton RecordUser;
        @BindView(R.id.Quantity)
        public ImageButton Quantity;
        @BindView(R.id.DeptName)
        public ImageButton DeptName;

        @BindView(R.id.ib_edit)
        public ImageButton ib_edit;
        @BindView(R.id.ib_delete)
        public ImageButton ib_delete;

        public MyViewHolder(View view) {
            super(view);
        }
    }

}
