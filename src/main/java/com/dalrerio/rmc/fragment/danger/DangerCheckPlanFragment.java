/*
 * Shows a paged list of check plans loaded from HttpContent.DangerCheckPlanList, with
 * BasePageListFragment doing the loading and paging through the PageListSupport installed in
 * initView. That support sets the result type, the row layout, how a row is filled and the extra
 * request parameters. Each row shows the plan name, checkers, check tables and date range. Tapping
 * a row opens DangerCheckPlanAddActivity for that plan, and the track button hands a bundle to
 * startDangerCheckTrackListActivity, whose body here is empty. A DangerCheckPlanAddEvent reloads
 * the list.
 */
package com.dalrerio.rmc.fragment.danger;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckPlanAddActivity;
import com.dalrerio.rmc.entity.DangerCheckPlanBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerCheckPlanAddEvent;

/**
 * 检查计划列表：参数 "type" 作为 dataType 发出；点行打开计划编辑，“跟踪”把该计划交给
 * startDangerCheckTrackListActivity（计划生成的检查任务）。
 */
public class DangerCheckPlanFragment extends BasePageListFragment<DangerCheckPlanBean, DangerCheckPlanFragment.MyHolder> {

    /**
     * Read in initView before setSupport, so it is set by the time addExtraParams builds any
     * request.
     */
    private String mType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() must be set by the host; a missing bundle throws here.
        mType = getArguments().getString("type");

        // The support is installed after super.initView and after mType is read, so the base list
        // starts from a fully set up fragment.
        setSupport(new PageListSupport<DangerCheckPlanBean, MyHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<DangerCheckPlanBean>, which a plain class literal would lose, so each
                // page's rows parse as DangerCheckPlanBean.
                return new TypeToken<PageBean<DangerCheckPlanBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckPlanList;
            }

            @Override
            public int getListViewId() {
                // The row layout must contain every id that MyHolder looks up, or binding fails on
                // a null view.
                return R.layout.item_danger_checkplan;
            }

            @Override
            public void onBindViewHolder(MyHolder holder, final DangerCheckPlanBean bean, int position) {
                holder.tvName.setText(bean.getCheckPlanName());
                holder.ibCheckUser.setText("检查人：" + StringUtils.emptyOrDefault(bean.getCheckNames(), "暂无"));
                // Checkers and check tables each have their own label and fallback text, so an
                // empty value still shows its label.
                holder.ibTemplate.setText("检查表：" + StringUtils.emptyOrDefault(bean.getTNames(), "暂无"));
                // The range is shown only when both ends are present.
                if (!StringUtils.isNullOrWhiteSpace(bean.getStartDate()) && !StringUtils.isNullOrWhiteSpace(bean.getEndDate())) {
                    holder.ibCheckDate.setText(TimeUtil.dateMiniteRangeFormat(bean.getStartDate(), bean.getEndDate(), "至"));
                } else {
                    // The text is cleared so that a recycled row does not keep the previous plan's
                    // date range.
                    holder.ibCheckDate.setText("");
                }
                // A listener is set on every bind and replaces the one from the row's earlier
                // bean, so each tap uses the bean captured here.
                holder.ibTrack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tasks of one plan: the task list's "Plan" type, narrowed to this
                        // plan's id.
                        Bundle extras = new Bundle();
                        extras.putString("type", "Plan");
                        extras.putInt("cpID", bean.getID());
                        extras.putString("checkPlanName", bean.getCheckPlanName());
                        startDangerCheckTrackListActivity(extras);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id extra makes the add screen open this plan for editing.
                        ActivityUtils.launchActivity(getActivity(), DangerCheckPlanAddActivity.class, "id", bean.getID());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // mKeywords and mScreens come from the base fragment's search and filter state and
                // are read anew for each request.
                params.put("dataType", mType);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }
        });
    }

    /**
     * 计划跟踪（计划生成的检查任务）页面，由子类给出
     */
    public void startDangerCheckTrackListActivity(Bundle extras) {
    }

    /**
     * A saved plan reloads the list from the first page.
     */
    @Subscribe
    public void onEvent(DangerCheckPlanAddEvent event) {
        refreshLoadData();
    }

    /**
     * The views are looked up by hand with findViewById, so a missing id gives null here and fails
     * only when a row is bound.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageButton ibCheckUser;
        public ImageButton ibTemplate;
        public ImageButton ibCheckDate;
        public ImageButton ibTrack;

        public MyHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ibCheckUser = (ImageButton) itemView.findViewById(R.id.ib_check_user);
            ibTemplate = (ImageButton) itemView.findViewById(R.id.ib_template);
            ibCheckDate = (ImageButton) itemView.findViewById(R.id.ib_checkdate);
            ibTrack = (ImageButton) itemView.findViewById(R.id.ib_track);
        }
    }
}
