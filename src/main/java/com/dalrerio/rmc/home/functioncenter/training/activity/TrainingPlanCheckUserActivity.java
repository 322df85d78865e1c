/*
 * Shows a read-only list of the users passed in the intent's "data" extra, titled by the "title"
 * extra. A PageListSupport supplies the Gson list type, a URL constant, the row layout and the row
 * binding. loadData is overridden to fill the list from the intent.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ygfx.content.HttpContent;

public class TrainingPlanCheckUserActivity extends BaseListActivity<UserChooseBean, TrainingPlanCheckUserActivity.MyViewHolder> {
    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        setTitle(getIntent().getStringExtra("title"));

        setSupport(new PageListSupport<UserChooseBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<List<UserChooseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetChooseUserList;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, UserChooseBean bean, int position) {
                holder.tvName.setText(bean.getChnName());
                holder.tvPost.setText(bean.getOrgName());
                // Rows here show name and organisation only; the delete button of the shared
                // layout is hidden.
                holder.ibDelete.setVisibility(View.GONE);

            }

            @Override
            public int getListViewId() {
                return R.layout.item_choose_examinee;
            }
        });
    }

    @Override
    protected void loadData() {
        // Unchecked cast of the serialized extra. A null or empty list leaves the data untouched
        // and skips notifyChanged.
        List<UserChooseBean> selectData = (List<UserChooseBean>) getIntent().getSerializableExtra("data");
        if (selectData != null && selectData.size() > 0) {
            getData().addAll(selectData);
            notifyChanged();
        }

    }

    /**
     * The fields are filled by ButterKnife from the item_choose_examinee views; the constructor
     * itself binds nothing.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
