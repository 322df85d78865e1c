/*
 * Shows a paged list of chemistry records. BasePageListFragment does the loading, driven by a
 * PageListSupport installed in initView that supplies the response type, request URL, row layout,
 * row binding and extra request parameters. Tapping a row opens JyChemistryInEditAndAddActivity
 * with the record id and isData=true, while the edit button opens it with the id alone. The delete
 * button asks for confirmation, sends a delete request and reloads the list. Two EventBus
 * subscribers also reload it: any ChemicalDangerEvent, or a RefeshEventBus whose tag is this
 * class's simple name.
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
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.activity.JyChemistryInEditAndAddActivity;
import com.dalrerio.rmc.jy.entity.JyChemistryInBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChemicalDangerEvent;
import ygfx.event.RefeshEventBus;

/**
 * 化学品入库Fragment
 */
public class JyChemistryInFragment extends BasePageListFragment<JyChemistryInBean, JyChemistryInFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        // The base setup runs before the support is installed.
        super.initView(view);
        setSupport(new PageListSupport<JyChemistryInBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // An anonymous TypeToken subclass keeps the full generic type
                // PageBean<JyChemistryInBean>, which a plain class literal would lose, so Gson can
                // parse a page of these beans.
                return new TypeToken<PageBean<JyChemistryInBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.JYChemistryInGetPageData;
            }

            @Override
            public int getListViewId() {
                // This row layout must contain every id that MyViewHolder binds, or binding the
                // row throws.
                return R.layout.item_jychemistryin_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final JyChemistryInBean bean, int position) {
                holder.ChemName.setText(bean.getChemName());
                // Each label combines a fixed caption with the bean value, passing "无" to
                // emptyOrDefault as the fallback text.
                holder.Unit.setText(String.format("计量单位：%s", StringUtils.emptyOrDefault(bean.getUnit(), "无")));
                holder.Date.setText(String.format("时间：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getDate()), "无")));
                // The numeric quantities are turned into strings by concatenating them with ""
                // before the fallback check.
                holder.InQuantity.setText(String.format("当天入库量：%s", StringUtils.emptyOrDefault(bean.getInQuantity() + "", "无")));
                holder.RecoveryQuantity.setText(String.format("当天剩余回收量：%s", StringUtils.emptyOrDefault(bean.getRecoveryQuantity() + "", "无")));
                holder.KCQuantity.setText(String.format("库存总量：%s", StringUtils.emptyOrDefault(bean.getKCQuantity() + "", "无")));
                holder.RecordUser.setText(String.format("记录人：%s", StringUtils.emptyOrDefault(bean.getRecordUser(), "无")));
                holder.EditDate.setText(String.format("最近修改日期：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getEditDate()), "无")));
                // The manager signature is loaded into Attachs under a title, but the view is set
                // to GONE, so it takes no space in the row.
                holder.Attachs.setTopTitle("管理员签名").setValue(bean.getManagerSign()).setVisibility(View.GONE);
                //查看详情
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The isData flag is the only difference between this launch and the edit
                        // button's launch below.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putBoolean("isData", true);
                        ActivityUtils.launchActivity(getActivity(), JyChemistryInEditAndAddActivity.class, bundle);
                    }
                });
                //编辑事件
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), JyChemistryInEditAndAddActivity.class, bundle);
                    }
                });
                //删除事件
                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // bean is final and captured when the row is bound, so the id sent is that
                        // of the record shown at bind time.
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
        // Nothing is sent to the server until the user picks choice 1 in the confirmation dialog.
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该数据吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", id);
                    // The id is sent to the delete URL through getLoading. Only the success
                    // callback is overridden here, and it shows a toast and then reloads the list.
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.JYChemistryInDelete, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            MessageUtils.showCusToast(getActivity(), "删除成功");
                            // Reloading through plmrv removes the deleted row from the display.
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
        // Any ChemicalDangerEvent reloads the list, whatever the event carries.
        plmrv.refresh();
    }

    /**
     * 更新事件（Tag为当前类名时刷新）
     */
    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // The tag is matched against getClass().getSimpleName(). For this class that is
        // "JyChemistryInFragment", so events tagged for other lists are ignored.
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

        /**
         * Most text rows are the app's ImageButton widget, and onBindViewHolder sets their text
         * directly.
         */
        @BindView(R.id.Unit)
        public ImageButton Unit;

        @BindView(R.id.Date)
        public ImageButton Date;

        @BindView(R.id.InQuantity)
        public ImageButton InQuantity;

        @BindView(R.id.RecoveryQuantity)
        public ImageButton RecoveryQuantity;

        @BindView(R.id.KCQuantity)
        public ImageButton KCQuantity;

        @BindView(R.id.RecordUser)
        public ImageButton RecordUser;

        /**
         * Bound but hidden in every row by onBindViewHolder.
         */
        @BindView(R.id.Attachs)
        public ImageChooseEdit Attachs;

        @BindView(R.id.EditDate)
        public ImageButton EditDate;

        @BindView(R.id.ib_edit)
        public ImageButton ib_edit;

        @BindView(R.id.ib_delete)
        public ImageButton ib_delete;
    }

}
