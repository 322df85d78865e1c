/*
 * Shows a one-row form for handling a contract renewal and posts the choice to one of two
 * endpoints. initView reads the order id and code from the intent and installs a list support
 * whose row binder fills the form. loadData adds a single local row instead of fetching one, so
 * the row and its default value come from this class. save checks the form, and after a successful
 * post it broadcasts a refresh event tagged with the contract detail screen's class name and
 * closes this screen.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 合同续签
 */
public class ContractOrderRenewOpActivity extends BaseMasterActivity<IDNameBean, ContractOrderRenewOpActivity.MyViewHolder> {

    private int mId;
    private String OrderCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("合同续签处理");

        // Defaults to 0 when the launching intent has no "id" extra, and OrderCode stays null in
        // that case. Both are sent as request parameters by save.
        mId = getIntent().getIntExtra("id", 0);
        OrderCode = getIntent().getStringExtra("OrderCode");

        setSupport(new PageListSupport<IDNameBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<IDNameBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetProjectCustomerInitEntity;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, IDNameBean item, int position) {
                // Option "1" means renewed and "2" means not renewed. The preselected value is the
                // row's ID, which loadData sets to "1".
                holder.reType.addItem("1", "已续签")
                        .addItem("2", "不续签")
                        .setTitle("续签处理")
                        .setTitleWidth(90)
                        .mustInput().setValue(item.getID());

                holder.meUnRenewRemarks
                        .setHint("请输入")
                        .setTitle("说明")
                        .setTitleWidth(90);

                // Setting the listener on each bind replaces any earlier one, so a rebound row
                // still triggers a single save per click.
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        save();
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_contract_order_renewop;
            }
        });

    }

    @Override
    protected void loadData() {
        // The only row is built here rather than loaded, and its ID "1" becomes the form's default
        // choice through onBindViewHolder.
        IDNameBean item = new IDNameBean();
        item.setID("1");
        getData().add(item);

        notifyChanged();
        plmrv.setPullRefreshEnable(false);
    }

    /**
     * 保存
     */
    private void save() {
        String renewType = mMasterHolder.reType.getValue();
        String UnRenewRemarks = mMasterHolder.meUnRenewRemarks.getValue();
        // An empty or blank choice stops here with a prompt, and nothing is posted.
        if (StringUtils.isNullOrWhiteSpace(renewType)) {
            MessageUtils.showCusToast(this, "请选择续签处理");
            return;
        }

        String url = HttpContent.PostProjectContractUnRenew;
        // Any value other than "1" keeps the not-renewed endpoint, so "2" posts there.
        if (StringUtils.isEqual(renewType, "1")) {
            url = HttpContent.PostProjectContractRenewed;
        }

        HttpParams params = new HttpParams();
        params.put("OrderCode", OrderCode);
        params.put("id", mId);
        // Remarks are sent on both paths, including when the order is renewed.
        params.put("UnRenewRemarks", UnRenewRemarks);
        if (StringUtils.isEqual(renewType, "1")) {
            HttpUtils.getInstance().postLoading(getActivity(), url, params, new JsonCallback<Object>() {

                @Override
                public void onSuccess(Object resultBean) {
                    // The event carries the detail screen's simple class name as its tag, and
                    // finish is reached only from this success callback.
                    EventBus.getDefault().post(new RefeshEventBus(ContractOrderDetailActivity.class.getSimpleName()));
                    finish();
                }
            });
        } else {
            // On the not-renewed path only an exactly empty remark is rejected, so remarks made
            // only of spaces pass this check.
            if (UnRenewRemarks.equals("")) {
                Toast.makeText(getActivity(), "请输入说明", Toast.LENGTH_LONG).show();
            } else {
                HttpUtils.getInstance().postLoading(getActivity(), url, params, new JsonCallback<Object>() {

                    @Override
                    public void onSuccess(Object resultBean) {
                        EventBus.getDefault().post(new RefeshEventBus(ContractOrderDetailActivity.class.getSimpleName()));
                        finish();
                    }
                });
            }
        }

    }

    /**
     * The ViewBinding class fills these fields from the row view and sets them back to null on
     * unbind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.re_type)
        RadioEdit reType;
        @BindView(R.id.me_un_renew_remarks)
        MemoEdit meUnRenewRemarks;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }


}
