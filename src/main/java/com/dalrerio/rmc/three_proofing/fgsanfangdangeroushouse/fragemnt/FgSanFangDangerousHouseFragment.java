/*
 * Shows a paged, server-backed list of house records and lets the user open, edit or delete each
 * one. initView reads the arguments and installs a PageListSupport that supplies the page type,
 * the data URL, the row layout, the row binding and the extra request parameters. Each row tap
 * starts the add-and-modify activity. Delete first asks for confirmation, then sends a delete
 * request and reloads on success. A RefeshEventBus whose tag equals this class's simple name also
 * triggers a reload.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.fragemnt;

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
import com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.activity.FgSanFangDangerousHouseAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.entity.FgSanFangDangerousHouseBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class FgSanFangDangerousHouseFragment extends BasePageListFragment<FgSanFangDangerousHouseBean, FgSanFangDangerousHouseFragment.MyViewHolder> {
    /**
     * Set once from the arguments. A non-blank value hides each row's edit and delete tools and is
     * sent as the request's dataType; a blank value sends "List" instead.
     */
    private String dataType;
    private  String companyCode;
    /**
     * Inner class, so the row listeners can call the fragment's Delete and getActivity. Its view
     * fields are package-private so the binding class in the same package can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Address)
        TextView Address;
        @BindView(R.id.RoomCnt)
        ImageButton RoomCnt;
        @BindView(R.id.Area)
        ImageButton Area;
        @BindView(R.id.IsLiving)
        ImageButton IsLiving;
        @BindView(R.id.IsWarning)
        ImageButton IsWarning;
        @BindView(R.id.IsTransfer)
        ImageButton IsTransfer;
        @BindView(R.id.MainPeople)
        ImageButton MainPeople;
        @BindView(R.id.ib_edit)
        ImageButton ib_edit;
        @BindView(R.id.ib_Delete)
        ImageButton ibDelete;
        @BindView(R.id.ll_tools)
        LinearLayout ll_tools;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Arguments must be supplied before initView runs, or this line throws. A missing key
        // gives a null string, which the code treats as blank.
        dataType = getArguments().getString("dataType");
        companyCode = getArguments().getString("companyCode");
        setSupport(new PageListSupport<FgSanFangDangerousHouseBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous subclass keeps the full generic type, PageBean of
                // FgSanFangDangerousHouseBean, available at runtime so the page can be parsed into
                // typed records.
                return new TypeToken<PageBean<FgSanFangDangerousHouseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.FGSanFangDangerousHouseGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, FgSanFangDangerousHouseBean bean, int position) {
                // A null or empty address shows as 无, and so does the responsible person below.
                holder.Address.setText(StringUtils.emptyOrDefault(bean.getAddress(),"无"));
                holder.RoomCnt.setText("间数："+bean.getRoomCnt());
                holder.Area.setText("面积："+bean.getArea());
                holder.IsLiving.setText("有无人员居住："+ (bean.isIsLiving()?"是":"否"));
                holder.IsWarning.setText("是否设置警示牌："+ (bean.isIsWarning()?"是":"否"));
                holder.IsTransfer.setText("是否转移安置人员："+ (bean.isIsTransfer()?"是":"否"));
                holder.MainPeople.setText("管理责任人："+StringUtils.emptyOrDefault(bean.getMainPeople(),"无"));
                // The tools row is only ever hidden, never shown again. Because dataType is fixed
                // for the whole fragment, recycled rows still all look the same.
                if(!StringUtils.isNullOrWhiteSpace(dataType)){
                    holder.ll_tools.setVisibility(View.GONE);
                }
                // Listeners are set again on every bind, so a recycled row acts on the record it
                // now shows and not on the one it held before.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        // Tapping the row passes isData true together with the ID, while the edit
                        // button passes only the ID.
                        bundle.putBoolean("isData",true);
                        bundle.putInt("ID",bean.getID());
                        ActivityUtils.launchActivity(getActivity(), FgSanFangDangerousHouseAddAndModifyActivity.class, bundle);
                    }
                });

                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), FgSanFangDangerousHouseAddAndModifyActivity.class, "ID", bean.getID());
                    }
                });

                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定删除本条信息吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int choice) {
                                // Only choice 1 deletes; the method returns true for every choice.
                                if (choice == 1) {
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
                // For example, a null or whitespace dataType sends dataType=List, while "X" sends
                // dataType=X.
                params.put("dataType",StringUtils.isNullOrWhiteSpace(dataType)?"List":dataType);
                params.put("companyCode", companyCode);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_dangerous_house_list;
            }
        });
    }

    /**
     * Every posted RefeshEventBus arrives here, so the tag check limits reloads to events tagged
     * "FgSanFangDangerousHouseFragment".
     */
    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * Only delegates to the base loader; Delete calls it to refresh the list after a successful
     * removal.
     */
    @Override
    protected void loadData() {
        super.loadData();
    }

    /**
     * Sends the id as a parameter of a GET request. Only onSuccess is overridden, so if the
     * request fails the list is left as it was.
     */
    public void Delete(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(getActivity(), HttpContent.FGSanFangDangerousHouseDelete, params,
                new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        loadData();
                    }
                });
    }
}
