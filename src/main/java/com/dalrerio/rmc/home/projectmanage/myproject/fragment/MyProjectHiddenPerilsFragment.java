/*
 * Shows a paged list of project consultation records fetched from the server, with a Status filter
 * bar above it. initView reads the fragment arguments and installs a PageListSupport whose
 * callbacks the base class uses to pick the URL, add request parameters, deserialize a PageBean
 * and bind each row. Loading starts when the page becomes visible and the base flags it as needing
 * a load, and an EventBus event carrying this class's simple name reloads the list. The "type"
 * argument is captured by the support and changes the URL, the row tools and the request
 * parameters.
 */
package com.dalrerio.rmc.home.projectmanage.myproject.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.widget.filterBar.FilterBarBlockItem;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.ProjectConsultationBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

@Deprecated
public class MyProjectHiddenPerilsFragment extends BasePageListFragment<ProjectConsultationBean, MyProjectHiddenPerilsFragment.MyViewHolder> {
    /**
     * Sent back as "operateType" when a row is clicked; a value of 2 makes the Status filter start
     * at "10" instead of "5".
     */
    private int mOperateType;
    /**
     * When non-blank, selects the by-customer URL and is also sent as the customerCode parameter.
     */
    private String mCustomerCode;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The mSupport check guards against loading when the page becomes visible before a support
        // has been set.
        if (isVisibleToUser && mNeedLoad && mSupport != null) {
            loadData();
        }
    }

    /**
     * The fields are package-private so the generated binding class can assign and clear them.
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
        @BindView(R.id.ib_subprojects)
        ImageButton ibSubProjects;
        @BindView(R.id.ll_tools)
        LinearLayout llTools;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() must be non-null here or this throws; a missing operateType reads as 0,
        // which selects the "5" filter default.
        final String type = getArguments().getString("type");
        mOperateType = getArguments().getInt("operateType");
        mCustomerCode = getArguments().getString("customerCode");
        List<IDNameBean> list = new ArrayList<>();
        list.add(new IDNameBean("", "不限"));
        list.add(new IDNameBean("5", "未安排"));
        list.add(new IDNameBean("7", "未开始"));
        list.add(new IDNameBean("10", "进行中"));
        list.add(new IDNameBean("100", "已结案"));
        // The first entry has an empty id, so it means no status restriction; withDataType("int")
        // marks the status ids as integers. Example: operateType 2 gives an initial filter of
        // "10", any other value gives "5".
        fbFilter.addFilterBlock(new FilterBarBlockItem("Status").addItems(list).withValue(mOperateType == 2 ? "10" : "5").withDataType("int"));
        setSupport(new PageListSupport<ProjectConsultationBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ProjectConsultationBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {

                // A customer code takes priority over type; otherwise "MyConsultation" picks its
                // own endpoint and every other type, including null, uses the general page URL.
                if (!StringUtils.isNullOrWhiteSpace(mCustomerCode)) {
                    return HttpContent.ProjectConsultationGetPageDataByCustomerCode;
                } else {
                    if (StringUtils.isEqual(type, "MyConsultation")) {
                        return HttpContent.ProjectConsultationGetMyConsultationPageDataBy;
                    } else {
                        return HttpContent.ProjectConsultationGetPageData;
                    }
                }

            }

            // Text fields fall back to empty strings when blank, except the project leader, which
            // shows a fixed default.
            @Override
            public void onBindViewHolder(final MyViewHolder holder, final ProjectConsultationBean bean, int position) {
                holder.tvTitle.setText(StringUtils.emptyOrDefault(bean.getProjectName(), ""));
                holder.ibServiceName.setText(String.format("服务范围：%s", StringUtils.emptyOrDefault(bean.getServiceName(), "")));
                holder.ibCustomerName.setText(String.format("客户：%s", StringUtils.emptyOrDefault(bean.getCustomerName(), "")));
                holder.ibDate.setText(String.format("项目时间：%s", TimeUtil.dateRangeFormat2(bean.getStartDate(), bean.getEndDate(), "至")));
                holder.ibChnName.setText(String.format("项目负责人：%s", StringUtils.emptyOrDefault(bean.getMainChnName(), "未设置")));
                holder.ibSubProjects.setText(String.format("项目节点数：%s", bean.getTotalTasks()));
                // Statuses 5 and 7 share the not-started background and 100 uses the end
                // background; every other value, including 10 and unknown codes, shows the
                // in-progress label and background.
                if (bean.getStatus() == 5) {
                    holder.tvTaskType.setText("未安排");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_notstart_bg));
                } else if (bean.getStatus() == 7) {
                    holder.tvTaskType.setText("未开始");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_notstart_bg));
                } else if (bean.getStatus() == 100) {
                    holder.tvTaskType.setText("已结案");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_end_bg));
                } else {
                    holder.tvTaskType.setText("进行中");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_normal_bg));
                }

                // The tool row shows only for status 10 or below outside the "MyConsultation"
                // type. Example: status 7 under "ArrangeList" is visible, status 100 is hidden.
                holder.llTools.setVisibility(bean.getStatus() <= 10 && !StringUtils.isEqual("MyConsultation", type) ? View.VISIBLE : View.GONE);
                holder.ibEdit.setVisibility(!StringUtils.isEqual("MyConsultation", type) && bean.getStatus() <= 10 ? View.VISIBLE : View.GONE);
                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());//项目ID
                        bundle.putInt("type", 1);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("projectCode", bean.getProjectCode());
                        bundle.putInt("operateType", mOperateType);
                        if (StringUtils.isEqual("ArrangeList", type)) {
                            bundle.putBoolean("isType", true);
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Every page request carries the type argument as dataType and the filter bar's
                // current conditions.
                params.put("dataType", type);
                params.put("conditions", fbFilter.updateConditions(mScreens));
                // parentProjectCode is added only when the hosting activity's intent holds a
                // non-blank projectCode extra.
                if (getActivity().getIntent() != null) {
                    String parentProjectCode = getActivity().getIntent().getStringExtra("projectCode");//上级项目
                    if (!StringUtils.isNullOrWhiteSpace(parentProjectCode)) {
                        params.put("parentProjectCode", parentProjectCode);
                    }
                }
                // Mirrors the URL choice in getDataUrl, so the by-customer endpoint always
                // receives the code.
                if (!StringUtils.isNullOrWhiteSpace(mCustomerCode)) {
                    params.put("customerCode", mCustomerCode);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_project_consultation_arrange_list;
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Other tags are ignored, so a sender must use exactly this class's simple name to trigger
        // a reload.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }
}
