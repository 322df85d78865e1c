/*
 * Shows a titled list in which each row is one VillageCompanysBean: its name and nine count cells.
 * Construction inflates the header layout into this view, binds the title and list fields, then
 * attaches an adapter that reads the shared datas list on every call. setValue swaps the list's
 * contents and refreshes the adapter. Tapping a count cell starts that category's detail activity
 * with a Bundle carrying dataType "JGList" and the row's companyCode. The chainable setters store
 * the title, scale type and date type, and setTitle also shows the title in the header.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jg.entity.FGLargeScreenBean;
import com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.activity.FgSanFangDangerousHouseActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.activity.FgSanFangDisasterPointActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.activity.FGSanFangDutyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangenterprise.activity.FGSanFangEnterpriseActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity.FGSanFangMaterialWarehouseActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangreservoir.activity.FGSanFangReservoirActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.activity.FGSanFangSanctuaryActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangteam.activity.FGSanFangTeamActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.activity.FGSanFangWaterloggingPointActivity;

import java.util.ArrayList;
import java.util.List;

public class FGLargeScreenListView extends LinearLayout implements View.OnClickListener {
    public final static String VILLAGE_TYPE = "village";
    public final static String RISK_TYPE = "risk";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_enterprise_distribution)
    MeasureListView lvEnterpriseDistribution;
    /**
     * One list object is shared by the adapter, setValue and getValue. setValue refills it in
     * place rather than swapping the reference, so the adapter keeps reading the same object.
     */
    private List<FGLargeScreenBean.VillageCompanysBean> datas; //List view数据源
    private BaseAdapter baseAdapter;
    private String title;

    private List<TextView> views = new ArrayList<>();
    private int mId = R.id.tv_enterprise_sort;
    private String mType;
    private String mDateType;
    private String mStatus = "0";
    private String mScaleType;
    private OnItemClickListener mOnItemClickListener;

    public FGLargeScreenListView(Context context) {
        this(context, null);
    }

    public FGLargeScreenListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FGLargeScreenListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        datas = new ArrayList<>();
        // Inflating with this as root attaches the layout and returns this, so ButterKnife binds
        // tvTitle and lvEnterpriseDistribution from this view. initAdapter must run after the bind
        // because it calls setAdapter on the bound list.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_fg_largescreen_title_item, this);
        ButterKnife.bind(view);
        initAdapter(context);


    }

    private void initAdapter(Context context) {
        // The adapter holds no copy of the rows; every method reads datas directly. A
        // notifyDataSetChanged after changing datas is therefore enough to redraw.
        baseAdapter = new BaseAdapter() {

            @Override
            public int getCount() {
                // If datas is null the count is 0. With three rows, getView is asked for positions
                // 0 to 2.
                return (datas != null ? datas.size() : 0);
            }

            @Override
            public Object getItem(int position) {
                return datas.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The id is just the position, so the same id can point to a different bean after
                // setValue.
                return position;
            }

            @Override
            public View getView(final int position, View convertView, final ViewGroup parent) {

                // The bean is captured as final, so every click handler made below reads this
                // row's companyCode. For example, the cells of row 2 open activities for row 2's
                // company.
                final FGLargeScreenBean.VillageCompanysBean statementListBean = datas.get(position);
                // A new row is inflated on each call and returned at the end with all nine count
                // cells filled and wired.
                View view = LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_fg_largescreen_item, null);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                TextView tvWaterloggingPointCnt = (TextView) view.findViewById(R.id.WaterloggingPointCnt);
                TextView tvDisasterPointCnt = (TextView) view.findViewById(R.id.DisasterPointCnt);
                TextView tvMaterialWarehouseCnt = (TextView) view.findViewById(R.id.MaterialWarehouseCnt);
                TextView tvDangerousHouseCnt = (TextView) view.findViewById(R.id.DangerousHouseCnt);
                TextView tvReservoirCnt = (TextView) view.findViewById(R.id.ReservoirCnt);
                TextView tvSanctuaryCnt = (TextView) view.findViewById(R.id.SanctuaryCnt);
                TextView tvEnterpriseCnt = (TextView) view.findViewById(R.id.EnterpriseCnt);
                TextView tvTeamCnt = (TextView) view.findViewById(R.id.TeamCnt);
                TextView tvDutyCnt = (TextView) view.findViewById(R.id.DutyCnt);
                /**
                 * @name  区域
                 */
                tvName.setText(statementListBean.getCompanyName());
                /**
                 * @name  积水点
                 */
                tvWaterloggingPointCnt.setText(statementListBean.getWaterloggingPointCnt() + "");
                // The count above was turned into a String by appending "". If the getter returns
                // an int, passing it alone would pick setText(int), which treats the number as a
                // string resource id.
                tvWaterloggingPointCnt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each click builds a new Bundle holding dataType "JGList" and the row's
                        // companyCode. The eight cells below repeat this pattern and differ only
                        // in the activity class they launch.
                        Bundle mBundle = new Bundle();
                        mBundle.putString("dataType", "JGList");
                        mBundle.putString("companyCode", statementListBean.getCompanyCode());
                        ActivityUtils.launchActivity(context, FGSanFangWaterloggingPointActivity.class, mBundle);
                    }
                });

                /**
                 * @name  地质灾害
                 */
                tvDisasterPointCnt.setText(statementListBean.getDisasterPointCnt() + "");
                // Same Bundle as the other cells, sent to the disaster point activity.
                tvDisasterPointCnt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("dataType", "JGList");
                        mBundle.putString("companyCode", statementListBean.getCompanyCode());
                        ActivityUtils.launchActivity(context, FgSanFangDisasterPointActivity.class, mBundle);
                    }
                });

                /**
                 * @name  物资仓库
                 */
                tvMaterialWarehouseCnt.setText(statementListBean.getMaterialWarehouseCnt() + "");
                // Same Bundle as the other cells, sent to the material warehouse activity.
                tvMaterialWarehouseCnt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("dataType", "JGList");
                        mBundle.putString("companyCode", statementListBean.getCompanyCode());
                        ActivityUtils.launchActivity(context, FGSanFangMaterialWarehouseActivity.class, mBundle);
                    }
                });

                /**
                 * @name  房屋安全
                 */
                tvDangerousHouseCnt.setText(statementListBean.getDangerousHouseCnt() + "");
                // Same Bundle as the other cells, sent to the dangerous house activity.
                tvDangerousHouseCnt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("dataType", "JGList");
                        mBundle.putString("companyCode", statementListBean.getCompanyCode());
                        ActivityUtils.launchActivity(context, FgSanFangDangerousHouseActivity.class, mBundle);
                    }
                });

                /**
                 * @name   水库
                 */
                tvReservoirCnt.setText(statementListBean.getReservoirCnt() + "");
                // Same Bundle as the other cells, sent to the reservoir activity.
                tvReservoirCnt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("dataType", "JGList");
                        mBundle.putString("companyCode", statementListBean.getCompanyCode());
                        ActivityUtils.launchActivity(context, FGSanFangReservoirActivity.class, mBundle);
                    }
                });

                /**
                 * @name   避难所
                 */
                tvSanctuaryCnt.setText(statementListBean.getSanctuaryCnt() + "");
                // Same Bundle as the other cells, sent to the sanctuary activity.
                tvSanctuaryCnt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("dataType", "JGList");
                        mBundle.putString("companyCode", statementListBean.getCompanyCode());
                        ActivityUtils.launchActivity(context, FGSanFangSanctuaryActivity.class, mBundle);
                    }
                });

                /**
                 * @name   企业
                 */
                tvEnterpriseCnt.setText(statementListBean.getEnterpriseCnt() + "");
                // Same Bundle as the other cells, sent to the enterprise activity.
                tvEnterpriseCnt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("dataType", "JGList");
                        mBundle.putString("companyCode", statementListBean.getCompanyCode());
                        ActivityUtils.launchActivity(context, FGSanFangEnterpriseActivity.class, mBundle);
                    }
                });


                /**
                 * @name   防汛抢险队伍
                 */
                tvTeamCnt.setText(statementListBean.getTeamCnt() + "");
                // Same Bundle as the other cells, sent to the team activity.
                tvTeamCnt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("dataType", "JGList");
                        mBundle.putString("companyCode", statementListBean.getCompanyCode());
                        ActivityUtils.launchActivity(context, FGSanFangTeamActivity.class, mBundle);
                    }
                });

                /**
                 * @name   防汛责任人
                 */
                tvDutyCnt.setText(statementListBean.getDutyCnt() + "");
                // Same Bundle as the other cells, sent to the duty activity.
                tvDutyCnt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("dataType", "JGList");
                        mBundle.putString("companyCode", statementListBean.getCompanyCode());
                        ActivityUtils.launchActivity(context, FGSanFangDutyActivity.class, mBundle);
                    }
                });


                return view;
            }
        };

        // The adapter is set only once, here at construction. Later data arrives through setValue,
        // not through a new adapter.
        lvEnterpriseDistribution.setAdapter(baseAdapter);
    }


    @Override
    public void onClick(View view) {
        view.getId();
    }


    /**
     * Matches the TextView by reference, not by equals or id. For example, with three views where
     * sort is the second, the second gets c_f15435 and the first and third get blue2.
     */
    private void setTextColor(List<TextView> list, TextView sort) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == sort) {
                list.get(i).setTextColor(getResources().getColor(R.color.c_f15435));
            } else {
                list.get(i).setTextColor(getResources().getColor(R.color.blue2));
            }
        }
    }

    /**
     * A null list makes addAll throw a NullPointerException, and that happens after clear, so the
     * old rows are already gone. An empty list leaves zero rows.
     */
    public void setValue(List<FGLargeScreenBean.VillageCompanysBean> list) {
        datas.clear();
        datas.addAll(list);
        baseAdapter.notifyDataSetChanged();
        // requestLayout asks for a new measure pass so the list's height can follow the new row
        // count.
        lvEnterpriseDistribution.requestLayout();
    }

    /**
     * This returns the live backing list, not a copy. Changes made through it reach the adapter
     * only after a later notify.
     */
    public List<FGLargeScreenBean.VillageCompanysBean> getValue() {
        return datas;
    }

    /**
     * tvTitle is bound during construction, so this can be called any time after the view is
     * created. It returns this so calls can be chained.
     */
    public FGLargeScreenListView setTitle(String title) {
        this.title = title;
        tvTitle.setText(this.title);
        return this;
    }

    /**
     * Only stores the value and returns this for chaining.
     */
    public FGLargeScreenListView setmScaleType(String mScaleType) {
        this.mScaleType = mScaleType;
        return this;
    }

    /**
     * Only stores the value and returns this for chaining.
     */
    public FGLargeScreenListView setDateType(String mDateType) {
        this.mDateType = mDateType;
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The callback receives a row position as an int.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
