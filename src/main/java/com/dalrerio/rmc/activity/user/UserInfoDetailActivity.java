/*
 * Shows one employee's details, found by the "userName" intent extra, as a list of title/value
 * rows that cannot be refreshed. loadData requests the user record, turns it into six rows, and
 * binds them through the base list activity. The PageListSupport set in initView supplies the row
 * layout and the binding of each row, including group spacing and dividers.
 */
package com.dalrerio.rmc.activity.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.login.entity.UserBean;
import com.dalrerio.rmc.mine.entity.UserKeyValueBean;
import com.dalrerio.rmc.widget.HeadView;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ygfx.content.HttpContent;

public class UserInfoDetailActivity extends BaseListActivity<UserKeyValueBean, UserInfoDetailActivity.MyViewHolder> {

    /**
     * Key sent as the "userName" request parameter.
     */
    private String mUserName;

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("员工详情",true);
        mUserName = getIntent().getStringExtra("userName");
        setSupport(new PageListSupport<UserKeyValueBean, MyViewHolder>() {
            @Override
            public String getDataUrl() {
                return HttpContent.GetUserUserMyPersionalInfo;
            }

            @Override
            public Type getDataType() {
                return null;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_user_keyvalue;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, UserKeyValueBean bean, int position) {

                // A row that begins a group gets a 10dp top margin, which separates the groups on
                // screen.
                if (bean.isBeginGroup()) {
                    RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams());
                    params.setMargins(0, DisplayUtil.dip2px(getActivity(), 10), 0, 0);
                    holder.itemView.setLayoutParams(params);
                }

                holder.tvKey.setText(bean.getTitle());
                holder.ivArrow.setVisibility(View.GONE);
                // The "head" row treats its value as an image URL for the HeadView; every other
                // row shows its value as text and hides the HeadView.
                if ("head".equals(bean.getKey())) {
                    holder.headView.setImageUrl(bean.getValue());
                    holder.headView.setVisibility(View.VISIBLE);
                } else {
                    holder.tvValue.setText(bean.getValue());
                    holder.headView.setVisibility(View.GONE);
                }

                // The divider is hidden under the last row and above any row that begins a group;
                // with the six rows built in loadData, only the last row has no divider, because
                // the first row is the only one that can begin a group.
                if (position == getData().size() - 1) {
                    holder.vLine.setVisibility(View.GONE);
                } else if (getData().get(position + 1).isBeginGroup()) {
                    holder.vLine.setVisibility(View.GONE);
                } else {
                    holder.vLine.setVisibility(View.VISIBLE);
                }
            }

        });

    }

    @Override
    protected void loadData() {
        // Builds the request with a single "userName" parameter.
        HttpParams mParams = new HttpParams();
        mParams.put("userName",mUserName);
        HttpUtils.getInstance().get(this, HttpContent.GetDetailUserInoByUserName, mParams, new JsonCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                // Rows are built in display order; only the head row uses the constructor with the
                // extra true argument.
                List<UserKeyValueBean> list=new ArrayList<>();
                list.add(new UserKeyValueBean("head", "头像", data.getHead(), true));
                list.add(new UserKeyValueBean("name", "姓名", data.getChnName()));
                list.add(new UserKeyValueBean("org", "部门", data.getOrgName()));
                list.add(new UserKeyValueBean("post", "岗位", data.getPostName()));
                list.add(new UserKeyValueBean("mobile", "手机", data.getMobile()));
                list.add(new UserKeyValueBean("email", "邮箱", data.getEmail()));
                // notifyChanged follows the binding so the list redraws with the new rows.
                onBindData(list);
                notifyChanged();
            }
        });

        // Both refresh gestures are turned off each time loadData runs, as the screen shows a
        // single record with no further pages.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_key)
        TextView tvKey;
        @BindView(R.id.hv_head)
        HeadView headView;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.v_line)
        View vLine;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
