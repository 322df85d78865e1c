/*
 * Shows a paged list of chemistry issue records through BasePageListFragment, configured by a
 * PageListSupport set in initView. Each row shows name, unit, time, one quantity, recorder and
 * last edit date, and keeps two signature views hidden. Tapping a row opens
 * JyChemistryOutEditAndAddActivity with the id and isData=true, while the edit button passes only
 * the id. Delete confirms, calls the delete URL and reloads. The list also reloads on any
 * ChemicalDangerEvent, or on a RefeshEventBus tagged with this class's simple name.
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
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.activity.JyChemistryOutEditAndAddActivity;
import com.dalrerio.rmc.jy.entity.JyChemistryOutBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChemicalDangerEvent;
import ygfx.event.RefeshEventBus;

/**
 * 化学品发放Fragment
 */
public class JyChemistryOutFragment extends BasePageListFragment<JyChemistryOutBean, JyChemistryOutFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        // The base setup runs before the support is set.
        super.initView(view);
        setSupport(new PageListSupport<JyChemistryOutBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken keeps the generic argument of
                // PageBean<JyChemistryOutBean> so the page response can be parsed into these
                // beans.
                return new TypeToken<PageBean<JyChemistryOutBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.JYChemistryOutGetPageData;
            }

            @Override
            public int getListViewId() {
                // This row layout must contain all the ids bound in MyViewHolder.
                return R.layout.item_jychemistryout_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final JyChemistryOutBean bean, int position) {
                holder.ChemName.setText(bean.getChemName());
                holder.Unit.setText(String.format("计量单位：%s", StringUtils.emptyOrDefault(bean.getUnit(), "无")));
                holder.Date.setText(String.format("时间：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getDate()), "无")));
                // The quantity is concatenated with "" to make a string before "无" is offered as
                // the fallback.
                holder.CollectQuantity.setText(String.format("发放量：%s", StringUtils.emptyOrDefault(bean.getCollectQuantity() + "", "无")));
                holder.RecordUser.setText(String.format("记录人：%s", StringUtils.emptyOrDefault(bean.getRecordUser(), "无")));
                holder.EditDate.setText(String.format("最近修改日期：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getEditDate()), "无")));
                // Each signature value is stored in its view, which is then set to GONE, so
                // neither shows in the list row.
                holder.ReceivePolicemanSign.setValue(bean.getReceivePolicemanSign());
                holder.ReceivePolicemanSign.setVisibility(View.GONE);
                holder.ManagerSign.setValue(bean.getManagerSign());
                holder.ManagerSign.setVisibility(View.GONE);
                //查看详情
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isData=true is what separates opening from the row from opening through
                        // the edit button.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putBoolean("isData", true);
                        ActivityUtils.launchActivity(getActivity(), JyChemistryOutEditAndAddActivity.class, bundle);
                    }
                });
                //编辑事件
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), JyChemistryOutEditAndAddActivity.class, bundle);
                    }
                });
                //删除事件
                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean captured at bind time supplies the id.
                        delete(bean.getID());
                    }
                });

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", "List");
                params.put("conditions", mScreens);
            }
        });

    }

    /**
     * 删除
     *
     * @param id ID
     */
    private void delete(final int id) {
        // The delete request is sent only when the dialog reports choice 1.
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该数据吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", id);
                    // Only onSuccess is handled. It shows a toast and then reloads the list so the
                    // removed record disappears.
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.JYChemistryOutDelete, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            MessageUtils.showCusToast(getActivity(), "删除成功");
                            plmrv.refresh();
                        }
                    });
                }
                return true;
            }
        });
    }


    /**********************************
     * 更新数据相关
     ***********************************/

    /**
     * 更新事件
     */
    @Subscribe
    public void onEvent(ChemicalDangerEvent event) {
        // Any ChemicalDangerEvent triggers a reload, regardless of its content.
        plmrv.refresh();
    }

    /**
     * 更新事件（Tag为当前类名时刷新）
     */
    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Reloads only when the tag equals "JyChemistryOutFragment", the simple name of this
        // class.
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }

        @BindView(R.id.ChemName)
        public TextView ChemName;

        @BindView(R.id.Unit)
        public ImageButton Unit;

        @BindView(R.id.Date)
        public ImageButton Date;

        @BindView(R.id.CollectQuantity)
        public ImageButton CollectQuantity;

        @BindView(R.id.RecordUser)
        public ImageButton RecordUser;

        @BindView(R.id.EditDate)
        public ImageButton EditDate;

        /**
         * The two ImageChooseView fields hold signature values but are hidden in every bound row.
         */
        @BindView(R.id.ReceivePolicemanSign)
        public ImageChooseView ReceivePolicemanSign;

        @BindView(R.id.ManagerSign)
        public ImageChooseView ManagerSign;

        @BindView(R.id.ib_edit)
        public ImageButton ib_edit;

        @BindView(R.id.ib_delete)
        public ImageButton ib_delete;
    }



}
