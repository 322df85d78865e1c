/*
 * A paged list of site promise records for one company, with a status filter that defaults to the
 * current status "10". The PageListSupport set up in initView supplies the response type, the page
 * URL and the extra request parameters, and it binds each SiteAppointmentBean to a MyViewHolder
 * row. Tapping a row opens SitePromiseRecordAddAndModifyActivity to view the record, and the edit
 * button opens the same screen to edit it. Abolishing asks for confirmation, calls the abolish
 * endpoint and then reloads the list. A RefeshEventBus event tagged with this class's simple name
 * also reloads the list.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.filterBar.FilterBarBlockItem;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.hostinghome.activity.SitePromiseRecordAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.entity.SiteAppointmentBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class SitePromiseRecordFragment extends BasePageListFragment<SiteAppointmentBean,SitePromiseRecordFragment.MyViewHolder>{
    /**
     * Read from the "CompanyCode" argument in initView; it is sent with every page request and
     * passed to the add/modify screen.
     */
    private String mCompanyCode;
    /**
     * Menu permissions for "SitePromiseRecord_List"; onBindViewHolder reads them to decide whether
     * the edit and abolish buttons show.
     */
    private SysMenuBean rightBean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        rightBean = RoleUtils.getMenu(getActivity(),"SitePromiseRecord_List");
        List<IDNameBean> list = new ArrayList<>();
        list.add(new IDNameBean("","不限"));
        list.add(new IDNameBean("10","现行"));
        list.add(new IDNameBean("-1","废止"));
        // The filter block writes to the "Status" condition as an int; its options are any (empty
        // value), "10" and "-1", and "10" is preselected.
        fbFilter.addFilterBlock(new FilterBarBlockItem("Status")
                .addItems(list)
                .withValue("10")
                .withDataType("int"));
        // This must run before the first page request, because addExtraParams and the click
        // handlers read mCompanyCode.
        mCompanyCode = getArguments().getString("CompanyCode");
        setSupport(new PageListSupport<SiteAppointmentBean, MyViewHolder>(){
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<SiteAppointmentBean>>(){}.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.SitePromiseRecordGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, SiteAppointmentBean bean, int position) {
                // Each blank field falls back to a placeholder text rather than showing an empty
                // label.
                holder.Name.setText(StringUtils.emptyOrDefault(bean.getName(),"无"));
                holder.ChnName.setText("签字人："+StringUtils.emptyOrDefault(bean.getChnName(),"无"));
                holder.EditChnName.setText("录入人："+StringUtils.emptyOrDefault(bean.getEditChnName(),"无"));
                holder.EditDate.setText("录入时间："+TimeUtil.dateFormat(bean.getEditDate()));
                // The attachment widget is hidden when the attachment string is null or
                // whitespace, but its value is still set below, so a recycled row never keeps the
                // previous record's file.
                if(StringUtils.isNullOrWhiteSpace(bean.getAttachs())){
                    holder.lfeAttachs.setVisibility(View.GONE);
                }else{
                    holder.lfeAttachs.setVisibility(View.VISIBLE);
                }
                holder.lfeAttachs.setExamine(true)
                        .setTitle("签名文件：")
                        .setValue(bean.getAttachs());
                // The listeners are set again on every bind so that a recycled holder acts on the
                // current bean and never on the bean it showed before.
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("CompanyCode",mCompanyCode);
                        bundle.putInt("ID",bean.getID());
                        ActivityUtils.launchActivity(getActivity(),
                                SitePromiseRecordAddAndModifyActivity.class,bundle);
                    }
                });
                // A negative status (the abolished filter value is "-1") hides both action buttons
                // whatever the permissions are.
                if (bean.getStatus() < 0) {
                    holder.ibAbolish.setVisibility(View.GONE);
                    holder.ib_edit.setVisibility(View.GONE);
                } else {
                    // A non-null company code shows the buttons even without the menu right; for
                    // example, a status of 10 with a CompanyCode argument shows edit even when
                    // allowEdit() is false.
                    holder.ib_edit.setVisibility(rightBean.allowEdit()||mCompanyCode!=null?View.VISIBLE:View.GONE);
                    holder.ibAbolish.setVisibility(rightBean.allowDelete()||mCompanyCode!=null?View.VISIBLE:View.GONE);
                }
                holder.ibAbolish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定废止本条信息吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 abolishes; returning true for every choice lets
                                // the dialog close either way.
                                if (which == 1) {
                                    abolish(bean.getID());
                                }
                                return true;
                            }
                        });
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("CompanyCode",mCompanyCode);
                        bundle.putInt("ID",bean.getID());
                        // The "isData" flag is what tells this launch, for viewing, apart from the
                        // edit button's launch, which otherwise sends the same bundle.
                        bundle.putBoolean("isData",true);
                        ActivityUtils.launchActivity(getActivity(),
                                SitePromiseRecordAddAndModifyActivity.class,bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType","List",new boolean[0]);
                params.put("companyCode",mCompanyCode,new boolean[0]);
                // The conditions come from the filter bar merged with mScreens, so the selected
                // status is sent with every page request.
                params.put("conditions",fbFilter.updateConditions(mScreens),new boolean[0]);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_site_promise_record_list;
            }
        });
    }
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only events whose tag equals "SitePromiseRecordFragment" trigger a reload, so other list
        // screens can be refreshed on their own.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
    }
    /**
     * Sends only the record id; a list reload happens only in onSuccess, so the list stays
     * unchanged if the request does not succeed.
     */
    public void abolish(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.SitePromiseRecordAbolish, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object obj) {
                MessageUtils.showCusToast(getActivity(), "废止成功");
                refreshLoadData();
            }
        });
    }
    /**
     * The fields are bound by annotation, so each field's view id must exist in
     * item_site_promise_record_list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.Name)
        TextView Name;
        @BindView(R.id.ib_ChnName)
        ImageButton ChnName;
        @BindView(R.id.ib_EditChnName)
        ImageButton EditChnName;
        @BindView(R.id.ib_EditDate)
        ImageButton EditDate;
        @BindView(R.id.lfe_attachs)
        LabelFileEdit lfeAttachs;
        @BindView(R.id.ib_abolish)
        ImageButton ibAbolish;
        @BindView(R.id.ib_edit)
        ImageButton ib_edit;
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
