/*
 * Lists risk maps page by page and opens one for viewing. initView sets the title and search
 * popup. It then hands the base list a PageListSupport that names the row layout, the page type
 * used for parsing, the data URL and the extra request parameters, and that fills each row from a
 * RiskMapBean. Tapping a row starts RiskMapReviewActivity with the map's id.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.RiskMapBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

public class RiskMapListActivity extends BasePageListActivity<RiskMapBean, RiskMapListActivity.MyViewHolder> {

    /**
     * Sent as the dataType request parameter with every page request.
     */
    private String mType="List";
    @Override
    protected void initView(View mainView) {
        super.initView(mainView);

        setTitle("风险地图");

        showSearchPopupWindow();


        setSupport(new PageListSupport<RiskMapBean, MyViewHolder>() {
            @Override
            public int getListViewId() {
                return R.layout.item_risk_map;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<RiskMapBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetRiskMapPageData;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("keywords", mKeywords);
                // mKeywords and mScreens are inherited from the base list activity. They are read
                // on each request, so a changed search or filter takes effect on the next load.
                params.put("conditions", mScreens);
            }

            @Override
            public void onBindViewHolder(RiskMapListActivity.MyViewHolder holder, final RiskMapBean bean, int position) {
                holder.givMap.setIsCornerRadius(true, 6).setImageUrl(bean.getMapAttach());
                holder.tvTitle.setText(bean.getMapName());

                holder.ibCreateName.setText(bean.getCreateChnName());
                holder.ibCreateDate.setText(TimeUtil.dateFormat(bean.getEditDate()));
                // %d requires getRiskCnt() to return an integer type, otherwise String.format
                // throws. For a count of 3 the text is 3个风险点.
                holder.ibRiskCnt.setText(String.format("%d个风险点",bean.getRiskCnt()));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The review screen is opened without show_share, so its share icon stays
                        // hidden when reached this way.
                        ActivityUtils.launchActivity(getActivity(), RiskMapReviewActivity.class, "id",bean.getID());
                    }
                });

            }
        });


    }


    /**
     * The fields are left package-private so that the binding class in the same package can assign
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.giv_map)
        GlideImageView givMap;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ib_create_name)
        ImageButton ibCreateName;
        @BindView(R.id.ib_createdate)
        ImageButton ibCreateDate;
        @BindView(R.id.ib_riskcnt)
        ImageButton ibRiskCnt;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
