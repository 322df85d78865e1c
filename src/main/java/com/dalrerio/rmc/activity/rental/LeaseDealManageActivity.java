/*
 * Shows a paged, searchable list of rental penalty records with create, edit, delete and
 * attachment actions. initView hands the base paged-list activity a support object that supplies
 * the response type, request URL, extra request parameters, row layout and row binding. Each bound
 * row routes clicks to the editor, the attachment screen or a confirmed delete. The delete changes
 * the local list only after the server call succeeds. Search conditions add a start/end range on
 * the penalty date. A RefeshEventBus event whose tag equals this class's simple name triggers a
 * reload.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.RentalPenaltyRecordBean;
import ygfx.event.RefeshEventBus;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

//房屋租赁处罚记录
public class LeaseDealManageActivity extends BasePageListActivity<RentalPenaltyRecordBean, LeaseDealManageActivity.MyViewHolder> {

    /**
     * Id/name pairs appended in initView; each initView run adds three more entries.
     */
    List<IDNameBean> idNameBeans = new ArrayList<IDNameBean>();

    @Override
    protected void initView(View view) {
        // Base setup runs first, then the title, right-hand button, search popup and list support
        // are configured on top of it.
        super.initView(view);
        idNameBeans.add(new IDNameBean("0", "全部"));
        idNameBeans.add(new IDNameBean("1", "装修中"));
        idNameBeans.add(new IDNameBean("2", "已完工"));
        setTitle("处罚记录");
        // Launches the editor with no id, unlike the row click, which passes the record id.
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), LeaseEditDealManageActivity.class);
            }
        });
        // The listener passed here sets the popup's search hint text when it is invoked.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入项目名称、场所名称、承租单位名称、处罚单位名称");
            }
        });

        // Everything the base paged list needs to load, request and render rows comes from this
        // object.
        setSupport(new PageListSupport<RentalPenaltyRecordBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson can parse
                // the response as PageBean of RentalPenaltyRecordBean; a plain class literal would
                // lose it.
                return new TypeToken<PageBean<RentalPenaltyRecordBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalPenaltyRecordGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RentalPenaltyRecordBean bean, int position) {
                holder.tvItemTitle.setText(bean.getPlaceName());

                holder.ibCompanyName.setText(String.format("承租单位名称：%s", bean.getOrganization()));
                holder.ibDealOrg.setText(String.format("处罚单位：%s", bean.getPunishedUnit()));
                holder.ibDealDate.setText(String.format("处罚日期：%s", TimeUtil.dateFormat(bean.getPunishDate())));

                // Listeners are replaced on every bind, so a recycled holder always acts on the
                // bean it currently shows; bean is final so the inner classes can capture it.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), LeaseEditDealManageActivity.class, "id", bean.getID());
                    }
                });

                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确认要删除该条分组吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 sends the delete request; any other value just
                                // closes the flow, and true is returned either way.
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", bean.getID());
                                    new HttpUtils().withPostTitle("删除中").getLoading(getActivity(), HttpContent.RentalPenaltyRecordDelete, params, new JsonCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            MessageUtils.showCusToast(getActivity(), "删除成功");
                                            // On success the row is removed from the loaded data
                                            // and the list is redrawn without refetching; on
                                            // failure nothing local changes.
                                            getData().remove(bean);
                                            notifyChanged();
                                        }
                                    });
                                }
                                return true;
                            }
                        });
                    }
                });
                holder.tvRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The attachment screen receives the record id plus a fixed stageName of 7
                        // in one Bundle.
                        bundle.putInt("id", bean.getID());
                        bundle.putInt("stageName", 7);

                        ActivityUtils.launchActivity(getActivity(), LeaseAttachActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Base parameters are added first; keywords and conditions come from the base
                // class's current search text and screen selections.
                super.addExtraParams(params);
                params.put("dataType", "List");
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_lease_deal_manage;
            }
        });
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        // Both items target PunishDate, one with >= and one with <=, so together they bound the
        // penalty date from both sides.
        return builder
                .addItem("DateEdit", "开始日期", "PunishDate", "datetime", ">=", "beginDate")
                .addItem("DateEdit", "结束时间", "PunishDate", "datetime", "<=", "endDate");
    }

    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        // Only events tagged with the simple name "LeaseDealManageActivity" reload the list; any
        // other tag is ignored.
        if (getClass().getSimpleName().equals(eventBus.getTag())) {
            refreshLoadData();
        }
    }


    /**
     * Non-static inner holder; its fields stay null until the generated binding class fills them
     * from the row view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.ib_company_name)
        ImageButton ibCompanyName;
        @BindView(R.id.ib_deal_org)
        ImageButton ibDealOrg;
        @BindView(R.id.ib_deal_date)
        ImageButton ibDealDate;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;

        public MyViewHolder(View view) {
            super(view);
        }
    }


}
