/*
 * Loads one chemical's details by the "id" intent extra and shows them in a header above a list of
 * catalog entries. getDatas requests the detail record, builds the header on success and passes
 * the response to LodeDate. LodeDate fills the header fields and feeds the response's catalogs to
 * the list through setData. Paging and pull-to-refresh are switched off and loadData is empty, so
 * the detail request is the only data source. Tapping a catalog row opens
 * ChemicalRetrievalActivity with that entry's id, directoryId and name.
 */
package com.dalrerio.rmc.home.basicinformation.chemical.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.basicinformation.chemical.entity.ChemicalRetrievalDetailsBean;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.entity.ContractInvoiceHistoryBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;

import ygfx.content.HttpContent;

public class ChemicalRetrievalDetailsActivity extends BasePageListActivity<ChemicalRetrievalDetailsBean.CatalogsBean,ChemicalRetrievalDetailsActivity.MyViewHolder> {
    private ContractInvoiceHistoryBean bean;
    private ArrayList<IDNameBean> idNameBeans = new ArrayList<>();
    private MyViewHolders myViewHolders;
    /**
     * Chemical id taken from the launching intent; each detail request sends it as the "id"
     * parameter.
     */
    private String id;


    @Override
    protected void initView(View view) {

        super.initView(view);
        setTitle("化学品信息详情");
        id = getIntent().getStringExtra("id");

        // Both refresh directions are disabled because rows arrive with the detail response, not
        // through page requests.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);
        // Tapping the no-network view repeats the detail request.
        no_networkview_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDatas();
            }
        });
        setSupport(new PageListSupport<ChemicalRetrievalDetailsBean.CatalogsBean,MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ChemicalRetrievalDetailsBean.CatalogsBean>>() {

                }.getType();
            }

            @Override
            public String getDataUrl() {
                // No paging URL is supplied; the rows are set in LodeDate instead.
                return null;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_chemical_retrieval_lists;
            }
            @Override
            public void onBindViewHolder(@NonNull MyViewHolder holder, @NonNull final ChemicalRetrievalDetailsBean.CatalogsBean bean, int position) {
                    holder.ib_name.setText(bean.getName());
                    // The marker image is hidden when exist equals "0" and shown for any other
                    // value.
                    holder.ive.setVisibility(StringUtils.isEqual(bean.getExist(),"0") ? View.GONE : View.VISIBLE);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The next screen gets the tapped entry's id, directoryId and name.
                            Bundle bundle=new Bundle();
                            bundle.putString("id",bean.getId());
                            bundle.putString("directoryId",bean.getDirectoryId());
                            bundle.putString("name",bean.getName());
                            ActivityUtils.launchActivity(getActivity(),ChemicalRetrievalActivity.class,bundle);
                        }
                    });

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }
        });
        getDatas();
    }

    /**
     * Sends a GET with the stored id. On success it hides the refresh view, inflates the header
     * and fills it. On failure it passes the HTTP code and the exception to initErrorView to show
     * the error layout.
     */
    private void getDatas() {
        HttpParams params = new HttpParams();
        params.put("id",id);
        HttpUtils.getInstance().get(this, HttpContent.DangerChemQueryGetChemInfo, params, new JsonCallback<ChemicalRetrievalDetailsBean>() {
            @Override
            public void onSuccess(ChemicalRetrievalDetailsBean bean) {
                refresh.setVisibility(View.GONE);
                // The header is created only here, so myViewHolders is non-null only after a
                // successful response, and LodeDate relies on that.
                myViewHolders = addHeaderView(R.layout.activity_chemical_retrieval_detail, MyViewHolders.class);
                LodeDate(bean);
            }
            @Override
            public void onError(Response<ChemicalRetrievalDetailsBean> response) {
                super.onError(response);
                // The error layout is shown only while the refresh view exists.
                if (refresh != null) {
                    int code = response.code();
                    initErrorView(code, response.getException(), refresh, no_networkview_view, TextError, no_networkview_view_image);
                }
            }
        });
    }

    /**
     * Gives each header row a fixed title and the matching field of the response. The pictogram
     * list is joined into one string with StringUtils.listToString before it is shown.
     */
    private void LodeDate(ChemicalRetrievalDetailsBean bean) {
        myViewHolders.leContractNo.setTitle("名称").setValue(bean.getName());
        myViewHolders.leCustomerName.setTitle("英文名").setValue(bean.getEnName());
        myViewHolders.leServiceType.setTitle("CAS号").setValue(bean.getCasNum());
        myViewHolders.leTotalPrice.setTitle("危险类别").setValue(bean.getWeixianxingleibie());
        myViewHolders.lePurposeNo.setTitle("GHS警示词").setValue(bean.getGhsjingshici());
        myViewHolders.icv_attachs.setTitle("象形图").setValue(StringUtils.listToString(bean.getXiangxingtus()));
        myViewHolders.leAreaCode.setTitle("危险性说明").setValue(bean.getWeixianxingshuoming());
        myViewHolders.leContractName.setTitle("理化特性").setValue(bean.getLihuatexing());
        myViewHolders.zyyt.setTitle("主要用途").setValue(bean.getZhuyaoyongtu());
        myViewHolders.rsybzwxx.setTitle("燃烧与爆炸危险性").setValue(bean.getRanshaoyubaozhaweixianxing());
        myViewHolders.huoxingfanying.setTitle("活性反应").setValue(bean.getHuoxingfanying());
        myViewHolders.jinjiwu.setTitle("禁忌物").setValue(bean.getJinjiwu());
        myViewHolders.qinrutujing.setTitle("侵入途径").setValue(bean.getQinrutujing());
        myViewHolders.duxing.setTitle("毒性").setValue(bean.getDuxing());
        myViewHolders.zhongdubiaoxian.setTitle("中毒表现").setValue(bean.getZhongdubiaoxian());
        myViewHolders.zhiyejiechuxianzhi.setTitle("职业接触限值").setValue(bean.getZhiyejiechuxianzhi());
        myViewHolders.huanjingweihai.setTitle("环境危害").setValue(bean.getHuanjingweihai());
        myViewHolders.jijiucuoshi.setTitle("急救措施").setValue(bean.getJijiucuoshi());
        myViewHolders.xielouyingjichuzhi.setTitle("泄露应急处置").setValue(bean.getXielouyingjichuzhi());
        myViewHolders.miehuofangfa.setTitle("灭火方法").setValue(bean.getMiehuofangfa());
        // When catalogs exist, each one is copied into idNameBeans as id, name and exist. When the
        // list is null or empty, the catalog section whp_ll is hidden.
        if (bean.getCatalogs() != null && bean.getCatalogs().size() > 0) {
            for (ChemicalRetrievalDetailsBean.CatalogsBean catalogsBean : bean.getCatalogs()) {
                idNameBeans.add(new IDNameBean(catalogsBean.getId(), catalogsBean.getName(),catalogsBean.getExist()));
                }
        } else {
            myViewHolders.whp_ll.setVisibility(View.GONE);
        }
        //添加列表项
        setData(bean.getCatalogs());
        // Tells the list to redraw after setData has replaced its rows.
        notifyChanged();
    }

    /**
     * Empty, because the rows come from getDatas rather than from page loads.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Row holder for one catalog entry: its name text and the ive marker image, bound by
     * ButterKnife.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.huaxuepinml_id)
        TextView ib_name;
        @BindView(R.id.ive)
        ImageView ive;

        public MyViewHolder(View convertView) {
            super(convertView);

        }
    }


    /**
     * Header holder for the detail layout. Field names do not match the titles LodeDate gives
     * them: for example, leContractNo shows the name and leServiceType the CAS number.
     */
    public class MyViewHolders extends RecyclerView.ViewHolder {
        @BindView(R.id.le_contract_no)
        LabelEdit leContractNo;
        @BindView(R.id.le_customer_name)
        LabelEdit leCustomerName;
        @BindView(R.id.le_service_type)
        LabelEdit leServiceType;
        @BindView(R.id.le_total_price)
        LabelEdit leTotalPrice;
        @BindView(R.id.le_purpose_no)
        LabelEdit lePurposeNo;
        @BindView(R.id.icv_attachs)
        ImagePreviewEdit icv_attachs;
        @BindView(R.id.le_area_code)
        LabelEdit leAreaCode;
        @BindView(R.id.le_contract_name)
        LabelEdit leContractName;
        @BindView(R.id.rsybzwxx)
        LabelEdit rsybzwxx;
        @BindView(R.id.huoxingfanying)
        LabelEdit huoxingfanying;
        @BindView(R.id.jinjiwu)
        LabelEdit jinjiwu;
        @BindView(R.id.qinrutujing)
        LabelEdit qinrutujing;
        @BindView(R.id.duxing)
        LabelEdit duxing;
        @BindView(R.id.zhongdubiaoxian)
        LabelEdit zhongdubiaoxian;
        @BindView(R.id.zhiyejiechuxianzhi)
        LabelEdit zhiyejiechuxianzhi;
        @BindView(R.id.huanjingweihai)
        LabelEdit huanjingweihai;
        @BindView(R.id.jijiucuoshi)
        LabelEdit jijiucuoshi;
        @BindView(R.id.xielouyingjichuzhi)
        LabelEdit xielouyingjichuzhi;
        @BindView(R.id.miehuofangfa)
        LabelEdit miehuofangfa;
        @BindView(R.id.whp_ll)
        LinearLayout whp_ll;
        @BindView(R.id.directory)
        TextView Directory;
        @BindView(R.id.le_contract_zyyt)
        LabelEdit zyyt;

        public MyViewHolders(View convertView) {
            super(convertView);

        }
    }
}
