/*
 * Shows a paged list of waterlogging points and gives each row view, edit and delete actions.
 * initView reads two arguments and installs a PageListSupport that names the response type, the
 * endpoint, the row layout, the row binding and the extra request parameters. Row clicks open the
 * add/modify activity, and a confirmed delete calls the server and then reloads the page. An
 * event-bus event whose tag equals this class's simple name also triggers a refresh.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.fragment;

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
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.activity.FGSanFangWaterloggingPointAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.entity.FGSanFangWaterloggingBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * Paged list fragment; the base class requests pages through the support object set in initView.
 */
public class FGSanFangWaterloggingPointFragment extends BasePageListFragment<FGSanFangWaterloggingBean, FGSanFangWaterloggingPointFragment.MyViewHolder> {
    /**
     * Read from the arguments; when it is non-blank the rows hide their tools, and the value is
     * sent as the dataType parameter.
     */
    private String dataType;
    /**
     * Read from the arguments and sent unchanged with every page request.
     */
    private String companyCode;

    /**
     * Inner, non-static holder whose fields are filled through their BindView ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Address)
        TextView Address;
        @BindView(R.id.DailyManager)
        ImageButton DailyManager;
        @BindView(R.id.BlockReason)
        ImageButton BlockReason;
        @BindView(R.id.RenovationAdvise)
        ImageButton RenovationAdvise;
        @BindView(R.id.InfluenceScope)
        ImageButton InfluenceScope;
        @BindView(R.id.UnderThreatCnt)
        ImageButton UnderThreatCnt;
        @BindView(R.id.MainPeople)
        ImageButton MainPeople;
        @BindView(R.id.ll_tools)
        LinearLayout ll_tools;
        @BindView(R.id.ib_edit)
        ImageButton ib_edit;
        @BindView(R.id.ib_Delete)
        ImageButton ibDelete;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle.
        dataType = getArguments().getString("dataType");
        companyCode = getArguments().getString("companyCode");
        // The support object is installed during initView, and its methods read the two fields set
        // just above.
        setSupport(new PageListSupport<FGSanFangWaterloggingBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type, so the response is
                // parsed as PageBean<FGSanFangWaterloggingBean>.
                return new TypeToken<PageBean<FGSanFangWaterloggingBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.FGSanFangWaterloggingPointGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final FGSanFangWaterloggingBean value, int position) {
                // Empty text fields show the placeholder 无 after their label instead of a blank.
                holder.Address.setText(StringUtils.emptyOrDefault(value.getAddress(), "无"));
                holder.DailyManager.setText("日常维护单位：" + StringUtils.emptyOrDefault(value.getDailyManager(), "无"));
                holder.BlockReason.setText("形成堵塞的原因：" + StringUtils.emptyOrDefault(value.getBlockReason(), "无"));
                holder.RenovationAdvise.setText("整治建议：" + StringUtils.emptyOrDefault(value.getRenovationAdvise(), "无"));
                holder.InfluenceScope.setText("影响周边范围：" + StringUtils.emptyOrDefault(value.getInfluenceScope(), "无"));
                // The threatened-people count gets no placeholder; whatever the getter returns is
                // appended as is.
                holder.UnderThreatCnt.setText("受威胁人员数量(人)：" + value.getUnderThreatCnt());
                holder.MainPeople.setText("管理责任人：" + StringUtils.emptyOrDefault(value.getMainPeople(), "无"));
                // A non-blank dataType marks a view-only listing, so the edit and delete tools are
                // hidden.
                if (!StringUtils.isNullOrWhiteSpace(dataType)) {
                    holder.ll_tools.setVisibility(View.GONE);
                }

                // Clicking the row opens the activity with isData true and the record ID.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isData", true);
                        bundle.putInt("ID", value.getID());
                        ActivityUtils.launchActivity(getActivity(), FGSanFangWaterloggingPointAddAndModifyActivity.class, bundle);
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit button passes only the ID, without the isData flag that the row
                        // click sends.
                        ActivityUtils.launchActivity(getActivity(), FGSanFangWaterloggingPointAddAndModifyActivity.class, "ID", value.getID());
                    }
                });
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定删除本条信息吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 deletes; any other choice just closes the dialog.
                                if (which == 1) {
                                    Delete(value.getID());
                                }
                                // Returning true closes the dialog whatever was chosen.
                                return true;
                            }
                        });
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfangwater_logging_point_list;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // A blank or null dataType is sent as "List", so the server always receives a
                // value.
                params.put("dataType", StringUtils.isNullOrWhiteSpace(dataType) ? "List" : dataType);
                params.put("companyCode", companyCode);
                // conditions carries mScreens, which is not declared in this class.
                params.put("conditions", mScreens);
            }

        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Only events tagged with this class's simple name, "FGSanFangWaterloggingPointFragment",
        // cause a refresh.
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
    }


    /**
     * Sends the id as a GET request to the delete endpoint and, on success, calls loadData to
     * reload the list.
     */
    public void Delete(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(getActivity(), HttpContent.FGSanFangWaterloggingPointDelete, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                loadData();
            }
        });
    }
}
