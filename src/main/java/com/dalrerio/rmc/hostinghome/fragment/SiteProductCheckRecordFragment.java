/*
 * Shows a paged list of site product check records for a company, backed by the base paged list
 * fragment. initView reads the company code and the permission menu, then registers a
 * PageListSupport giving the page type, URL, row layout, row binding and extra request parameters.
 * Tapping a row opens the add-and-modify screen with isData set, while the edit button opens it
 * without that flag. A delete button asks for confirmation before sending a delete request and
 * reloading, and a refresh event tagged with this class's simple name reloads the list.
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
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.hostinghome.activity.SiteProductCheckRecordAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.entity.SiteProductCheckRecordBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class SiteProductCheckRecordFragment extends BasePageListFragment<SiteProductCheckRecordBean, SiteProductCheckRecordFragment.MyViewHolder> {
    List<IDNameBean> listtype = new ArrayList<>();
    /**
     * Company code from the arguments, possibly null; it is sent with each page request and
     * forwarded to the detail screen, and when set it keeps the edit and delete buttons visible.
     */
    private String mCompanyCode;

    private SysMenuBean rightBean;

    @Override
    protected void initView(View view) {
        super.initView(view);

        // getArguments() must be non-null here; a missing CompanyCode entry leaves mCompanyCode
        // null.
        mCompanyCode = getArguments().getString("CompanyCode");
        // Permission menu for the check record list; it must be non-null because every row bind
        // calls allowEdit and allowDelete on it.
        rightBean = RoleUtils.getMenu(getActivity(), "SiteProductCheckRecord_List");
        setSupport(new PageListSupport<SiteProductCheckRecordBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps PageBean<SiteProductCheckRecordBean>
                // available at runtime for parsing the page response.
                return new TypeToken<PageBean<SiteProductCheckRecordBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.SiteProductCheckRecordGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_site_product_check_record_list;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final SiteProductCheckRecordBean bean, int position) {
                // Empty text falls back to "无" (none), and the responsible person and department
                // fields get their icons on every bind, so recycled holders stay consistent.
                holder.CheckContent.setText(StringUtils.emptyOrDefault(bean.getCheckContent(), "无"));
                holder.CheckDate.setText("日期：" + TimeUtil.dateFormat(bean.getCheckDate()));
                holder.MainChnName.setText("责任人：" + StringUtils.emptyOrDefault(bean.getMainChnName(), "无"));
                holder.MainChnName.setIcon(R.drawable.icon_equ_supplier);
                holder.OrgName.setText("部门：" + StringUtils.emptyOrDefault(bean.getOrgName(), "无"));
                holder.OrgName.setIcon(R.drawable.icon_list_group);
                holder.EditDate.setText("录入时间：" + TimeUtil.dateFormat(bean.getEditDate()));

                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("CompanyCode", mCompanyCode);
                        bundle.putInt("ID", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), SiteProductCheckRecordAddAndModifyActivity.class, bundle);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("CompanyCode", mCompanyCode);
                        bundle.putInt("ID", bean.getID());
                        // Same screen and extras as the edit button, with isData set to true as
                        // the only difference.
                        bundle.putBoolean("isData", true);
                        ActivityUtils.launchActivity(getActivity(), SiteProductCheckRecordAddAndModifyActivity.class, bundle);
                    }
                });
                // Unlike the appointment list, this does not depend on record status: a button
                // hides only when its permission is missing and mCompanyCode is null, e.g.
                // allowDelete false with no company code hides delete, while any company code
                // shows both.
                holder.ib_edit.setVisibility(!rightBean.allowEdit() && mCompanyCode == null ? View.GONE : View.VISIBLE);
                holder.ibDelete.setVisibility(!rightBean.allowDelete() && mCompanyCode == null ? View.GONE : View.VISIBLE);

                holder.ibDelete.setOnClickListener(v -> MessageUtils.showConfirm(getFragmentManager(),
                        "您确定删除本条信息吗？",
                        which -> {
                            // Only button 1 sends the delete request; the lambda returns true for
                            // every button.
                            if (which == 1)
                                Delete(bean.getID());
                            return true;
                        }));
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", "List");
                params.put("companyCode", mCompanyCode);
                // Conditions are sent as mScreens itself, since this fragment adds no filter
                // blocks.
                params.put("conditions", mScreens);
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus messageEvent) {
        String tag = messageEvent.getTag();
        // Reacts only when the tag equals "SiteProductCheckRecordFragment", this class's simple
        // name.
        if (StringUtils.isEqual(tag, this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    /**
     * Row views bound by ButterKnife from item_site_product_check_record_list; the date,
     * department and person fields are ImageButton widgets so they can show both text and an icon.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.CheckContent)
        TextView CheckContent;
        @BindView(R.id.CheckDate)
        ImageButton CheckDate;
        @BindView(R.id.OrgName)
        ImageButton OrgName;
        @BindView(R.id.MainChnName)
        ImageButton MainChnName;
        @BindView(R.id.ib_EditDate)
        ImageButton EditDate;
        @BindView(R.id.ib_Delete)
        ImageButton ibDelete;
        @BindView(R.id.ib_edit)
        ImageButton ib_edit;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Sends the id with get rather than getLoading and shows no toast; on success it calls
     * loadData to fetch the list without the deleted record.
     */
    public void Delete(int id) {
        final HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(getActivity(), HttpContent.SiteProductCheckRecordDelete, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object basebean) {
                loadData();
            }
        });
    }

    private void Disable(int id) {
    }
}
