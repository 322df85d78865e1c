/*
 * Lists paged labour records from the server and lets the user open, edit or delete each one.
 * initView hands the base page-list fragment a PageListSupport that names the response type, the
 * URL, the row layout, the extra request parameters and how each row is filled. Row taps and the
 * edit button open JyLabourEditAndAddActivity with the record id, and the delete button confirms
 * and then sends a delete request before refreshing. EventBus subscribers reload the list on a
 * ChemicalDangerEvent or on a RefeshEventBus tagged for this screen.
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
import com.dalrerio.rmc.jy.activity.JyLabourEditAndAddActivity;
import com.dalrerio.rmc.jy.entity.JyLabourBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChemicalDangerEvent;
import ygfx.event.RefeshEventBus;

public class JyLabourFragment extends BasePageListFragment<JyLabourBean, JyLabourFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setSupport(new PageListSupport<JyLabourBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument so Gson builds a
                // PageBean of JyLabourBean for each page.
                return new TypeToken<PageBean<JyLabourBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.JYLabourGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final JyLabourBean bean, int position) {

                    // The item name is shown raw with no label or fallback; every other line gets
                    // a label and 无 (none) as the emptyOrDefault fallback.
                    holder.ItemName.setText(bean.getItemName());
                    holder.Unit.setText(String.format("计量单位：%s", StringUtils.emptyOrDefault(bean.getUnit(), "无")));
                    // The date is formatted first and the fallback applies to the formatted text,
                    // so 发放日期：无 appears only when formatting yields an empty string.
                    holder.Date.setText(String.format("发放日期：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getDate()), "无")));
                    // Concatenating with an empty string turns the quantity into text before the
                    // fallback check, so a quantity of 12 shows as 数量：12.
                    holder.Quantity.setText(String.format("数量：%s", StringUtils.emptyOrDefault(bean.getQuantity() + "", "无")));
                    holder.RecordUser.setText(String.format("记录人：%s", StringUtils.emptyOrDefault(bean.getRecordUser(), "无")));
                    holder.EditDate.setText(String.format("最近修改日期：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getEditDate()), "无")));

                // A row tap adds isData=true to the bundle, while the edit button below sends only
                // the id; that flag is the only thing that separates the two launches.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putBoolean("isData", true);
                        ActivityUtils.launchActivity(getActivity(), JyLabourEditAndAddActivity.class, bundle);
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), JyLabourEditAndAddActivity.class, bundle);
                    }
                });
                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(bean.getID());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // super runs first to keep the base parameters, then dataType=List and the current
                // filter conditions from mScreens are added; the empty boolean array passes no
                // optional flags to put.
                super.addExtraParams(params);
                params.put("dataType", "List", new boolean[0]);
                params.put("conditions", mScreens, new boolean[0]);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_jylabour_list;
            }
        });
    }

    /**
     * Asks for confirmation before deleting; only choice 1 sends the request with the id, and
     * onChoose returns true whatever was chosen.
     */
    private void delete(final int id) {
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该数据吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", id, new boolean[0]);

                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.JYLabourDelete, params,
                            new JsonCallback<Object>() {
                                @Override
                                public void onSuccess(Object result) {
                                    // After the server accepts the delete, a 删除成功 (deleted) toast
                                    // is shown and plmrv reloads, since the row is never removed
                                    // locally.
                                    MessageUtils.showCusToast(getActivity(), "删除成功");
                                    plmrv.refresh();
                                }
                            });
                }
                return true;
            }
        });

    }

    /**
     * Row views, assigned by JyLabourFragment$MyViewHolder_ViewBinding; the constructor itself
     * only passes the view on to RecyclerView.ViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ItemName)
        public TextView ItemName;
        @BindView(R.id.Unit)
        public ImageButton Unit;
        @BindView(R.id.Date)
        public ImageButton Date;
        @BindView(R.id.Quantity)
        public ImageButton Quantity;
        @BindView(R.id.RecordUser)
        public ImageButton RecordUser;
        @BindView(R.id.EditDate)
        public ImageButton EditDate;
        @BindView(R.id.ib_edit)
        public ImageButton ib_edit;
        @BindView(R.id.ib_delete)
        public ImageButton ib_delete;


        public MyViewHolder(View view) {
            super(view);

        }
    }
    /**
     * Every ChemicalDangerEvent reloads this list as well, regardless of its contents.
     */
    @Subscribe
    public void onEvent(ChemicalDangerEvent event) {
        plmrv.refresh();
    }
    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Reloads only when the tag equals the runtime simple class name, JyLabourFragment here,
        // so events tagged for other screens are ignored.
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }
}
