/*
 * Shows one summary card of counts fetched from a statistics URL and turns each count into a
 * shortcut to a related list screen. initView disables both refresh gestures and installs a
 * PageListSupport that tells the inherited base fragment which URL to request, how Gson should
 * parse the reply and which item layout to use. The base fragment then calls onBindViewHolder with
 * a parsed FGLargeScreenBean. That method fills nine count labels, gives each matching container a
 * click handler and fills two titled lists. An EventBus event can record a date type and always
 * triggers loadData.
 */
package com.dalrerio.rmc.jg.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.fragment.base.BaseMasterFragment;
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
import com.dalrerio.rmc.widget.FGLargeScreenListView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;

public class FGLargeScreenFragment extends BaseMasterFragment<FGLargeScreenBean, FGLargeScreenFragment.MyViewHolder> {
    /**
     * Last value received from a "DateType" event. It starts null and keeps its previous value
     * when an event of another type arrives.
     */
    private String mDateType;

    /**
     * Called by EventBus when a CustomPopSingleEvent is posted, provided this fragment is
     * registered as a subscriber. The value is stored only when the type is "DateType", but
     * loadData runs for every event, so any such event reloads the data.
     */
    @Subscribe
    public void onEvent(CustomPopSingleEvent event) {
        if (StringUtils.isEqual(event.getType(), "DateType")) {
            mDateType = event.getValue();
        }
        loadData();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Both list gestures are switched off, so within this class a reload comes only from
        // onEvent.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);
        // The support object supplies the URL, the response type, the item layout and the binding
        // logic that the base fragment calls into.
        setSupport(new PageListSupport<FGLargeScreenBean, MyViewHolder>() {
            // An anonymous TypeToken subclass keeps the full generic type
            // PageBean<FGLargeScreenBean>, which type erasure would otherwise lose, so Gson can
            // build the nested beans.
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<FGLargeScreenBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.FGLargeScreenGetSanFangStatisticsData;
            }

            // Runs for each bound item with its bean. Every call stores the holder in the
            // inherited mMasterHolder, so that field refers to the most recently bound holder.
            // setOnClickListener replaces any earlier listener, so binding the same holder again
            // does not stack handlers.
            @Override
            public void onBindViewHolder(MyViewHolder holder, FGLargeScreenBean bean, int position) {
                mMasterHolder = holder;
                // Appending an empty string turns the count into its text form before it is shown.
                // All nine counts below use the same pattern.
                mMasterHolder.WaterloggingPointCnt.setText(bean.getWaterloggingPointCnt() + "");
                mMasterHolder.ll_WaterloggingPointCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tile opens its own list activity with the extra "dataType" set to
                        // "JGList". The eight handlers below differ only in the activity class
                        // they launch.
                        Bundle bundle = new Bundle();
                        bundle.putString("dataType", "JGList");
                        ActivityUtils.launchActivity(getActivity(), FGSanFangWaterloggingPointActivity.class, bundle);
                    }
                });
                mMasterHolder.DisasterPointCnt.setText(bean.getDisasterPointCnt() + "");
                mMasterHolder.ll_DisasterPointCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dataType", "JGList");
                        ActivityUtils.launchActivity(getActivity(), FgSanFangDisasterPointActivity.class, bundle);
                    }
                });
                mMasterHolder.MaterialWarehouseCnt.setText(bean.getMaterialWarehouseCnt() + "");
                mMasterHolder.ll_MaterialWarehouseCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dataType", "JGList");
                        ActivityUtils.launchActivity(getActivity(), FGSanFangMaterialWarehouseActivity.class, bundle);
                    }
                });
                mMasterHolder.DangerousHouseCnt.setText(bean.getDangerousHouseCnt() + "");
                mMasterHolder.ll_DangerousHouseCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dataType", "JGList");
                        ActivityUtils.launchActivity(getActivity(), FgSanFangDangerousHouseActivity.class, bundle);
                    }
                });
                mMasterHolder.ReservoirCnt.setText(bean.getReservoirCnt() + "");
                mMasterHolder.ll_ReservoirCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dataType", "JGList");
                        ActivityUtils.launchActivity(getActivity(), FGSanFangReservoirActivity.class, bundle);
                    }
                });
                mMasterHolder.SanctuaryCnt.setText(bean.getSanctuaryCnt() + "");
                mMasterHolder.ll_SanctuaryCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dataType", "JGList");
                        ActivityUtils.launchActivity(getActivity(), FGSanFangSanctuaryActivity.class, bundle);
                    }
                });
                mMasterHolder.EnterpriseCnt.setText(bean.getEnterpriseCnt() + "");
                mMasterHolder.ll_EnterpriseCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dataType", "JGList");
                        ActivityUtils.launchActivity(getActivity(), FGSanFangEnterpriseActivity.class, bundle);
                    }
                });
                mMasterHolder.TeamCnt.setText(bean.getTeamCnt() + "");
                mMasterHolder.ll_TeamCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dataType", "JGList");
                        ActivityUtils.launchActivity(getActivity(), FGSanFangTeamActivity.class, bundle);
                    }
                });
                mMasterHolder.DutyCnt.setText(bean.getDutyCnt() + "");
                mMasterHolder.ll_DutyCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dataType", "JGList");
                        ActivityUtils.launchActivity(getActivity(), FGSanFangDutyActivity.class, bundle);
                    }
                });
                // setTitle returns the list view, which lets setValue be chained. The village list
                // and the unit list each get a fixed title and their entries from the bean.
                mMasterHolder.cs_village.setTitle("村(社区)").setValue(bean.getVillageCompanys());
                mMasterHolder.cs_enterprise.setTitle("三防单位").setValue(bean.getSanFangCompanys());
                mMasterHolder.cs_village.setOnItemClickListener(new FGLargeScreenListView.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {

                    }
                });
            }

            // Adds no request parameters beyond those of the default implementation.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }

            // Layout resource id handed to the base fragment for the list items.
            @Override
            public int getListViewId() {
                return R.layout.item_fglargescreen_list;
            }
        });
    }

    /**
     * Holds the card's twenty bound views: nine count labels, nine clickable LinearLayouts and two
     * lists. The fields are package-private because the generated binding class assigns them
     * directly. Making any of them private or static stops that assignment from compiling.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.WaterloggingPointCnt)
        TextView WaterloggingPointCnt;
        @BindView(R.id.DisasterPointCnt)
        TextView DisasterPointCnt;
        @BindView(R.id.MaterialWarehouseCnt)
        TextView MaterialWarehouseCnt;
        @BindView(R.id.DangerousHouseCnt)
        TextView DangerousHouseCnt;
        @BindView(R.id.ReservoirCnt)
        TextView ReservoirCnt;
        @BindView(R.id.SanctuaryCnt)
        TextView SanctuaryCnt;
        @BindView(R.id.EnterpriseCnt)
        TextView EnterpriseCnt;
        @BindView(R.id.TeamCnt)
        TextView TeamCnt;
        @BindView(R.id.DutyCnt)
        TextView DutyCnt;
        /**
         * LinearLayouts that receive the navigation click handlers, one for each count label
         * above.
         */
        @BindView(R.id.ll_WaterloggingPointCnt)
        LinearLayout ll_WaterloggingPointCnt;
        @BindView(R.id.ll_DisasterPointCnt)
        LinearLayout ll_DisasterPointCnt;
        @BindView(R.id.ll_MaterialWarehouseCnt)
        LinearLayout ll_MaterialWarehouseCnt;
        @BindView(R.id.ll_DangerousHouseCnt)
        LinearLayout ll_DangerousHouseCnt;
        @BindView(R.id.ll_ReservoirCnt)
        LinearLayout ll_ReservoirCnt;
        @BindView(R.id.ll_SanctuaryCnt)
        LinearLayout ll_SanctuaryCnt;
        @BindView(R.id.ll_EnterpriseCnt)
        LinearLayout ll_EnterpriseCnt;
        @BindView(R.id.ll_TeamCnt)
        LinearLayout ll_TeamCnt;
        @BindView(R.id.ll_DutyCnt)
        LinearLayout ll_DutyCnt;

        /**
         * Custom list widgets, filled through setTitle and setValue in onBindViewHolder.
         */
        @BindView(R.id.cs_village)
        FGLargeScreenListView cs_village;
        @BindView(R.id.cs_enterprise)
        FGLargeScreenListView cs_enterprise;

        /**
         * Only passes the view to RecyclerView.ViewHolder. The fields are set when a
         * FGLargeScreenFragment$MyViewHolder_ViewBinding is constructed for this holder.
         */
        public MyViewHolder(View view) {
            super(view);
        }
    }
}
