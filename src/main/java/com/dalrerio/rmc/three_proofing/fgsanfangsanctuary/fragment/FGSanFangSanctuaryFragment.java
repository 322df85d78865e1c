/*
 * Shows a paged, server-filtered list of sanctuary records, each row with edit and delete actions.
 * initView reads the fragment arguments and installs a PageListSupport, which supplies the result
 * type, the page URL, the extra request parameters and the row binding to BasePageListFragment.
 * Rows open FGSanFangSanctuaryAddAndModifyActivity with the record's ID, and a confirmed delete
 * calls Delete. Delete reloads the list on success. A RefeshEventBus event tagged with this
 * class's simple name triggers a full refresh.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.fragment;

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
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.activity.FGSanFangSanctuaryAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.entity.FGSanFangSanctuaryBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class FGSanFangSanctuaryFragment extends BasePageListFragment<FGSanFangSanctuaryBean, FGSanFangSanctuaryFragment.MyViewHolder> {

    /**
     * Both values come from the fragment arguments in initView and are sent with every page
     * request.
     */
    private String companyCode;
    /**
     * When this is non-blank, the rows hide their edit and delete tools and the value is sent as
     * the request's dataType.
     */
    private String dataType;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // getArguments() must be non-null here; the fragment has to be created with a Bundle
        // carrying these keys.
        dataType = getArguments().getString("dataType");
        companyCode = getArguments().getString("companyCode");

        setSupport(new PageListSupport<FGSanFangSanctuaryBean, FGSanFangSanctuaryFragment.MyViewHolder>() {


            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic
                // PageBean<FGSanFangSanctuaryBean> type, which a plain class literal would lose.
                return new TypeToken<PageBean<FGSanFangSanctuaryBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.FGSanFangSanctuaryGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final FGSanFangSanctuaryBean bean, int position) {
                holder.SanctuaryName.setText(StringUtils.emptyOrDefault(bean.getSanctuaryName(), "无"));
                holder.Address.setText("详细地址：" + StringUtils.emptyOrDefault(bean.getAddress(), "无"));
                holder.Area.setText("面积：" + bean.getArea());
                holder.PeopleCnt.setText("当前容纳人数：" + bean.getPeopleCnt());
                holder.BuildDate.setText("建设年份：" + TimeUtil.dateFormat(bean.getBuildDate()));
                holder.DailyManager.setText("日常管理单位：" + StringUtils.emptyOrDefault(bean.getDailyManager(), "无"));
                holder.MainPeople.setText("联系人：" + StringUtils.emptyOrDefault(bean.getMainPeople(), "无"));
                holder.MainPhone.setText("联系方式：" + StringUtils.emptyOrDefault(bean.getMainPhone(), "无"));
                // dataType is fixed for the fragment's lifetime, so every row gets the same
                // visibility; that is why the branch never sets the tools back to VISIBLE.
                if (!StringUtils.isNullOrWhiteSpace(dataType)) {
                    holder.ll_tools.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The whole-row click passes isData=true, while the edit button below
                        // passes only the ID; the add/modify activity tells the two modes apart by
                        // this flag.
                        bundle.putBoolean("isData", true);
                        bundle.putInt("ID", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), FGSanFangSanctuaryAddAndModifyActivity.class, bundle);
                    }
                });

                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), FGSanFangSanctuaryAddAndModifyActivity.class, "ID", bean.getID());
                    }
                });

                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定删除本条信息吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 deletes; any other choice just closes the dialog,
                                // since returning true lets it dismiss.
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
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // A blank dataType is sent as "List", so the server always receives a value.
                params.put("dataType", StringUtils.isNullOrWhiteSpace(dataType) ? "List" : dataType);
                params.put("companyCode", companyCode);
                // Filter conditions come from the base class's mScreens.
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_sanctuary_list;
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        if (StringUtils.isEqual(bus.getTag(), FGSanFangSanctuaryFragment.this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }


    /**
     * Sends the delete as a GET request with the id. A successful response reloads the list
     * through loadData rather than refreshLoadData.
     */
    public void Delete(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(getActivity(), HttpContent.FGSanFangSanctuaryDelete, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                loadData();
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.SanctuaryName)
        TextView SanctuaryName;
        @BindView(R.id.Address)
        ImageButton Address;
        @BindView(R.id.Area)
        ImageButton Area;
        @BindView(R.id.PeopleCnt)
        ImageButton PeopleCnt;
        @BindView(R.id.BuildDate)
        ImageButton BuildDate;
        @BindView(R.id.DailyManager)
        ImageButton DailyManager;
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
}
