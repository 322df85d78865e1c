/*
 * Shows meeting records as a paged list loaded from the server, and lets the user open, edit or
 * delete each record. initView gives the base list fragment a support object that supplies the
 * page URL, the Gson type for parsing a page, the request parameters, the row layout and the
 * per-row binding. The delete method and the two event handlers then reload the list through the
 * inherited plmrv and refreshLoadData members. Row views live in MyViewHolder, whose fields the
 * matching binding class fills.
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
import com.dalrerio.rmc.jy.activity.JyMeetingAndAddActivity;
import com.dalrerio.rmc.jy.entity.JyMeetingBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChemicalDangerEvent;
import ygfx.event.RefeshEventBus;

public class JyMeetingFragment extends BasePageListFragment<JyMeetingBean, JyMeetingFragment.MyViewHolder> {


    @Override
    protected void initView(View view) {
        super.initView(view);
        setSupport(new PageListSupport<JyMeetingBean, MyViewHolder>() {
                       @Override
                       public Type getDataType() {
                           // The anonymous TypeToken subclass keeps the full generic type
                           // PageBean<JyMeetingBean>, which erasure would otherwise drop, so the
                           // page JSON is parsed into typed items.
                           return new TypeToken<PageBean<JyMeetingBean>>() {
                           }.getType();
                       }

                       @Override
                       public String getDataUrl() {
                           return HttpContent.JYMeetingGetPageData;
                       }

                       @Override
                       public void onBindViewHolder(MyViewHolder holder, JyMeetingBean bean, int position) {
                           // Address is shown as it is. Every other label below passes its value
                           // through emptyOrDefault with 无 as the fallback, and the two dates are
                           // first formatted by dateMinuteFormat.
                           holder.Address.setText(bean.getAddress());
                           holder.Date.setText(String.format("时间：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getDate()), "无")));
                           holder.HostMan.setText(String.format("主持人：%s", StringUtils.emptyOrDefault(bean.getHostMan(), "无")));
                           holder.PartMain.setText(String.format("参加人员：%s", StringUtils.emptyOrDefault(bean.getPartMain(), "无")));
                           holder.Topic.setText(String.format("议题：%s", StringUtils.emptyOrDefault(bean.getTopic(), "无")));
                           holder.RecordUser.setText(String.format("记录人：%s", StringUtils.emptyOrDefault(bean.getRecordUser(), "无")));
                           holder.EditDate.setText(String.format("最近修改日期：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getEditDate()), "无")));

                           // Listeners are set again on every bind, so a recycled holder always
                           // acts on the bean it currently shows. A row tap passes the id plus
                           // isData set to true, while the edit button opens the same activity
                           // with only the id.
                           holder.itemView.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   Bundle bundle = new Bundle();
                                   bundle.putInt("id", bean.getID());
                                   bundle.putBoolean("isData", true);
                                   ActivityUtils.launchActivity(getActivity(), JyMeetingAndAddActivity.class, bundle);
                               }
                           });
                           holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   Bundle bundle = new Bundle();
                                   bundle.putInt("id", bean.getID());
                                   ActivityUtils.launchActivity(getActivity(), JyMeetingAndAddActivity.class, bundle);
                               }
                           });

                           // This only starts the confirmation in delete; no request is sent until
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
                           // The base parameters are added first; then dataType List and the
                           // current filter conditions from mScreens are put into the page
                           // request.
                           super.addExtraParams(params);
                           params.put("dataType", "List");
                           params.put("conditions", mScreens);
                       }

                       @Override
                       public int getListViewId() {
                           return R.layout.item_jymeeting_list;
                       }
                   }
        );
    }

    /**
     * The field names and types must match the ids and view classes the binding class looks up. As
     * an inner class, each holder keeps a reference to its fragment.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Address)
        public TextView Address;
        @BindView(R.id.Date)
        public ImageButton Date;
        @BindView(R.id.HostMan)
        public ImageButton HostMan;
        @BindView(R.id.PartMain)
        public ImageButton PartMain;
        @BindView(R.id.Topic)
        public ImageButton Topic;
        @BindView(R.id.RecordUser)
        public ImageButton RecordUser;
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
     * the id to the meeting delete URL through getLoading. Any other choice sends nothing, and the
     * listener returns true either way.
     */
    private void delete(final int id) {
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该数据吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) {
                    final HttpParams params = new HttpParams();
                    params.put("id", id);
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.JYMeetingDelete, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            MessageUtils.showCusToast(getActivity(),"删除成功");
                            // The list reloads only inside onSuccess, after the toast, so the rows
                            // are reloaded only once the delete request has succeeded.
                            plmrv.refresh();
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * Any ChemicalDangerEvent on the bus reloads this list; the event contents are not checked.
     */
    @Subscribe
    public void onEvent(ChemicalDangerEvent event) {
        plmrv.refresh();
    }

    /**
     * Reloads only when the event tag equals this class's simple name. A tag of JyMeetingFragment
     * triggers refreshLoadData, while JyPlanDrillFragment is ignored here.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName()))
            refreshLoadData();
    }
}
