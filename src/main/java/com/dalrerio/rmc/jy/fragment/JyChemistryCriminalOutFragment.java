/*
 * Shows JyChemistryCriminalOutFragmentBean records in a paged list fetched from the server and
 * offers view, edit and delete for each row. initView passes the base fragment a PageListSupport
 * that gives the page URL, the Gson type of a page, the request parameters, the row layout and the
 * bean-to-row binding. Tapping a row or its edit button opens
 * JyChemistryCriminalOutEditAndAddActivity with the record id. The delete button asks for
 * confirmation, calls the delete URL and reloads on success, and EventBus events can also trigger
 * a reload.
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
import com.dalrerio.rmc.jy.activity.JyChemistryCriminalOutEditAndAddActivity;
import com.dalrerio.rmc.jy.entity.JyChemistryCriminalOutFragmentBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChemicalDangerEvent;
import ygfx.event.RefeshEventBus;

public class JyChemistryCriminalOutFragment extends BasePageListFragment<JyChemistryCriminalOutFragmentBean, JyChemistryCriminalOutFragment.MyViewHolder> {
    @Override
    protected void initView(View view) {
        super.initView(view);
        // Each callback is stateless and reads only its arguments or members inherited from
        // BasePageListFragment, such as mScreens.
        setSupport(new PageListSupport<JyChemistryCriminalOutFragmentBean, JyChemistryCriminalOutFragment.MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps
                // PageBean<JyChemistryCriminalOutFragmentBean> past type erasure, giving Gson the
                // element type of each page.
                return new TypeToken<PageBean<JyChemistryCriminalOutFragmentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.JYChemistryCriminalOutGetPageData;
            }

            @Override
            public void onBindViewHolder(JyChemistryCriminalOutFragment.MyViewHolder holder, JyChemistryCriminalOutFragmentBean bean, int position) {
                holder.ChemName.setText(bean.getChemName());
                holder.Unit.setText(String.format("计量单位：%s", StringUtils.emptyOrDefault(bean.getUnit(), "无")));
                // Concatenating with "" turns each quantity into its string form before it reaches
                // emptyOrDefault; the three quantity lines follow this same pattern.
                holder.Quantity.setText(String.format("领用数量：%s", StringUtils.emptyOrDefault(bean.getQuantity() + ""), "无"));
                holder.TotalQuantity.setText(String.format("当天总量：%s", StringUtils.emptyOrDefault(bean.getTotalQuantity() + ""), "无"));
                // UseTime, RecoverTime and EditDate each pass through dateMinuteFormat, then
                // through emptyOrDefault with "无", before being placed after their label.
                holder.UseTime.setText(String.format("领取时间：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getUseTime()), "无")));
                holder.RecoverTime.setText(String.format("回收时间：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getRecoverTime()), "无")));
                holder.RecoverQuantity.setText(String.format("回收数量：%s", StringUtils.emptyOrDefault(bean.getRecoverQuantity() + ""), "无"));
                holder.RecordUser.setText(String.format("记录人：%s", StringUtils.emptyOrDefault(bean.getRecordUser(), "无")));
                holder.EditDate.setText(String.format("最近修改日期：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getEditDate()), "无")));
                // All three listeners are replaced on every bind, so a recycled holder opens or
                // deletes the bean it currently shows, not an earlier one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        // isData=true is sent only on a row tap; the edit button's launch carries
                        // the id alone.
                        bundle.putBoolean("isData", true);
                        ActivityUtils.launchActivity(getActivity(), JyChemistryCriminalOutEditAndAddActivity.class, bundle);
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), JyChemistryCriminalOutEditAndAddActivity.class, bundle);
                    }
                });
                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // delete shows a confirmation dialog before anything is sent.
                        delete(bean.getID());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The base parameters come first; the request then adds dataType "List" and the
                // current mScreens under "conditions".
                params.put("dataType", "List");
                params.put("conditions", mScreens);

            }

            @Override
            public int getListViewId() {
                // The row layout must contain all eleven ids used by MyViewHolder, or binding a
                // row throws.
                return R.layout.item_jychemistrycriminalout_list;
            }
        });

    }

    /**
     * Shows a confirmation dialog. Only on choice 1 does it post id to the delete URL with a
     * loading indicator tied to the activity. A toast and a list reload follow only in onSuccess,
     * so the shown rows change only after that callback runs.
     */
    private void delete(int id) {
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该数据吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Any choice other than 1 sends nothing; true is returned for every choice.
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", id);

                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.JYChemistryCriminalOutDelete, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            MessageUtils.showCusToast(getActivity(), "删除成功");
                            // Reloads the list from the server, so the removed record drops out of
                            // view.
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
        // Reloads on every ChemicalDangerEvent, without checking any field of the event.
        plmrv.refresh();
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only events whose tag equals this class's simple name reload the data. For example,
        // "JyChemistryCriminalOutFragment" matches, while "JyChemOutListFragment" is ignored here
        // and handled by that fragment instead.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ChemName)
        public TextView ChemName;
        @BindView(R.id.Unit)
        public ImageButton Unit;
        @BindView(R.id.Quantity)
        public ImageButton Quantity;
        @BindView(R.id.TotalQuantity)
        public ImageButton TotalQuantity;
        @BindView(R.id.UseTime)
        public ImageButton UseTime;
        @BindView(R.id.RecoverTime)
        public ImageButton RecoverTime;
        @BindView(R.id.RecoverQuantity)
        public ImageButton RecoverQuantity;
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

}
