package com.dalrerio.rmc.home.projectmanage.projectarrange.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTaskViewActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseVerifyUserManagerActivity;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckTaskCreateEvent;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.greendao.DaoManager;

public class SuperviseDangerCheckTaskFragment extends DangerCheckTaskFragment {

    /**
     * Becomes true after the first search. From then on, until the list reloads, data keeps the
     * unfiltered list captured before that search, so later searches filter the full set instead
     * of the already-narrowed one.
     */
    private boolean isdata = false;

    private List<DangerCheckTaskBean> data;

    @Override
    public void showSearchPopupWindow() {
        // Searching inside the popup only applies when the screen is opened from a project
        // consultation detail. For any other source, this override does nothing.
        if (StringUtils.isEqual(mSourceType, "ProjectConsultationDetail")) {
            if (!isdata) {
                // Takes a snapshot of the current list before any filtering replaces it through
                // setData. Once isdata is true, data is not refreshed here until the list
                // reloads.
                data = getData();
            }
            // The popup listener is attached only once. The flag records what
            // showSearchPopupWindow(listener) returned.
            if (!isshowSearchPopupWindow) {
                isshowSearchPopupWindow = showSearchPopupWindow(new BaseActivity.OnSearchPopWindowListener() {
                    @Override
                    public void onPopSearch(String searchText, String screenText) {
                        isdata = true;
                        if (!StringUtils.isNullOrWhiteSpace(searchText)) {
                            List<DangerCheckTaskBean> list = new ArrayList<>();
                            for (DangerCheckTaskBean beam : data
                                    ) {
                                // Keeps a task when searchText is a substring of either the task name or
                                // the enterprise name. The match is case-sensitive, and a null
                                // name on any item throws an exception.
                                if (beam.getCheckTaskName().indexOf(searchText) != -1 || beam.getEnterpriseName().indexOf(searchText) != -1) {
                                    list.add(beam);
                                }
                            }
                            setData(list);
                        } else {
                            // An empty or whitespace-only query restores the full snapshot.
                            setData(data);
                        }

                        notifyChanged();
                    }
                });
            }
        }
    }

    private boolean isshowSearchPopupWindow;

    @Override
    public void setFromTypeVisible(View convertView) {
        // Hidden in view mode and shown otherwise.
        convertView.setVisibility(isView ? View.GONE : View.VISIBLE);
    }

    /**
     * 获取政府用户列表数据path路径
     */
    @Override
    public String getUserTrackPageUrl() {
        // Supervision (JG) variant of the user-track page endpoint.
        return HttpContent.DangerCheckTaskJGGetUserPageData;
    }

    @Override
    public String getCheckTaskList() {
        // Supervision (JG) variant of the check-task list endpoint.
        return HttpContent.DangerCheckTaskJGList;
    }

    /**
     * 跳转核验用户页面
     */
    @Override
    public void startVerifyUserManagerActivity(int id) {
        Bundle bundle = new Bundle();
        bundle.putString("taskID", String.valueOf(id));
        ActivityUtils.launchActivity(getActivity(), SuperviseVerifyUserManagerActivity.class, bundle);
    }

    @Override
    public void startRemove(View llFomeTasks, View llFomeTask, View rlRemove, int id) {
        // The remove controls are switched in only for the project consultation source. The click
        // listener below is attached in every case.
        if (StringUtils.isEqual(mSourceType, "ProjectConsultationDetail")) {
            llFomeTasks.setVisibility(View.VISIBLE);
            llFomeTask.setVisibility(View.VISIBLE);
            rlRemove.setVisibility(View.GONE);
        }

        llFomeTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageUtils.showConfirm(getFragmentManager(), "您确定要移出本条检查任务吗？", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        // Only which == 1 triggers removal. Returning true dismisses the dialog
                        // whatever the choice was.
                        if (which == 1) {
                            HttpParams params = new HttpParams();
                            params.put("id", id);
                            HttpUtils.getInstance().get(getActivity(), HttpContent.DangerCheckTaskJGRemoveSource, params, new JsonCallback<Object>() {
                                @Override
                                public void onSuccess(Object obj) {
                                    // Reloads after the server confirms, so the removed task
                                    // disappears from the list.
                                    refreshLoadData();
                                }
                            });
                        }
                        return true;
                    }
                });
            }
        });


    }

    /**
     * 跟踪检查任务页面
     */
    @Override
    public void startDangerCheckTaskTrackViewActivity(int id) {
    }

    /**
     * Any task being created or edited reloads the list through the event bus.
     */
    @Subscribe
    public void onEvent(DangerCheckTaskCreateEvent event) {
        refreshLoadData();
    }

    @Override
    @Subscribe
    public void onEvent(DangerCheckTaskEditEvent event) {
        refreshLoadData();
    }

    @Override
    protected void onDataLoad(List<DangerCheckTaskBean> data) {
        isdata = false;
        super.onDataLoad(data);
        // The ids of unfinished tasks are saved locally, keyed by the current user. For every
        // other mType, nothing is persisted.
        if (StringUtils.isEqual(mType, "NotFinish")) {
            DaoManager.getInstance(getActivity()).saveCheckTaskIds(UserHelper.getUserName(getActivity())
                    , data);
        } else {
            // The result of this comparison is discarded, so this branch has no effect.
            StringUtils.isEqual(mType, "Finished");
        }
    }

    @Override
    protected void onItemClick(DangerCheckTaskBean item) {
        // Where a tap leads depends on mType. Plan opens task tracking, and any other type but
        // UserTrack and TaskTrack opens the task view by ID; the check records and check list those
        // two would open by CTCode are not here, so their taps open nothing.
        if (StringUtils.isEqual(mType, "Plan")) {
            startDangerCheckTaskTrackViewActivity(item.getID());
        } else if (StringUtils.isEqual(mType, "UserTrack")) {//跳转检查记录
            Bundle bundle = new Bundle();
            bundle.putString("ctCode", item.getCTCode());
        } else if (StringUtils.isEqual(mType, "TaskTrack")) {//检查单
            Bundle bundle = new Bundle();
            bundle.putString("ctCode", item.getCTCode());
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getID());
            bundle.putString("CompanyCode", mCompanyCode);
            bundle.putString("SiteDangerCheckTask", SiteDangerCheckTask);
            ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskViewActivity.class, bundle);
        }
    }

    @Override
    protected void refreshUnReadCnt(int unReadCnt) {
        // Inside a project consultation screen, the unread count goes to the tab tagged
        // "DangerCheckTaskFragment". Anywhere else, the base handling is used.
            super.refreshUnReadCnt(unReadCnt);
    }
}
