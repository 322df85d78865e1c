/*
 * Shows a paged, server-loaded list of entrusted regulation records for one company and lets the
 * list be reloaded from outside. initView reads CompanyCode and dataType from the fragment
 * arguments and installs a PageListSupport that gives the base list its result type, URL, row
 * layout, request parameters and row binding. Each page request carries dataType, companyCode, the
 * inherited mScreens conditions and the current dCode. Callers change dCode through
 * refershByDCode, and a RefeshEventBus event whose tag matches this class's simple name reloads
 * the data. The static getThreeSystem turns a comma-separated system code list into clause lines.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.entity.GuidelineEntrustedRegBean;
import com.dalrerio.rmc.hostinghome.entity.HAGuidelineEntrustedRegBean;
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

public class HAGuidelineEntrustedRegFragment extends BasePageListFragment<HAGuidelineEntrustedRegBean, HAGuidelineEntrustedRegFragment.MyViewHolder> {
    List<IDNameBean> listtype=new ArrayList<>();

    private String mCompanyCode;
    private String dataType;
    /**
     * Sent as dCode on every request until refershByDCode replaces it.
     */
    private String mDCode = "-1";

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The fragment must be created with an arguments Bundle, otherwise getArguments returns
        // null and this line throws.
        mCompanyCode = getArguments().getString("CompanyCode");
        dataType=getArguments().getString("dataType");
        setSupport(new PageListSupport<HAGuidelineEntrustedRegBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type, so the page
                // response parses into a PageBean of HAGuidelineEntrustedRegBean.
                return new TypeToken<PageBean<HAGuidelineEntrustedRegBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GuidelineEntrustedRegRecordGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final HAGuidelineEntrustedRegBean bean, int position) {
                // Shows the name with its version in brackets, for example name "Fire Rules" and
                // version "V2" give "Fire Rules(V2)".
                holder.RegulationName.setText(String.format("%s(%s)", bean.getRegulationName(),bean.getVersionNo() ));
                holder.ImplementDate.setText("实施时间：" + TimeUtil.dateFormat(bean.getImplementDate()));
                // Both file fields are set read-only through setExamine(true) and have their
                // bottom border hidden.
                holder.MainAttach.setExamine(true).setTitle("主文件：").setValue(bean.getMainAttach()).hideBottomBorder();
                holder.Attachs.setExamine(true).setTitle("其他附件：").setValue(bean.getAttachs()).hideBottomBorder();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType",dataType);
                params.put("companyCode", mCompanyCode);
                params.put("conditions", mScreens);
                params.put("dCode", mDCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_ha_guideline_entrusted_reg_list;
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        // The tag is compared with the simple class name, so posting a RefeshEventBus tagged
        // "HAGuidelineEntrustedRegFragment" reloads this list.
        if (StringUtils.isEqual(eventBus.getTag(), this.getClass().getSimpleName()))
            refreshLoadData();
    }

    public void refershByDCode(String dCode) {
        // The new code is stored before the refresh, so the request that follows picks it up in
        // addExtraParams.
        mDCode = dCode;
        plmrv.refresh();
    }

    /**
     * Sends the id as a GET parameter and reloads the list only when the call succeeds.
     */
    public void Delete(int ID) {
        HttpParams params = new HttpParams();
        params.put("id",ID);
        HttpUtils.getInstance().get(getActivity(), HttpContent.SiteCertDelete, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                refreshLoadData();
            }
        });
    }

    /**
     * Builds one line per system code in threeSystem and joins the lines with newlines. For
     * example "S,E" gives "GB/T33000  " plus the standardization clause number and name in
     * brackets, then "ISO14001  " plus the environment clause. Empty or whitespace input joins an
     * empty list.
     */
    public static String getThreeSystem(String threeSystem, GuidelineEntrustedRegBean item) {
        ArrayList<IDNameBean> listtype = new ArrayList<>();
        listtype.add(new IDNameBean("S","GB/T33000"));
        listtype.add(new IDNameBean("H","ISO45001"));
        listtype.add(new IDNameBean("E","ISO14001"));

        List<String> li = new ArrayList<>();
        if (!StringUtils.isNullOrWhiteSpace(threeSystem)){
            // Tokens are not trimmed, so in "S, E" the token " E" matches no code and adds no
            // line. Unknown codes are dropped, and a repeated code adds its line again.
            String[] gs=threeSystem.split(",");
            for(int j=0;j<gs.length;j++){
                for(IDNameBean idNameBean:listtype){
                    if (StringUtils.isEqual(idNameBean.getID(),gs[j])){
                        // The code picks which clause number and name pair of the item goes after
                        // the system name.
                        switch (gs[j]){
                            case "S":
                                li.add(idNameBean.getName()+"  "+item.getStandardizationClauseNo()+"("+item.getStandardizationClauseName()+")");
                                break;
                            case "H":
                                li.add(idNameBean.getName()+"  "+item.getHealthClauseNo()+"("+item.getHealthClauseName()+")");
                                break;
                            case "E":
                                li.add(idNameBean.getName()+"  "+item.getEnvironmentClauseNo()+"("+item.getEnvironmentClauseName()+")");
                                break;
                        }
                    }
                }
            }
        }
       return StringUtils.join("\n",li);
    }

    /**
     * The fields are filled by HAGuidelineEntrustedRegFragment$MyViewHolder_ViewBinding from the
     * matching ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.RegulationName)
        TextView RegulationName;
        @BindView(R.id.ImplementDate)
        ImageButton ImplementDate;
        @BindView(R.id.MainAttach)
        LabelFileEdit MainAttach;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;

        public MyViewHolder(View rootView) {
            super(rootView);
        }
    }
}
