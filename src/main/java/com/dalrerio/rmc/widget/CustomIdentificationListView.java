/*
 * Lists identification details in a RecyclerView whose adapter reads datas, the list handed in by
 * setValue without copying, so deletes here and edits by the host act on the same list. Tapping a
 * row's image opens the mark chooser with CHOOSE_TAG and that row's index; the result has to be
 * passed to setIdentificationEvent, which checks the tag and index and writes the first mark into
 * that row. The add button only opens the add page; after the host changes the list it calls
 * setNotifyDataSetChanged to redraw.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.riskcontrol.RiskIdentificationAddImgActivity;
import com.dalrerio.rmc.activity.riskcontrol.RiskIdentificationChooseListActivity;
import com.dalrerio.rmc.entity.RiskIdentificationBean;
import com.dalrerio.rmc.entity.RiskMarkBean;

import java.util.ArrayList;
import java.util.List;

import ygfx.event.RiskIdentificationChooseEvent;

/**
 * 目视化标识的图片标识列表：每行一张标识图片、图片名称和标识内容。
 * “添加”打开新增图示页面，新增的明细由页面通过 RiskIdentificationImageEvent 加回本列表；
 * 点行内图片从标识库选一个标识替换该行图片，选择结果经 setIdentificationEvent 按行号写回。
 */
public class CustomIdentificationListView extends LinearLayout implements View.OnClickListener {
    /**
     * 本列表打开标识选择页时带的 tag，只接收带这个 tag 的选择结果。
     */
    private static final String CHOOSE_TAG = "CustomIdentificationListView";

    private TextView tvTitle;
    private TextView tvAdd;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter<DetailHolder> mAdapter;
    /**
     * 始终不为 null：setValue 传入 null 时换成空列表。
     */
    private List<RiskIdentificationBean.DetailsBean> datas;

    public CustomIdentificationListView(Context context) {
        this(context, null);
    }

    public CustomIdentificationListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIdentificationListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // datas is set before initView so it is never null when the adapter asks for a count.
        datas = new ArrayList<>();
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_identification_listview, this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvAdd = (TextView) findViewById(R.id.tv_add);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        tvAdd.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off so the list does not scroll on its own inside a scrolling
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new RecyclerView.Adapter<DetailHolder>() {
            @NonNull
            @Override
            public DetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_identification, parent, false);
                return new DetailHolder(v);
            }

            @Override
            public void onBindViewHolder(@NonNull DetailHolder holder, int position) {
                final RiskIdentificationBean.DetailsBean bean = datas.get(position);
                // Attachs is the image source loaded into the row; with no name the row prompts
                // the user to tap the image.
                holder.givImage.setImageUrl(bean.getAttachs());
                holder.tvName.setText(StringUtils.emptyOrDefault(bean.getAttachsName(), "点击图片选择标识"));
                // The content line shows the control measures, or an empty string when there are
                // none.
                holder.tvContent.setText(StringUtils.emptyOrDefault(bean.getControlMeasures(), ""));
                holder.givImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's position goes out as "order" and comes back in the choose
                        // event, so the picked mark replaces this row's image.
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", CHOOSE_TAG);
                        // The index is looked up at click time with indexOf rather than taken from
                        // position, so rows deleted after binding do not shift it.
                        bundle.putInt("order", datas.indexOf(bean));
                        ActivityUtils.launchActivity(getContext(), RiskIdentificationChooseListActivity.class, bundle);
                    }
                });
                holder.tvDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the bean from the host's own list, then redraws every row.
                        datas.remove(bean);
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return datas.size();
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            // No extras are sent; new details appear only once they are added to getValue() and
            // shown with setNotifyDataSetChanged.
            ActivityUtils.launchActivity(getContext(), RiskIdentificationAddImgActivity.class);
        }
    }

    public CustomIdentificationListView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * 显示传入的明细列表本身（不复制），之后的增删都作用在这个列表上。
     */
    public CustomIdentificationListView setValue(List<RiskIdentificationBean.DetailsBean> value) {
        // Null becomes a fresh empty list; otherwise the caller's own list is kept.
        datas = value != null ? value : new ArrayList<RiskIdentificationBean.DetailsBean>();
        mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 当前的明细列表（可直接增删，改完调 setNotifyDataSetChanged 刷新）。
     */
    public List<RiskIdentificationBean.DetailsBean> getValue() {
        return datas;
    }

    public void setNotifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 标识选择页的结果：只处理本列表发出的选择，用选中的第一个标识替换 order 行的图片和名称。
     */
    public void setIdentificationEvent(RiskIdentificationChooseEvent event) {
        // Results tagged for other lists are ignored, so several lists can share the same event
        // type.
        if (!StringUtils.isEqual(CHOOSE_TAG, event.getTag())) {
            return;
        }
        List<RiskMarkBean> marks = event.getRiskMarkBeans();
        int order = event.getOrder();
        // Example: with 3 rows, order 3 or -1 is ignored, as is a result with no marks; when
        // several marks come back only the first is used.
        if (marks != null && marks.size() > 0 && order >= 0 && order < datas.size()) {
            RiskIdentificationBean.DetailsBean bean = datas.get(order);
            bean.setAttachs(marks.get(0).getMarkAttach());
            bean.setAttachsName(marks.get(0).getMarkName());
            // Redraws all rows, since only the bean's fields changed and not the list.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The item layout must contain all four ids looked up below.
     */
    class DetailHolder extends RecyclerView.ViewHolder {
        GlideImageView givImage;
        TextView tvName;
        TextView tvContent;
        TextView tvDelete;

        DetailHolder(View itemView) {
            super(itemView);
            givImage = (GlideImageView) itemView.findViewById(R.id.giv_image);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
