/*
 * Shows the companies already chosen, as handed in through the intent extra "data", and lets the
 * user drop entries before returning the rest. Pull and push refresh are turned off, so the list
 * is filled from the extra in loadData rather than by paging. Each row's delete button removes its
 * bean from the shared data list and redraws. The title-bar button sends that same list back as
 * result code 200 under "data" and closes the screen.
 */
package com.dalrerio.rmc.activity.company.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.CompanyBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import ygfx.content.HttpContent;

public class CompanySelectedActivity extends BaseListActivity<CompanyBean,
        CompanySelectedActivity.MyViewHolder> {

    private List<CompanyBean> mChoosed;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setSupport(new PageListSupport<CompanyBean, CompanySelectedActivity.MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<List<CompanyBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetChooseUserList;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final CompanyBean bean, int position) {
                holder.tvName.setText(bean.getCompanyName());
                holder.tvPost.setVisibility(View.GONE);
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData().remove(bean);
                        notifyChanged();
                    }
                });

            }

            @Override
            public int getListViewId() {
                return R.layout.item_user_selected;
            }


        });
    }

    @Override
    protected void loadData() {
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);
        // The caller must put a List of CompanyBean under "data". Missing or mistyped extras are
        // not checked here.
        mChoosed = (List<CompanyBean>) getIntent().getSerializableExtra("data");

        onBindData(mChoosed);
        notifyChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_post)
        TextView tvPost;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("已选公司");
        getTitleBar().setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The cast works only because the list bound from the intent extra was itself
                // deserialized from a Serializable, so it keeps whatever deletions were made.
                intent.putExtra("data", (Serializable) getData());
                setResult(200, intent);
                finish();
            }
        });
    }
}
