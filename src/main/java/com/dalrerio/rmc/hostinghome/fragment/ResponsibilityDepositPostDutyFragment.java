/*
 * Lists post-duty deposit records for a hosting company in pages, with a status filter and per-row
 * detail, edit and abolish actions. initView reads CompanyCode, adds a Status filter that starts
 * on "10", looks up the menu permissions and installs a PageListSupport that gives the base list
 * its type, URL, layout, parameters and row binding. Each row opens the detail screen on click.
 * Its edit and abolish buttons are shown from the record status, the permissions and whether a
 * company code was passed. Abolishing asks for confirmation, sends the request and reloads the
 * list. A RefeshEventBus event tagged with this class's simple name also reloads the data.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.filterBar.FilterBarBlockItem;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyDetailActivity;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class ResponsibilityDepositPostDutyFragment extends BasePageListFragment<ResponsibilityDepositPostDutyBean, ResponsibilityDepositPostDutyFragment.MyViewHolder> {

    private String companyCode;//托管单位code
    private SysMenuBean rightBean;


    @Override
    protected void initView(View view) {
        super.initView(view);
        companyCode = getArguments().getString("CompanyCode");
        List<IDNameBean> list = new ArrayList<>();
        // The empty value means no limit, "10" means current and "-1" means abolished.
        list.add(new IDNameBean("", "不限"));
        list.add(new IDNameBean("10", "现行"));
        list.add(new IDNameBean("-1", "废止"));
        // withValue("10") makes the first load show only current records, and withDataType("int")
        // marks the Status value as an integer.
        fbFilter.addFilterBlock(new FilterBarBlockItem("Status").addItems(list).withValue("10").withDataType("int"));
        fbFilter.setVisibility(View.VISIBLE);
        super.initView(view);
        // The menu permissions are read once here and then used on every row bind to decide
        // whether edit and abolish are shown.
        rightBean = RoleUtils.getMenu(getActivity(), "ResponsibilityOrgPostUserDepositManage_List");

        setSupport(new PageListSupport<ResponsibilityDepositPostDutyBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ResponsibilityDepositPostDutyBean>>() {}.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ResponsibilityOrgPostUserDepositManageyGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ResponsibilityDepositPostDutyBean bean, int position) {
                holder.tvCustomerName.setText("姓名：" + StringUtils.emptyOrDefault(bean.getChnName(), "无"));
                // The order number is never shown in this list, and the sign-date button is reused
                // to display the year.
                holder.ibOrderNo.setVisibility(View.GONE);
                holder.ibServerType.setText("部门：" + StringUtils.emptyOrDefault(bean.getOrgName(), "无"));
                holder.ibServerType.setIcon(R.drawable.icon_list_group);
                holder.ibSaleName.setText("岗位：" + StringUtils.emptyOrDefault(bean.getPostName(), "无"));
                holder.ibSaleName.setIcon(R.drawable.icon_equ_supplier);
                holder.ibSignDate.setVisibility(View.VISIBLE);
                holder.ibSignDate.setText("年份：" + StringUtils.emptyOrDefault(bean.getYear(), "无"));
                holder.EditChnName.setText("录入人："+ StringUtils.emptyOrDefault(bean.getEditChnName(), "无"));
                holder.EditDate.setText("录入时间：" +  TimeUtil.dateFormat(bean.getEditDate()));
                holder.lfeAttachs.setExamine(true) .setTitle("签名文件：").setValue(bean.getMainAttach());
                // Opens the detail screen with the record ID, depositCompanyCode, sourceCode and
                // isCode set to true.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ID", bean.getID());
                        bundle.putString("depositCompanyCode", bean.getDepositCompanyCode());
                        bundle.putString("sourceCode", bean.getSourceCode());
                        bundle.putBoolean("isCode", true);
                        ActivityUtils.launchActivity(getActivity(), ResponsibilityDepositPostDutyDetailActivity.class, bundle);
                    }
                });
                // A negative status, such as the -1 used for abolished records, hides both
                // actions. Otherwise each button is shown when its permission allows it or when
                // companyCode is non-null. For example, a fragment opened with a CompanyCode
                // argument shows both buttons whatever the menu rights. Both branches set the
                // visibility explicitly, so a recycled row does not keep a previous row's buttons.
                if(bean.getStatus()<0){
                    holder.ibAbolish.setVisibility(View.GONE);
                    holder.ib_edit.setVisibility(View.GONE);
                }else {
                    holder.ib_edit.setVisibility(rightBean.allowEdit()||companyCode!=null ? View.VISIBLE : View.GONE);
                    holder.ibAbolish.setVisibility(rightBean.allowDelete()||companyCode!=null?View.VISIBLE:View.GONE);
                }
                // Listeners are set on every bind, even on hidden buttons, so a recycled holder
                // always acts on the bean it is showing now.
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The edit screen gets the fragment's company code and the record ID,
                        // which it uses to open that record.
                        bundle.putString("CompanyCode", companyCode);
                        bundle.putInt("ID", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), ResponsibilityDepositPostDutyAddAndModifyActivity.class, bundle);
                    }
                });
                holder.ibAbolish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定废止本条信息吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int value) {
                                // Only choice 1 triggers the abolish request, and any other choice
                                // just returns.
                                if (value == 1) {
                                    abolish(bean.getID());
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
                params.put("dataType", "DepositManage");
                params.put("depositCompanyCode", companyCode);
                // The conditions are built by fbFilter.updateConditions from mScreens, so the
                // current Status choice is part of every page request.
                params.put("conditions", fbFilter.updateConditions(mScreens));
            }

            @Override
            public int getListViewId() {
                return R.layout.item_responsibility_post_list;
            }
        });

    }

    /**
     * The fields are bound by ButterKnife from the ids of item_responsibility_post_list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.ib_order_no)
        ImageButton ibOrderNo;
        @BindView(R.id.ib_edit)
        ImageButton ib_edit;
        @BindView(R.id.ib_server_types)
        ImageButton ibServerType;
        @BindView(R.id.ib_sale_name)
        ImageButton ibSaleName;
        @BindView(R.id.ib_abolish)
        ImageButton ibAbolish;
        @BindView(R.id.ib_filing_date)
            ImageButton ibFilingDate;
        @BindView(R.id.ib_SignDate)
        ImageButton ibSignDate;
        @BindView(R.id.ib_EditChnName)
        ImageButton EditChnName;
        @BindView(R.id.ib_EditDate)
        ImageButton  EditDate;
        @BindView(R.id.lfe_attachs)
        LabelFileEdit lfeAttachs;
        public MyViewHolder(View rootView) {
            super(rootView);
        }
    }

    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        // The tag is compared with this class's simple name, so only events aimed at this fragment
        // reload it.
        if (StringUtils.isEqual(eventBus.getTag(), this.getClass().getSimpleName()))
            refreshLoadData();
    }
    /**
     * Sends the record id with getLoading. On success it shows a "废止成功" toast and calls loadData,
     * so the abolished row drops out under the default current-only filter.
     */
    private void abolish(int id) {
    HttpParams params = new HttpParams();
    params.put("id", id);
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.ResponsibilityOrgPostUserDepositManageAbolish, params, new JsonCallback<Object>() {
        @Override
        public void onSuccess(Object baseResult) {
            MessageUtils.showCusToast(getActivity(), "废止成功");
            loadData();
        }
        });
    }
}
