/*
 * Shows the operation history of one hidden-danger record as a numbered list without paging. The
 * record ID arrives in the "id" intent extra and is sent as the "id" parameter of the log-list
 * request. The response is parsed as a plain list, and after the data is bound a header row layout
 * is added above the entries.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailLogBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import ygfx.content.HttpContent;

public class DangerCheckTaskDetailOperateLogActivity extends BaseListActivity<DangerCheckTaskDetailLogBean, DangerCheckTaskDetailOperateLogActivity.MyViewHolder> {
    /**
     * 隐患明细ID
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("操作历史记录");
        // Without an "id" extra, the ID keeps its field default of 0.
        mID = getIntent().getIntExtra("id", mID);

        setSupport(new PageListSupport<DangerCheckTaskDetailLogBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The response is a bare JSON array of log entries, not wrapped in a page object
                // as in the paged lists.
                return new TypeToken<List<DangerCheckTaskDetailLogBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailLogList;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_hiddendanger_operatelog;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("id", mID);
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, DangerCheckTaskDetailLogBean viewModel
                    , int position) {
                // Row numbers are 1-based display positions, so the third entry shows "3".
                holder.tvNo.setText(String.valueOf(position + 1));
                holder.tvOperateLog.setText(viewModel.getOperateLog());
            }
        });
    }

    @Override
    protected void onBindData(List<DangerCheckTaskDetailLogBean> content) {
        super.onBindData(content);
        // The header is added after super.onBindData on each bind. HeaderHolder only wraps the
        // inflated header view.
        addHeaderView(R.layout.item_danger_hiddendanger_operatelog_head, HeaderHolder.class);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_operatelog)
        TextView tvOperateLog;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder with no bound views, because the header layout is static and takes no data.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
