/*
 * Shows a paged list of supervision check tasks whose request, row look and click behavior depend
 * on the "type" argument. initView reads the arguments and installs a PageListSupport that gives
 * the base list fragment its JSON type, URL, row layout, row binding and request parameters.
 * loadData shows a task list passed in the arguments if there is one, and otherwise falls back to
 * the base loading. Rows can open the task view, open the verify-user manager, or give up
 * verification, which removes the row once the server succeeds. Create, edit and hidden-danger
 * events reload the list, and subclasses adjust it through the protected hooks.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePagerActivity;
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
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTaskListActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTaskViewActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseVerifyUserManagerActivity;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerCheckTaskCreateEvent;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.event.DangerHiddenDangerOperateEvent;

public class SuperviseCheckTaskListFragment extends BasePageListFragment<DangerCheckTaskBean, SuperviseCheckTaskListFragment.MyHolder> {

    /**
     * List type from the "type" argument; sent as dataType and compared with "SourceTask" for the
     * URL, "NotVerify" for the tool row, "TaskTrack" for row clicks and "NotSubmit" for the tab
     * count.
     */
    protected String mType;
    private String mSourceType;
    /**
     * Bundle.getInt yields 0 when "sourceID" is absent, and that 0 is still sent whenever a source
     * type is set.
     */
    private int mSourceID;
    private String mEnterpriseCode;

    /**
     * Task list passed in under "DangerCheckTaskBean"; when it is null the list is loaded from the
     * server.
     */
    ArrayList<DangerCheckTaskBean> mDataBeam;

    @Override
    protected void initView(View view) {
        super.initView(view);

        // getArguments() must not be null here: the fragment has to be created with an arguments
        // bundle, or these reads throw.
        mType = getArguments().getString("type");
        mSourceType = getArguments().getString("sourceType");
        mSourceID = getArguments().getInt("sourceID");
        mEnterpriseCode = getArguments().getString("enterpriseCode");

        setSupport(new PageListSupport<DangerCheckTaskBean, MyHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<DangerCheckTaskBean>, which erasure would lose, so the response can be
                // parsed into typed beans.
                return new TypeToken<PageBean<DangerCheckTaskBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Delegates to the fragment's overridable getDataUrl so subclasses can change the
                // endpoint.
                return SuperviseCheckTaskListFragment.this.getDataUrl();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_supervise_checktask;
            }

            @Override
            public void onBindViewHolder(MyHolder holder, final DangerCheckTaskBean bean, int position) {

                holder.tvCheckTaskName.setText(bean.getCheckTaskName());
                holder.ibEnterprise.setText(bean.getEnterpriseName());
                holder.ibEnterpriseAddress.setText(bean.getEnterpriseAddress());
                // The address text is filled in but the view is always hidden in this list.
                holder.ibEnterpriseAddress.setVisibility(View.GONE);
                holder.ibCheckType.setText(bean.getCheckTypeName());
                // The check type is hidden when its name is null or blank.
                holder.ibCheckType.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getCheckTypeName()) ? View.GONE : View.VISIBLE);
                holder.ibCreateChnName.setText(String.format("创建人：%s", StringUtils.emptyOrDefault(bean.getCreateChnName(), "暂无")));
                // With 3 hidden dangers and 5 checks this shows "隐患/检查：3/5"; %d requires both
                // getters to return integer values.
                holder.ibHiddenDangerCnt.setText(String.format("隐患/检查：%d/%d", bean.getHiddenDangerCnt(), bean.getCheckCnt()));

                // The tool row with the verify buttons shows only in the "NotVerify" list.
                holder.llTools.setVisibility(StringUtils.isEqual(mType, "NotVerify") ? View.VISIBLE : View.GONE);

                // The date range is set only when both ends are present; otherwise the text is
                // cleared.
                if (!StringUtils.isNullOrWhiteSpace(bean.getStartDate()) && !StringUtils.isNullOrWhiteSpace(bean.getEndDate())) {
                    holder.ibCheckDate.setText(TimeUtil.dateMiniteRangeFormat(bean.getStartDate(), bean.getEndDate(), "至"));
                } else {
                    holder.ibCheckDate.setText("");
                }

                // Status codes map to label and background: 0 and 20 share the normal background,
                // 10, 25, 30 and 100 each have their own, and any other code, such as 15, falls to
                // "待提交" with the not-started background.
                if (bean.getStatus() == 0) {
                    holder.tvTaskType.setText("未开始");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_normal_bg));
                } else if (bean.getStatus() == 10) {
                    holder.tvTaskType.setText("进行中");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                } else if (bean.getStatus() == 20) {
                    holder.tvTaskType.setText("已结束/待提交");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_normal_bg));
                } else if (bean.getStatus() == 25) {
                    holder.tvTaskType.setText("任务终止");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_exired_bg));
                } else if (bean.getStatus() == 30) {
                    holder.tvTaskType.setText("已提交/待验收");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_plantask_bg));
                } else if (bean.getStatus() == 100) {
                    holder.tvTaskType.setText("验收完成 ");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_end_bg));
                } else {
                    holder.tvTaskType.setText("待提交");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_notstart_bg));
                }

                // Listeners are set again on every bind so a recycled holder acts on its current
                // bean rather than an earlier one.
                holder.ibVerifyAccredit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The task id is passed as a string under "taskID".
                        bundle.putString("taskID", String.valueOf(bean.getID()));
                        ActivityUtils.launchActivity(getActivity(), SuperviseVerifyUserManagerActivity.class, bundle);
                    }
                });

                holder.ibNotVerify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        giveUpVerify(bean);
                    }
                });

                // The give-up button is hidden unless the type is "NotVerify", the list whose tool
                // row shows; it is never made visible again here, so it depends on the layout's
                // default visibility.
                if (!StringUtils.isEqual(mType, "NotVerify")) {
                    holder.ibNotVerify.setVisibility(View.GONE);
                }

                // 设置点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtils.isEqual(mType, "TaskTrack")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ctCode", bean.getCTCode());
                            bundle.putBoolean("isPost", true);
                        } else {
                            // Lists of any type other than "TaskTrack" open the task view with the
                            // integer id.
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", bean.getID());
                            ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskViewActivity.class, bundle);
                        }
                    }
                });

                // The subclass hook runs after all default binding, so an override can replace
                // anything set above.
                SuperviseCheckTaskListFragment.this.onBindViewHolder(holder, bean, position);
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Base paging parameters go in first; type, keywords and conditions are added
                // after them.
                super.addExtraParams(params);

                params.put("dataType", mType);
                // mKeywords and mScreens are inherited search text and filter conditions.
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
                // sourceType, sourceID and enterpriseCode are sent together, and only when a
                // non-blank source type was passed in.
                if (!StringUtils.isNullOrWhiteSpace(mSourceType)) {
                    params.put("sourceType", mSourceType);
                    params.put("sourceID", mSourceID);
                    params.put("enterpriseCode", mEnterpriseCode);
                }

                // The subclass hook runs last, after all parameters above are in place.
                SuperviseCheckTaskListFragment.this.addExtraParams(params);
            }

            @Override
            public void onDataLoaded(List<DangerCheckTaskBean> list) {
                super.onDataLoaded(list);
                // The tab count is refreshed only for unfiltered loads, so a filtered page count
                // never replaces the tab's total.
                if (StringUtils.isNullOrWhiteSpace(mScreens)) {
                    refreshUnReadCnt(totalPage);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // 若参数中已传入任务列表则直接使用，否则从服务端加载
        mDataBeam = (ArrayList<DangerCheckTaskBean>) getArguments().getSerializable("DangerCheckTaskBean");
        if (mDataBeam != null) {
            // A passed-in list is shown as is, and super.loadData is not called, so no server
            // request is made for it.
            setData(mDataBeam);
        } else {
            super.loadData();
        }
    }

    /**
     * Hook for subclasses to add request parameters; empty by default.
     */
    protected void addExtraParams(HttpParams params) {

    }

    private void giveUpVerify(DangerCheckTaskBean bean) {
        MessageUtils.showConfirm(getChildFragmentManager(), "确定不再验收改检查任务吗?", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Only choice 1 sends the request; any other choice just closes the dialog with no
                // change.
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());
                    new HttpUtils()
                            .withPostTitle("操作中")
                            .getLoading(getActivity(), HttpContent.DangerCheckTaskGiveUpVerify
                                    , params
                                    , new JsonCallback<Object>() {

                                        @Override
                                        public void onSuccess(Object result) {
                                            MessageUtils.showCusToast(getActivity(), "操作成功");
                                            // The row is removed only after the server reports
                                            // success, by removing this same bean object from the
                                            // adapter data and then notifying the list.
                                            getData().remove(bean);
                                            notifyChanged();
                                        }
                                    });

                }
                return true;
            }
        });
    }

    /**
     * Hook called at the end of each row bind; empty by default.
     */
    protected void onBindViewHolder(MyHolder holder, DangerCheckTaskBean bean, int position) {

    }

    /**
     * Updates the host activity's tab, found by the tag mType, with the given totalPage, and only
     * when the host is SuperviseCheckTaskListActivity and the type is "NotSubmit".
     */
    private void refreshUnReadCnt(int totalPage) {
        if (getActivity() instanceof SuperviseCheckTaskListActivity) {
            if (StringUtils.isEqual("NotSubmit", mType)) {
                ((SuperviseCheckTaskListActivity) getActivity()).refreshTabs(((BasePagerActivity) getActivity()).getFragmentPositionByTag(mType), totalPage);
            }
        }
    }

    /**
     * "SourceTask" selects the source-task list URL; any other type uses the general supervision
     * list URL.
     */
    protected String getDataUrl() {
        if (StringUtils.isEqual("SourceTask", mType)) {
            return HttpContent.DangerCheckTaskJGSourceList;
        }
        return HttpContent.DangerCheckTaskJGList;
    }


    /**
     * Each of the three events reloads the whole list from the start.
     */
    @Subscribe
    public void onEvent(DangerCheckTaskCreateEvent event) {
        refreshLoadData();
    }

    @Subscribe
    public void onEvent(DangerHiddenDangerOperateEvent event) {
        refreshLoadData();
    }

    @Subscribe
    public void onEvent(DangerCheckTaskEditEvent event) {
        refreshLoadData();
    }

    /**
     * Inner holder whose annotated fields are filled by the matching view-binding class.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ib_checktype)
        public ImageButton ibCheckType;
        @BindView(R.id.ib_checkdate)
        public ImageButton ibCheckDate;
        @BindView(R.id.ib_enterprise)
        public ImageButton ibEnterprise;
        @BindView(R.id.ib_enterprise_address)
        public ImageButton ibEnterpriseAddress;
        @BindView(R.id.ib_createchnname)
        public ImageButton ibCreateChnName;
        /**
         * Bound to ib_cnt; it shows the hidden-danger and check counts.
         */
        @BindView(R.id.ib_cnt)
        public ImageButton ibHiddenDangerCnt;
        @BindView(R.id.tv_checktaskname)
        public TextView tvCheckTaskName;
        @BindView(R.id.tv_tasktype)
        public TextView tvTaskType;
        @BindView(R.id.ll_tools)
        public LinearLayout llTools;

        @BindView(R.id.ib_not_verify)
        public ImageButton ibNotVerify;
        @BindView(R.id.ib_verify_accredit)
        public ImageButton ibVerifyAccredit;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
