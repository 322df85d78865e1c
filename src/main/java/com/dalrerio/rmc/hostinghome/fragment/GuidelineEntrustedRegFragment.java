/*
 * Shows a paged list of regulation records loaded from the server for one company, and opens a
 * detail screen when a row is tapped. initView reads CompanyCode, dataType and Type from the
 * fragment arguments and installs a PageListSupport whose callbacks give the endpoint, the page
 * type used for parsing, the extra query parameters and the per-row binding. Type chooses between
 * two endpoint pairs, one for listing and one for deleting, and dataType decides which row fields
 * appear. mDCode is shared state: refershByDCode replaces it and refreshes, and every later page
 * request sends it as dCode. Lists also reload on a RefeshEventBus event whose tag matches, and
 * after a successful Delete.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.activity.GuidelineEntrustedRegDetailActivity;
import com.dalrerio.rmc.hostinghome.entity.GuidelineEntrustedRegBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 描述:法律法规与其他要求委托单位法规列表
 */
public class GuidelineEntrustedRegFragment
        extends BasePageListFragment<GuidelineEntrustedRegBean, GuidelineEntrustedRegFragment.MyViewHolder> {

    /**
     * Sent as companyCode and passed to the detail screen; when it is null or whitespace the
     * version row is shown.
     */
    private String mCompanyCode;
    private String dataType;
    /**
     * Only the exact value "GuidelineReg" matters. It selects the GuidelineReg list and delete
     * endpoints and is forwarded to the detail screen; any other value, null included, uses the
     * entrusted endpoints.
     */
    private String Type;
    List<IDNameBean> listtype = new ArrayList<>();
    /**
     * Starts at "-1", which is sent as dCode until refershByDCode supplies another code.
     */
    private String mDCode = "-1";

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle before initView runs.
        mCompanyCode = getArguments().getString("CompanyCode");
        dataType = getArguments().getString("dataType");
        Type = getArguments().getString("Type");
        setSupport(new PageListSupport<GuidelineEntrustedRegBean, GuidelineEntrustedRegFragment.MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<GuidelineEntrustedRegBean>, so parsing can build typed items; a plain
                // class literal would lose the element type.
                return new TypeToken<PageBean<GuidelineEntrustedRegBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // The constant comes first in isEqual, so a null Type simply falls to the
                // entrusted endpoint.
                return StringUtils.isEqual("GuidelineReg",Type) ? HttpContent.GuidelineRegGetPageData :  HttpContent.GuidelineEntrustedRegGetPageData;
            }

            @Override
            public void onBindViewHolder(GuidelineEntrustedRegFragment.MyViewHolder holder, GuidelineEntrustedRegBean bean, int position) {
                holder.RegulationName.setVisibility(StringUtils.isNullOrWhiteSpace(mCompanyCode) ? View.VISIBLE : View.GONE);
                // Each text goes through emptyOrDefault with "无" as the fallback, so a row always
                // shows some value.
                holder.RegulationName.setText("版本："+StringUtils.emptyOrDefault(bean.getVersionNo(),"无"));
                holder.RequirementName.setText(StringUtils.emptyOrDefault(bean.getRegulationName(),"无"));
                // For "Publish" the clause, management-requirement and element rows are hidden;
                // for every other dataType the requirement and element rows are made visible and
                // all three are filled from the bean.
                if(StringUtils.isEqual("Publish",dataType)){
                    holder.DName.setVisibility(View.GONE);
                    holder.RegulationName2.setVisibility(View.GONE);
                    holder.DFullName.setVisibility(View.GONE);
                }
                else{
                    holder.RegulationName2.setVisibility(View.VISIBLE);
                    holder.DFullName.setVisibility(View.VISIBLE);

                    // trim applies to the value after the fallback, so whitespace around the
                    // clause name is dropped.
                    holder.DName.setText("体系类型：\n"+ StringUtils.emptyOrDefault(bean.getClauseName(),"无").trim());
                    holder.RegulationName2.setText("管理要求："+ StringUtils.emptyOrDefault(bean.getRequirementName(),"无"));
                    holder.DFullName.setText("要素：" + StringUtils.emptyOrDefault(bean.getDFullName(),"无"));
                }

                holder.EditChnName.setText("最近修改人：" + bean.getEditChnName());
                holder.EditDate.setText("最近修改日期：" + TimeUtil.dateFormat(bean.getEditDate()));
                // The file widget is reconfigured on every bind because holders are reused across
                // positions.
                holder.MainAttach.setExamine(true).setTitle("文件：").setValue(bean.getMainAttach()).hideBottomBorder();
                // The file row is hidden only when dataType is "NotSign".
                holder.MainAttach.setVisibility(StringUtils.isEqual("NotSign", dataType) ? View.GONE : View.VISIBLE);
                // A new listener is set on each bind, so it captures this position's bean and the
                // tap opens that record.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("CompanyCode", mCompanyCode);
                        bundle.putInt("ID", bean.getID());
                        bundle.putString("MainAttName", bean.getMainAttName());
                        bundle.putString("MainAttach", bean.getMainAttach());
                        // Type is put in the bundle only for "GuidelineReg"; otherwise the detail
                        // screen receives no Type key.
                        if (StringUtils.isEqual("GuidelineReg", Type)) {
                            bundle.putString("Type", Type);
                        }
                        ActivityUtils.launchActivity(getActivity(), GuidelineEntrustedRegDetailActivity.class, bundle);
                    }
                });
            }


            @Override
            public void addExtraParams(HttpParams params) {
                // The base parameters are added first, then the filter values; mScreens comes from
                // the base class and is sent as conditions.
                super.addExtraParams(params);
                params.put("dataType", dataType);
                params.put("companyCode", mCompanyCode);
                params.put("conditions", mScreens);
                params.put("dCode", mDCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_guideline_entrusted_reg_list;
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus eventBusBean) {
        // Only events whose tag equals this class's simple name, "GuidelineEntrustedRegFragment",
        // trigger a reload; all others are ignored.
        if (!StringUtils.isEqual(eventBusBean.getTag(), getClass().getSimpleName()))
            return;
        refreshLoadData();
    }


    /**
     * mDCode is assigned before plmrv.refresh() so the reload's addExtraParams already sends the
     * new dCode.
     */
    public void refershByDCode(String dCode) {
        mDCode = dCode;
        plmrv.refresh();
    }

    /**
     * Sends a GET with the record id to the delete endpoint chosen by Type, then reloads the list
     * from the success callback.
     */
    public void Delete(int ID) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", ID);
        HttpUtils.getInstance().get(getActivity(), StringUtils.isEqual("GuidelineReg",Type) ? HttpContent.GuidelineRegDelete : HttpContent.GuidelineEntrustedRegDelete, httpParams, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                refreshLoadData();
            }
        });
    }

    /**
     * Butterknife annotations map each field to a view id in item_guideline_entrusted_reg_list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.DName)
        ImageButton DName;
        @BindView(R.id.DFullName)
        ImageButton DFullName;
        @BindView(R.id.EditChnName)
        ImageButton EditChnName;
        @BindView(R.id.EditDate)
        ImageButton EditDate;
        @BindView(R.id.MainAttach)
        LabelFileEdit MainAttach;
        @BindView(R.id.RequirementName)
        TextView RequirementName;
        @BindView(R.id.RegulationName)
        ImageButton RegulationName;
        @BindView(R.id.RegulationName2)
        ImageButton RegulationName2;
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Builds one line per recognised code in the comma-separated code, each line being the
     * standard name, two spaces, the clause number and the clause name in parentheses, all joined
     * with "\n". For example, "E,S" gives the ISO14001 line with the environment clause fields,
     * then the GB/T33000 line with the standardization clause fields. Codes other than S, H and E
     * add nothing, and a repeated code adds its line again.
     */
    public static String getThreeSystem(String code, GuidelineEntrustedRegBean bean) {
        ArrayList<IDNameBean> enums = new ArrayList<>();
        enums.add(new IDNameBean("S", "GB/T33000"));
        enums.add(new IDNameBean("H", "ISO45001"));
        enums.add(new IDNameBean("E", "ISO14001"));
        List<String> list = new ArrayList<>();
        // A null or whitespace code leaves the list empty before the join.
        if (!StringUtils.isNullOrWhiteSpace(code)) {
            String[] codes = code.split(",");
            for (int i = 0; i < codes.length; i++) {
                for (IDNameBean idNameBean : enums) {
                    if (StringUtils.isEqual(idNameBean.getID(), codes[i])) {
                        switch (codes[i]) {
                            case "S":
                                list.add(idNameBean.getName() + "  " + bean.getStandardizationClauseNo() + "(" + bean.getStandardizationClauseName() + ")");
                                break;
                            case "H":
                                list.add(idNameBean.getName() + "  " + bean.getHealthClauseNo() + "(" + bean.getHealthClauseName() + ")");
                                break;
                            case "E":
                                list.add(idNameBean.getName() + "  " + bean.getEnvironmentClauseNo() + "(" + bean.getEnvironmentClauseName() + ")");
                                break;
                        }
                        // Stops scanning enums once a code has matched, so each code adds at most
                        // one line.
                        break;
                    }
                }
            }
        }
        return StringUtils.join("\n", list);
    }
}
