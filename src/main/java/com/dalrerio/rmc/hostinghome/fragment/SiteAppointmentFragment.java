/*
 * Shows a paged list of site appointment records from the server, with a status filter and an
 * appointment type filter whose options load asynchronously. initView builds the filters, reads
 * the permission menu and the company code, then registers a PageListSupport that gives the base
 * list fragment its page type, URL, row layout, row binding and extra request parameters. Rows
 * open the add-and-modify screen for editing, or with the isData flag when the row itself is
 * tapped. An abolish button sends an abolish request after confirmation and reloads the list, and
 * a refresh event tagged with this class's simple name reloads it too.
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
import com.dalrerio.rmc.hostinghome.activity.SiteAppointmentAddAndModifyActivity;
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

public class SiteAppointmentFragment extends BasePageListFragment<SiteAppointmentBean, SiteAppointmentFragment.MyViewHolder> {
    /**
     * Appointment type options from the server with a leading "不限" (any) entry; the whole list is
     * replaced when the request succeeds.
     */
    List<IDNameBean> listtype = new ArrayList<>();
    /**
     * Permission menu for the appointment list, read once in initView and consulted on every row
     * bind to show or hide the edit and abolish buttons, so it must be non-null by then.
     */
    private SysMenuBean rightBean;
    /**
     * Company code from the fragment arguments, possibly null; it is sent with every page request,
     * passed on to the detail screen, and when non-null it keeps the edit and abolish buttons
     * visible regardless of permissions.
     */
    private String mCompanyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Status options: empty value for any status, 10 for current, -1 for abolished; the block
        // starts on 10 so only current records show at first, and the chosen value is sent as an
        // int.
        List<IDNameBean> list = new ArrayList<>();
        list.add(new IDNameBean("", "不限"));
        list.add(new IDNameBean("10", "现行"));
        list.add(new IDNameBean("-1", "废止"));
        fbFilter.addFilterBlock(new FilterBarBlockItem("Status")
                .addItems(list)
                .withValue("10")
                .withDataType("int"));


        rightBean = RoleUtils.getMenu(getActivity(), "SiteAppointment_List");
        //任命书类别选项初始化
        final HttpParams params = new HttpParams();
        params.put("paramID", "AppointmentType");
        // The type filter block is added only inside onSuccess, so it comes after the status block
        // and is not added by this code if the request does not succeed.
        HttpUtils.getInstance().get(getActivity(), HttpContent.ParamsGetParamsList, params, new JsonCallback < List<IDNameBean> >() {
            @Override
            public void onSuccess(List<IDNameBean> listtype) {
                SiteAppointmentFragment.this.listtype = listtype;
                // Prepends the "any" option with an empty value, which is also the block's initial
                // value, so no type restriction applies until the user picks one; the received
                // list is changed in place and is the same list stored in the field.
                listtype.add(0, new IDNameBean("", "不限"));
                if (listtype.size() > 0) {
                    fbFilter.addFilterBlock(new FilterBarBlockItem("AppointmentType")
                            .addItems(listtype)
                            .withValue("")
                            .withDataType("String"));
                }

            }
        });


        // getArguments() must be non-null here; a missing CompanyCode entry leaves mCompanyCode
        // null.
        mCompanyCode = getArguments().getString("CompanyCode");

        setSupport(new PageListSupport<SiteAppointmentBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic PageBean<SiteAppointmentBean>
                // type at runtime so the page response can be parsed into it.
                return new TypeToken<PageBean<SiteAppointmentBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.SiteAppointmentGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_site_appointment_list;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final SiteAppointmentBean bean, int position) {
                // Empty text fields fall back to "无" (none) so the row shows a placeholder instead
                // of a blank label.
                holder.Name.setText(StringUtils.emptyOrDefault(bean.getName(), "无"));
                holder.AppointmentTypeName.setText("任命书类别：" + StringUtils.emptyOrDefault(bean.getAppointmentTypeName(), "无"));
                holder.EditChnName.setText("录入人：" + StringUtils.emptyOrDefault(bean.getEditChnName(), "无"));
                holder.EditDate.setText("录入时间：" + TimeUtil.dateFormat(bean.getEditDate()));
                // The attachment field is hidden when the attachment string is null or whitespace,
                // yet still configured below, so a recycled holder always carries this row's
                // value.
                if (StringUtils.isNullOrWhiteSpace(bean.getAttachs())) {
                    holder.lfeAttachs.setVisibility(View.GONE);
                } else {
                    holder.lfeAttachs.setVisibility(View.VISIBLE);
                }
                holder.lfeAttachs.setExamine(true).setTitle("签名文件：").setValue(bean.getAttachs());

                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("CompanyCode", mCompanyCode);
                        bundle.putInt("ID", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), SiteAppointmentAddAndModifyActivity.class, bundle);
                    }
                });
                // A negative status marks an abolished record, which gets neither button.
                // Otherwise a button hides only when its permission is missing and mCompanyCode is
                // null: allowEdit false with no company code hides edit, while any company code
                // shows it. Both branches set visibility to undo a recycled holder's state.
                if (bean.getStatus() < 0) {
                    holder.ibAbolish.setVisibility(View.GONE);
                    holder.ib_edit.setVisibility(View.GONE);
                } else {
                    holder.ib_edit.setVisibility(!rightBean.allowEdit() && mCompanyCode == null ? View.GONE : View.VISIBLE);
                    holder.ibAbolish.setVisibility(!rightBean.allowDelete() && mCompanyCode == null ? View.GONE : View.VISIBLE);
                }
                holder.ibAbolish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定废止本条信息吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int button) {
                                // Only button 1 sends the abolish request; the listener returns
                                // true for every button.
                                if (button == 1) abolish(bean.getID());
                                return true;
                            }
                        });
                    }
                });


                //跳转到任命书查看详情界面
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("CompanyCode", mCompanyCode);
                        bundle.putInt("ID", bean.getID());
                        // Opens the same screen as the edit button; setting isData to true is the
                        // only difference.
                        bundle.putBoolean("isData", true);
                        ActivityUtils.launchActivity(getActivity(), SiteAppointmentAddAndModifyActivity.class, bundle);


                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // After the base parameters, each page request gets the list data type, the
                // company code and the filter bar's conditions, built by updateConditions from
                // mScreens.
                super.addExtraParams(params);
                params.put("dataType", "List");
                params.put("companyCode", mCompanyCode);
                params.put("conditions", fbFilter.updateConditions(mScreens));
            }
        });
    }

    //删除（废止）
    private void abolish(int id) {
        // Uses getLoading rather than get; on success it shows a "废止成功" toast and calls loadData
        // so the abolished record's new status appears.
        final HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().getLoading(getActivity(),HttpContent.SiteAppointmentAbolish, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object basebean) {
                MessageUtils.showCusToast(getActivity(), "废止成功");
                loadData();
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus messageEvent) {
        String tag = messageEvent.getTag();
        // Reacts only when the tag equals this class's simple name, "SiteAppointmentFragment";
        // other tags are ignored.
        if (StringUtils.isEqual(tag, this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    /**
     * Row views bound by ButterKnife from item_site_appointment_list; the labelled fields are
     * ImageButton widgets whose prefixed text is set in onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Name)
        TextView Name;
        @BindView(R.id.AppointmentTypeName)
        ImageButton AppointmentTypeName;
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

        public MyViewHolder(View view) {
            super(view);
        }

    }

}
