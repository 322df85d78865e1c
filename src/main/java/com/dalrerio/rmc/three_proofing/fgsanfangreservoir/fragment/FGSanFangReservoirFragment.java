/*
 * Shows a paged, refreshable list of reservoir records and lets the user open, edit or delete each
 * one. initView reads the dataType and companyCode arguments and hands BasePageListFragment a
 * PageListSupport that supplies the Gson type, the page URL, the request parameters, the row
 * layout and the row binding. Each bound row opens FGSanFangReservoirAddAndModifyActivity with the
 * record's ID, and its delete button asks for confirmation before calling Delete. A successful
 * delete and a matching RefeshEventBus event both reload the list.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangreservoir.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangreservoir.activity.FGSanFangReservoirAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangreservoir.entity.FGSanFangReservoirBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class FGSanFangReservoirFragment extends BasePageListFragment<FGSanFangReservoirBean, FGSanFangReservoirFragment.MyViewHolder> {

    /**
     * When non-blank, rows hide their edit and delete tools and this value is sent as the
     * request's dataType; when blank, "List" is sent instead.
     */
    private String dataType;
    private String companyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() is dereferenced directly, so the fragment must always be created with an
        // arguments Bundle or this throws a NullPointerException.
        dataType = getArguments().getString("dataType");
        companyCode = getArguments().getString("companyCode");
        setSupport(new PageListSupport<FGSanFangReservoirBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken keeps the full generic type
                // PageBean<FGSanFangReservoirBean>, which Java erasure would otherwise lose, so
                // Gson can build the bean objects.
                return new TypeToken<PageBean<FGSanFangReservoirBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.FGSanFangReservoirGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final FGSanFangReservoirBean bean, int position) {
                // Blank values fall back to "无" ("none"); the address line uses the one-argument
                // overload and so gets that method's own default.
                holder.ReservoirName.setText(StringUtils.emptyOrDefault(bean.getReservoirName(), "无"));
                holder.Address.setText("地址：" + StringUtils.emptyOrDefault(bean.getAddress()));
                // The double is concatenated as is, so 12.5 shows as "当前水位高度：12.5" and a missing
                // value shows as "…：0.0".
                holder.WaterLevel.setText("当前水位高度：" + bean.getWaterLevel());
                holder.WaterLevel2.setText("汛限水位高度：" + bean.getWaterLevel2());
                holder.Volume.setText("库容：" + bean.getVolume());
                holder.Dispatch.setText("调度情况：" + StringUtils.emptyOrDefault(bean.getDispatch(), "无"));
                holder.DailyManager.setText("日常维护单位联系人：" + StringUtils.emptyOrDefault(bean.getDailyManager(), "无"));
                holder.DailyManagePhone.setText("联系电话：" + StringUtils.emptyOrDefault(bean.getDailyManagePhone(), "无"));
                holder.MainPeople.setText("责任人：" + StringUtils.emptyOrDefault(bean.getMainPeople(), "无"));
                holder.MainPhone.setText("责任人联系电话：" + StringUtils.emptyOrDefault(bean.getMainPhone(), "无"));
                holder.ModifyDate.setText("更新时间：" + TimeUtil.dateFormatYMDHMStoYMDHM(bean.getModifyDate()));
                // The tools are only ever set to GONE and never back to VISIBLE; recycled holders
                // stay consistent because dataType is set once in initView and does not change.
                if (!StringUtils.isNullOrWhiteSpace(dataType)) {
                    holder.ll_tools.setVisibility(View.GONE);
                }

                //item 点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The row click differs from the edit button only by also passing
                        // isData=true along with the ID.
                        bundle.putBoolean("isData", true);
                        bundle.putInt("ID", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), FGSanFangReservoirAddAndModifyActivity.class, bundle);
                    }
                });
                //修改
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), FGSanFangReservoirAddAndModifyActivity.class, "ID", bean.getID());
                    }
                });
                //删除
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定删除本条信息吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                //删除
                                if (which == 1) {
                                    Delete(bean.getID());
                                }
                                return true;
                            }
                        });
                    }
                });
            }


            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
                // Sends the fragment's arguments and the base class's mScreens filter conditions
                // with each page request, after the base parameters added by super.
                httpParams.put("dataType", StringUtils.isNullOrWhiteSpace(dataType) ? "List" : dataType);
                httpParams.put("companyCode", companyCode);
                httpParams.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_reservoir_list;
            }
        });
    }


    @Subscribe
    public void onEvent(RefeshEventBus refeshEventBus) {
        // Only events whose tag equals the simple class name "FGSanFangReservoirFragment" trigger
        // a reload, so other list screens can share the same event type.
        if (StringUtils.isEqual(refeshEventBus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    /**
     * Sends the record id as a GET parameter, and reloads the list only from onSuccess, so a
     * failed request leaves the current rows unchanged.
     */
    public void Delete(final int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        HttpUtils.getInstance().get(getActivity(), HttpContent.FGSanFangReservoirDelete, httpParams, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                loadData();
            }
        });
    }

    /**
     * Inner (non-static) holder whose annotated fields are filled by
     * FGSanFangReservoirFragment$MyViewHolder_ViewBinding and read by onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ReservoirName)
        TextView ReservoirName;
        @BindView(R.id.Address)
        ImageButton Address;
        @BindView(R.id.WaterLevel)
        ImageButton WaterLevel;
        @BindView(R.id.WaterLevel2)
        ImageButton WaterLevel2;
        @BindView(R.id.Volume)
        ImageButton Volume;
        @BindView(R.id.Dispatch)
        ImageButton Dispatch;
        @BindView(R.id.DailyManager)
        ImageButton DailyManager;
        @BindView(R.id.DailyManagePhone)
        ImageButton DailyManagePhone;
        @BindView(R.id.MainPeople)
        ImageButton MainPeople;
        @BindView(R.id.MainPhone)
        ImageButton MainPhone;
        @BindView(R.id.ModifyDate)
        ImageButton ModifyDate;
        @BindView(R.id.ll_tools)
        LinearLayout ll_tools;
        @BindView(R.id.ib_edit)
        ImageButton ib_edit;
        @BindView(R.id.ib_Delete)
        ImageButton ibDelete;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
