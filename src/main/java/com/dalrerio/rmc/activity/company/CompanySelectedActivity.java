/*
 * Shows the list of companies the caller passed in under the "data" extra and lets the user delete
 * rows. Tapping "完成" returns what is left to the caller with result code 200. loadData binds the
 * list from the intent and turns off both refresh gestures. Each row's delete button removes its
 * own company from the shown list and redraws it.
 */
package com.dalrerio.rmc.activity.company;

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

public class CompanySelectedActivity extends BaseListActivity<CompanyBean, CompanySelectedActivity.MyViewHolder> {
    /**
     * Holds the list exactly as it was read from the intent in loadData. The rows shown and
     * returned come from getData().
     */
    private List<CompanyBean> mChoosed;

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);

        setSupport(new PageListSupport<CompanyBean, MyViewHolder>() {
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
            public void onBindViewHolder(MyViewHolder holder, CompanyBean model, int position) {
                holder.tvName.setText(model.getCompanyName());
                // The row layout is shared with user lists, and its post line is hidden here, so
                // only the company name shows.
                holder.tvPost.setVisibility(View.GONE);

                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener holds the model rather than the position. After earlier
                        // rows are removed, a tap still deletes the row that was tapped.
                        getData().remove(model);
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
        // With both refresh gestures off, the page cannot be reloaded by the user, and the rows
        // come from the intent list bound below.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);

        // This is an unchecked cast, so the caller must put a serializable List<CompanyBean> under
        // the "data" key.
        mChoosed = (List<CompanyBean>) getIntent().getSerializableExtra("data");
        onBindData(mChoosed);
        notifyChanged();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("已选公司");

        getTitleBar().setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The cast needs the list behind getData() to implement Serializable, such as an
                // ArrayList. Otherwise this line throws ClassCastException.
                intent.putExtra("data", (Serializable) getData());
                // The result code is 200 rather than RESULT_OK, so the caller must test for 200 to
                // read the returned list.
                setResult(200, intent);
                finish();
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ib_delete)
        ImageButton ibDelete;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
