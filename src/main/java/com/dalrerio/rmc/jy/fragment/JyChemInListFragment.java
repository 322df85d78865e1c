/*
 * Shows a paged list of JyChemInBean records loaded from the server, each row offering open, edit
 * and delete actions. initView registers a PageListSupport that gives the base list fragment the
 * Gson page type, the data URL, the extra query parameters, the row layout and the row binding. A
 * delete is confirmed in a dialog, sent to the delete URL, and followed by a refresh of plmrv on
 * success. The list also reloads on every ChemicalDangerEvent, and on a RefeshEventBus whose tag
 * equals this class's simple name.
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
import com.dalrerio.rmc.jy.activity.JyChemInEditAndAddActivity;
import com.dalrerio.rmc.jy.entity.JyChemInBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChemicalDangerEvent;
import ygfx.event.RefeshEventBus;

public class JyChemInListFragment extends BasePageListFragment<JyChemInBean, JyChemInListFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);

        setSupport(new PageListSupport<JyChemInBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The TypeToken subclass keeps the generic type, so the page's items parse as
                // JyChemInBean instead of raw maps.
                return new TypeToken<PageBean<JyChemInBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.JYChemInGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final JyChemInBean bean, int position) {
                holder.Name.setText(bean.getChemName());
                // This uses the one-argument emptyOrDefault, so the fallback text comes from
                // StringUtils rather than from a literal here.
                holder.DeptName.setText(String.format("单位：%s", StringUtils.emptyOrDefault(bean.getDeptName())));
                holder.Date.setText(String.format("入库时间：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getDate()), "无")));
                // The formatted quantity and the unit are joined with no space; for example, a
                // unit of kg gives the number immediately followed by kg.
                holder.Quantity.setText(String.format("入库数量：%s%s", NumberUtils.formatNumber2(bean.getInQuantity()), bean.getUnit()));
                holder.RecordUser.setText(String.format("记录人：%s", StringUtils.emptyOrDefault(bean.getRecordUser(), "无")));
                // The card tap adds isData true to the bundle, while the edit button sends the
                // same id without it; both open the same activity.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // bean is final so each listener keeps the id of the row it was bound to,
                        // and rebinding a recycled holder replaces these listeners.
                        bundle.putInt("id", bean.getID());
                        bundle.putBoolean("isData", true);
                        ActivityUtils.launchActivity(getActivity(), JyChemInEditAndAddActivity.class, bundle);
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), JyChemInEditAndAddActivity.class, bundle);
                    }
                });
                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delete(bean.getID());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Each request carries dataType List and the current mScreens conditions after the
                // base parameters.
                super.addExtraParams(params);
                params.put("dataType", "List");
                params.put("conditions", mScreens);
            }


            @Override
            public int getListViewId() {
                // The row layout must contain all seven ids the holder binds.
                return R.layout.item_jychemout_list;
            }
        });
    }

    private void delete(int id) {
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该数据吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Only choice 1 deletes, and the listener returns true in every case.
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", id);
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.JYChemInDelete, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            MessageUtils.showCusToast(getActivity(), "删除成功");
                            // The list refreshes only after a successful delete response.
                            plmrv.refresh();
                        }
                    });
                }
                return true;
            }
        });
    }

    @Subscribe
    public void onEvent(ChemicalDangerEvent event) {
        plmrv.refresh();
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only a post tagged with this class's simple name triggers refreshLoadData; tags meant
        // for other lists are ignored.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * Row holder whose fields are assigned by the generated binding; they are null before binding
     * and again after unbind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Name)
        public TextView Name;
        @BindView(R.id.Date)
        public ImageButton Date;
        @BindView(R.id.RecordUser)
        public ImageButton RecordUser;
        @BindView(R.id.Quantity)
        public ImageButton Quantity;
        @BindView(R.id.ib_edit)
        public ImageButton ib_edit;
        @BindView(R.id.DeptName)
        public ImageButton DeptName;
        @BindView(R.id.ib_delete)
        public ImageButton ib_delete;

        public MyViewHolder(final View itemView) {
            super(itemView);
        }
    }
}
