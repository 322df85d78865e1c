/*
 * Shows a paged list of project consultation records with a simpler row than
 * ProjectArrangeListFragment2: title, service, customer, manager, date range and a two-state
 * status label. initView installs a PageListSupport that always uses the general page endpoint and
 * the same row layout. It binds each bean to MyViewHolder and adds the "type" argument and the
 * current screening conditions to every request. A RefeshEventBus event tagged with this class's
 * simple name reloads the list.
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
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class ProjectManageListFragment extends BasePageListFragment<ProjectConsultationBean, ProjectManageListFragment.MyViewHolder> {
    @Override
    protected void initView(View view) {
        super.initView(view);

        setSupport(new PageListSupport<ProjectConsultationBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ProjectConsultationBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Unlike ProjectArrangeListFragment2, there is no customer-code branch, so every
                // request goes to the general endpoint.
                return HttpContent.ProjectConsultationGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_project_consultation_arrange_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ProjectConsultationBean bean, final int position) {
                holder.tvTitle.setText(StringUtils.emptyOrDefault(bean.getProjectName(), ""));
                holder.ibServiceName.setText(String.format("服务范围：%s", StringUtils.emptyOrDefault(bean.getServiceName(), "")));
                holder.ibCustomerName.setText(String.format("客户：%s", StringUtils.emptyOrDefault(bean.getCustomerName(), "")));
                holder.ibDate.setText(String.format("项目时间：%s", TimeUtil.dateRangeFormat2(bean.getStartDate(), bean.getEndDate(), "至")));
                // A missing manager name leaves only the prefix here, with no placeholder text.
                holder.ibChnName.setText(String.format("项目负责人：%s", StringUtils.emptyOrDefault(bean.getMainChnName(), "")));

                // Only status 10 counts as in progress. Every other value, including 5 or 20, is
                // shown as completed with the end background.
                if (bean.getStatus() == 10) {
                    holder.tvTaskType.setText("进行中");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_normal_bg));
                } else {
                    holder.tvTaskType.setText("已完成");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_end_bg));
                }

                // The tool bar follows the same test, so it shows only for status 10.
                holder.llTools.setVisibility(bean.getStatus() == 10 ? View.VISIBLE : View.GONE);
                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The type argument is read from the fragment arguments on each request rather
                // than cached, so the arguments bundle must still be present whenever a page
                // loads.
                params.put("dataType", getArguments().getString("type"));
                params.put("conditions", mScreens);
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only events whose tag is "ProjectManageListFragment" reload this list.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * The fields are package-private so that ProjectManageListFragment$MyViewHolder_ViewBinding,
     * in the same package, can assign them; they stay null until it runs.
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
        @BindView(R.id.ib_weekly)
        ImageButton ibWeekly;
        @BindView(R.id.ll_tools)
        LinearLayout llTools;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
