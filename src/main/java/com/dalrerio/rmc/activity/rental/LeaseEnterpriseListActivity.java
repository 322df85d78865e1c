/*
 * Paged, searchable list of rental enterprises built on BasePageListActivity. initView fills the
 * type filter options, the title bar and the search popup. It then installs a PageListSupport that
 * gives the base class the request URL, the Gson type for a page of RentalEnterprise1Bean, the row
 * layout and the code that binds each row. Rows open the edit screen (blank, by id, or by id with
 * an isDate flag), the order history screen, or a delete confirmation. A RefeshEventBus event
 * tagged with this class's simple name reloads the list.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.RentalEnterprise1Bean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.activity.rental.activity.LeaseEnterpriseEditActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class LeaseEnterpriseListActivity extends BasePageListActivity<RentalEnterprise1Bean, LeaseEnterpriseListActivity.MyViewHolder> {
    /**
     * Options for the enterprise type radio filter built in addConditions; ids "1" and "2" are the
     * same type codes onBindViewHolder tests.
     */
    List<IDNameBean> idNameBeans = new ArrayList<IDNameBean>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        idNameBeans.add(new IDNameBean("", "不限"));
        idNameBeans.add(new IDNameBean("1", "商贸企业"));
        idNameBeans.add(new IDNameBean("2", "工业企业"));
        setTitle("承租单位管理");
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.launchActivity(getActivity(), LeaseEnterpriseEditActivity.class);
            }
        });

        // The listener only changes the popup's search hint when it fires.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入承租单位名称、地址");
            }
        });
        setSupport(new PageListSupport<RentalEnterprise1Bean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // An anonymous TypeToken subclass keeps the generic argument, so Gson can parse
                // the response as PageBean<RentalEnterprise1Bean> instead of raw maps.
                return new TypeToken<PageBean<RentalEnterprise1Bean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalEnterpriseGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RentalEnterprise1Bean bean, int position) {
                holder.tvItemTitle.setText(bean.getEnterpriseName());
                // Only the exact code "1" gets the trade label; null or any other value falls to
                // the industrial label.
                holder.tvStatus.setText("1".equals(bean.getEnterpriseType()) ? "商贸企业" : "工业企业");
                // The background follows the same "1" test, so label and color stay paired.
                if (StringUtils.isEqual(bean.getEnterpriseType(), "1")) {
                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_normal_bg));
                } else {
                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                }
                // The account name is the enterprise code plus a fixed suffix, e.g. code "E01"
                // shows as "E01_admin".
                holder.ibManager.setText(String.format("管理账号：%s_admin", bean.getEnterpriseCode()));
                holder.ibIndustry.setText(String.format("行业：%s", bean.getApplyProfessionName()));
                holder.ibEconomicNature.setText(String.format("经济性质：%s", bean.getEconomicNatureName()));
                // A blank address shows the fallback text instead of an empty value after the
                // prefix.
                holder.ibAddress.setText(String.format("地址：%s", StringUtils.emptyOrDefault(bean.getAddress(), "暂无")));
                // Listeners are reset on every bind because holders are recycled; each one
                // captures the final bean of the row now shown.
                holder.tvRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("EnterpriseCode", bean.getEnterpriseCode());
                        bundle.putString("EnterpriseName", bean.getEnterpriseName());
                        bundle.putString("type", "EnterpriseOrderHistory");
                        // The history screen receives code, name and the type key
                        // "EnterpriseOrderHistory" from the bundle.
                        ActivityUtils.launchActivity(getActivity(), LessHistoryManageActivity.class, bundle);
                    }
                });
                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(bean);
                    }
                });

                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The edit button passes only the id, while the title bar's add button
                        // passes no bundle at all.
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), LeaseEnterpriseEditActivity.class, bundle);
                    }
                });


                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        // A row tap opens the same edit screen as the edit button, but adds isDate
                        // set to true.
                        bundle.putBoolean("isDate", true);
                        ActivityUtils.launchActivity(getActivity(), LeaseEnterpriseEditActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Sent with every page request alongside the base parameters; mScreens carries the
                // base class's current filter conditions.
                params.put("dataType", "List");
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_less_company_manage;
            }
        });
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder popBuilder) {
        // Adds one radio filter that sends EnterpriseType = the chosen option's id as a string
        // comparison.
        return popBuilder.newDataBuilder()
                .setType("RadioEdit").setTitle("承租单位类型：")
                .setSearchField("EnterpriseType").setDataType("String").setOperator("=")
                .setIdNameBeans(idNameBeans).setVertical(true).setTag("EnterpriseType").addDataItem();
    }

    /**
     * Fields stay package-visible so the binding class can assign and clear them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ib_industry)
        ImageButton ibIndustry;
        @BindView(R.id.ib_economic_nature)
        ImageButton ibEconomicNature;
        @BindView(R.id.ib_manager)
        ImageButton ibManager;
        @BindView(R.id.ib_address)
        ImageButton ibAddress;
        @BindView(R.id.tv_record)
        TextView tvRecord;

        @BindView(R.id.tv_delete)
        TextView tvDelete;

        @BindView(R.id.ll_tool)
        LinearLayout llTool;
        @BindView(R.id.layout)
        ConstraintLayout layout;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void delete(final RentalEnterprise1Bean bean) {
        MessageUtils.showConfirm(getSupportFragmentManager(), "确定要删除该项吗？",
                new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        // Only choice 1 sends the delete request; any other choice just closes the
                        // dialog.
                        if (which == 1) {
                            HttpParams params = new HttpParams();
                            // The server deletes by id alone; the bean itself is only used for
                            // local removal.
                            params.put("id", bean.getID());
                            HttpUtils.<Object>getInstance().get(getActivity(), HttpContent.RentalEnterpriseDelete, params, new JsonCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    MessageUtils.showCusToast(getActivity(), "删除成功");
                                    // The bean is removed from the loaded list and the adapter
                                    // notified only after the server reports success, so the other
                                    // pages are not reloaded.
                                    getData().remove(bean);
                                    notifyChanged();
                                }
                            });
                        }
                        return true;
                    }
                });
    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // The tag must equal "LeaseEnterpriseListActivity"; events for other screens are ignored.
        if (getClass().getSimpleName().equals(bus.getTag())) {
            refreshLoadData();
        }
    }
}
