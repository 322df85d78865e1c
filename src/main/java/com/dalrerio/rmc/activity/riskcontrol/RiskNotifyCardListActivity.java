/*
 * Shows a paged, searchable list of risk notify cards, optionally limited to one risk point passed
 * in the intent. initView reads that code and then installs a PageListSupport that tells the base
 * list activity how to parse each page, which URL to fetch, which row layout to use and which
 * extra query parameters to add. Each bound row wires three actions: starting a check by asking
 * the server to turn the card into a check template, opening the card's detail screen, and
 * previewing up to two attachment images.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckTemplateDetailActivity;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.entity.risk.RiskNotifyCardBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ygfx.content.HttpContent;

public class RiskNotifyCardListActivity extends BasePageListActivity<RiskNotifyCardBean, RiskNotifyCardListActivity.MyViewHolder> {
    /**
     * Sent as dataType with every request; nothing shown here changes it.
     */
    private String mType = "List";
    /**
     * The empty default is overwritten in initView by the intent extra, which is null when the
     * extra is absent.
     */
    private String mRPCode = "";

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Read before setSupport, so addExtraParams already sees the risk point code when it runs.
        mRPCode = getIntent().getStringExtra("rpCode");
        setTitle("风险告知卡");
        showSearchPopupWindow();
        setSupport(new PageListSupport<RiskNotifyCardBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type, so each response
                // is parsed as a PageBean of RiskNotifyCardBean.
                return new TypeToken<PageBean<RiskNotifyCardBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetRiskNotifyCardPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RiskNotifyCardBean bean, int i) {
                // i is zero-based, so for the first row with name "Boiler" and code "NC01" the
                // text reads "1、Boiler(NC01)".
                holder.tvName.setText(String.format("%d、%s(%s)", i + 1, bean.getName(), bean.getNotifyCardCode()));
                holder.ibEditChnName.setText(bean.getEditChnName());
                holder.ibEditDate.setText(TimeUtil.dateMinuteFormat(bean.getEditDate()));
                // Listeners are set again on every bind because holders are reused, and each
                // listener acts on the bean captured at bind time.
                holder.ibBeginCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpParams tpmMap = new HttpParams();
                        tpmMap.put("id", bean.getID());
                        // The server converts the card with this id into a DangerTemplateBean, and
                        // the app navigates only in onSuccess.
                        HttpUtils.getInstance().get(getActivity(), HttpContent.PostNotifyCardToTemplate, tpmMap, new JsonCallback<DangerTemplateBean>() {
                            @Override
                            public void onSuccess(DangerTemplateBean data) {
                                // Opens the template detail screen with check and isFromTaskDetail
                                // both false, and takes the check area from the card's risk point,
                                // typed as "RiskPoint".
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", data.getID());
                                bundle.putString("tCode", data.getTCode());
                                bundle.putBoolean("check", false);
                                bundle.putString("type", data.getTemplateType());
                                bundle.putBoolean("isFromTaskDetail", false);
                                bundle.putString("checkArea", bean.getRiskPointName());//检查区域
                                bundle.putString("checkAreaCode", bean.getRPCode());//检查区域
                                bundle.putString("checkAreaType", "RiskPoint");//检查区域类型为风险点
                                ActivityUtils.launchActivity(getActivity(), DangerCheckTemplateDetailActivity.class, bundle);
                            }
                        });
                    }
                });
                holder.llDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), RiskNotifyCardDetailActivity.class, "code", bean.getNotifyCardCode());
                    }
                });
                holder.ibViewDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The full attachment is added before the simple one, each only when it is
                        // not blank, and combineUrl turns each stored path into a URL.
                        List<Uri> listUri = new ArrayList();
                        if (!StringUtils.isNullOrWhiteSpace(bean.getAttachs())) {
                            listUri.add(Uri.parse(UrlUtils.combineUrl(bean.getAttachs())));
                        }
                        if (!StringUtils.isNullOrWhiteSpace(bean.getSimpleAttachs())) {
                            listUri.add(Uri.parse(UrlUtils.combineUrl(bean.getSimpleAttachs())));
                        }

                        // Preview opens at index 0, which is the full image when there is one;
                        // when both paths are blank, a toast is shown instead.
                        if (listUri.toArray().length > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", 0);
                            // The cast holds because the list is an ArrayList, which is
                            // Serializable.
                            bundle.putSerializable("data", (Serializable) listUri);
                            bundle.putBoolean("isEdit", false);
                            ActivityUtils.launchActivityForResult(getActivity(), ImagePreviewActivity.class, ImageUtils.REQUEST_PREVIEW_IMAGE, bundle);
                        } else {
                            MessageUtils.showCusToast(getActivity(), "还没有生成告知卡图片哦");
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams tpmMap) {
                // Calling super first keeps any parameters the base support adds.
                super.addExtraParams(tpmMap);
                tpmMap.put("dataType", mType);
                tpmMap.put("keywords", mKeywords);
                tpmMap.put("rpcode", mRPCode);
                // mKeywords and mScreens belong to the base activity and are read each time this
                // method runs.
                tpmMap.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_risk_notifycard_list;
            }
        });
    }

    /**
     * Fields stay null until a binding assigns them by id; the constructor only hands the row view
     * to RecyclerView.ViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.ib_editchnname)
        public ImageButton ibEditChnName;

        @BindView(R.id.ib_editdate)
        public ImageButton ibEditDate;

        @BindView(R.id.ib_begincheck)
        public ImageButton ibBeginCheck;

        @BindView(R.id.ib_viewdetail)
        public ImageButton ibViewDetail;
        @BindView(R.id.ll_detail)
        public LinearLayout llDetail;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
