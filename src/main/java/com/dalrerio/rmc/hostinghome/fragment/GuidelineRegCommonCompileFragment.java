/*
 * Shows a paged list of common-engineering program file records for one company, and opens a
 * detail screen when a row is tapped. initView reads CompanyCode and dataType from the arguments
 * and installs a PageListSupport with a fixed list endpoint, the page parse type, the extra query
 * parameters and the row binding. dataType is sent to the server and, when it is "NotSign", hides
 * the issued-version file and the implementation date. The list reloads on a RefeshEventBus event
 * with a matching tag, on refershByDCode, and after a successful Delete. The static getThreeSystem
 * works on GuidelineEntrustedRegBean rather than this list's row type.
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
import com.dalrerio.rmc.hostinghome.activity.GuidelineRegCommonCompileDetailActivity;
import com.dalrerio.rmc.hostinghome.entity.GuidelineEntrustedRegBean;
import com.dalrerio.rmc.hostinghome.entity.GuidelineRegCommonCompileBean;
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
 * 描述:公用工程类程序文件列表
 */
public class GuidelineRegCommonCompileFragment
        extends BasePageListFragment<GuidelineRegCommonCompileBean, GuidelineRegCommonCompileFragment.MyViewHolder> {

    /**
     * Sent as companyCode and passed on to the detail screen.
     */
    private String mCompanyCode;
    private String dataType;
    List<IDNameBean> listtype = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() is used without a check, so an arguments Bundle must be set before
        // initView runs.
        mCompanyCode = getArguments().getString("CompanyCode");
        dataType = getArguments().getString("dataType");
        setSupport(new PageListSupport<GuidelineRegCommonCompileBean, GuidelineRegCommonCompileFragment.MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic
                // PageBean<GuidelineRegCommonCompileBean> type so parsed items are typed.
                return new TypeToken<PageBean<GuidelineRegCommonCompileBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // The endpoint never depends on arguments, unlike the sibling entrusted-regulation
                // list.
                return  HttpContent.GuidelineRegCommonCompileGetPageData;
            }

            @Override
            public void onBindViewHolder(GuidelineRegCommonCompileFragment.MyViewHolder holder, GuidelineRegCommonCompileBean bean, int position) {
                holder.CompileName.setText(StringUtils.emptyOrDefault(bean.getCompileName(),"无"));
                holder.EditChnName.setText("最近修改人：" + bean.getEditChnName());
                holder.EditDate.setText("最近修改日期：" + TimeUtil.dateFormat(bean.getEditDate()));
                // Widgets are reconfigured on every bind because holders are reused for other
                // positions.
                holder.MainAttach.setExamine(true).setTitle("签发版本：").setValue(bean.getMainAttach()).hideBottomBorder();
                // The issued-version file is hidden only for dataType "NotSign".
                holder.MainAttach.setVisibility(StringUtils.isEqual("NotSign", dataType) ? View.GONE : View.VISIBLE);
                holder.Attachs2.setExamine(true).setTitle("附件：").setValue(bean.getAttachs2()).hideBottomBorder();
                // The attachment row appears only when Attachs2 is neither null nor a JSON-empty
                // value, as judged by isNullOrJsonEmpty.
                holder.Attachs2.setVisibility(StringUtils.isNullOrJsonEmpty(bean.getAttachs2()) ? View.GONE : View.VISIBLE);
                holder.ExplainOrgName.setText("解释部门："+StringUtils.emptyOrDefault(bean.getExplainOrgName(),"无"));
                holder.ApplyOrgName.setText("适用部门："+StringUtils.emptyOrDefault(bean.getApplyOrgName(),"无"));
                holder.ImplementDate.setText("实施时间："+ TimeUtil.dateFormat(bean.getImplementDate()));
                // The implementation date follows the same "NotSign" rule as the issued-version
                // file.
                holder.ImplementDate.setVisibility(StringUtils.isEqual("NotSign", dataType) ? View.GONE : View.VISIBLE);
                // The listener is replaced on each bind so it captures the bean for this position.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("CompanyCode", mCompanyCode);
                        bundle.putInt("ID", bean.getID());
                        // The detail bundle keeps the MainAttName and MainAttach keys but fills
                        // them from getAttName and getAttFilePath.
                        bundle.putString("MainAttName", bean.getAttName());
                        bundle.putString("MainAttach", bean.getAttFilePath());
                        ActivityUtils.launchActivity(getActivity(), GuidelineRegCommonCompileDetailActivity.class, bundle);
                    }
                });
            }


            @Override
            public void addExtraParams(HttpParams params) {
                // Base paging parameters are added first, then dataType, companyCode and the
                // inherited mScreens filter as conditions.
                super.addExtraParams(params);
                params.put("dataType", dataType);
                params.put("companyCode", mCompanyCode);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_guideline_reg_common_compile_list;
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus eventBusBean) {
        // Reloads only for events tagged with this class's simple name,
        // "GuidelineRegCommonCompileFragment".
        if (!StringUtils.isEqual(eventBusBean.getTag(), getClass().getSimpleName()))
            return;
        refreshLoadData();
    }


    /**
     * Calls plmrv.refresh() without storing dCode, so the reload's parameters are the same as
     * before.
     */
    public void refershByDCode(String dCode) {
        plmrv.refresh();
    }

    /**
     * Sends a GET with the record id to HttpContent.SiteCertDelete and reloads the list from the
     * success callback.
     */
    public void Delete(int ID) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", ID);
        HttpUtils.getInstance().get(getActivity(), HttpContent.SiteCertDelete, httpParams, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                refreshLoadData();
            }
        });
    }

    /**
     * Butterknife annotations map each field to a view id in
     * item_guideline_reg_common_compile_list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.CompileName)
        TextView CompileName;
        @BindView(R.id.MainAttach)
        LabelFileEdit MainAttach;
        @BindView(R.id.Attachs2)
        LabelFileEdit Attachs2;
        @BindView(R.id.EditChnName)
        ImageButton EditChnName;
        @BindView(R.id.EditDate)
        ImageButton EditDate;
        @BindView(R.id.ExplainOrgName)
        ImageButton ExplainOrgName;
        @BindView(R.id.ApplyOrgName)
        ImageButton ApplyOrgName;
        @BindView(R.id.ImplementDate)
        ImageButton ImplementDate;
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Splits code on commas and, for each of S, H or E, adds the standard name, two spaces, the
     * clause number and the clause name in parentheses from the bean, joined with "\n". For
     * example, "H" yields one ISO45001 line built from the health clause fields, while "H,X"
     * yields the same line because X matches no entry.
     */
    public static String getThreeSystem(String code, GuidelineEntrustedRegBean bean) {
        ArrayList<IDNameBean> enums = new ArrayList<>();
        enums.add(new IDNameBean("S", "GB/T33000"));
        enums.add(new IDNameBean("H", "ISO45001"));
        enums.add(new IDNameBean("E", "ISO14001"));
        List<String> list = new ArrayList<>();
        // A null or whitespace code skips the loop, so the join gets an empty list.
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
                        // Leaves the enums loop after the first match, so each code adds at most
                        // one line, while a repeated code in the input adds its line again.
                        break;
                    }
                }
            }
        }
        return StringUtils.join("\n", list);
    }
}
