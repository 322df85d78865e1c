/*
 * Shows a paged list of accident records loaded from the server, one row per JyAccidentBean, with
 * open, edit and delete actions on each row. initView gives the base list fragment a
 * PageListSupport. That support supplies the Gson page type, the data URL, the extra request
 * parameters, the row layout and the binding of each bean into a MyViewHolder. A delete goes
 * through a confirm dialog, then a request, then a refresh of plmrv. Two EventBus subscribers
 * reload the list: one on any ChemicalDangerEvent, the other only when a RefeshEventBus tag equals
 * this class's simple name.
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
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.activity.JyAccidentEditAndAddActivity;
import com.dalrerio.rmc.jy.entity.JyAccidentBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChemicalDangerEvent;
import ygfx.event.RefeshEventBus;

public class JyAccidentFragment extends BasePageListFragment<JyAccidentBean, JyAccidentFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setSupport(new PageListSupport<JyAccidentBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so the
                // response parses as a PageBean of JyAccidentBean rather than of raw maps.
                return new TypeToken<PageBean<JyAccidentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.JYAccidentGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final JyAccidentBean bean, int position) {
                holder.Address.setText(bean.getAddress());
                // Most labels fall back to the given default text when the value is empty, so a
                // record with no date still shows its prefix followed by that default.
                holder.Date.setText(String.format("时间：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getDate()), "无")));
                holder.Place.setText(String.format("发生环节和部位：%s", StringUtils.emptyOrDefault(bean.getPlace(), "无")));
                holder.PartMan.setText(String.format("当事人：%s", bean.getPartMan()));
                holder.Type.setText(String.format("事故类别：%s", StringUtils.emptyOrDefault(bean.getTypeName(), "无")));
                holder.CheckUser.setText(String.format("调查人：%s", StringUtils.emptyOrDefault(bean.getCheckUser(), "无")));
                holder.RecordUser.setText(String.format("记录人：%s", StringUtils.emptyOrDefault(bean.getRecordUser(), "无")));
                holder.EditDate.setText(String.format("最近修改日期：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getEditDate()), "无")));
                // The card tap and the edit button open the same activity with the same id; only
                // the card tap adds isData set to true.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // bean is final so the listeners can read its id; since holders are
                        // recycled, each bind replaces the previous listeners with ones for the
                        // current bean.
                        bundle.putInt("id", bean.getID());
                        bundle.putBoolean("isData", true);
                        ActivityUtils.launchActivity(getActivity(), JyAccidentEditAndAddActivity.class, bundle);
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), JyAccidentEditAndAddActivity.class, bundle);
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
                super.addExtraParams(params);
                // Every page request sends dataType List and the current mScreens conditions on
                // top of what the base support adds.
                params.put("dataType", "List");
                params.put("conditions", mScreens);
            }


            @Override
            public int getListViewId() {
                // Each id bound by MyViewHolder must exist in this row layout.
                return R.layout.item_jyaccident_list;
            }
        });
    }

    private void delete(int id) {
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该数据吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Only choice 1 sends the delete; the listener returns true whatever was chosen.
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", id);
                    // The list is refreshed only inside onSuccess, so this code leaves the shown
                    // rows as they are when the request does not succeed.
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.JYAccidentDelete, params, new JsonCallback<Object>() {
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

    @Subscribe
    public void onEvent(ChemicalDangerEvent event) {
        plmrv.refresh();
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Matching on the simple class name means a post tagged JyAccidentFragment reloads this
        // list and leaves lists with other tags alone; this path calls refreshLoadData, not
        // plmrv.refresh.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * Field names must match the view ids bound in the generated ViewBinding. Most labels are
     * declared as com.dalrerio.rmc.widget.ImageButton, and the binding casts to that type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Address)
        public TextView Address;
        @BindView(R.id.Date)
        public ImageButton Date;
        @BindView(R.id.Place)
        public ImageButton Place;
        @BindView(R.id.PartMan)
        public ImageButton PartMan;
        @BindView(R.id.Type)
        public ImageButton Type;
        @BindView(R.id.CheckUser)
        public ImageButton CheckUser;
        @BindView(R.id.RecordUser)
        public ImageButton RecordUser;
        @BindView(R.id.EditDate)
        public ImageButton EditDate;
        @BindView(R.id.ib_edit)
        public ImageButton ib_edit;
        @BindView(R.id.ib_delete)
        public ImageButton ib_delete;

        /**
         * The fields stay null until the generated binding's constructor assigns them.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
