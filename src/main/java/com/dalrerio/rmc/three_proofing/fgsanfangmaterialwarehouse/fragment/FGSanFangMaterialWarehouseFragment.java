/*
 * Shows a paged list of warehouse records loaded from the server. It supplies BasePageListFragment
 * with a PageListSupport that gives the response type, URL, row layout, row binding and extra
 * request parameters. The "dataType" and "companyCode" arguments are read in initView and sent
 * with every page request. A non-blank dataType also hides each row's edit and delete tools.
 * Tapping a row or its edit button opens the add/modify activity. Delete asks for confirmation,
 * calls the delete endpoint and reloads on success. Refresh events tagged with this class's simple
 * name reload the list.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.fragment;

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
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity.FGSanFangMaterialWarehouseAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity.FGSanFangMaterialWarehouseBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class FGSanFangMaterialWarehouseFragment extends BasePageListFragment<FGSanFangMaterialWarehouseBean,FGSanFangMaterialWarehouseFragment.MyViewHolder>{
    /**
     * Blank or null means the default mode: tools are shown and "List" is sent as the request's
     * dataType.
     */
    private String dataType;
    private String companyCode;

    /**
     * Fields are filled by the generated MyViewHolder_ViewBinding from the row layout given by
     * getListViewId.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.WarehouseName)
        TextView WarehouseName;
        @BindView(R.id.Address)
        ImageButton Address;
        @BindView(R.id.MainPeople)
        ImageButton MainPeople;
        @BindView(R.id.MainPhone)
        ImageButton MainPhone;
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

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() must be non-null here, so the fragment has to be added with a bundle
        // carrying these keys.
        dataType = getArguments().getString("dataType");
        companyCode = getArguments().getString("companyCode");
        setSupport(new PageListSupport<FGSanFangMaterialWarehouseBean, FGSanFangMaterialWarehouseFragment.MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type, so the JSON page
                // can be parsed into PageBean of FGSanFangMaterialWarehouseBean.
                return new TypeToken<PageBean<FGSanFangMaterialWarehouseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.FGSanFangMaterialWarehouseGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_material_warehouse_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final FGSanFangMaterialWarehouseBean bean, int position) {
                // Each text field passes through emptyOrDefault with the same placeholder, and the
                // three detail lines add a label prefix before the value.
                holder.WarehouseName.setText(StringUtils.emptyOrDefault(bean.getWarehouseName(),"无"));
                holder.Address.setText("详细地址：" +
                        StringUtils.emptyOrDefault(bean.getAddress(), "无"));
                holder.MainPeople.setText("责任人：" +
                        StringUtils.emptyOrDefault(bean.getMainPeople(), "无"));
                holder.MainPhone.setText("联系电话：" +
                        StringUtils.emptyOrDefault(bean.getMainPhone(), "无"));
                // For example, a null or whitespace dataType leaves the tools as they are, while
                // any other value sets them to GONE.
                if (!StringUtils.isNullOrWhiteSpace(dataType))
                {
                    holder.ll_tools.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // A row tap sends "isData" true together with "ID", while the edit button
                        // below sends only "ID". That flag is what separates the two launches of
                        // the same activity.
                        bundle.putBoolean("isData", true);
                        bundle.putInt("ID", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), FGSanFangMaterialWarehouseAddAndModifyActivity.class, bundle);
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), FGSanFangMaterialWarehouseAddAndModifyActivity.class, "ID", bean.getID());
                    }
                });
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(),
                                "您确定删除本条信息吗？",
                                new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int i) {
                                        // Only choice 1 triggers the delete; any other choice just
                                        // closes the dialog.
                                        if (i == 1) {
                                            Delete(bean.getID());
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
                //param  key 参数； object  参数值
                params.put("dataType", StringUtils.isNullOrWhiteSpace(dataType)? "List" : dataType);
                params.put("companyCode", companyCode);
                // mScreens comes from the base fragment and carries the current screening
                // conditions with each page request.
                params.put("conditions", mScreens);
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only events whose tag equals "FGSanFangMaterialWarehouseFragment" refresh this list, so
        // other screens' refresh events are ignored.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName()))
            refreshLoadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    /**
     * Sends the record id as "id" in a GET request to the delete endpoint. A successful response
     * reloads the list, so the removed row disappears.
     */
    public void Delete(int ID){
        HttpParams params = new HttpParams();
        params.put("id", ID);
        HttpUtils.getInstance().get(getActivity(), HttpContent.FGSanFangMaterialWarehouseDelete, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                loadData();
            }
        });
    }
}
