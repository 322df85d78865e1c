/*
 * Shows a paged list of check-task detail records for one check area and lets the record's creator
 * edit, delete or submit them. initView reads the area and task filters from the fragment
 * arguments and installs a PageListSupport. Its addExtraParams adds those filters to every page
 * request, and its onBindViewHolder renders each row and attaches the row's click handlers. A
 * selection list keyed by CTDetailCode backs choose-all, clear and bulk submit, and the overridden
 * notifyChanged updates the selected-count label on every refresh. Successful submits and deletes
 * remove rows locally instead of reloading, and EventBus events trigger reloads depending on
 * mType.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailEditActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailViewActivity;
import com.dalrerio.rmc.activity.danger.DangerTemplateCheckDetailActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckTaskDetailEditEvent;
import ygfx.event.DangerCheckTaskDetailSubmitEvent;
import ygfx.event.DangerHiddenDangerOperateEvent;

public class RiskUnitCheckTaskDetailListFragment extends BasePageListFragment<DangerCheckTaskDetailBean, RiskUnitCheckTaskDetailListFragment.MyViewHolder> {

    /**
     * List kind from the "type" argument. It is sent as dataType, passed on to the view screen,
     * and compared with "NotSubmit" and "BeSubmited" to decide which events reload the list.
     */
    private String mType;
    /**
     * Area filters from the arguments, sent on every page request as areaCode, areaType and
     * areaNo.
     */
    private String checkAreaCode, checkAreaType, checkAreaNo;
    private String mCtCode;
    /**
     * Selected records, matched by CTDetailCode rather than by object identity. It starts
     * empty; isChoosed and refreshChooseText also tolerate null.
     */
    private List<DangerCheckTaskDetailBean> mChoosed = new ArrayList<>();

    /**
     * refreshChooseText skips the count label while this is null, and it is the only reader here.
     */
    private RiskUnitCheckTaskDetailListFragment.ChooseViewHolder mChooseViewHolder;

    /**
     * Requires fragment arguments, since each value is read from getArguments() without a check.
     * The user name is captured once here for the rows' tool-bar check, while a row tap looks the
     * current user name up again.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        String userName = UserHelper.getUserName(getActivity());
        mType = getArguments().getString("type");
        checkAreaCode = getArguments().getString("checkAreaCode");
        checkAreaType = getArguments().getString("checkAreaType");
        checkAreaNo = getArguments().getString("checkAreaNo");
        mCtCode = getArguments().getString("ctCode");
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {


            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<DangerCheckTaskDetailBean>, so Gson can parse each page response into
                // beans.
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailGetCheckAreaDetailPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final DangerCheckTaskDetailBean bean, int position) {
                // The title is numbered from the position plus one, so position 0 gives "1、"
                // before the text. The check result picks the source: Y uses the corrective
                // advice, NA uses the remarks, and anything else (N or null) uses the prefixed
                // hidden-danger description. Each source falls back to a fixed placeholder when
                // empty.
                if (StringUtils.isEqual(bean.getCheckResult(), "Y")) {
                    String desc = StringUtils.emptyOrDefault(bean.getCorrectiveAdvise(), "暂无任何描述");
                    holder.tvTitle.setText(String.format("%d、%s", position + 1, desc));
                } else if (StringUtils.isEqual(bean.getCheckResult(), "NA")) {
                    String desc = StringUtils.emptyOrDefault(bean.getRemarks(), "暂无任何描述");
                    holder.tvTitle.setText(String.format("%d、%s", position + 1, desc));
                } else {
                    String desc = "隐患描述：" + StringUtils.emptyOrDefault(bean.getHiddenDangerDesc(), "暂无任何描述");
                    holder.tvTitle.setText(String.format("%d、%s", position + 1, desc));
                }
                // A status-10 record whose data is incomplete (isCorrect false) is shown in red.
                // The same flag hides the row's submit button and blocks bulk submit.
                if (bean.getStatus() == 10 && !bean.isCorrect()) {
                    holder.tvTitle.setTextColor(getResources().getColor(R.color.red));
                } else {
                    holder.tvTitle.setTextColor(getResources().getColor(R.color.blank));
                }
                holder.ibCheckTaskName.setText("所属任务：" + bean.getCheckTaskName());
                // The template line is hidden for every record, yet a listener that opens the
                // template detail with tCode and tRand is still attached below.
                holder.tvCheckTemplate.setVisibility(View.GONE);
                // Origin types 1 and 2 get their own labels, and any other value, including 0,
                // gets the third label.
                if (bean.getOriginType() == 1) {
                    holder.ibOriginType.setText("检查表检查");
                } else if (bean.getOriginType() == 2) {
                    holder.ibOriginType.setText("依据检查");
                } else {
                    holder.ibOriginType.setText("随手拍");
                }
                holder.ibCreateChnName.setText(bean.getCreateChnName());
                holder.ibCreateDate.setText(TimeUtil.dateMinuteFormat(bean.getCreateDate()));
                holder.tvCheckTemplate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("tCode", bean.getTCode());
                        bundle.putString("tRand", bean.getTRand());
                        ActivityUtils.launchActivity(getActivity(), DangerTemplateCheckDetailActivity.class, bundle);
                    }
                });
                // 未提交的检查记录，并且是本人创建的才能删除
                holder.ibDeleteTaskDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteTaskDetail(bean);
                    }
                });
                // The tool bar (delete and submit) shows only for status-10 records created by the
                // current user. Inside it, submit is INVISIBLE rather than GONE when the data is
                // incomplete, so the button still takes up its space in the bar.
                holder.llTool.setVisibility(
                        bean.getStatus() == 10 && StringUtils.isEqual(bean.getCreateUserName(), userName)
                                ? View.VISIBLE : View.GONE);
                holder.ibSubmit.setVisibility(bean.getStatus() == 10 && bean.isCorrect()
                        ? View.VISIBLE
                        : View.INVISIBLE);
                // The choose area is hidden for every row, but the selection icon is still set
                // from mChoosed.
                holder.llChoose.setVisibility(View.GONE);
                holder.ivChoose.setImageResource(isChoosed(bean.getCTDetailCode()) ? R.drawable.icon_list_selected : R.drawable.icon_list_unselected);
                // The badge text and background are set for Y, N and NA, and the badge is then
                // hidden on the next step. Any other value leaves both unchanged.
                if (StringUtils.isEqual(bean.getCheckResult(), "Y")) {
                    holder.tvCheckResult.setText("符　合");
                    holder.tvCheckResult.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktaskdetail_checkresult_yes_bg));
                } else if (StringUtils.isEqual(bean.getCheckResult(), "N")) {
                    holder.tvCheckResult.setText("不符合");
                    holder.tvCheckResult.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktaskdetail_checkresult_no_bg));
                } else if (StringUtils.isEqual(bean.getCheckResult(), "NA")) {
                    holder.tvCheckResult.setText("不适用");
                    holder.tvCheckResult.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktaskdetail_checkresult_na_bg));
                }
                holder.tvCheckResult.setVisibility(View.GONE);
                holder.ibSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitRecord(bean);
                    }
                });
                // A tap opens the editor only while the status is below 20 and the current user
                // created the record. Otherwise the read-only view opens with mType passed along.
                // This test (status < 20) is broader than the tool bar's status == 10.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getStatus() < 20
                                && StringUtils.isEqual(bean.getCreateUserName(), UserHelper.getUserName(getActivity()))) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", bean.getID());
                            bundle.putInt("originType", bean.getOriginType());
                            ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", bean.getID());
                            bundle.putString("type", mType);
                            ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailViewActivity.class, bundle);
                        }
                    }
                });
                // Toggles the selection by CTDetailCode: it removes the first matching entry, or
                // else appends the bean. notifyChanged then redraws the rows and the count label.
                holder.llChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isChoosed(bean.getCTDetailCode())) {
                            for (int i = 0; i < mChoosed.size(); i++) {
                                if (StringUtils.isEqual(mChoosed.get(i).getCTDetailCode(), bean.getCTDetailCode())) {
                                    mChoosed.remove(i);
                                    break;
                                }
                            }
                        } else {
                            mChoosed.add(bean);
                        }
                        notifyChanged();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("areaType", checkAreaType);
                params.put("areaNo", checkAreaNo);
                params.put("areaCode", checkAreaCode);
                params.put("ctCode", mCtCode);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                // Row layout that MyViewHolder binds to.
                return R.layout.item_danger_checktaskdetail_list;
            }
        });
    }

    private void refreshUnReadCnt(int mTotalPage) {
    }

    /**
     * Asks for confirmation, then sends the record id to the single-submit endpoint. Only choice 1
     * sends the request; onChoose returns true for every choice.
     */
    private void submitRecord(final DangerCheckTaskDetailBean bean) {
        MessageUtils.showConfirm(getFragmentManager(), "您确定要提交该检查记录吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int choose) {
                if (choose == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());
                    new HttpUtils().withPostTitle("提交中...").getLoading(getActivity(), HttpContent.DangerCheckTaskDetailSubmitRecord, params, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String o) {
                            // The row is dropped locally instead of reloading, and totalPage goes
                            // down by one. Two events tell other lists to refresh; this fragment's
                            // own submit handler reloads only when mType is BeSubmited.
                            getData().remove(bean);
                            notifyChanged();
                            refreshUnReadCnt(--totalPage);
                            EventBus.getDefault().post(new DangerCheckTaskDetailSubmitEvent());
                            EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
                            MessageUtils.showCusToast(getActivity(), "提交检查记录成功");
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * Checks the selection against the loaded page before asking for confirmation. An empty
     * selection shows a prompt and stops. A selected record found in getData() that is incomplete,
     * or was created by another user, stops with a message naming its 1-based row: a record at
     * index 2 reports item 3. Selected records no longer present in getData() skip both checks.
     */
    private void submitRecords() {
        if (mChoosed.size() == 0) {
            MessageUtils.showCusToast(getActivity(), "请先选择要提交的检查记录");
            return;
        }
        String userName = UserHelper.getUserName(getActivity());
        for (DangerCheckTaskDetailBean bean : mChoosed) {
            // 如果有一条信息没有填完，不允许提交本次审核
            int index = -1;
            DangerCheckTaskDetailBean canDeal = null;
            // There is no break, so if two loaded rows share a CTDetailCode, the later one is the
            // one checked.
            for (int i = 0; i < getData().size(); i++) {
                if (StringUtils.isEqual(getData().get(i).getCTDetailCode(), bean.getCTDetailCode())) {
                    canDeal = getData().get(i);
                    index = i;
                }
            }
            if (canDeal != null) {
                if (!canDeal.isCorrect()) {
                    MessageUtils.showCusToast(getActivity(), String.format("第%d项信息未填写完整，请先填写完后再选择", index + 1));
                    return;
                }
                if (!StringUtils.isEqual(userName, canDeal.getCreateUserName())) {
                    MessageUtils.showCusToast(getActivity(), String.format("第%d项是别人检查的信息，不能提交", index + 1));
                    return;
                }
            }
        }
        MessageUtils.showConfirm(getFragmentManager(), "您确定要提交选择的检查记录吗(共" + mChoosed.size() + "项)？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int choose) {
                if (choose == 1) {
                    HttpParams params = new HttpParams();
                    int index = 0;
                    for (DangerCheckTaskDetailBean bean : mChoosed) {
                        // Ids are sent as indexed keys in selection order. Two selections give
                        // [0]=first id and [1]=second id in the POST body.
                        params.put("[" + index + "]", bean.getID());
                        index++;
                    }
                    new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailSubmitRecords, params, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String o) {
                            // Removes every loaded row whose code is selected. i-- after each
                            // removal rescans the element that shifted into slot i, so adjacent
                            // selected rows are not skipped. totalPage drops by one per removed
                            // row.
                            for (int i = 0; i < getData().size(); i++) {
                                DangerCheckTaskDetailBean bean = getData().get(i);
                                if (isChoosed(bean.getCTDetailCode())) {
                                    getData().remove(i);
                                    totalPage--;
                                    i--;
                                }
                            }
                            // Cleared only after the removal loop, because that loop reads
                            // mChoosed through isChoosed.
                            mChoosed.clear();
                            refreshUnReadCnt(totalPage);
                            notifyChanged();
                            EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
                            EventBus.getDefault().post(new DangerCheckTaskDetailSubmitEvent());
                            MessageUtils.showCusToast(getActivity(), "提交检查记录成功");
                        }
                    });
                }
                return true;
            }
        });
    }

    @Subscribe
    public void onEvent(DangerCheckTaskDetailEditEvent event) {
        // A save without submit reloads only the NotSubmit list. A submitted edit reloads every
        // list kind.
        if (!event.isSubmit() && StringUtils.isEqual("NotSubmit", mType)) {
            // 保存未提交
            loadData();
        } else if (event.isSubmit()) {
            loadData();
        }
    }

    @Subscribe
    public void onEvent(DangerCheckTaskDetailSubmitEvent event) {
        // Only the BeSubmited list reloads, and that includes the events this fragment posts
        // itself after submitting.
        if (StringUtils.isEqual("BeSubmited", mType)) {
            // 未审核的提交， 刷新自己
            loadData();
        }
    }


    /**
     * Linear scan comparing codes, so a bean reloaded as a new object still counts as chosen.
     */
    private boolean isChoosed(String ctDetailCode) {
        if (mChoosed != null) {
            for (DangerCheckTaskDetailBean bean : mChoosed) {
                if (StringUtils.isEqual(bean.getCTDetailCode(), ctDetailCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Row holder whose package-visible fields are set, by the ids below, by the matching
     * ViewBinding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ib_checktaskname)
        ImageButton ibCheckTaskName;
        @BindView(R.id.tv_check_template)
        TextView tvCheckTemplate;
        @BindView(R.id.ib_origintype)
        ImageButton ibOriginType;
        @BindView(R.id.ib_createchnname)
        ImageButton ibCreateChnName;
        @BindView(R.id.ib_createdate)
        ImageButton ibCreateDate;
        @BindView(R.id.tv_checkresult)
        TextView tvCheckResult;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;
        @BindView(R.id.ib_submit)
        ImageButton ibSubmit;
        @BindView(R.id.ll_choose)
        LinearLayout llChoose;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.ib_deletecheckdetail)
        ImageButton ibDeleteTaskDetail;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Confirmed delete by id through a GET request. On success it only removes the row locally and
     * refreshes; it does not change totalPage or post events.
     */
    private void deleteTaskDetail(final DangerCheckTaskDetailBean bean) {
        MessageUtils.showConfirm(getFragmentManager(), "您确定要删除该检查记录吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int choose) {
                if (choose == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());
                    HttpUtils.getInstance().get(getActivity(), HttpContent.DangerCheckTaskDetailDelete, params, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String o) {
                            getData().remove(bean);
                            notifyChanged();
                            MessageUtils.showCusToast(getActivity(), "删除检查记录成功");
                        }
                    });
                }
                return true;
            }
        });
    }


    /**
     * Runs after the base class's own click handling. Both btn_confirm and btn_submit lead to bulk
     * submit.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm) {
            submitRecords();
        } else if (v.getId() == R.id.btn_choose_all) {
            chooseAll();
        } else if (v.getId() == R.id.btn_unchoose_all) {
            unChooseAll();
        } else if(v.getId() == R.id.btn_submit){
            submitRecords();
        }
    }

    /**
     * Clears only when a data list exists. notifyChanged then sets the count label back to 0.
     */
    private void unChooseAll() {
        if (getData() != null) {
            mChoosed.clear();
            notifyChanged();
        }
    }

    /**
     * Adds each loaded bean that is not yet chosen, so repeated calls add no duplicates. Beans
     * chosen earlier that are not in the current data stay selected.
     */
    private void chooseAll() {
        if (getData() != null) {
            for (DangerCheckTaskDetailBean bean : getData()) {
                if (!isChoosed(bean.getCTDetailCode())) {
                    mChoosed.add(bean);
                }
            }
            notifyChanged();
        }
    }

    @Override
    protected void onBindData(List<DangerCheckTaskDetailBean> datas) {
        super.onBindData(datas);
    }

    @Override
    public void notifyChanged() {
        super.notifyChanged();
        refreshChooseText();
    }

    private void refreshChooseText() {
        if (mChooseViewHolder != null) {
            // A null list counts as zero. With three chosen records, the label is filled with 3.
            int choosedCnt = mChoosed == null ? 0 : mChoosed.size();
            mChooseViewHolder.mTvChoosedText.setText(String.format("已选择%d个项目", choosedCnt));
        }
    }

    /**
     * Holder for the bulk-selection bar: choose all, clear, the count label, and a submit button
     * whose id onClick maps to submitRecords.
     */
    public class ChooseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tools)
        public LinearLayout mLlTools;
        @BindView(R.id.btn_choose_all)
        public Button mBtnChooseAll;
        @BindView(R.id.btn_unchoose_all)
        public Button mBtnUnChooseAll;
        @BindView(R.id.tv_choosed_text)
        public TextView mTvChoosedText;
        @BindView(R.id.btn_submit)
        public Button mBtnSubmit;

        public ChooseViewHolder(View view) {
            super(view);
        }
    }
}
