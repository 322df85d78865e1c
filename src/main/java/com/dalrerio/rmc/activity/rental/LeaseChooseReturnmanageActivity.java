/*
 * Paged, searchable list of rental records from which the user picks one. initView hands
 * BasePageListActivity a PageListSupport that supplies the response type, request URL, extra
 * parameters, row layout and row binding. Each row shows place, tenant, shop, use, lease period,
 * location, project and area. Tapping a row posts that LeaseReturnBean on the default EventBus and
 * finishes the screen, so a subscriber registered elsewhere receives the choice.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseReturnBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.util.DisplayUtil;

/**
 * Describe:租赁记录选择列表
 */

public class LeaseChooseReturnmanageActivity extends BasePageListActivity<LeaseReturnBean, LeaseChooseReturnmanageActivity.MyViewHolder> {

    /**
     * Filled with three id/name pairs in initView; each further initView call appends the same
     * three again.
     */
    List<IDNameBean> idNameBeans = new ArrayList<>();
    @Override
    protected void initView(View v) {
        super.initView(v);
        getTitleBar().setTitle("租赁记录列表", false);
        idNameBeans.add(new IDNameBean("0", "全部"));
        idNameBeans.add(new IDNameBean("1", "未开业"));
        idNameBeans.add(new IDNameBean("2", "已开业"));
        // The click handler sets the popup's search hint text.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPopWindowSearchHint("请输入场所名称、承租单位名称");
            }
        });
        setSupport(new PageListSupport<LeaseReturnBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<LeaseReturnBean>, which a plain class literal would lose, so Gson can
                // parse the page.
                return new TypeToken<PageBean<LeaseReturnBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalOrderGetPageData;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // super runs first so the base parameters stay, then the fixed "List" data type
                // plus the current keywords and screen conditions are added.
                super.addExtraParams(params);
                params.put("dataType", "List");
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public void onBindViewHolder(final MyViewHolder viewHolder, final LeaseReturnBean bean, int position) {
                viewHolder.tvItemTitle.setText(bean.getPlaceName());
                viewHolder.ibCompanyName.setText(String.format("承租单位名称：%s", bean.getEnterpriseName()));
                viewHolder.ibShopName.setText(String.format("店名/厂名：%s", StringUtils.emptyOrDefault(bean.getShopName())));
                viewHolder.ibUseType.setText(String.format("实际用途：%s", bean.getUseTypeName()));
                viewHolder.ibLeaseEnd.setText(String.format("租赁周期：%s~%s", TimeUtil.dateFormat(bean.getRentalStartDate()), TimeUtil.dateFormat(bean.getRentalEndDate())));
                viewHolder.llTool.setVisibility(View.GONE);
                // The tool row is hidden, and a 10dp bottom padding, converted to pixels for this
                // screen, spaces the cards.
                viewHolder.itemView.setPadding(0, 0, 0, DisplayUtil.dpToPixel(getActivity(), 10));

                // The listener is set on every bind, so a recycled holder always captures the bean
                // of its current position.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bean is posted before finish so subscribers get it while the screen
                        // closes.
                        EventBus.getDefault().post(bean);
                        finish();
                    }
                });

                //显示地址
                viewHolder.ib_location.setText(String.format("位置：%s", StringUtils.emptyOrDefault(bean.getAddress())));

                //显示项目名称
                viewHolder.ib_project_name.setText(String.format("项目名称：%s", StringUtils.emptyOrDefault(bean.getProjectName())));

                //显示面积
                String area = StringUtils.emptyOrDefault(bean.getArea(),"");
                // Any "m²" already in the text is stripped and one is appended, so "120m²" and
                // "120" both become "120m²". A blank area stays empty with no unit.
                if (!StringUtils.isNullOrWhiteSpace(area)){
                    area=area.replaceAll("m²", "")+"m²";
                }

                viewHolder.ib_area.setText(String.format("面积：%s", area ));
            }

            @Override
            public int getListViewId() {
                // Layout inflated for each row; it must contain every id that MyViewHolder binds.
                return R.layout.activity_lease_choose_area_manage;
            }
        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;

        @BindView(R.id.tv_record)
        TextView tvRecord;

        @BindView(R.id.tv_return)
        TextView tvReturn;

        //承租单位名称
        @BindView(R.id.ib_company_name)
        ImageButton ibCompanyName;

        //承租商铺名称
        @BindView(R.id.ib_shop_name)
        ImageButton ibShopName;
        //实际用途
        @BindView(R.id.ib_use_type)
        ImageButton ibUseType;
        //租赁周期
        @BindView(R.id.ib_lease_end)
        ImageButton ibLeaseEnd;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;

        //租赁面积
        @BindView(R.id.ib_tenant_type)
        ImageButton ib_area;

        //租赁位置
        @BindView(R.id.ib_location)
        ImageButton ib_location;

        //项目名称
        @BindView(R.id.ib_project_name)
        ImageButton ib_project_name;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
