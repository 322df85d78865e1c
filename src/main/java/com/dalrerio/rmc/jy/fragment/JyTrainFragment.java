/*
 * Shows a paged list of education and training records and lets the user open, edit or delete each
 * one. initView hands the base page-list fragment a support object that supplies the request url,
 * the type to parse each page into, the row layout, extra request parameters and the per-row
 * binding. Deleting asks for confirmation, calls the delete endpoint and refreshes the list on
 * success. Two event-bus handlers trigger reloads from outside.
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
import com.dalrerio.rmc.jy.activity.JyTrainAndAddActivity;
import com.dalrerio.rmc.jy.entity.JyTrainBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChemicalDangerEvent;
import ygfx.event.RefeshEventBus;

public class JyTrainFragment extends BasePageListFragment<JyTrainBean, JyTrainFragment.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setSupport(new PageListSupport<JyTrainBean, JyTrainFragment.MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<JyTrainBean>, which erasure would otherwise lose, so the response can
                // be parsed into typed pages.
                return new TypeToken<PageBean<JyTrainBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.JYTrainGetPageData;
            }

            @Override
            public void onBindViewHolder(JyTrainFragment.MyViewHolder holder, final JyTrainBean bean, int pos) {
                holder.Address.setText(bean.getAddress());
                // Text fields pass through StringUtils.emptyOrDefault with "无" as the fallback.
                // The dates are formatted to minute precision before that check.
                holder.Date.setText(String.format("时间：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getDate()), "无")));
                holder.Type.setText(String.format("教育形式：%s", StringUtils.emptyOrDefault(bean.getType(), "无")));
                holder.Teacher.setText(String.format("授课人：%s", StringUtils.emptyOrDefault(bean.getTeacher(), "无")));
                // The four counts have no fallback; %s prints whatever the getter returns.
                holder.TotalCnt.setText(String.format("总人数：%s", bean.getTotalCnt()));
                holder.PoliceCnt.setText(String.format("警察人数：%s", bean.getPoliceCnt()));
                holder.WorkerCnt.setText(String.format("职工人数：%s", bean.getWorkerCnt()));
                holder.CriminalCnt.setText(String.format("罪犯人数：%s", bean.getCriminalCnt()));
                holder.RecordUser.setText(String.format("记录人：%s", StringUtils.emptyOrDefault(bean.getRecordUser(), "无")));
                holder.EditDate.setText(String.format("最近修改日期：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(bean.getEditDate()), "无")));
                // Tapping the row and tapping edit both open JyTrainAndAddActivity with the record
                // id. Only the row tap adds isData=true, which is the one difference between the
                // two launches.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putBoolean("isData", true);
                        ActivityUtils.launchActivity(getActivity(), JyTrainAndAddActivity.class, bundle);
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), JyTrainAndAddActivity.class, bundle);
                    }
                });
                // Deletion is not immediate; delete shows a confirmation dialog first.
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
                // mScreens comes from the base fragment and is sent as the conditions parameter,
                // together with dataType=List, on every page request.
                params.put("dataType", "List");
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_jytrain_list;
            }
        });
    }

    private void delete(final int id) {
        // onChoose returns true for every choice. Only which == 1 sends the delete request.
        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该数据吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", id);
                    // getLoading is called with the activity, so the request is tied to it. The
                    // success callback shows a toast and reloads the list so the removed row
                    // disappears.
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.JYTrainDelete, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object object) {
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
     * Any ChemicalDangerEvent refreshes this list; there is no tag check here, unlike the handler
     * below.
     */
    @Subscribe
    public void onEvent(ChemicalDangerEvent event) {
        plmrv.refresh();
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only events whose tag equals this class's simple name, "JyTrainFragment", reload the
        // data; events meant for other fragments are ignored.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * An inner, non-static holder. Its public fields are assigned by
     * JyTrainFragment$MyViewHolder_ViewBinding, not by its constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Address)
        public TextView Address;
        @BindView(R.id.Date)
        public ImageButton Date;
        @BindView(R.id.Type)
        public ImageButton Type;
        @BindView(R.id.Teacher)
        public ImageButton Teacher;
        @BindView(R.id.PoliceCnt)
        public ImageButton PoliceCnt;
        @BindView(R.id.TotalCnt)
        public ImageButton TotalCnt;
        @BindView(R.id.WorkerCnt)
        public ImageButton WorkerCnt;
        @BindView(R.id.CriminalCnt)
        public ImageButton CriminalCnt;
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
}
