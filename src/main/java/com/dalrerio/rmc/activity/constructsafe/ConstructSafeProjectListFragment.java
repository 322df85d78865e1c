/*
 * Shows a paged list of construction-safety projects loaded from the server. The "type" argument
 * (mType) picks which data set the server returns and which action buttons each row shows.
 * initView reads that argument and installs a PageListSupport, which gives the base paged-list
 * fragment the result type, URL, request parameters and row binding. Row buttons do one of three
 * things: open another activity with the project ID in a Bundle, post a choose event and close the
 * host activity, or call the server to change the status or delete the project. A status change
 * reloads the list, a delete removes the row locally, and a ConstructSafeProjectEditEvent triggers
 * a full refresh.
 */
package com.dalrerio.rmc.activity.constructsafe;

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
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.constructsafe.ConstructSafeProjectBean;
import ygfx.event.ConstructSafeProjectChooseEvent;
import ygfx.event.ConstructSafeProjectEditEvent;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseCheckTaskSourceListActivity;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseDangerCheckTaskDetailSourceListActivity;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.Menu.MenuDialog;
import com.dalrerio.rmc.widget.Menu.MenuItem;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConstructSafeProjectListFragment extends BasePageListFragment<ConstructSafeProjectBean, ConstructSafeProjectListFragment.MyViewHolder> {

    /**
     * Mode string, read once in initView. It is compared against "List", "DoneList", "FullList",
     * "WindowHis", "ProcessList" and "ApproveList". With any other value, every mode-specific
     * button stays hidden and row taps do nothing.
     */
    private String mType;

    @Override
    protected void initView(View view) {
        super.initView(view);

        // getArguments() must be non-null, so the fragment has to be created with a Bundle. If the
        // "type" key is missing, mType is null and no mode matches.
        mType = getArguments().getString("type");

        setSupport(new PageListSupport<ConstructSafeProjectBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<ConstructSafeProjectBean>, so Gson can build the typed list inside the
                // page wrapper. A plain class literal would lose the element type.
                return new TypeToken<PageBean<ConstructSafeProjectBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ConstructSafeProjectGetPageData;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Keeps whatever parameters the default implementation adds, then appends the mode
                // and the filters. mScreens and mKeywords are inherited from the base fragment, so
                // the current screen conditions and search text go with every page request.
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("conditions", mScreens);
                params.put("keywords", mKeywords);
            }

            @Override
            public int getListViewId() {
                // Each row is inflated from this layout, so its view ids must match the @BindView
                // ids in MyViewHolder.
                return R.layout.item_constructsafe_project_list;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final ConstructSafeProjectBean bean, int position) {
                holder.tvProjectName.setText(bean.getProjectName());
                // Each info line is a fixed label plus the value. emptyOrDefault with "" means a
                // missing value shows the label alone instead of failing.
                holder.ibCompanyName.setText("施工单位："+ StringUtils.emptyOrDefault(bean.getCompanyName(), ""));
                holder.ibManager.setText("本公司项目负责人："+ StringUtils.emptyOrDefault(bean.getManagerCompanyName(), ""));
                holder.ibManagerProject.setText("施工单位负责人："+ StringUtils.emptyOrDefault(bean.getManagerProject(), ""));
                holder.ibProjectType.setText("施工类型："+ StringUtils.emptyOrDefault(bean.getProjectTypeName(), ""));
                // The time row needs both the start and the end, otherwise it is hidden. Because
                // ViewHolders are recycled, the else branch must set VISIBLE again to undo GONE
                // left by an earlier bean; every visibility call below follows the same rule.
                if(StringUtils.isEmpty(bean.getProjectStart())|| StringUtils.isEmpty(bean.getProjectEnd()))
                {
                    holder.ibProjectTime.setVisibility(View.GONE);
                }else
                {
                    holder.ibProjectTime.setText("施工时间："+ TimeUtil.dateRangeFormat(bean.getProjectStart(), bean.getProjectEnd(), "至"));
                    holder.ibProjectTime.setVisibility(View.VISIBLE);
                }
                holder.ibVerifyResult.setText("验收结论："+ StringUtils.emptyOrDefault(bean.getResultName(), ""));
                // The acceptance-result line is shown only in DoneList mode.
                holder.ibVerifyResult.setVisibility(StringUtils.isEqual(mType, "DoneList")?View.VISIBLE:View.GONE);

                holder.tvTaskType.setVisibility(View.VISIBLE);
                holder.tvTaskType.setText(bean.getStatusName());
                // The badge background follows the status code: 11, 12, 13 and 14 each have their
                // own drawable, and any other code falls through to the last one. For example,
                // status 13 uses the "exired" drawable and status 15 uses the "dailytask" one.
                if(bean.getStatus() ==11)
                {
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_normal_bg));
                }else if(bean.getStatus() ==12)
                {
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_notstart_bg));
                }else if(bean.getStatus() ==13)
                {
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_exired_bg));
                }else if(bean.getStatus() ==14)
                {
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_end_bg));
                }else
                {
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                }
                // Buttons per mode: WindowHis shows choose; ProcessList shows danger check, danger
                // work and the status menu; ApproveList shows verify; List shows delete and view
                // files. DoneList and FullList show only view files.
                holder.ibChoose.setVisibility(StringUtils.isEqual(mType, "WindowHis")?View.VISIBLE:View.GONE);
                holder.ibDangerCheck.setVisibility(StringUtils.isEqual(mType, "ProcessList")?View.VISIBLE:View.GONE);
                holder.ibPunish.setVisibility(StringUtils.isEqual(mType, "ProcessList")?View.VISIBLE:View.GONE);
                holder.ibDangerWork.setVisibility(StringUtils.isEqual(mType, "ProcessList")?View.VISIBLE:View.GONE);
                holder.ibDailyOp.setVisibility(StringUtils.isEqual(mType, "ProcessList")?View.VISIBLE:View.GONE);
                holder.ibVerify.setVisibility(StringUtils.isEqual(mType, "ApproveList")?View.VISIBLE:View.GONE);

                holder.ibDelete.setVisibility(StringUtils.isEqual(mType, "List")?View.VISIBLE:View.GONE);
                holder.ibViewFiles.setVisibility((StringUtils.isEqual(mType, "List")|| StringUtils.isEqual(mType, "DoneList")|| StringUtils.isEqual(mType, "FullList"))?View.VISIBLE:View.GONE);

                holder.ibPunish.setVisibility(View.GONE);

                // Verify
                holder.ibVerify.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        onVerify(bean);
                    }
                });
                // Choose
                holder.ibChoose.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        onChoose(bean);
                    }
                });
                // Listeners are reassigned on every bind so they capture the bean now shown in
                // this recycled holder. The menu depends on the status: a status-11 project gets
                // three items, any other status gets one.
                holder.ibDailyOp.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        MenuDialog dialog;
                        if (bean.getStatus() == 11) {
                            dialog = new MenuDialog(getActivity(), new MenuItem("暂停", ""), new MenuItem("延期", ""), new MenuItem("终止",""));
                        } else {
                            dialog = new MenuDialog(getActivity(), new MenuItem("恢复", ""));
                        }
                        dialog.setOnChooseResultListener(new MenuDialog.OnChooseResultListener() {
                            @Override
                            public void onChooseResult(int index, MenuItem item) {
                                // Maps the chosen item to the status sent to the server. From
                                // status 11, index 0 gives 12, index 1 gives 13 and index 2 gives
                                // 15. From any other status the single item gives 11; for example,
                                // a status-13 project picking index 0 sends 11. An index outside
                                // these cases sends the current status unchanged.
                                int status = bean.getStatus();
                                if (bean.getStatus() == 11) {
                                    if (index == 0) {
                                        status = 12;
                                    } else if (index == 1) {
                                        status = 13;
                                    } else if (index == 2) {
                                        status = 15;
                                    }
                                } else {
                                    status = 11;
                                }
                                HttpParams params = new HttpParams();
                                params.put("id", bean.getID());
                                params.put("status", status);
                                // Sends the project ID and the new status. The local bean is not
                                // updated; the result shows up only after the reload below.
                                HttpUtils.getInstance().getLoading(getActivity(), HttpContent.ConstructSafeProjectChangeStatus, params, new JsonCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        // Reloads the list so the badge, the menu choice and any
                                        // mode filtering reflect the server's new state.
                                        loadData();

                                    }
                                });
                            }
                        });
                        dialog.showAsDropDown(holder.ibDailyOp);
                    }
                });
                holder.ibDangerWork.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        onDangerWork(bean);
                    }
                });
                holder.ibDelete.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        onDelete(bean);
                    }
                });
                holder.ibPunish.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        onPunish(bean);
                    }
                });
                holder.ibDangerCheck.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // Two-item menu. Both targets get sourceType "ConstructSafeProcess" and
                        // the project ID as sourceID. Only the first item, the supervision-check
                        // list, also gets the enterprise code.
                        MenuDialog dialog = new MenuDialog(getActivity(), new MenuItem("监督检查", ""),new MenuItem("隐患记录", ""));
                        dialog.setOnChooseResultListener(new MenuDialog.OnChooseResultListener() {
                            @Override
                            public void onChooseResult(int index, MenuItem item) {
                                if (index == 0)
                                {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("enterpriseCode", bean.getEnterpriseCode());
                                    bundle.putString("sourceType", "ConstructSafeProcess");
                                    bundle.putInt("sourceID", bean.getID());
                                    ActivityUtils.launchActivity(getContext(), SuperviseCheckTaskSourceListActivity.class, bundle);

                                } else
                                {
                                    //隐患记录
                                    Bundle bundle = new Bundle();
                                    bundle.putString("sourceType", "ConstructSafeProcess");
                                    bundle.putInt("sourceID", bean.getID());
                                    ActivityUtils.launchActivity(getContext(), SuperviseDangerCheckTaskDetailSourceListActivity.class, bundle);
                                }
                            }
                        });
                        dialog.showAsDropDown(holder.ibDangerCheck);

                    }
                });
                holder.ibViewFiles.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        // The attachment screen receives the project ID plus a stage name:
                        // "approve" in DoneList mode and "project" otherwise.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        if(StringUtils.isEqual(mType, "DoneList"))
                        {
                            bundle.putString("stageName", "approve");
                        }else
                        {
                            bundle.putString("stageName", "project");
                        }
                        ActivityUtils.launchActivity(getActivity(), ConstructSafeAttachActivity.class, bundle);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // Tapping a row opens the editor only in List mode; in every other mode
                        // row taps are ignored.
                        if(StringUtils.isEqual(mType, "List"))
                        {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", mType);
                            bundle.putInt("id", bean.getID());
                            ActivityUtils.launchActivity(getActivity(), ConstructSafeProjectEditActivity.class, bundle);
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the danger-work list, passing the project ID under the key "projectID".
     */
    private void onDangerWork(ConstructSafeProjectBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("projectID", bean.getID());
        ActivityUtils.launchActivity(getContext(), ConstructSafeDangerWorkListActivity.class, bundle);
    }

    /**
     * Opens the punishment editor, passing the project ID under "parentID" instead of "id". Each
     * target activity reads its own key, so these keys must stay in step with the receivers.
     */
    private void onPunish(ConstructSafeProjectBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("parentID", bean.getID());
        ActivityUtils.launchActivity(getContext(), ConstructSafePunishEditActivity.class, bundle);
    }

    /**
     * Picker mode hands the selected bean back by posting an EventBus event, then finishes the
     * host activity. Subscribers must be registered before this runs, or the selection is lost.
     */
    private void onChoose(ConstructSafeProjectBean bean) {
        ConstructSafeProjectChooseEvent event = new ConstructSafeProjectChooseEvent();
        event.setBean(bean);
        EventBus.getDefault().post(event);
        getActivity().finish();
    }

    /**
     * Opens the same edit activity as a row tap, but also passes the current mode as "type" along
     * with the ID.
     */
    private void onVerify(ConstructSafeProjectBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getID());
        bundle.putString("type", mType);
        ActivityUtils.launchActivity(getContext(), ConstructSafeProjectEditActivity.class, bundle);
    }

    /**
     * Asks for confirmation first. Only a choice of 1 sends the delete request; any other choice
     * does nothing more.
     */
    private void onDelete(final ConstructSafeProjectBean bean) {
        MessageUtils.showConfirm(getFragmentManager(), "您确定要删除该施工项目吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.ConstructSafeProjectDelete, params, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // On success the same bean instance is removed from the loaded data
                            // and the adapter is notified. This avoids reloading every page;
                            // remove finds the row because it is the very object bound to it.
                            getData().remove(bean);
                            notifyChanged();
                            // The toast text includes the deleted project's name.
                            MessageUtils.showCusToast(getActivity(), "删除施工项目" + bean.getProjectName() + "成功");
                        }
                    });
                }
                return true;
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_project_name)
        public TextView tvProjectName;
        @BindView(R.id.tv_tasktype)
        public TextView tvTaskType;
        @BindView(R.id.ib_company_name)
        public ImageButton ibCompanyName;
        @BindView(R.id.ib_manager)
        public ImageButton ibManager;
        @BindView(R.id.ib_manager_project)
        public ImageButton ibManagerProject;
        @BindView(R.id.ib_project_time)
        public ImageButton ibProjectTime;
        @BindView(R.id.ib_project_type)
        public ImageButton ibProjectType;
        @BindView(R.id.ib_verify_result)
        public ImageButton ibVerifyResult;
        @BindView(R.id.ib_choose)
        public ImageButton ibChoose;
        @BindView(R.id.ib_verify)
        public ImageButton ibVerify;
        @BindView(R.id.ib_punish)
        public ImageButton ibPunish;
        @BindView(R.id.ib_dangerwork)
        public ImageButton ibDangerWork;
        @BindView(R.id.ib_dailyop)
        public ImageButton ibDailyOp;
        @BindView(R.id.ib_dangercheck)
        public ImageButton ibDangerCheck;
        @BindView(R.id.ib_delete)
        public ImageButton ibDelete;
        @BindView(R.id.ib_viewfiles)
        ImageButton ibViewFiles;

        /**
         * The constructor only passes the item view to RecyclerView.ViewHolder. The annotated
         * fields are filled by ButterKnife binding, not here.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Any posted ConstructSafeProjectEditEvent triggers refreshLoadData, so changes made elsewhere
     * show up in this list. The event's contents are not read.
     */
    @Subscribe
    public void onEvent(ConstructSafeProjectEditEvent event) {
        this.refreshLoadData();
    }
}
