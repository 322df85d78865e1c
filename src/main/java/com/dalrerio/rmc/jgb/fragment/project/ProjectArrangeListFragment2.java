/*
 * Shows a paged list of project consultation records as cards with a status label, three counters
 * and action buttons. initView reads the "type" and "customerCode" fragment arguments, then gives
 * the base list fragment a PageListSupport. That support supplies the Gson page type, the request
 * URL, the row layout, per-row binding and extra request parameters. The customer code picks the
 * endpoint and adds a parameter, while type decides which row buttons show and is sent as
 * dataType. A RefeshEventBus event whose tag matches this class's simple name reloads the list.
 */
package com.dalrerio.rmc.jgb.fragment.project;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.ProjectConsultationBean;
import com.dalrerio.rmc.widget.CountTextView;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

@Deprecated
public class ProjectArrangeListFragment2 extends BasePageListFragment<ProjectConsultationBean, ProjectArrangeListFragment2.MyViewHolder> {
    /**
     * Set in initView before the support object is installed, because its getDataUrl and
     * addExtraParams callbacks read it on every request.
     */
    private String mCustomerCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() must be non-null, so the fragment needs an arguments bundle. type is
        // final so that the anonymous callbacks below can capture it.
        final String type = getArguments().getString("type");

        mCustomerCode = getArguments().getString("customerCode");

        setSupport(new PageListSupport<ProjectConsultationBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so responses are
                // parsed as PageBean<ProjectConsultationBean>.
                return new TypeToken<PageBean<ProjectConsultationBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // A non-blank customer code switches to the by-customer endpoint. A null, empty or
                // whitespace-only code falls back to the general page endpoint.
                if (!StringUtils.isNullOrWhiteSpace(mCustomerCode)) {
                    return HttpContent.ProjectConsultationGetPageDataByCustomerCode;
                }

                return HttpContent.ProjectConsultationGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_project_consultation_arrange_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ProjectConsultationBean bean, final int position) {
                // A missing service or customer name leaves only the prefix, e.g. "客户：", while a
                // missing manager name shows "未设置".
                holder.tvTitle.setText(StringUtils.emptyOrDefault(bean.getProjectName(), ""));
                holder.ibServiceName.setText(String.format("服务范围：%s", StringUtils.emptyOrDefault(bean.getServiceName(), "")));
                holder.ibCustomerName.setText(String.format("客户：%s", StringUtils.emptyOrDefault(bean.getCustomerName(), "")));
                holder.ibDate.setText(String.format("项目时间：%s", TimeUtil.dateRangeFormat2(bean.getStartDate(), bean.getEndDate(), "至")));
                holder.ibChnName.setText(String.format("项目负责人：%s", StringUtils.emptyOrDefault(bean.getMainChnName(), "未设置")));
                // A count of zero shows "无" instead of "0"; any other count is shown as its
                // decimal string, so 3 gives "3".
                holder.ctv1.setTitle("子项目数").setValue(bean.getDetailProjects() == 0 ? "无" : String.valueOf(bean.getDetailProjects()));
                holder.ctv2.setTitle("项目节点数").setValue(bean.getTotalTasks() == 0 ? "无" : String.valueOf(bean.getTotalTasks()));
                holder.ctv3.setTitle("未完成节点").setValue(bean.getInTasks() == 0 ? "无" : String.valueOf(bean.getInTasks()));

                // Statuses 5 and 20 get their own label and background; every other status, such
                // as 7 or 10, falls to the in-progress branch.
                if (bean.getStatus() == 5) {
                    holder.tvTaskType.setText("未安排");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_notstart_bg));
                } else if (bean.getStatus() == 20) {
                    holder.tvTaskType.setText("已完成");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_end_bg));
                } else {
                    holder.tvTaskType.setText("进行中");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_normal_bg));
                }

                // Visibility combines status and type. Status 8 with type "ArrangeList" shows the
                // tool bar, the child-project button and the edit button, and hides detail
                // management. Status 7 with type "List" hides edit and child project and shows
                // detail management. Status 20 hides the tool bar for either type.
                holder.llTools.setVisibility(bean.getStatus() <= 10 ? View.VISIBLE : View.GONE);
                holder.ibChildProject.setVisibility(bean.getStatus() >= 7 && StringUtils.isEqual("ArrangeList", type) ? View.VISIBLE : View.GONE);
                holder.ibEdit.setVisibility(!StringUtils.isEqual("List", type) && bean.getStatus() <= 10 ? View.VISIBLE : View.GONE);
                holder.ibDetailManage.setVisibility(bean.getStatus() >= 7 && StringUtils.isEqual("List", type) ? View.VISIBLE : View.GONE);
                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                holder.ibWeekly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.ibFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.ibDetailManage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.ibChildProject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Base parameters are added first. mScreens is read at request time, so the
                // current screening conditions go with every page request.
                super.addExtraParams(params);
                params.put("dataType", type);
                params.put("conditions", mScreens);

                // The parent project code comes from the hosting activity's intent, not the
                // fragment arguments, and is added only when it is non-blank.
                if (getActivity().getIntent() != null) {
                    String projectCode = getActivity().getIntent().getStringExtra("projectCode");
                    if (!StringUtils.isNullOrWhiteSpace(projectCode)) {
                        params.put("parentProjectCode", projectCode);
                    }
                }

                // This uses the same non-blank test as getDataUrl, so customerCode is sent exactly
                // when the by-customer endpoint is used.
                if (!StringUtils.isNullOrWhiteSpace(mCustomerCode)) {
                    params.put("customerCode", mCustomerCode);
                }
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only events tagged with the runtime class's simple name, "ProjectArrangeListFragment2",
        // trigger a reload; a tag of "ProjectManageListFragment" is ignored.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * The package-private fields are assigned by
     * ProjectArrangeListFragment2$MyViewHolder_ViewBinding. The constructor binds nothing, so the
     * fields stay null until that binding runs.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ib_service_name)
        ImageButton ibServiceName;
        @BindView(R.id.ib_customer_name)
        ImageButton ibCustomerName;
        @BindView(R.id.ib_chnname)
        ImageButton ibChnName;
        @BindView(R.id.ib_date)
        ImageButton ibDate;
        @BindView(R.id.tv_tasktype)
        TextView tvTaskType;
        @BindView(R.id.ib_edit)
        ImageButton ibEdit;
        @BindView(R.id.ib_finish)
        ImageButton ibFinish;
        @BindView(R.id.ib_detail_manage)
        ImageButton ibDetailManage;
        @BindView(R.id.ib_child_project)
        ImageButton ibChildProject;
        @BindView(R.id.ib_weekly)
        ImageButton ibWeekly;
        @BindView(R.id.ll_tools)
        LinearLayout llTools;
        @BindView(R.id.ctv_1)
        CountTextView ctv1;
        @BindView(R.id.ctv_2)
        CountTextView ctv2;
        @BindView(R.id.ctv_3)
        CountTextView ctv3;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
