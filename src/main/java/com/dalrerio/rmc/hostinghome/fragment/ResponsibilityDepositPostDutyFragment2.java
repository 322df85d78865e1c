/*
 * Shows a paged list of documents fetched from the ProjectEntrustedOnlineDocGetPageData endpoint,
 * limited by the company code and menu number passed in the fragment arguments. initView reads
 * those arguments and then installs a PageListSupport. That support tells the base list fragment
 * how to parse each page, which row layout to inflate, which request parameters to send and how to
 * fill each row. Tapping a row or its edit button opens a PDF screen, chosen by the row's status.
 * A RefeshEventBus event tagged with this class's simple name reloads the list.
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
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.CommonPDFActivity;
import com.dalrerio.rmc.activity.publics.SiteCommonPDFActivity;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyBean2;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

//岗位职责任命书
public class ResponsibilityDepositPostDutyFragment2 extends BasePageListFragment<ResponsibilityDepositPostDutyBean2, ResponsibilityDepositPostDutyFragment2.MyViewHolder> {

    /**
     * Read from the "CompanyCode" argument and sent as the companyCode request parameter; the
     * per-row companyCode extra comes from each bean instead.
     */
    private String companyCode;
    /**
     * Read from the "menuNo" argument; besides going into the request, the value "0201" makes both
     * click handlers add the TypeName and companyCode extras.
     */
    private String menuNo;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() must be non-null, so the fragment has to be created with a Bundle; a
        // missing key just leaves the field null.
        companyCode = getArguments().getString("CompanyCode");
        menuNo = getArguments().getString("menuNo");
        super.initView(view);
        setSupport(new PageListSupport<ResponsibilityDepositPostDutyBean2, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic
                // PageBean<ResponsibilityDepositPostDutyBean2> type available at runtime, so pages
                // can be parsed into beans.
                return new TypeToken<PageBean<ResponsibilityDepositPostDutyBean2>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ProjectEntrustedOnlineDocGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_responsibility_post_list2;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // These are added after the base parameters; conditions is the filter text that
                // fbFilter builds from the current mScreens selection.
                params.put("dataType", "List");
                params.put("menuNo", menuNo);
                params.put("companyCode", companyCode);
                params.put("conditions", fbFilter.updateConditions(mScreens));
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ResponsibilityDepositPostDutyBean2 bean, int i) {
                // The shared row layout's customer name and order number views are hidden, so each
                // row shows only the template name, the last editor and a date.
                holder.tvCustomerName.setVisibility(View.GONE);
                holder.ibOrderNo.setVisibility(View.GONE);
                holder.lfeAttachs.setTitle("签名文件：").setValue(bean.getTemplateName());
                holder.ibSaleName.setText("最近修改人：" + bean.getEditChnName());
                holder.ibSaleName.setIcon(R.drawable.icon_list_customer);
                // The "last modified date" label is filled from getCreateDate.
                holder.ibFilingDate.setText("最近修改日期：" + TimeUtil.dateFormat(bean.getCreateDate()));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row with status 10 opens SiteCommonPDFActivity with the duty extras.
                        // Any other status opens CommonPDFActivity when a PDF attachment exists;
                        // otherwise it shows a toast saying the document is revoked and cannot be
                        // viewed.
                        if (bean.getStatus() == 10) {
                            Bundle bundle = new Bundle();
                            bundle.putString("DutyCode", bean.getCode());
                            bundle.putString("DutyType", bean.getType());
                            bundle.putString("DepositCompanyCode", bean.getDepositCompanyCode());
                            bundle.putString("PostName", bean.getPostName());
                            bundle.putString("url", bean.getPdfAttach());
                            // Only for menu "0201" are TypeName and companyCode added. companyCode
                            // is skipped when the bean's value is null or whitespace, so the
                            // receiving screen finds the key absent rather than blank.
                            if (StringUtils.isEqual(menuNo, "0201")) {
                                bundle.putString("TypeName", "0201");
                                if (!StringUtils.isNullOrWhiteSpace(bean.getCompanyCode())) {
                                    bundle.putString("companyCode", bean.getCompanyCode());
                                }
                            }
                            ActivityUtils.launchActivity(getActivity(), SiteCommonPDFActivity.class, bundle);
                        } else {
                            if (!StringUtils.isNullOrWhiteSpace(bean.getPdfAttach())) {
                                ActivityUtils.launchActivity(getActivity(), CommonPDFActivity.class, "url", bean.getPdfAttach());
                            } else {
                                MessageUtils.showCusToast(getActivity(), "该责任制已废止，无法查看");
                            }
                        }
                    }
                });

                holder.lfeAttachs.setEditColor(R.color.blue);
                // Visibility is set in both branches on every bind because RecyclerView reuses
                // holders; setting only one branch would leave a recycled row in its old state.
                if (bean.getStatus() == 10) {
                    holder.ib_edit.setVisibility(View.VISIBLE);
                } else {
                    holder.ib_edit.setVisibility(View.GONE);
                }
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the same extras as the status-10 row click, so both entry points
                        // open the same screen the same way.
                        Bundle bundle = new Bundle();
                        bundle.putString("DutyCode", bean.getCode());
                        bundle.putString("DutyType", bean.getType());
                        bundle.putString("DepositCompanyCode", bean.getDepositCompanyCode());
                        bundle.putString("PostName", bean.getPostName());
                        bundle.putString("url", bean.getPdfAttach());
                        if (StringUtils.isEqual(menuNo, "0201")) {
                            bundle.putString("TypeName", "0201");
                            if (!StringUtils.isNullOrWhiteSpace(bean.getCompanyCode())) {
                                bundle.putString("companyCode", bean.getCompanyCode());
                            }
                        }
                        ActivityUtils.launchActivity(getActivity(), SiteCommonPDFActivity.class, bundle);
                    }
                });
            }
        });

    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Only events whose tag equals this class's simple name trigger refreshLoadData, so other
        // screens can target this list by its class name.
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }

    }

    /**
     * The fields are annotated for ButterKnife binding by view id; the constructor only hands the
     * item view to RecyclerView.ViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.ib_order_no)
        ImageButton ibOrderNo;
        @BindView(R.id.ib_sale_name)
        ImageButton ibSaleName;
        @BindView(R.id.ib_filing_date)
        ImageButton ibFilingDate;
        @BindView(R.id.lfe_attachs)
        LabelEdit lfeAttachs;
        @BindView(R.id.ib_edit)
        ImageButton ib_edit;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
