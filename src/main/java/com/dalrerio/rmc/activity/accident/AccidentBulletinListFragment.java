/*
 * Paged list of accident bulletins, whose row buttons edit, view, track, report on, delete,
 * publish or revoke a bulletin. The "type" argument is read in initView and sent to the server as
 * dataType. When it is "Receive", the status badge shows read state instead of published state. A
 * PageListSupport tells BasePageListFragment how to parse a page, where to fetch it, how to bind
 * each row and which query parameters to add. Publish and revoke reload the whole list, delete
 * removes the row locally, and a matching RefeshEventBus event reloads it from outside.
 */
package com.dalrerio.rmc.activity.accident;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.accident.activity.AccidentBulletinEditActivity;
import com.dalrerio.rmc.home.accident.activity.AccidentReportEditActivity;
import com.dalrerio.rmc.home.accident.entity.AccidentBulletinBean;
import ygfx.event.RefeshEventBus;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

//事故快报列表通用
public class AccidentBulletinListFragment extends BasePageListFragment<AccidentBulletinBean, AccidentBulletinListFragment.MyViewHolder> {

    private String mType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Read before setSupport, so both row binding and addExtraParams see the chosen list type.
        mType = getArguments().getString("type");

        setSupport(new PageListSupport<AccidentBulletinBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<AccidentBulletinBean>, which erasure would otherwise lose, so the page
                // can be parsed into typed beans.
                return new TypeToken<PageBean<AccidentBulletinBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.AccidentBulletinGetPageData;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final AccidentBulletinBean bean, int position) {

                holder.tvItemTitle.setText(bean.getAccidentName());
                // The happen date is shortened from a year-to-second form to a year-to-minute form
                // by TimeUtil before it is shown.
                holder.ibAccTime.setText(String.format("发生时间：%s", TimeUtil.dateFormatYMDHMStoYMDHM(bean.getHappenDate())));
                // Receive lists show read or unread. Other lists show published only when status
                // is 20 and unpublished for any other value. Both cases reuse the same two badge
                // backgrounds.
                if ("Receive".equals(mType)) {
                    if (bean.isRead()) {
                        holder.tvStatus.setText("已读");
                        holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                    } else {
                        holder.tvStatus.setText("未读");
                        holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_exired_bg));
                    }
                } else {
                    if (bean.getStatus() == 20) {
                        holder.tvStatus.setText("已发布");
                        holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                    } else {
                        holder.tvStatus.setText("未发布");
                        holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_exired_bg));
                    }
                }

                holder.ibAccType.setText(String.format("事故事件类型：%s", bean.getAccidentTypeName()));
                // The loss value is shown as returned, with a ten-thousand-yuan unit in the label;
                // nothing is converted here.
                holder.ibAccLost.setText(String.format("直接经济损失(预估)：%s万元", bean.getDirectEconomicLoss()));
                holder.tvAccWay.setText(bean.getAccidentHappenContext());

                // Listeners are set again on every bind because holders are recycled. Each closure
                // captures the bean of the row currently bound.
                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), AccidentBulletinEditActivity.class, "id", bean.getID());
                    }
                });

                // Tapping the row opens the same editor as the edit button, but also passes Type
                // 2; the edit button passes only the id.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putInt("Type", 2);
                        ActivityUtils.launchActivity(getActivity(), AccidentBulletinEditActivity.class, bundle);
                    }
                });

                holder.tvAccTrack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), AccidentDistributionTrackingActivity.class, "id", bean.getID());
                    }
                });

                holder.tvAccReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        // A non-zero ReportID opens that existing report under the key "id".
                        // Otherwise the bulletin's own ID is passed under the key "ReportID".
                        if (bean.getReportID() != 0) {
                            b.putInt("id", bean.getReportID());
                        } else {
                            b.putInt("ReportID", bean.getID());
                        }

                        ActivityUtils.launchActivity(getActivity(), AccidentReportEditActivity.class, b);
                    }
                });

                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getChildFragmentManager(), "确认要删除该条分组吗？",
                                new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int which) {
                                        // Only choice 1 sends the delete request; any other choice
                                        // sends nothing.
                                        if (which == 1) {

                                            HttpParams params = new HttpParams();
                                            params.put("id", bean.getID());

                                            new HttpUtils().withPostTitle("删除中")
                                                    .getLoading(getActivity(), HttpContent.AccidentDeletePost, params, new JsonCallback<Object>() {
                                                        @Override
                                                        public void onSuccess(Object o) {
                                                            MessageUtils.showCusToast(getActivity(), "删除成功");
                                                            // After a delete, the bean is removed from the
                                                            // adapter data and the list redrawn, with no reload
                                                            // from the server.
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

                holder.tvSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getChildFragmentManager(), "您确定要发布该事故快报吗？",
                                new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int which) {
                                        if (which == 1) {

                                            HttpParams params = new HttpParams();
                                            params.put("id", bean.getID());

                                            new HttpUtils().withPostTitle("发布中")
                                                    .getLoading(getActivity(), HttpContent.AccidentBulletinPublish, params, new JsonCallback<Object>() {
                                                        @Override
                                                        public void onSuccess(Object o) {
                                                            MessageUtils.showCusToast(getActivity(), "发布成功");
                                                            // After publishing, the whole list is reloaded so
                                                            // the row's status and allowed actions are fetched
                                                            // again rather than patched locally.
                                                            refreshLoadData();
                                                        }
                                                    });
                                        }
                                        return true;
                                    }
                                });
                    }
                });

                holder.tvAccReback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getChildFragmentManager(), "您确定要撤回该事故快报吗？",
                                new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int which) {
                                        if (which == 1) {

                                            HttpParams params = new HttpParams();
                                            params.put("id", bean.getID());

                                            new HttpUtils().withPostTitle("撤回中")
                                                    .getLoading(getActivity(), HttpContent.AccidentBulletinRevoke, params, new JsonCallback<Object>() {
                                                        @Override
                                                        public void onSuccess(Object o) {
                                                            MessageUtils.showCusToast(getActivity(), "撤回成功");
                                                            // A revoke reloads the list for the same reason as
                                                            // publish.
                                                            refreshLoadData();
                                                        }
                                                    });
                                        }
                                        return true;
                                    }
                                });
                    }
                });

                // The report button depends only on status 20, not on any of the isAllow flags
                // below.
                holder.tvAccReport.setVisibility(bean.getStatus() == 20 ? View.VISIBLE : View.GONE);

                // Each action button follows its own flag on every bind. Both branches set
                // visibility, so a recycled holder never keeps the previous row's state.
                if (bean.isAllowDelete()) {
                    holder.tvDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDelete.setVisibility(View.GONE);
                }
                if (bean.isAllowEdit()) {
                    holder.tvEdit.setVisibility(View.VISIBLE);
                } else {
                    holder.tvEdit.setVisibility(View.GONE);
                }
                if (bean.isAllowPublish()) {
                    holder.tvSend.setVisibility(View.VISIBLE);
                } else {
                    holder.tvSend.setVisibility(View.GONE);
                }
                if (bean.isAllowRevoke()) {
                    holder.tvAccReback.setVisibility(View.VISIBLE);
                } else {
                    holder.tvAccReback.setVisibility(View.GONE);
                }
                if (bean.isAllowTrack()) {
                    holder.tvAccTrack.setVisibility(View.VISIBLE);
                } else {
                    holder.tvAccTrack.setVisibility(View.GONE);
                }
            }

            @Override
            public int getListViewId() {
                // Layout resource handed to the base list class.
                return R.layout.activity_accident_quick_report_manage;
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
                // Added on top of the base parameters on every page request. mKeywords and
                // mScreens are inherited fields holding the current search words and screening
                // conditions.
                httpParams.put("dataType", mType);
                httpParams.put("keywords", mKeywords);
                httpParams.put("conditions", mScreens);
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // The event tag must equal the runtime class's simple name. Every instance with that name
        // reloads, whatever its type argument.
        if (getClass().getSimpleName().equals(bus.getTag())) {
            refreshLoadData();
        }
    }

    /**
     * Holds one row's views. tvAccWay and the three ib fields are the app's own ImageButton
     * widget, which takes text through setText.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.ib_acc_time)
        ImageButton ibAccTime;
        @BindView(R.id.ib_acc_lost)
        ImageButton ibAccLost;
        @BindView(R.id.ib_acc_type)
        ImageButton ibAccType;
        @BindView(R.id.tv_acc_way)
        ImageButton tvAccWay;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_send)
        TextView tvSend;
        @BindView(R.id.tv_acc_reback)
        TextView tvAccReback;
        @BindView(R.id.tv_acc_track)
        TextView tvAccTrack;
        @BindView(R.id.tv_acc_report)
        TextView tvAccReport;


        /**
         * The constructor only passes the row view to RecyclerView.ViewHolder; the annotated
         * fields are not bound here.
         */
        public MyViewHolder(View view) {
            super(view);
        }
    }
}
