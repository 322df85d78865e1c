/*
 * Shows a paged list of audit records loaded from the server and lets the user open, edit or
 * delete each one. The base page-list fragment drives loading through the PageListSupport set in
 * initView, which supplies the response type, the URL, the extra request parameters, the row
 * layout and the row binding. Row buttons open JyDangerousAuditAndAddActivity with the record id,
 * or confirm and send a delete request, after which the list is refreshed. Two EventBus
 * subscribers also refresh the list when another screen posts a matching event.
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
import com.dalrerio.rmc.jy.activity.JyDangerousAuditAndAddActivity;
import com.dalrerio.rmc.jy.entity.JyDangerousAuditBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChemicalDangerEvent;
import ygfx.event.RefeshEventBus;

public class JyDangerousAuditFragment extends BasePageListFragment<JyDangerousAuditBean, JyDangerousAuditFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Everything the base list needs to know about this screen is supplied through this one
        // support object.
        setSupport(new PageListSupport<JyDangerousAuditBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson parses each
                // page as PageBean of JyDangerousAuditBean rather than a raw PageBean.
                return new TypeToken<PageBean<JyDangerousAuditBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.JYDangerousAuditGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final JyDangerousAuditBean bean, int position) {

                    holder.OpAddress.setText(bean.getOpAddress());
                    // Each detail line is a fixed label plus the value, with 无 (none) passed to
                    // emptyOrDefault as the fallback; for an empty company name the line would
                    // read 作业单位：无.
                    holder.OpCompanyName.setText(String.format("作业单位：%s", StringUtils.emptyOrDefault(bean.getOpCompanyName(), "无")));
                    holder.OpProject.setText(String.format("作业项目：%s", StringUtils.emptyOrDefault(bean.getOpProject(), "无")));
                    holder.OpUser.setText(String.format("作业人员：%s", StringUtils.emptyOrDefault(bean.getOpUser(), "无")));
                    holder.EHSMainUser.setText(String.format("安全负责人：%s", StringUtils.emptyOrDefault(bean.getEHSMainUser(), "无")));
                    holder.SuperviseMainUser.setText(String.format("现场指挥或监督人：%s", StringUtils.emptyOrDefault(bean.getSuperviseMainUser(), "无")));
                    // The time range has no fallback: both ends go straight through
                    // dateMinuteFormat into the pattern start 至 end, unlike the edit date below,
                    // which is checked for emptiness after formatting.
                    holder.OpStartDateOpEndDate.setText(String.format("作业时间：%s 至 %s", TimeUtil.dateMinuteFormat(bean.getOpStartDate()), TimeUtil.dateMinuteFormat(bean.getOpEndDate())));
                    holder.RecordUser.setText(String.format("记录人：%s", StringUtils.emptyOrDefault(bean.getRecordUser(), "无")));
                    holder.EditDate.setText(String.format("最近修改日期：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getEditDate()), "无")));

                // Tapping the row opens the same activity as the edit button but also puts
                // isData=true; the edit button passes only the id, so that flag is the sole
                // difference between the two launches.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putBoolean("isData", true);
                        ActivityUtils.launchActivity(getActivity(), JyDangerousAuditAndAddActivity.class, bundle);
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), JyDangerousAuditAndAddActivity.class, bundle);
                    }
                });
                // Delete does not remove the row locally; it asks for confirmation and relies on
                // the refresh after a successful request.
                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(bean.getID());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // super runs first so the base parameters are kept; this screen then adds
                // dataType=List and its current filter conditions from mScreens, and the empty
                // boolean array passes no optional flags to put.
                params.put("dataType", "List", new boolean[0]);
                params.put("conditions",mScreens, new boolean[0]);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_jydangerousaudit_list;
            }
        });
    }

    /**
     * Shows a confirm dialog asking whether to delete the item; only choice 1 sends the request,
     * any other choice does nothing more, and onChoose returns true in both cases.
     */
    private void delete(final int id) {
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该数据吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", id, new boolean[0]);

                    // The request carries only the id; on success a 删除成功 (deleted) toast is shown
                    // and plmrv reloads, so the removed row disappears.
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.JYDangerousAuditDelete, params,
                            new JsonCallback<Object>() {
                                @Override
                                public void onSuccess(Object result) {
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
     * Holds the views of one row; its fields are assigned by
     * JyDangerousAuditFragment$MyViewHolder_ViewBinding, while this constructor only passes the
     * view on to RecyclerView.ViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.OpAddress)
        public TextView OpAddress;
        @BindView(R.id.OpCompanyName)
        public ImageButton OpCompanyName;
        @BindView(R.id.OpProject)
        public ImageButton OpProject;
        @BindView(R.id.OpUser)
        public ImageButton OpUser;
        @BindView(R.id.EHSMainUser)
        public ImageButton EHSMainUser;
        @BindView(R.id.SuperviseMainUser)
        public ImageButton SuperviseMainUser;
        @BindView(R.id.OpStartDateOpEndDate)
        public ImageButton OpStartDateOpEndDate;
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
     * Any ChemicalDangerEvent reloads the list, whatever the event carries.
     */
    @Subscribe
    public void onEvent(ChemicalDangerEvent event) {
        plmrv.refresh();
    }
    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Only a RefeshEventBus whose tag equals the runtime simple class name,
        // JyDangerousAuditFragment here, triggers a reload, so one event can target a single list
        // screen.
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }
}
