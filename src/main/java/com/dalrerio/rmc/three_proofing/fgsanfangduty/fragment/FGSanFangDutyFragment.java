/*
 * Shows a paged list of duty records fetched from a server, and lets a row be opened, edited or
 * deleted. initView reads two arguments and installs a PageListSupport, which the base list class
 * queries for the response type, URL, row layout, row binding and request parameters. Delete sends
 * a removal request and reloads the list on success, and onEvent reloads when a matching refresh
 * event arrives. dataType also acts as a mode switch: when it is non-blank, the row tools are
 * hidden and its value is sent to the server instead of "List".
 */
package com.dalrerio.rmc.three_proofing.fgsanfangduty.fragment;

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
import com.dalrerio.rmc.three_proofing.fgsanfangduty.activity.FgSanFangDutyAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.entity.FGSanFangDutyBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class FGSanFangDutyFragment extends BasePageListFragment<FGSanFangDutyBean, FGSanFangDutyFragment.MyViewHolder> {
    private String dataType;
    private String companyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() must return a bundle, or this line throws. A missing key leaves the field
        // null.
        dataType = getArguments().getString("dataType");
        companyCode = getArguments().getString("companyCode");
        setSupport(new PageListSupport<FGSanFangDutyBean, FGSanFangDutyFragment.MyViewHolder>() {


            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so the response can
                // be parsed as PageBean<FGSanFangDutyBean> rather than a raw type.
                return new TypeToken<PageBean<FGSanFangDutyBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.FGSanFangDutyGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_duty_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final FGSanFangDutyBean bean, int i) {
                //企业名称
                holder.EnterpriseName.setText(StringUtils.emptyOrDefault(bean.getEnterpriseName(), "无"));
                //值班室电话
                holder.DutyRoomPhone.setText("值班室电话：" + StringUtils.emptyOrDefault(bean.getDutyRoomPhone(), "无"));
                //带班领导姓名
                holder.LeaderName.setText("带班领导姓名：" + StringUtils.emptyOrDefault(bean.getLeaderName(), "无"));
                //联系电话
                holder.LeaderPhone.setText("联系电话：" + StringUtils.emptyOrDefault(bean.getLeaderPhone(), "无"));
                //开始日期
                holder.StartDate.setText("开始日期：" + TimeUtil.dateFormat(bean.getStartDate()));
                //结束日期
                holder.EndDate.setText("结束日期：" + TimeUtil.dateFormat(bean.getEndDate()));
                //是否24小时值班
                holder.IsDuty24.setText("是否24小时值班：" + (bean.isIsDuty24() ? "是" : "否"));


                // dataType is fixed for the fragment's lifetime, so either every row hides its
                // edit/delete bar or none does.
                if (!StringUtils.isNullOrWhiteSpace(dataType))
                    holder.ll_tools.setVisibility(View.GONE);

                //查看详情
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Viewing details opens the same add/modify screen as editing, but with an
                        // extra "isData" flag set to true. The edit button below passes only the
                        // ID.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isData", true);
                        bundle.putInt("ID", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), FgSanFangDutyAddAndModifyActivity.class, bundle);
                    }
                });

                //编辑
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), FgSanFangDutyAddAndModifyActivity.class, "ID", bean.getID());
                    }
                });
                //删除
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定删除本条信息吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int i) {
                                // Only choice 1 triggers the delete. Any other choice just closes
                                // the dialog.
                                if (i == 1)
                                    Delete(bean.getID());
                                return true;
                            }
                        });
                    }
                });
            }


            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // A blank or null dataType is sent as "List", while for example "X" is sent
                // unchanged. mScreens carries the screen conditions held by the base class.
                params.put("dataType", StringUtils.isNullOrWhiteSpace(dataType) ? "List" : dataType);
                params.put("companyCode", companyCode);
                params.put("conditions", mScreens);
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only events whose tag equals "FGSanFangDutyFragment" reload the list. Events meant for
        // other screens are ignored.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    //删除
    public void Delete(int id) {
        // The id goes out as an "id" query parameter on a GET request. Only a successful response
        // reloads the list; failures are left to JsonCallback.
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(
                getActivity(),
                HttpContent.FGSanFangDutyDelete,
                params,
                new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        loadData();
                    }
                });


    }


    /**
     * Field names and ids here must match the generated binding class, which assigns them by those
     * names when a row is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.EnterpriseName)
        TextView EnterpriseName;
        @BindView(R.id.DutyRoomPhone)
        ImageButton DutyRoomPhone;
        @BindView(R.id.LeaderName)
        ImageButton LeaderName;
        @BindView(R.id.LeaderPhone)
        ImageButton LeaderPhone;
        @BindView(R.id.StartDate)
        ImageButton StartDate;
        @BindView(R.id.EndDate)
        ImageButton EndDate;
        @BindView(R.id.IsDuty24)
        ImageButton IsDuty24;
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
