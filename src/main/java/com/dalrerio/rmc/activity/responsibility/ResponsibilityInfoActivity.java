/*
 * Shows the detail of one responsibility record. The screen reads an id and a type string from the
 * launching intent. A PageListSupport then requests the record's data with that id as a parameter
 * and binds each item into one shared row layout. The type picks both the request URL and which of
 * three field sections is visible: the grid and org values are matched exactly, and every other
 * value is treated as the post-user kind. Tapping the attached file opens
 * ResponsibilityPDFActivity and passes on the type and the record's source code, version type and
 * user name.
 */
package com.dalrerio.rmc.activity.responsibility;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.training.ResCenterHelper;
import com.dalrerio.rmc.entity.ResponsibilityManagerBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;

/**
 * 功    能： 岗位安全责任，网格管理，部门安全责任 详情页
 */
public class ResponsibilityInfoActivity extends BaseMasterActivity<ResponsibilityManagerBean, ResponsibilityInfoActivity.MyViewHolder> {
    private int mID;
    private String mType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The default is the field's own value, which is still 0 here, so a missing "id" extra
        // makes addExtraParams send id 0.
        mID = getIntent().getIntExtra("id", mID);
        // Kept for the whole screen because getDataUrl, onBindViewHolder and the file click all
        // branch on it, so it must be set before the support's callbacks run.
        mType = getIntent().getStringExtra("type");
        getTitleBar().setTitle(String.format("%s详情", TypeUtils.getResponsibilityTitle(mType)));
        setSupport(new PageListSupport<ResponsibilityManagerBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson parses the
                // response as a PageBean whose items are ResponsibilityManagerBean.
                return new TypeToken<PageBean<ResponsibilityManagerBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Must stay in step with the branches in onBindViewHolder, which test the same two
                // type strings. Any other value, for example "responsibilityOrgPostManager", uses
                // the post-user detail URL.
                if (StringUtils.isEqual(mType, "responsibilityGridManager"))
                    return HttpContent.ResponsibilityGridManageGetDetail;
                else if (StringUtils.isEqual(mType, "responsibilityOrgManager"))
                    return HttpContent.ResponsibilityOrgManageGetDetail;
                else
                    return HttpContent.ResponsibilityOrgPostUserManageGetDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ResponsibilityManagerBean model, int position) {
                // Each branch fills one section and sets the visibility of all three containers,
                // because a recycled holder may still show the section from a previous bind.
                if (StringUtils.isEqual(mType, "responsibilityGridManager")) {
                    // Grid fields use a fixed title width of 100 and show the edit timestamp to
                    // the minute.
                    holder.leGridName.setTitle("网格化管理名称").setTitleWidth(100).setValue(model.getGridManageName());
                    holder.leGridStatus.setTitle("状态").setTitleWidth(100).setValue(TypeUtils.getResponsibilityStatus(model.getStatus()));
                    holder.leGridModifyUser.setTitle("最近修改人").setTitleWidth(100).setValue(model.getEditChnName());
                    holder.leGridModifyDate.setTitle("最近修改日期").setTitleWidth(100).setValue(TimeUtil.dateMinuteFormat(model.getEditDate()));
                    holder.llGridManager.setVisibility(View.VISIBLE);
                    holder.llOrgManager.setVisibility(View.GONE);
                    holder.llOrgPostManager.setVisibility(View.GONE);
                } else if (StringUtils.isEqual(mType, "responsibilityOrgManager")) {
                    holder.leOrgName.setTitle("部门名称").setTitleWidth(100).setValue(model.getOrgName());
                    holder.leOrgStatus.setTitle("状态").setTitleWidth(100).setValue(TypeUtils.getResponsibilityStatus(model.getStatus()));
                    // Org dates go through TimeUtil.dateFormat rather than the minute format used
                    // for the grid edit date.
                    holder.leOrgSignDate.setTitle("签字日期").setTitleWidth(100).setValue(TimeUtil.dateFormat(model.getSignDate()));
                    holder.leOrgBeginDate.setTitle("有效期开始日期").setTitleWidth(100).setValue(TimeUtil.dateFormat(model.getBeginDate()));
                    holder.leOrgEndDate.setTitle("有效期结束日期").setTitleWidth(100).setValue(TimeUtil.dateFormat(model.getEndDate()));
                    holder.llGridManager.setVisibility(View.GONE);
                    holder.llOrgManager.setVisibility(View.VISIBLE);
                    holder.llOrgPostManager.setVisibility(View.GONE);
                } else {
                    // This branch leaves the title width at its default, and the user-status row
                    // is filled here but hidden a few lines below.
                    holder.leOpPostName.setTitle("部门").setValue(model.getOrgName());
                    holder.leOpOrgName.setTitle("岗位").setValue(model.getPostName());
                    holder.leOpUserName.setTitle("员工").setValue(model.getChnName());
                    holder.leOpUserStatus.setTitle("员工状态").setValue(model.getUserStausDesc());
                    holder.leOpSignDate.setTitle("签字日期").setValue(TimeUtil.dateFormat(model.getSignDate()));
                    holder.llGridManager.setVisibility(View.GONE);
                    holder.llOrgManager.setVisibility(View.GONE);
                    holder.llOrgPostManager.setVisibility(View.VISIBLE);
                    // Set after the value, so the user status never shows in this section.
                    holder.leOpUserStatus.setVisibility(View.GONE);
                }
                // 文件信息
                holder.tvMainName.setText(model.getAttName());
                // ResCenterHelper chooses the icon resource from the attachment's extension.
                holder.ivMainAttext.setImageResource(ResCenterHelper.getExtResource(model.getAttExt()));
                // model is final so the listener reads the item it was bound with, not whatever
                // the holder shows later.
                holder.layoutMainFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", mType);
                        bundle.putString("url", model.getAttFilePath());
                        bundle.putString("title", model.getAttName());
                        bundle.putString("sourceCode", model.getSourceCode());
                        bundle.putString("versionType", model.getVersionType());
                        bundle.putString("userName", model.getUserName());
                        // ResponsibilityPDFActivity reads back type, sourceCode, versionType and
                        // userName and forwards them to ResponsibilityLogActivity, so renaming a
                        // key here breaks that chain.
                        ActivityUtils.launchActivity(getActivity(), ResponsibilityPDFActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Added after the base parameters so the detail request names the record; with no
                // id extra the value is 0.
                params.put("id", mID);
            }

            @Override
            public int getListViewId() {
                // One layout holds all three sections, and onBindViewHolder decides which one is
                // visible.
                return R.layout.item_responsibility_info;
            }
        });
    }

    /**
     * Field names mirror the view ids. The grid, org and org-post container groups are the three
     * sections toggled in onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.le_grid_name)
        LabelEdit leGridName;
        @BindView(R.id.le_grid_status)
        LabelEdit leGridStatus;
        @BindView(R.id.ll_grid_manager)
        LinearLayout llGridManager;
        @BindView(R.id.le_op_org_name)
        LabelEdit leOpOrgName;
        @BindView(R.id.le_op_post_name)
        LabelEdit leOpPostName;
        @BindView(R.id.le_op_sign_date)
        LabelEdit leOpSignDate;
        @BindView(R.id.le_op_user_name)
        LabelEdit leOpUserName;
        @BindView(R.id.le_op_user_status)
        LabelEdit leOpUserStatus;
        @BindView(R.id.ll_org_post_manager)
        LinearLayout llOrgPostManager;
        @BindView(R.id.le_org_name)
        LabelEdit leOrgName;
        @BindView(R.id.le_org_status)
        LabelEdit leOrgStatus;
        @BindView(R.id.le_org_sign_date)
        LabelEdit leOrgSignDate;
        @BindView(R.id.le_org_begin_date)
        LabelEdit leOrgBeginDate;
        @BindView(R.id.le_org_end_date)
        LabelEdit leOrgEndDate;
        @BindView(R.id.ll_org_manager)
        LinearLayout llOrgManager;
        @BindView(R.id.le_grid_modify_user)
        LabelEdit leGridModifyUser;
        @BindView(R.id.le_grid_modify_date)
        LabelEdit leGridModifyDate;
        @BindView(R.id.tv_main_name)
        TextView tvMainName;
        @BindView(R.id.iv_main_attext)
        ImageView ivMainAttext;
        @BindView(R.id.layout_main_file)
        LinearLayout layoutMainFile;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
