/*
 * Shows a paged list of enterprise records and lets the user open, edit or delete them. initView
 * reads dataType and companyCode from the arguments, then installs a PageListSupport that gives
 * the base class the result type, URL and extra request parameters, inflates
 * item_fg_sanfang_enterprise_list rows and fills each row from a FGSanFangEnterpriseBean. Row taps
 * and the edit button launch FGSanFangEnterpriseAddAndModifyActivity with the record's ID. Delete
 * asks for confirmation first, then reloads the list when the server call succeeds. A
 * RefeshEventBus event tagged with this class's simple name triggers refreshLoadData.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangenterprise.fragment;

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
import com.dalrerio.rmc.three_proofing.fgsanfangenterprise.activity.FGSanFangEnterpriseAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangenterprise.entity.FGSanFangEnterpriseBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class FGSanFangEnterpriseFragment extends
        BasePageListFragment<FGSanFangEnterpriseBean, FGSanFangEnterpriseFragment.MyViewHolder>
{
    private String dataType;
    private String companyCode;

    @Override
    protected void initView(View view)
    {
        super.initView(view);
        // getArguments() is null when the fragment was created without a Bundle, and this line
        // then throws; a missing key just leaves the field null.
        dataType = getArguments().getString("dataType");
        companyCode = getArguments().getString("companyCode");
        setSupport(new PageListSupport<FGSanFangEnterpriseBean, MyViewHolder>()
        {
            @Override
            public Type getDataType()
            {
                // The empty anonymous subclass lets Gson capture the full generic type
                // PageBean<FGSanFangEnterpriseBean>, which a plain class literal would lose to
                // erasure.
                return new TypeToken<PageBean<FGSanFangEnterpriseBean>>()
                {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.FGSanFangEnterpriseGetPageData;
            }

            @Override
            public void addExtraParams(HttpParams params)
            {
                super.addExtraParams(params);
                // A null or blank dataType is sent as List, and any other value goes through
                // unchanged. The same blank test decides below whether edit and delete are hidden.
                params.put("dataType", StringUtils.isNullOrWhiteSpace(dataType) ? "List" : dataType);
                // companyCode is put as read from the arguments, with no default.
                params.put("companyCode", companyCode);
                params.put("conditions", mScreens);
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final FGSanFangEnterpriseBean bean, int positon)
            {
                // Each text field is passed through emptyOrDefault with a placeholder. Numeric
                // fields skip this because an int or double always prints, so an unset EmpCnt
                // shows 0.
                holder.EnterpriseName.setText(StringUtils.emptyOrDefault(bean.getEnterpriseName(), "无"));
                holder.EnterpriseType.setText("类型：" + StringUtils.emptyOrDefault(bean.getEnterpriseType(), "无"));
                holder.Address.setText("地址：" + StringUtils.emptyOrDefault(bean.getAddress(), "无"));
                holder.Area.setText("面积：" + bean.getArea());
                holder.EmpCnt.setText("员工数量：" + bean.getEmpCnt());
                holder.LegalPerson.setText("法定代表人：" + StringUtils.emptyOrDefault(bean.getLegalPerson(), "无"));
                holder.LegalPhone.setText("联系电话：" + StringUtils.emptyOrDefault(bean.getLegalPhone(), "无"));
                holder.DutyPerson.setText("值班负责人：" + StringUtils.emptyOrDefault(bean.getDutyPerson(), "无"));
                holder.DutyPhone.setText("联系电话：" + StringUtils.emptyOrDefault(bean.getDutyPhone(), "无"));
                holder.HasTeam.setText("是否有三防抢险救援队伍：" + (bean.isHasTeam() ? "是" : "否"));
                // The count is hidden when HasTeam is false. Its text is still set below, so a
                // recycled row made visible again never shows another record's count.
                holder.TeamPeopleCnt.setVisibility(bean.isHasTeam() ? View.VISIBLE : View.GONE);
                holder.TeamPeopleCnt.setText("救援队伍人数：" + bean.getTeamPeopleCnt());
                holder.IsRefence.setText("是否受到气象影响：" + (bean.isIsRefence() ? "是" : "否"));
                // a given dataType means a read-only listing: hide edit/delete
                if (!StringUtils.isNullOrWhiteSpace(dataType))
                {
                    // dataType is set once in initView, so every row takes the same branch, and a
                    // recycled row never needs ll_tools made visible again.
                    holder.ll_tools.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Sends isData as true along with the ID, while the edit button below
                        // sends only the ID, so the two entries reach the activity with different
                        // extras.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isData", true);
                        bundle.putInt("ID", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), FGSanFangEnterpriseAddAndModifyActivity.class, bundle);
                    }
                });
                holder.ib_edit.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        ActivityUtils.launchActivity(getActivity(), FGSanFangEnterpriseAddAndModifyActivity.class, "ID", bean.getID());

                    }
                });
                holder.ibDelete.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定删除本条信息吗？", new MessageDialog.OnChooseMessageListener()
                        {
                            @Override
                            public boolean onChoose(int which)
                            {
                                // Only which == 1 deletes; any other choice sends no request.
                                if (which == 1)
                                {
                                    Delete(bean.getID());
                                }
                                return true;
                            }
                        });
                    }
                });
            }

            @Override
            public int getListViewId()
            {
                return R.layout.item_fg_sanfang_enterprise_list;
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus event)
    {
        // The tag must equal the simple name FGSanFangEnterpriseFragment, so each instance of this
        // class that receives the event reloads, whatever its dataType or companyCode.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName()))
        {
            refreshLoadData();
        }
    }

    @Override
    protected void loadData()
    {
        super.loadData();
    }

    /**
     * Sends the id as a GET parameter to the delete URL. Only on success does it reload the list
     * through loadData; failures get whatever handling JsonCallback gives them.
     */
    public void Delete(int id)
    {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        HttpUtils.getInstance().get(getActivity(), HttpContent.FGSanFangEnterpriseDelete, httpParams, new JsonCallback<Object>()
        {
            @Override
            public void onSuccess(Object o)
            {
                loadData();
            }
        });
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its fragment. Its view fields
     * are assigned in FGSanFangEnterpriseFragment$MyViewHolder_ViewBinding; this constructor only
     * passes itemView to the base class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.EnterpriseName)
        TextView EnterpriseName;
        @BindView(R.id.EnterpriseType)
        ImageButton EnterpriseType;
        @BindView(R.id.Address)
        ImageButton Address;
        @BindView(R.id.Area)
        ImageButton Area;
        @BindView(R.id.EmpCnt)
        ImageButton EmpCnt;
        @BindView(R.id.LegalPerson)
        ImageButton LegalPerson;
        @BindView(R.id.LegalPhone)
        ImageButton LegalPhone;
        @BindView(R.id.DutyPerson)
        ImageButton DutyPerson;
        @BindView(R.id.DutyPhone)
        ImageButton DutyPhone;
        @BindView(R.id.HasTeam)
        ImageButton HasTeam;
        @BindView(R.id.TeamPeopleCnt)
        ImageButton TeamPeopleCnt;
        @BindView(R.id.IsRefence)
        ImageButton IsRefence;
        @BindView(R.id.ll_tools)
        LinearLayout ll_tools;
        @BindView(R.id.ib_edit)
        ImageButton ib_edit;
        @BindView(R.id.ib_Delete)
        ImageButton ibDelete;

        public MyViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
