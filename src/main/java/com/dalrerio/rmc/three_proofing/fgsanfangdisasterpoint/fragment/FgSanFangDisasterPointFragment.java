/*
 * Shows a paged list of disaster points on top of BasePageListFragment. initView reads dataType
 * and companyCode from the arguments and installs a PageListSupport that gives the base class the
 * request URL, the page type to parse, the row layout, the extra request parameters and the row
 * binding. Each row opens the add/modify activity when tapped or edited, and its delete button
 * asks for confirmation before calling Delete, which reloads the list on success. A non-blank
 * dataType hides every row's tools and is sent to the server in place of "List". A RefeshEventBus
 * event tagged with this class's simple name refreshes the list.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.fragment;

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
import com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.activity.FgSanFangDisasterPointAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.entity.FgSanFangDisasterPointFragmentBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class FgSanFangDisasterPointFragment extends BasePageListFragment<FgSanFangDisasterPointFragmentBean,FgSanFangDisasterPointFragment.MyViewHolder> {

    private String dataType;
    private String companyCode;
    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() must be non-null here; either string may still be null, which the blank
        // checks below treat the same as empty.
        dataType = getArguments().getString("dataType");
        companyCode = getArguments().getString("companyCode");
        setSupport(new PageListSupport<FgSanFangDisasterPointFragmentBean,MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<FgSanFangDisasterPointFragmentBean>, so the parser can build the page
                // with typed items rather than plain maps.
                return new TypeToken<PageBean<FgSanFangDisasterPointFragmentBean>>(){}.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.FGSanFangDisasterPointGetPageData;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final FgSanFangDisasterPointFragmentBean bean, int position) {
                // emptyOrDefault shows "无" whenever a value is empty, and each line after this one
                // prefixes its value with a Chinese label.
                holder.PointName.setText(StringUtils.emptyOrDefault(bean.getPointName(),"无"));
                holder.Address.setText("详细地址："+StringUtils.emptyOrDefault(bean.getAddress(),"无"));
                holder.RiskLevel.setText("风险评级："+StringUtils.emptyOrDefault(bean.getRiskLevel(),"无"));
                holder.DisasterType.setText("灾害类型："+StringUtils.emptyOrDefault(bean.getDisasterTypeName(),"无"));
                // Unlike the lines around it, the count is concatenated as is with no "无"
                // fallback.
                holder.DangerPeopleCnt.setText("潜在危害及受威胁人数："+bean.getDangerPeopleCnt());
                holder.RemedialDate.setText("整治目标及期限："+ TimeUtil.dateFormat(bean.getRemedialDate()));
                // dataType does not change for the fragment, so every row gets the same result;
                // this branch only hides the tools and never sets them visible again.
                if(!StringUtils.isNullOrWhiteSpace(dataType)){
                    holder.ll_tools.setVisibility(View.GONE);
                }
                // The listeners are replaced on every bind and capture the current bean, so a
                // recycled holder always acts on the row it now shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap passes isData true with the ID in a bundle, while the edit
                        // button below passes only the ID as a single extra.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isData", true);
                        bundle.putInt("ID", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), FgSanFangDisasterPointAddAndModifyActivity.class, bundle);
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(),
                                FgSanFangDisasterPointAddAndModifyActivity.class,
                                "ID",
                                bean.getID());
                    }
                });
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定删除本条信息吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 deletes; every other choice just returns true
                                // without a request.
                                switch (which) {
                                    default:
                                        break;
                                    case 1:
                                        Delete(bean.getID());
                                        break;
                                }
                                return true;
                            }
                        });
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // A null or whitespace dataType sends "List"; any other value is sent unchanged.
                params.put("dataType", StringUtils.isNullOrWhiteSpace(dataType)?"List":dataType);
                params.put("companyCode", companyCode);
                // mScreens comes from the base class and carries the current filter conditions
                // with each page request.
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_disaster_point_list;
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus eventBus){
        // Only events whose tag equals "FgSanFangDisasterPointFragment" refresh this list; events
        // meant for other screens are ignored.
        if(StringUtils.isEqual(eventBus.getTag(),this.getClass().getSimpleName())){
            refreshLoadData();
        }
    }


    @Override
    protected void loadData() {
        super.loadData();
    }

    /**
     * Sends the record id as a GET request to the delete endpoint; the list is reloaded through
     * loadData only when the callback reports success.
     */
    public void Delete(int Id){
        HttpParams params = new HttpParams();
        params.put("id",Id);
        HttpUtils.getInstance().get(getActivity(), HttpContent.FGSanFangDisasterPointDelete, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                loadData();
            }
        });
    }

    /**
     * Non-static inner class; its view fields are filled by the matching binding class from the
     * ids in the annotations.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.PointName)
        TextView PointName;
        @BindView(R.id.Address)
        ImageButton Address;
        @BindView(R.id.RiskLevel)
        ImageButton RiskLevel;
        @BindView(R.id.DisasterType)
        ImageButton DisasterType;
        @BindView(R.id.DangerPeopleCnt)
        ImageButton DangerPeopleCnt;
        @BindView(R.id.RemedialDate)
        ImageButton RemedialDate;
        @BindView(R.id.ib_edit)
        ImageButton ib_edit;
        @BindView(R.id.ib_Delete)
        ImageButton ibDelete;
        @BindView(R.id.ll_tools)
        LinearLayout ll_tools;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
