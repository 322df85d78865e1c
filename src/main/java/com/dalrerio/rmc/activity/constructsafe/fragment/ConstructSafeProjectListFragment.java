/*
 * Shows a paged, server-loaded list of construction-safety projects or construction applications,
 * and turns each row into a set of actions. Two arguments, "type" and "isApplication", are read
 * once in initView and stored in fields. Those fields then pick the permission menu, the page-data
 * URL, which row buttons are visible and which screens a tap opens. The PageListSupport passed to
 * the base fragment supplies the JSON type, URL, row binding, row layout and extra request
 * parameters. Row actions either launch another activity with a Bundle, post a chosen project on
 * EventBus and close the host, or call a server endpoint and then reload the list or drop the row.
 */
package com.dalrerio.rmc.activity.constructsafe.fragment;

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
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.AuditHistoryActivity;
import com.dalrerio.rmc.activity.constructsafe.ConstructSafeAttachActivity;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeProjectApplyActivity;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeProjectEditActivity;
import com.dalrerio.rmc.activity.constructsafe.ConstructSafePunishEditActivity;
import com.dalrerio.rmc.activity.constructsafe.entity.ConstructSafeProjectBean;
import com.dalrerio.rmc.activity.operation.DangerousOperationApplyEditActivity;
import com.dalrerio.rmc.activity.rental.LeaseAccidentRecordActivity;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.accident.activity.AccidentBulletinEditActivity;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.ConstructSafeProjectChooseEvent;
import ygfx.event.ConstructSafeProjectEditEvent;

/**
 * Rows are ConstructSafeProjectBean items shown in MyViewHolder. Every binding and click handler
 * reads the mType, isApplication and rightBean fields, so initView must set them before any row is
 * bound.
 */
public class ConstructSafeProjectListFragment extends BasePageListFragment<ConstructSafeProjectBean, ConstructSafeProjectListFragment.MyViewHolder> {

    /**
     * Holds the row widgets bound by Butterknife ids. The constructor only calls super and does no
     * binding itself, so these fields stay null until a binder runs against itemView. Most rows
     * use the app's own ImageButton widget, whose setText calls show labelled text lines such as
     * company or time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.ib_edit)
        //编辑
        public ImageButton ibEdit;
        @BindView(R.id.ib_delete)
        //删除
        public ImageButton ibDelete;
        @BindView(R.id.tv_project_name)
        //项目名称
        public TextView tvProjectName;
        @BindView(R.id.tv_tasktype)
        //项目状态
        public TextView tvTaskType;
        @BindView(R.id.ib_history)
        //审核历史
        public ImageButton ibHistory;
        @BindView(R.id.ib_choose)
        //选择项目
        public ImageButton ibChoose;
        @BindView(R.id.ib_submit)
        //提交项目
        public ImageButton ibSubmit;
        @BindView(R.id.ib_company_name)
        //施工单位
        public ImageButton ibCompanyName;
        @BindView(R.id.ib_manager)
        //负责人 / 安全员
        public ImageButton ibManager;
        @BindView(R.id.ib_manager_project)
        //施工单位项目负责人
        public ImageButton ibManagerProject;
        @BindView(R.id.ib_project_type)
        //施工服务类型
        public ImageButton ibProjectType;
        @BindView(R.id.ib_project_time)
        //施工时间
        public ImageButton ibProjectTime;
        @BindView(R.id.ib_verify)
        //项目验收
        public ImageButton ibVerify;
        @BindView(R.id.ib_verify_result)
        //项目验收结论
        public ImageButton ibVerifyResult;
        @BindView(R.id.ib_dangercheck)
        //隐患检查
        public ImageButton ibDangerCheck;
        @BindView(R.id.ib_More)
        //更多操作
        public ImageButton ib_More;
        @BindView(R.id.ib_dailyop)
        //项目状态修改
        public ImageButton ibDailyOp;
        /**
         * Attachment button. Its visibility is set again later in binding, and it is shown only
         * when the type is List, DoneList or FullList.
         */
        @BindView(R.id.ib_viewfiles)
        ImageButton ibViewFiles;
        @BindView(R.id.Detail)
        //验收说明
        public ImageButton Detail;
        /**
         * Shown only in ProcessList. The text carries the count and is coloured when the count is
         * above zero.
         */
        @BindView(R.id.AccidentCount)
        //事故记录
        public ImageButton AccidentCount;
        @BindView(R.id.ConstructCount)
        //处罚记录
        public ImageButton ConstructCount;
        /**
         * Shown only when the type is List or ProcessList and isApplication is blank, so the
         * application variants never show it.
         */
        @BindView(R.id.UserContractor)
        public ImageButton UserContractor;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // getArguments() returns null when the fragment was created without a Bundle, so callers
        // must always pass one carrying "type" and "isApplication".
        mType = getArguments().getString("type");
        isApplication = getArguments().getString("isApplication");

        //权限编码
        if (StringUtils.isEqual(isApplication, "List") || StringUtils.isEqual(isApplication, "ConstructSafeProjectApply")) { //施工申请
            // isApplication is tested before mType, so it takes priority. For example, type "List"
            // with isApplication "List" gets ConstructSafeProjectApply_List, not
            // ConstructSafeProject_List.
            rightBean = RoleUtils.getMenu(getActivity(), "ConstructSafeProjectApply_List");
        } else if (StringUtils.isEqual(mType, "List") || StringUtils.isEqual(mType, "WindowHis")) {  //项目管理
            rightBean = RoleUtils.getMenu(getActivity(), "ConstructSafeProject_List");
        } else if (StringUtils.isEqual(mType, "ApproveList") || StringUtils.isEqual(mType, "DoneList")) { //项目验收
            rightBean = RoleUtils.getMenu(getActivity(), "ConstructSafeProject_List");
        } else if (StringUtils.isEqual(mType, "ProcessList")) { //承包商施工过程
            rightBean = RoleUtils.getMenu(getActivity(), "ConstructSafeProject_List");
        } else if (StringUtils.isEqual(mType, "FullList")) { //承包商上报记录
            rightBean = RoleUtils.getMenu(getActivity(), "ConstructSafeProject_ReportList");
        } else {
            // Any other type, such as Window or ListProject, gets a fresh SysMenuBean. This keeps
            // rightBean non-null for the allowEdit and allowDelete calls made during binding.
            rightBean = new SysMenuBean();
        }

        // The base fragment drives paging and calls back into this support object for the data
        // type, URL, row binding, layout and request parameters.
        setSupport(new PageListSupport<ConstructSafeProjectBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<ConstructSafeProjectBean>, which erasure would otherwise lose. This
                // lets the JSON parser build typed list items.
                return new TypeToken<PageBean<ConstructSafeProjectBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Uses the same isApplication test as the permission choice, so the application
                // lists load from the apply endpoint and every other type loads from the project
                // endpoint.
                if (StringUtils.isEqual(isApplication, "List") || StringUtils.isEqual(isApplication, "ConstructSafeProjectApply")) { //施工申请
                    return HttpContent.ConstructSafeProjectApplyGetPageData;
                } else {
                    return HttpContent.ConstructSafeProjectGetPageData;
                }
            }


            // Runs once per row bind. Every listener is attached again on each bind and captures
            // the current bean as final, so a recycled holder acts on the row it now shows.
            @Override
            public void onBindViewHolder(final MyViewHolder holder, final ConstructSafeProjectBean bean, final int i) {

                //项目名称
                holder.tvProjectName.setText(bean.getProjectName());

                //施工单位、施工单位负责人
                if (StringUtils.isEqual(isApplication, "List") || StringUtils.isEqual(isApplication, "ConstructSafeProjectApply")) {
                    // Application rows show the enterprise name, then on a new line the enterprise
                    // code followed by "_admin". For example, code "A01" gives "A01_admin".
                    holder.ibCompanyName.setText("施工单位：" + StringUtils.emptyOrDefault(bean.getEnterpriseName(), "") + "\n" + StringUtils.emptyOrDefault(bean.getEnterpriseCode(), "") + "_admin");
                    // The phone number is added in parentheses only when it is not blank. For
                    // example, tel "123" gives "(123)", and a blank tel adds nothing.
                    holder.ibManager.setText("施工单位安全员：" + StringUtils.emptyOrDefault(bean.getSupervisorProtect(), "") + (StringUtils.isNullOrWhiteSpace(bean.getSupervisorProtectTel()) ? "" : "(" + bean.getSupervisorProtectTel() + ")"));

                    holder.ibSubmit.setVisibility(View.GONE);
                    // History is shown only after status goes above 10, and delete only at exactly
                    // status 10. Both also need the matching right from rightBean.
                    holder.ibHistory.setVisibility(rightBean.allowEdit() && bean.getStatus() > 10 ? View.VISIBLE : View.GONE);
                    holder.ibDelete.setVisibility(rightBean.allowDelete() && bean.getStatus() == 10 ? View.VISIBLE : View.GONE);

                    // This runs after the rights-based settings above, so the
                    // ConstructSafeProjectApply variant hides delete, edit and history whatever
                    // the user's rights are.
                    if (StringUtils.isEqual(isApplication, "ConstructSafeProjectApply")) {
                        holder.ibDelete.setVisibility(View.GONE);
                        holder.ibEdit.setVisibility(View.GONE);
                        holder.ibHistory.setVisibility(View.GONE);
                        holder.ibViewFiles.setVisibility(View.GONE);
                    }
                } else {
                    // Project rows show the company and the project-company manager instead of the
                    // enterprise and its safety officer.
                    holder.ibCompanyName.setText("施工单位：" + StringUtils.emptyOrDefault(bean.getCompanyName(), ""));
                    holder.ibManager.setText("项目公司项目负责人：" + StringUtils.emptyOrDefault(bean.getManagerCompanyName(), "") +
                            (StringUtils.isNullOrWhiteSpace(bean.getManagerCompanyTel()) ? "" : "(" + bean.getManagerCompanyTel() + ")"));

                    // On project rows, delete appears only in the List type, and only when
                    // rightBean allows it.
                    holder.ibDelete.setVisibility(rightBean.allowDelete() && StringUtils.isEqual(mType, "List") ? View.VISIBLE : View.GONE);
                }

                //施工单位项目负责人，联系方式
                holder.ibManagerProject.setText("施工单位项目负责人：" + StringUtils.emptyOrDefault(bean.getManagerProject(), "") +
                        (StringUtils.isNullOrWhiteSpace(bean.getManagerProjectTel()) ? "" : "(" + bean.getManagerProjectTel() + ")"));

                //施工类型
                holder.ibProjectType.setText("施工服务类型：" + StringUtils.emptyOrDefault(bean.getProjectTypeName(), ""));

                //计划施工时间
                if (!StringUtils.isEmpty(bean.getProjectStart()) && !StringUtils.isEmpty(bean.getProjectEnd())) {
                    // The time line appears only when both start and end are non-empty. The two
                    // dates are joined by the "至" separator.
                    holder.ibProjectTime.setText("施工时间：" + TimeUtil.dateRangeFormat2(bean.getProjectStart(), bean.getProjectEnd(), "至"));
                    holder.ibProjectTime.setVisibility(View.VISIBLE);
                } else {
                    holder.ibProjectTime.setVisibility(View.GONE);
                }

                //项目结论（项目验收）
                holder.ibVerifyResult.setText("验收结论：" + StringUtils.emptyOrDefault(bean.getResultName(), ""));
                // The verification result and its detail text are shown only in the DoneList type.
                holder.ibVerifyResult.setVisibility(StringUtils.isEqual(mType, "DoneList") ? View.VISIBLE : View.GONE);

                holder.Detail.setText("验收说明：" + StringUtils.emptyOrDefault(bean.getDetail(), ""));
                holder.Detail.setVisibility(StringUtils.isEqual(mType, "DoneList") ? View.VISIBLE : View.GONE);

                //页面布局：项目状态
                holder.tvTaskType.setVisibility(View.VISIBLE);
                // The label is made visible before the status checks, so a recycled row that hid
                // it for a blank name is reset first.
                holder.tvTaskType.setText(bean.getStatusName());

                // Statuses 11 to 14 each get their own background. Any other status gets the
                // default background and is hidden when its status name is blank. For example,
                // status 10 with name "" hides the label.
                if (bean.getStatus() == 11) {
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_normal_bg)); //正常
                } else if (bean.getStatus() == 12) {
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_notstart_bg));//暂停
                } else if (bean.getStatus() == 13) {
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_exired_bg));//延期
                } else if (bean.getStatus() == 14) {
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_end_bg));
                } else {
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                    // The hiding rule applies only in this fallback branch, so statuses 11 to 14
                    // keep the label even when the name is blank.
                    holder.tvTaskType.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getStatusName()) ? View.GONE : View.VISIBLE);
                }

                //按钮：显示，入场人员按钮显示
                holder.UserContractor.setVisibility((StringUtils.isEqual(mType, "List") || StringUtils.isEqual(mType, "ProcessList")) && StringUtils.isNullOrWhiteSpace(isApplication) ? View.VISIBLE : View.GONE);
                // The choose button appears only in the picker types WindowHis, Window and
                // ListProject, where tapping it hands the project back and closes the screen.
                holder.ibChoose.setVisibility(StringUtils.isEqual(mType, "WindowHis") || StringUtils.isEqual(mType, "Window") || StringUtils.isEqual(mType, "ListProject") ? View.VISIBLE : View.GONE);
                // The danger-check, more-actions, status-change, accident and punishment buttons
                // belong to ProcessList only. Verify belongs to ApproveList only.
                holder.ibDangerCheck.setVisibility(StringUtils.isEqual(mType, "ProcessList") ? View.VISIBLE : View.GONE);
                holder.ib_More.setVisibility(StringUtils.isEqual(mType, "ProcessList") ? View.VISIBLE : View.GONE);
                holder.ibDailyOp.setVisibility(StringUtils.isEqual(mType, "ProcessList") ? View.VISIBLE : View.GONE);
                holder.ibVerify.setVisibility(StringUtils.isEqual(mType, "ApproveList") ? View.VISIBLE : View.GONE);
                // This setting overrides any hiding done earlier in this bind, so it decides the
                // attachment button on its own.
                holder.ibViewFiles.setVisibility(
                        StringUtils.isEqual(mType, "List") ||
                                StringUtils.isEqual(mType, "DoneList") ||
                                StringUtils.isEqual(mType, "FullList") ? View.VISIBLE : View.GONE);

                holder.AccidentCount.setVisibility(StringUtils.isEqual(mType, "ProcessList") ? View.VISIBLE : View.GONE);
                holder.ConstructCount.setVisibility(StringUtils.isEqual(mType, "ProcessList") ? View.VISIBLE : View.GONE);


                // The counts and their click handlers are set only in ProcessList, which is the
                // only type where these views are visible.
                if (StringUtils.isEqual(mType, "ProcessList")) {
                    //事故记录
                    holder.AccidentCount.setText("事故记录：" + bean.getAccidentCount());
                    // A count above zero is shown in blue. A count of zero or below is shown in
                    // gray.
                    if (bean.getAccidentCount() > 0) {
                        holder.AccidentCount.setTextColor(getResources().getColor(R.color.danger_main_blue));
                    } else {
                        holder.AccidentCount.setTextColor(getResources().getColor(R.color.gray2));
                    }
                    // Opens the accident record list for this project, with the type
                    // "constructsafe", the project code and the fixed roleLev value 40.
                    holder.AccidentCount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "constructsafe");
                            bundle.putString("ProjectCode", bean.getProjectCode());
                            bundle.putInt("roleLev", 40);
                            ActivityUtils.launchActivity(getActivity(), LeaseAccidentRecordActivity.class, bundle);
                        }
                    });


                    //处罚记录
                    holder.ConstructCount.setText("处罚记录：" + bean.getConstructCount());
                    if (bean.getConstructCount() > 0) {
                        holder.ConstructCount.setTextColor(getResources().getColor(R.color.danger_main_blue));
                    } else {
                        holder.ConstructCount.setTextColor(getResources().getColor(R.color.gray2));
                    }
                    holder.ConstructCount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", bean.getID());
                            bundle.putString("ProjectCode", bean.getProjectCode());
                            bundle.putInt("roleLev", 40);
                        }
                    });

                }

                //项目验收
                holder.ibVerify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Verification opens the edit screen in the current list type, which is
                        // ApproveList whenever this button is visible.
                        onVerify(bean);
                    }
                });

                //更多操作
                holder.ib_More.setOnClickListener(new View.OnClickListener() {
                    // The dialog and list are fields of this listener, so each bound row keeps one
                    // dialog and reuses it across clicks.
                    SelectDialog dialog = new SelectDialog();
                    List<IDNameBean> list = new ArrayList<>();

                    @Override
                    public void onClick(View view) {
                        // The list is cleared first because it survives between clicks. Without
                        // this, every tap would add four more entries.
                        list.clear();
                        list.add(new IDNameBean("0", "危险作业申请"));
                        list.add(new IDNameBean("1", "危大作业登记"));
                        list.add(new IDNameBean("2", "处罚登记"));
                        list.add(new IDNameBean("3", "事故登记"));
                        dialog.setSpanCount(1);
                        // The select listener is replaced on each click, so it always acts on the
                        // bean captured by this bind.
                        dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean item) {
                                // The choice is made by the item ID strings "0" to "3" built just
                                // above. The IDs and the branches must stay in step.
                                if (StringUtils.isEqual(item.getID(), "0")) {  //危险作业申请
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ProjectCode", bean.getProjectCode());
                                    bundle.putString("CompanyName", bean.getCompanyName());
                                    ActivityUtils.launchActivity(getActivity(), DangerousOperationApplyEditActivity.class, bundle);

                                } else if (StringUtils.isEqual(item.getID(), "1")) {  //危大作业登记记录
                                    onDangerWork(bean);

                                } else if (StringUtils.isEqual(item.getID(), "2")) { //处罚记录登记
                                    onPunish(bean);

                                } else if (StringUtils.isEqual(item.getID(), "3")) { //事故登记
                                    Bundle bundle = new Bundle();
                                    bundle.putString("projectCode", bean.getProjectCode());
                                    bundle.putString("businessType", "constructsafe");
                                    ActivityUtils.launchActivity(getActivity(), AccidentBulletinEditActivity.class, bundle);
                                }
                                // Returns true for every item, including an unmatched one.
                                return true;
                            }
                        });
                        // The dialog is shown as a single column, with the title "更多操作" and no
                        // subtitle.
                        dialog.show(getFragmentManager(), "更多操作", "", list, false);
                    }
                });

                //用户承包商管理
                holder.UserContractor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("companyCode", bean.getEnterpriseCode());
                        bundle.putString("title", "进场人员管理");
                        bundle.putString("type", "ProjectUserList");
                        bundle.putString("projectCode", bean.getProjectCode());
                    }
                });

                // Opens the audit history of the publish operation on the apply controller, looked
                // up by this row's ID.
                holder.ibHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("controller", "ConstructSafeProjectApply");
                        bundle.putString("operate", "publish");
                        bundle.putInt("recordID", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), AuditHistoryActivity.class, bundle);
                    }
                });

                //选择项目
                holder.ibChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Picker mode: the project goes back to the caller through EventBus, and
                        // the host activity then finishes.
                        onChoose(bean);
                    }
                });

                //提交施工申请
                holder.ibSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Asks for confirmation before publishing the application.
                        Submit(bean);
                    }
                });

                //项目状态修改
                holder.ibDailyOp.setOnClickListener(new View.OnClickListener() {
                    // This listener keeps its own dialog and list per row, like the more-actions
                    // listener, and clears the list before each fill.
                    SelectDialog dialog = new SelectDialog();
                    List<IDNameBean> list = new ArrayList<>();

                    @Override
                    public void onClick(final View view) {
                        // A row at status 11 offers 12, 13 and 15. Any other status offers only 11
                        // ("恢复"). The chosen item's ID is sent as the new status. For example,
                        // choosing "暂停" sends id and status "12" to ChangeStatus.
                        if (bean.getStatus() == 11) {
                            list.clear();
                            list.add(new IDNameBean("12", "暂停"));
                            list.add(new IDNameBean("13", "延期"));
                            list.add(new IDNameBean("15", "终止"));
                            dialog.setSpanCount(1);
                            dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                                @Override
                                public boolean onSelect(IDNameBean item) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", bean.getID());
                                    params.put("status", item.getID());

                                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.ConstructSafeProjectChangeStatus, params, new JsonCallback<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            // Reloads the list after the server accepts the
                                            // change, so the row shows its new status name and
                                            // background.
                                            loadData();
                                        }
                                    });
                                    return true;
                                }
                            });

                        } else {
                            list.clear();
                            list.add(new IDNameBean("11", "恢复"));
                            dialog.setSpanCount(1);
                            dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                                @Override
                                public boolean onSelect(IDNameBean item) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", bean.getID());
                                    params.put("status", item.getID());

                                    // Same request as the branch above, but the only status it can
                                    // send is "11".
                                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.ConstructSafeProjectChangeStatus, params, new JsonCallback<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            loadData();
                                        }
                                    });
                                    return true;
                                }
                            });
                        }

                        // The title depends on the type. This button is visible only in
                        // ProcessList, so "项目状态" is the title actually shown.
                        dialog.show(getFragmentManager(), StringUtils.isEqual(mType, "ProcessList") ? "项目状态" : "日常操作", "", list, false);
                    }
                });

                //删除
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDelete(bean);
                    }
                });


                //隐患相关
                holder.ibDangerCheck.setOnClickListener(new View.OnClickListener() {
                    // The dialog is reused per row, and the list is cleared on every click, just
                    // as in the other menus.
                    SelectDialog dialog = new SelectDialog();
                    List<IDNameBean> list = new ArrayList<>();

                    @Override
                    public void onClick(View view) {
                        list.clear();
                        list.add(new IDNameBean("1", "监督检查"));
                        list.add(new IDNameBean("2", "隐患记录"));

                        dialog.setSpanCount(1);
                        dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean item) {
                                // This branch keys on the display name, not the ID. Renaming
                                // "监督检查" in the list above would send every choice to the else
                                // branch.
                                if (StringUtils.isEqual(item.getName(), "监督检查")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("enterpriseCode", bean.getEnterpriseCode());
                                    bundle.putString("sourceType", "ConstructSafeProcess");
                                    bundle.putInt("sourceID", bean.getID());
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("sourceType", "ConstructSafeProcess");
                                    bundle.putInt("sourceID", bean.getID());
                                }
                                return true;
                            }
                        });
                        dialog.show(getFragmentManager(), "隐患相关", "", list, false);
                    }
                });

                //查看附件
                holder.ibViewFiles.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The attachment stage is chosen in order. An isApplication of "List"
                        // gives projectApply, then a DoneList type gives approve, and anything
                        // else gives project.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());

                        if (StringUtils.isEqual(isApplication, "List")) {  //施工申请页面
                            bundle.putString("stageName", "projectApply");

                        } else if (StringUtils.isEqual(mType, "DoneList")) {
                            bundle.putString("stageName", "approve");

                        } else {
                            bundle.putString("stageName", "project");

                        }
                        ActivityUtils.launchActivity(getActivity(), ConstructSafeAttachActivity.class, bundle);
                    }
                });


                // Only two cases set up edit. Application List rows can be edited at status 10
                // with the edit right, in the apply screen. Project List rows can be edited
                // whenever the edit right is present, in the project edit screen.
                if (StringUtils.isEqual(isApplication, "List")) {

                    holder.ibEdit.setVisibility(rightBean.allowEdit() && bean.getStatus() == 10 ? View.VISIBLE : View.GONE);
                    holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", mType);
                            bundle.putInt("id", bean.getID());
                            ActivityUtils.launchActivity(getActivity(), ConstructSafeProjectApplyActivity.class, bundle);
                        }
                    });
                } else if (StringUtils.isEqual(mType, "List")) {
                    holder.ibEdit.setVisibility(rightBean.allowEdit() ? View.VISIBLE : View.GONE);
                    holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", mType);
                            bundle.putInt("id", bean.getID());
                            ActivityUtils.launchActivity(getActivity(), ConstructSafeProjectEditActivity.class, bundle);
                        }
                    });
                }

                // Tapping a row opens the detail screen with isDate set to true. It uses the same
                // isApplication test as the data URL to choose between the apply screen and the
                // project screen.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", mType);
                        bundle.putInt("id", bean.getID());
                        bundle.putBoolean("isDate", true);

                        if (StringUtils.isEqual(isApplication, "List") || StringUtils.isEqual(isApplication, "ConstructSafeProjectApply")) {
                            ActivityUtils.launchActivity(getActivity(), ConstructSafeProjectApplyActivity.class, bundle);
                        } else {
                            //承包商
                            ActivityUtils.launchActivity(getActivity(), ConstructSafeProjectEditActivity.class, bundle);
                        }
                    }
                });


            }

            @Override
            public int getListViewId() {
                // The row layout must contain every id bound in MyViewHolder.
                return R.layout.item_constructsafe_project_list;
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                // The list type is sent as dataType, together with the inherited mScreens filter
                // and mKeywords search text, on each page request.
                super.addExtraParams(httpParams);
                httpParams.put("dataType", mType);
                httpParams.put("conditions", mScreens);
                httpParams.put("keywords", mKeywords);
            }
        });

    }

    /**
     * Takes the row's project and puts its ID under "projectID".
     */
    private void onDangerWork(ConstructSafeProjectBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("projectID", bean.getID());
    }

    /**
     * Opens the punishment edit screen with the project as parent, passing its ID as parentID and
     * its code as parentCode.
     */
    private void onPunish(ConstructSafeProjectBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("parentID", bean.getID());
        bundle.putString("parentCode", bean.getProjectCode());
        ActivityUtils.launchActivity(getContext(), ConstructSafePunishEditActivity.class, bundle);
    }

    /**
     * 选择项目
     *
     * @param bean
     */
    private void onChoose(ConstructSafeProjectBean bean) {
        // The event is posted before finish(), so subscribers receive the chosen bean while the
        // host is still closing.
        ConstructSafeProjectChooseEvent event = new ConstructSafeProjectChooseEvent();
        event.setBean(bean);
        EventBus.getDefault().post(event);
        getActivity().finish();
    }

    //施工申请提交，改变状态接口
    private void Submit(final ConstructSafeProjectBean bean) {
        // Only which == 1 submits. On success the list reloads and a toast confirms the
        // submission. Returning true covers both answers.
        MessageUtils.showConfirm(getFragmentManager(), "确定提交施工申请吗?", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) { //提交

                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());

                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.ConstructSafeProjectApplyPublish, params, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            refreshLoadData();
                            MessageUtils.showCusToast(getActivity(), "提交施工申请成功");
                        }
                    });

                }
                return true;
            }
        });
    }


    //项目验收接口
    private void onVerify(ConstructSafeProjectBean bean) {
        // Passes the list's type so the same edit screen is opened for verification.
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getID());
        bundle.putString("type", mType);
        ActivityUtils.launchActivity(getContext(), ConstructSafeProjectEditActivity.class, bundle);
    }

    /**
     * The message and endpoint depend only on isApplication "List". Every other case, including
     * project lists, deletes through the project endpoint.
     */
    private void onDelete(final ConstructSafeProjectBean bean) {
        String message;
        // url is final because the confirm callback reads it later.
        final String url;
        if (StringUtils.isEqual(isApplication, "List")) {
            message = "您确定要删除该施工申请吗";
            url = HttpContent.ConstructSafeProjectApplyDelete;
        } else {
            message = "您确定要删除该施工项目吗？";
            url = HttpContent.ConstructSafeProjectDelete;
        }
        MessageUtils.showConfirm(getFragmentManager(), message,
                new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        if (which == 1) {
                            HttpParams params = new HttpParams();
                            params.put("id", bean.getID());

                            // Deletion calls the server with only the row's ID.
                            HttpUtils.getInstance().getLoading(getActivity(), url, params, new JsonCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    // On success the row is removed locally and the adapter is
                                    // notified, with no reload. The remove uses the same bean
                                    // instance that was bound to the row.
                                    getData().remove(bean);
                                    notifyChanged();
                                    MessageUtils.showCusToast(getActivity(), "删除施工项目" + bean.getProjectName() + "成功");
                                }
                            });
                        }
                        return true;
                    }
                });
    }

    /**
     * List type taken from the "type" argument. It decides the permission menu, the request's
     * dataType, and which buttons each row shows.
     */
    private String mType;
    /**
     * Taken from the "isApplication" argument. The values "List" and "ConstructSafeProjectApply"
     * switch the fragment to construction applications.
     */
    private String isApplication;
    /**
     * Permission menu chosen in initView. Its allowEdit and allowDelete values gate the edit,
     * history and delete buttons.
     */
    private SysMenuBean rightBean;

    /**
     * Any ConstructSafeProjectEditEvent delivered to this fragment reloads the list, so changes
     * saved in the opened edit screens appear.
     */
    @Subscribe
    public void onEvent(ConstructSafeProjectEditEvent event) {
        refreshLoadData();
    }

}
