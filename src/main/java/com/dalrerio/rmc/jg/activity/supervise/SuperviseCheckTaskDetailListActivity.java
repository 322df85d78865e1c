/*
 * Shows a paged list of the check records that belong to one check task, and lets the user open a
 * record or delete it. initView installs a PageListSupport whose getDataUrl and addExtraParams
 * call back into this activity's getDataUrl and addParams, so each page request carries the task
 * code and the current search state. Each row is filled from a DangerCheckTaskDetailBean, and its
 * check result chooses the title text, the result badge and which extra views show. A delete first
 * asks for confirmation, then calls the server, then removes the row locally and posts a
 * DangerCheckTaskDetailEditEvent, and onEvent refreshes the list whenever that event arrives.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTaskDetailEditActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTaskDetailViewActivity;
import ygfx.event.DangerCheckTaskDetailEditEvent;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Note:隐患检查任务
 */
public class SuperviseCheckTaskDetailListActivity extends BasePageListActivity<DangerCheckTaskDetailBean, SuperviseCheckTaskDetailListActivity.MyViewHolder> {
    /**
     * Task code taken from the "ctCode" intent extra and sent as the ctCode request parameter; it
     * is null when the extra is absent.
     */
    private String mCtCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow();
        getTitleBar().setTitle("检查记录");
        // addParams reads this field each time a request is built, so it has to be set before the
        // list loads its first page.
        mCtCode = getIntent().getStringExtra("ctCode");
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type, so the JSON page
                // can be parsed as PageBean<DangerCheckTaskDetailBean> and not as a raw PageBean.
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Delegates to the outer public method, so a subclass that overrides getDataUrl
                // also changes the endpoint the list loads from.
                return SuperviseCheckTaskDetailListActivity.this.getDataUrl();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_supervise_checktask_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, DangerCheckTaskDetailBean bean, int i) {
                // The title text depends on the result: "Y" shows the corrective advice, "NA"
                // shows the remarks, and any other value shows the hidden-danger description
                // behind a label. Every branch falls back to a placeholder when the text is empty,
                // and the number is counted from 1, so position 0 gives "1、…".
                if (StringUtils.isEqual(bean.getCheckResult(), "Y")) {
                    String desc = StringUtils.emptyOrDefault(bean.getCorrectiveAdvise(), "暂无任何描述");
                    holder.tvTitle.setText(String.format("%d、%s", i + 1, desc));
                } else if (StringUtils.isEqual(bean.getCheckResult(), "NA")) {
                    String desc = StringUtils.emptyOrDefault(bean.getRemarks(), "暂无任何描述");
                    holder.tvTitle.setText(String.format("%d、%s", i + 1, desc));
                } else {
                    String desc = "隐患描述：" + StringUtils.emptyOrDefault(bean.getHiddenDangerDesc(), "暂无任何描述");
                    holder.tvTitle.setText(String.format("%d、%s", i + 1, desc));
                }
                holder.ibCheckTaskName.setText("所属任务：" + bean.getCheckTaskName());
                // Hidden first because rows are recycled; only origin type 1 makes it visible
                // again, so other origin types never show a template name left over from an
                // earlier row.
                holder.tvCheckTemplate.setVisibility(View.GONE);
                // Origin type 1 and 2 have their own labels, and any other value, including 0,
                // gets the third label.
                if (bean.getOriginType() == 1) {
                    holder.ibOriginType.setText("检查表检查");
                    SpannableString formatName = new SpannableString(String.format("(%s)", StringUtils.isEmptyValue(bean.getTName())));
                    // The span runs from index 1 to length-1, so the name is coloured but the
                    // brackets are not; for "(ABC)", length 5, it covers indexes 1 to 3, that is
                    // "ABC".
                    formatName.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.danger_main_blue)), 1, formatName.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tvCheckTemplate.setText(formatName);
                    holder.tvCheckTemplate.setVisibility(View.VISIBLE);
                } else if (bean.getOriginType() == 2) {
                    holder.ibOriginType.setText("依据检查");
                } else {
                    holder.ibOriginType.setText("随手拍");
                }
                holder.ibCreateChnName.setText(bean.getCreateChnName());
                holder.ibCreateDate.setText(TimeUtil.dateMinuteFormat(bean.getCreateDate()));
                holder.tvCheckTemplate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("tCode", bean.getTCode());
                        bundle.putString("tRand", bean.getTRand());
                    }
                });
                holder.ibDeleteTaskDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteTaskDetail(bean);
                    }
                });
                // Every branch that knows the result sets ibLGDType visibility, so recycled rows
                // don't keep a stale state. The final else clears tvCheckResult's text and
                // background.
                if (StringUtils.isEqual(bean.getCheckResult(), "Y")) {
                    holder.ibLGDType.setVisibility(View.GONE);
                    holder.tvCheckResult.setText("符　合");
                    holder.tvCheckResult.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktaskdetail_checkresult_yes_bg));
                } else if (StringUtils.isEqual(bean.getCheckResult(), "N")) {
                    holder.tvCheckResult.setText("不符合");
                    // The LGD row shows only when LGDType is not blank, but its text comes from
                    // LGDFullName.
                    holder.ibLGDType.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getLGDType()) ? View.GONE : View.VISIBLE);
                    holder.ibLGDType.setText(bean.getLGDFullName());
                    holder.tvCheckResult.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktaskdetail_checkresult_no_bg));

                } else if (StringUtils.isEqual(bean.getCheckResult(), "NA")) {
                    holder.ibLGDType.setVisibility(View.GONE);
                    holder.tvCheckResult.setText("不适用");
                    holder.tvCheckResult.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktaskdetail_checkresult_na_bg));
                } else {
                    holder.ibLGDType.setVisibility(View.GONE);
                    holder.tvCheckResult.setText("");
                    holder.tvCheckResult.setBackground(null);
                }
                // The tool row shows only when the status is exactly 10; any other status hides
                // it.
                holder.llTool.setVisibility(bean.getStatus() == 10 ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A status below 20 opens the edit screen with the record id and origin
                        // type. A status of 20 or more opens the view screen, which gets this
                        // activity's own "type" extra passed on.
                        if (bean.getStatus() < 20) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", bean.getID());
                            bundle.putInt("originType", bean.getOriginType());
                            ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskDetailEditActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", bean.getID());
                            bundle.putString("type", getIntent().getStringExtra("type"));
                            ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskDetailViewActivity.class, bundle);
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The base parameters are added first, and then the task-specific ones from
                // addParams.
                super.addExtraParams(params);
                addParams(params);
            }
        });
    }

    public String getDataUrl() {
        return HttpContent.DangerCheckTaskDetailJGList;
    }

    /**
     * mKeywords and mScreens are inherited fields that hold the current search text and filter
     * conditions, and they are read fresh for each request.
     */
    public void addParams(HttpParams params) {
        params.put("dataType", "TaskDetail");
        params.put("keywords", mKeywords);
        params.put("conditions", mScreens);
        params.put("ctCode", mCtCode);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ib_createchnname)
        ImageButton ibCreateChnName;
        @BindView(R.id.ib_createdate)
        ImageButton ibCreateDate;
        @BindView(R.id.ib_origintype)
        ImageButton ibOriginType;
        @BindView(R.id.tv_checkresult)
        TextView tvCheckResult;
        @BindView(R.id.ib_ldgtype)
        ImageButton ibLGDType;
        @BindView(R.id.ib_checktaskname)
        ImageButton ibCheckTaskName;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;
        @BindView(R.id.ib_deletecheckdetail)
        ImageButton ibDeleteTaskDetail;
        @BindView(R.id.tv_check_template)
        TextView tvCheckTemplate;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Reloads the whole list on any edit event, including the event this activity posts itself
     * after a delete.
     */
    @Subscribe
    public void onEvent(DangerCheckTaskDetailEditEvent event) {
        plmrv.refresh();
    }

    private void deleteTaskDetail(final DangerCheckTaskDetailBean bean) {
        // Only choice tag 1 sends the delete request, and onChoose returns true for every choice.
        MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要删除该检查记录吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int tag) {
                if (tag == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.DangerCheckTaskDetailJGDelete, params, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // The row is removed locally and redrawn without waiting for a reload;
                            // the event posted next then refreshes the list from the server
                            // through onEvent.
                            getData().remove(bean);
                            notifyChanged();
                            DangerCheckTaskDetailEditEvent event = new DangerCheckTaskDetailEditEvent();
                            EventBus.getDefault().post(event);
                            MessageUtils.showCusToast(getActivity(), "删除检查记录成功");
                        }
                    });
                }
                return true;
            }
        });

    }
}
