/*
 * Shows a paged list of tracking records for one accident: who received it, what kind of receiver
 * they are, and whether and when they read it. initView sets the title, reads the accident id,
 * attaches a search popup, and installs the list support. That support parses each response as a
 * PageBean of tracking records, queries a fixed URL with dataType "DistributeTrack" and the id,
 * and formats each row through the holder. The list reloads whenever a refresh event carries this
 * class's simple name as its tag.
 */
package com.dalrerio.rmc.activity.accident;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.accident.AccidentDistributionTrackingBean;
import ygfx.event.RefeshEventBus;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AccidentDistributionTrackingActivity extends BasePageListActivity<AccidentDistributionTrackingBean, AccidentDistributionTrackingActivity.MyViewHolder> {

    private int mId;
    /**
     * This list is never read or filled in this class.
     */
    List<IDNameBean> idNameBeans = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("事故分发追踪", false);
        // This is 0 when the "id" extra is absent. It is still sent as the id parameter.
        mId = getIntent().getIntExtra("id", 0);

        // The popup's click handler only sets the search hint text.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPopWindowSearchHint("请输入");
            }
        });

        setSupport(new PageListSupport<AccidentDistributionTrackingBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // Responses are paged, so the type is wrapped in PageBean rather than a bare
                // record.
                return new TypeToken<PageBean<AccidentDistributionTrackingBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.AccidentBulletinGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, AccidentDistributionTrackingBean bean, int i) {
                holder.setValue(bean);
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // This request type picks the distribution-tracking data from the same bulletin
                // endpoint.
                params.put("dataType", "DistributeTrack");
                params.put("id", mId);

            }

            @Override
            public int getListViewId() {
                return R.layout.activity_accident_distribution_tracking;
            }
        });

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_get_side)
        TextView tvGetSide;
        @BindView(R.id.tv_get_type)
        TextView tvGetType;
        @BindView(R.id.tv_is_read)
        TextView tvIsRead;
        @BindView(R.id.tv_read_time)
        TextView tvReadTime;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each field gets a fixed label prefix. Null values show as an empty string after the
         * label.
         */
        public void setValue(AccidentDistributionTrackingBean bean) {
            tvGetSide.setText(String.format("接收方：%s", bean.getReceiverName()));
            tvGetType.setText(String.format("接收方类型：%s", bean.getReceiverTypeName()));
            // isRead is a nullable Boolean. null shows nothing, true shows "是" (yes) and false
            // shows "否" (no).
            tvIsRead.setText(String.format("是否已阅读：%s", (bean.getIsRead() == null ? "" : bean.getIsRead() ? "是" : "否")));
            // Every slash in the read time becomes a dash, so "x/y/z" is shown as "x-y-z".
            tvReadTime.setText(String.format("阅读时间：%s", (bean.getReadTime() == null ? "" : bean.getReadTime().replaceAll("/", "-"))));

        }

    }

    @Subscribe
    public void onEvent(RefeshEventBus refeshEventBus) {
        // Only events tagged "AccidentDistributionTrackingActivity" trigger a reload, so one
        // refresh event type can target specific screens.
        if (getClass().getSimpleName().equals(refeshEventBus.getTag())) {
            refreshLoadData();
        }
    }
}
