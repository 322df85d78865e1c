/*
 * Lists rental enterprises page by page, with a search popup, so the user can pick one. The
 * PageListSupport loads pages from the enterprise URL with the current search conditions, and it
 * renders each row with a type badge, industry, economic nature and address. Tapping a row posts
 * that enterprise bean on the default EventBus and closes the screen, which hands the choice back
 * to whoever subscribes. A RefeshEventBus whose tag matches this class's simple name reloads the
 * list.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.RentalEnterprise1Bean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;
import ygfx.util.DisplayUtil;

/**
 * The base page list activity supplies paging, mScreens and refreshLoadData, which the code below
 * relies on.
 */
public class LessChooseCompanyManageActivity extends BasePageListActivity<RentalEnterprise1Bean, LessChooseCompanyManageActivity.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("请选择承租单位");
        // The click handler only changes the search hint, to unit, name or address.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入单位、名称、地址");

            }
        });
        setSupport(new PageListSupport<RentalEnterprise1Bean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<RentalEnterprise1Bean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalEnterpriseGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, RentalEnterprise1Bean bean, int position) {

                holder.tvItemTitle.setText(bean.getEnterpriseName());
                // Type "1" shows the trade-enterprise label; any other value, including null,
                // shows the industrial label, because "1".equals never throws.
                holder.tvStatus.setText("1".equals(bean.getEnterpriseType()) ? "商贸企业" : "工业企业");
                // Chooses the background with the same "1" test as the label above, so the colour
                // always matches the text.
                if (StringUtils.isEqual(bean.getEnterpriseType(), "1"))
                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_normal_bg));
                else
                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));

                holder.ibIndustry.setText(String.format("行业：%s", bean.getApplyProfessionName()));
                holder.ibEconomicNature.setText(String.format("经济性质：%s", bean.getEconomicNatureName()));
                // A null address becomes an empty string, so the row shows "地址：" rather than the
                // text "null".
                holder.ibAddress.setText(String.format("地址：%s", bean.getAddress() == null ? "" : bean.getAddress()));

                    // The tool bar holding the record and delete views is always hidden here, so
                    // those views are bound but never shown.
                    holder.llTool.setVisibility(View.GONE);
                    // Bottom padding of 10dp, converted to pixels for the device density, takes
                    // the place of the hidden tool bar's space.
                    holder.layout.setPadding(0, 0, 0, DisplayUtil.dpToPixel(getActivity(), 10));

                    holder.layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The choice goes back only through the event; it must be posted
                            // before finish so that subscribers receive it while this screen is
                            // closing.
                            EventBus.getDefault().post(bean);
                            finish();

                        }
                    });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Every page request carries dataType "Window" and the current search conditions
                // from mScreens.
                params.put("dataType", "Window");
                params.put("conditions",mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_less_company_manage;
            }
        });
    }

    private void delete(final RentalEnterprise1Bean bean) {
        MessageUtils.showConfirm(getSupportFragmentManager(), "确定要删除该项吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());
                    HttpUtils.getInstance().get(getActivity(), HttpContent.RentalEnterpriseDelete, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            MessageUtils.showCusToast(getActivity(), "删除成功");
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
    public void onEvent(RefeshEventBus event) {
        // The tag must equal "LessChooseCompanyManageActivity", so refresh events meant for other
        // screens are ignored.
        if (this.getClass().getSimpleName().equals(event.getTag()))
            refreshLoadData();
    }

    /**
     * List row holder; the view binding class fills in its fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ib_industry)
        ImageButton ibIndustry;
        @BindView(R.id.ib_economic_nature)
        ImageButton ibEconomicNature;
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

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
