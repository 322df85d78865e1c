/*
 * Shows plan drill records as a paged list loaded from the server, with open, edit and delete
 * actions per record. initView gives the base list fragment a support object that supplies the
 * page URL, the Gson page type, the extra request parameters, the row layout and the per-row
 * binding. The delete method and the event handlers reload the list through the inherited plmrv
 * and refreshLoadData members. Row views live in MyViewHolder, filled by the matching binding
 * class.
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
import com.dalrerio.rmc.jy.activity.JyPlanDrillEditAndAddActivity;
import com.dalrerio.rmc.jy.entity.JyPlanDrillBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChemicalDangerEvent;
import ygfx.event.RefeshEventBus;

public class JyPlanDrillFragment extends BasePageListFragment<JyPlanDrillBean, JyPlanDrillFragment.MyViewHolder> {


    @Override
    protected void initView(View view) {
        super.initView(view);
        setSupport(new PageListSupport<JyPlanDrillBean, MyViewHolder>() {
                       @Override
                       public Type getDataType() {
                           // The anonymous TypeToken subclass keeps the generic type
                           // PageBean<JyPlanDrillBean> past erasure, so each page is parsed into
                           // typed drill items.
                           return new TypeToken<PageBean<JyPlanDrillBean>>() {
                           }.getType();
                       }

                       @Override
                       public String getDataUrl() {
                           return HttpContent.JYPlanDrillGetPageData;
                       }

                       @Override
                       public void onBindViewHolder(MyViewHolder holder, JyPlanDrillBean bean, int position) {
                           // Address is shown as it is. The text labels and the two dates, which
                           // dateMinuteFormat formats first, use emptyOrDefault with 无 as the
                           // fallback.
                           holder.Address.setText(bean.getAddress());
                           holder.Date.setText(String.format("时间：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getDate()), "无")));
                           holder.CommandUser.setText(String.format("指挥人：%s", StringUtils.emptyOrDefault(bean.getCommandUser(), "无")));
                           holder.RecordUser.setText(String.format("记录人：%s", StringUtils.emptyOrDefault(bean.getRecordUser(), "无")));
                           // Police count, criminal count and type are formatted straight with %s
                           // rather than through emptyOrDefault, so they show whatever the getters
                           // return, with no 无 fallback.
                           holder.PoliceCnt.setText(String.format("警察参加人数：%s", bean.getPoliceCnt()));
                           holder.CriminalCnt.setText(String.format("罪犯参加人数：%s", bean.getCriminalCnt()));
                           holder.Type.setText(String.format("演练类型：%s", bean.getType()));
                           holder.Project.setText(String.format("演练项目：%s", StringUtils.emptyOrDefault(bean.getProject(), "无")));
                           holder.EditDate.setText(String.format("最近修改日期：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getEditDate()), "无")));

                           // Listeners are set again on every bind, so a recycled holder acts on
                           // the bean it shows now. A row tap sends the id with isData true; the
                           // edit button opens the same activity with only the id.
                           holder.itemView.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   Bundle bundle = new Bundle();
                                   bundle.putInt("id", bean.getID());
                                   bundle.putBoolean("isData", true);
                                   ActivityUtils.launchActivity(getActivity(), JyPlanDrillEditAndAddActivity.class, bundle);
                               }
                           });
                           holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   Bundle bundle = new Bundle();
                                   bundle.putInt("id", bean.getID());
                                   ActivityUtils.launchActivity(getActivity(), JyPlanDrillEditAndAddActivity.class, bundle);
                               }
                           });

                           // This only opens the confirmation in delete; no request is sent before
                           // the user confirms.
                           holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   delete(bean.getID());
                               }
                           });
                       }

                       @Override
                       public void addExtraParams(HttpParams params) {
                           // The base parameters go in first; then dataType List and the filter
                           // conditions held in mScreens are added to the page request.
                           super.addExtraParams(params);
                           params.put("dataType", "List");
                           params.put("conditions", mScreens);
                       }


                       @Override
                       public int getListViewId() {
                           return R.layout.item_jyplandrill_list;
                       }
                   }
        );
    }

    /**
     * The field names and types must match what the binding class looks up by id. As an inner
     * class, each holder keeps a reference to the fragment.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Address)
        public TextView Address;
        @BindView(R.id.Date)
        public ImageButton Date;
        @BindView(R.id.CommandUser)
        public ImageButton CommandUser;
        @BindView(R.id.RecordUser)
        public ImageButton RecordUser;
        @BindView(R.id.PoliceCnt)
        public ImageButton PoliceCnt;
        @BindView(R.id.CriminalCnt)
        public ImageButton CriminalCnt;
        @BindView(R.id.Type)
        public ImageButton Type;
        @BindView(R.id.Project)
        public ImageButton Project;
        @BindView(R.id.EditDate)
        public ImageButton EditDate;
        @BindView(R.id.ib_edit)
        public ImageButton ib_edit;
        @BindView(R.id.ib_delete)
        public ImageButton ib_delete;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Shows a confirm dialog, and only when the listener receives which equal to 1 does it send
     * the id to the drill delete URL through getLoading. Any other value sends nothing, and the
     * listener returns true in every case.
     */
    private void delete(final int id) {
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该数据吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) {
                    final HttpParams params = new HttpParams();
                    params.put("id", id);
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.JYPlanDrillDelete, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            MessageUtils.showCusToast(getActivity(),"删除成功");
                            // The reload happens only inside onSuccess, after the toast, so the
                            // list is refreshed only once the delete has succeeded.
                            plmrv.refresh();
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * Any ChemicalDangerEvent on the bus reloads this list, whatever the event holds.
     */
    @Subscribe
    public void onEvent(ChemicalDangerEvent event) {
        plmrv.refresh();
    }

    /**
     * Reloads only when the event tag equals this class's simple name. A tag of
     * JyPlanDrillFragment triggers refreshLoadData, while JyMeetingFragment leaves this list
     * unchanged.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName()))
            refreshLoadData();
    }
}
