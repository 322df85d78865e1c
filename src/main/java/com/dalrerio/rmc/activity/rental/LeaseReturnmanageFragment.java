/*
 * Lists rental orders for return handling as a paged list, choosing between two server-side lists
 * from a "CancelStatus" fragment argument. initView reads the argument, then hands the base list
 * fragment a PageListSupport that supplies the layout, row binding, request parameters, endpoint
 * and the Gson type used to parse a PageBean of LeaseReturnBean. Each bound row fills its text
 * fields and wires four click targets that open history, return-edit, detail and attachment
 * screens keyed by the row's id or enterprise code. A RefeshEventBus event whose tag equals this
 * class's simple name reloads the list.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseReturnBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.activity.rental.activity.LeaseEditReturnActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class LeaseReturnmanageFragment extends BasePageListFragment<LeaseReturnBean, LeaseReturnmanageFragment.MyViewHolder> {
    List<IDNameBean> idNameBeans = new ArrayList<>();
    /**
     * Raw "CancelStatus" argument; "1" selects the pending list, and any other value, including
     * null, selects the completed list in addExtraParams.
     */
    private String CancelStatus;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() is assumed non-null, so the fragment must be created with an arguments
        // Bundle or initView throws.
        CancelStatus = getArguments().getString("CancelStatus");
        setSupport(new PageListSupport<LeaseReturnBean, MyViewHolder>() {
            @Override
            public int getListViewId() {
                return R.layout.activity_lease_returnmanage;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final LeaseReturnBean bean, int position) {
                holder.tvItemTitle.setText(bean.getPlaceName());
                // Each text gets its label prefix here; values such as a null enterprise name are
                // passed to String.format unchanged.
                holder.ibCompanyName.setText(String.format("承租单位名称：%s", bean.getEnterpriseName()));
                holder.ibShopName.setText(String.format("店名/厂名：%s", StringUtils.emptyOrDefault(bean.getShopName())));
                holder.ibUseType.setText(String.format("实际用途：%s", bean.getUseTypeName()));
                // Both dates go through the same formatter and are joined with "~" to show the
                // lease period as one range.
                holder.ibLeaseEnd.setText(String.format("租赁周期：%s~%s", TimeUtil.dateFormat(bean.getRentalStartDate()), TimeUtil.dateFormat(bean.getRentalEndDate())));
                // Listeners are reassigned on every bind so a recycled holder acts on the bean it
                // currently shows, not the one it was first created for.
                holder.tvRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("EnterpriseCode", bean.getEnterpriseCode());
                        b.putString("EnterpriseName", bean.getEnterpriseName());
                        b.putString("type", "EnterpriseOrderHistory");
                        // The history screen receives the enterprise code and name plus a fixed
                        // "type" extra that tells it which history to show.
                        ActivityUtils.launchActivity(getActivity(), LessHistoryManageActivity.class, b);
                    }
                });
                holder.tvReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The return button passes only "id", while the whole-row click below adds
                        // "isData" true; the same edit activity tells the two entry paths apart by
                        // that flag.
                        ActivityUtils.launchActivity(getActivity(), LeaseEditReturnActivity.class, "id", bean.getID());
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putInt("id", bean.getID());
                        b.putBoolean("isData", true);
                        ActivityUtils.launchActivity(getActivity(), LeaseEditReturnActivity.class, b);
                    }
                });
                holder.tv_attach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putInt("id", bean.getID());
                        // The attachment screen gets the order id and a fixed stage number.
                        b.putInt("stageName", 6);
                        ActivityUtils.launchActivity(getActivity(), LeaseAttachActivity.class, b);
                    }
                });
                // Both branches are needed because holders are recycled: without the GONE branch a
                // row reusing a view from a status-"1" order would keep showing the return button.
                if ("1".equals(bean.getCancelStatus())) {

                    holder.tvReturn.setVisibility(View.VISIBLE);

                } else {

                    holder.tvReturn.setVisibility(View.GONE);
                }


            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The constant-first equals also handles a null CancelStatus, which falls through
                // to "CancelListed".
                if ("1".equals(CancelStatus)) {
                    params.put("dataType", "CancelListing");
                } else {
                    params.put("dataType", "CancelListed");

                }
                // Project code, keywords and screen conditions are inherited filter fields, so the
                // current search and filter state goes out with every page request.
                params.put("projectCode", mProjectCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalOrderGetPageData;
            }
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic PageBean<LeaseReturnBean>
                // type at runtime so the page response can be parsed into the right bean class.
                return new TypeToken<PageBean<LeaseReturnBean>>() {
                }.getType();
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus refeshEventBus) {
        // Other screens target this list by posting its simple class name as the tag; renaming the
        // class breaks that refresh without any compile error.
        if (this.getClass().getSimpleName().equals(refeshEventBus.getTag())) {
            refreshLoadData();
        }
    }

    /**
     * Non-static inner holder whose fields are filled by the generated ViewBinding class from the
     * matching row-layout ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.ib_company_name)
        ImageButton ibCompanyName;
        @BindView(R.id.ib_shop_name)
        ImageButton ibShopName;
        @BindView(R.id.ib_use_type)
        ImageButton ibUseType;
        @BindView(R.id.ib_lease_end)
        ImageButton ibLeaseEnd;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.tv_return)
        TextView tvReturn;
        @BindView(R.id.tv_attach)
        TextView tv_attach;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
