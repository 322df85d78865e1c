/*
 * Shows a paged, server-loaded list of equipment check-task detail records, filtered by the "type"
 * and "equipmentCode" arguments and by the inherited keyword and screen fields. initView installs
 * a PageListSupport that builds the request, parses each page and binds rows. Each row picks its
 * text, colour, tool buttons and click target from the record's check result, status, creator and
 * the app channel. Single submit and delete ask for confirmation, call the server, then remove the
 * row locally. Batch submit works on the shared mChoosed selection, matched by CTDetailCode.
 * EventBus edit and submit events reload the list, depending on mType.
 */
package com.dalrerio.rmc.activity.equipment.fragment;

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
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTaskDetailEditActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTaskDetailViewActivity;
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

/**
 * 设备检查任务记录列表
 */
public class EquipmentCheckTaskDetailListFragment extends BasePageListFragment<DangerCheckTaskDetailBean, EquipmentCheckTaskDetailListFragment.MyViewHolder> {
    //数据类型
    private String mType;
    /**
     * Selected records, compared only by CTDetailCode through isChoosed. It changes only through
     * row toggles, chooseAll, unChooseAll and a successful batch submit.
     */
    private List<DangerCheckTaskDetailBean> mChoosed = new ArrayList<>();
    /**
     * Batch toolbar holder; while it is null, refreshChooseText does nothing.
     */
    private ChooseViewHolder mChooseViewHolder;
    private String mEquipmentCode;
    @Override
    protected void initView(View view) {
        super.initView(view);
        // Read once and captured for the llTool visibility check; the row click listener reads the
        // user name again when clicked.
        final String userName = UserHelper.getUserName(getActivity());

        // mType is sent as the "dataType" request parameter and also decides which EventBus events
        // reload this list. getArguments() must be non-null here, or this line throws.
        mType = getArguments().getString("type");
        mEquipmentCode = getArguments().getString("equipmentCode");

        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson can parse
                // the reply as PageBean<DangerCheckTaskDetailBean> and not as a raw PageBean.
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailGetEquCheckDetailPageData;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // mKeywords and mScreens are inherited search and filter state, so they are sent
                // with every page request.
                params.put("dataType", mType);
                params.put("keywords", mKeywords);
                params.put("equipmentCode", mEquipmentCode);
                params.put("conditions", mScreens);
            }

            @Override
            public void onDataLoaded(List<DangerCheckTaskDetailBean> data) {
                super.onDataLoaded(data);
                // The unread count is refreshed only for loads without screen conditions, using
                // totalPage as the count.
                if (StringUtils.isNullOrWhiteSpace(mScreens)) {
                    refreshUnReadCnt(totalPage);
                }
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final DangerCheckTaskDetailBean data, int position) {
                // The title source depends on the check result: "Y" uses the corrective advice,
                // "NA" uses the remarks, and anything else uses the hidden-danger description with
                // a label. Empty values fall back to a "no description" text. Example: position 0,
                // result "NA", empty remarks gives "1、暂无任何描述".
                if (StringUtils.isEqual(data.getCheckResult(), "Y")) {
                    String desc = StringUtils.emptyOrDefault(data.getCorrectiveAdvise(), "暂无任何描述");
                    holder.tvTitle.setText(String.format("%d、%s", position + 1, desc));
                }
                else if (StringUtils.isEqual(data.getCheckResult(), "NA")) {
                    String desc = StringUtils.emptyOrDefault(data.getRemarks(), "暂无任何描述");
                    holder.tvTitle.setText(String.format("%d、%s", position + 1, desc));
                }
                else {
                    String desc = "隐患描述："+StringUtils.emptyOrDefault(data.getHiddenDangerDesc(), "暂无任何描述");
                    holder.tvTitle.setText(String.format("%d、%s", position + 1, desc));
                }

                // 状态10：未提交
                if (data.getStatus() == 10 && !data.isCorrect()) {
                    holder.tvTitle.setTextColor(getResources().getColor(R.color.red));
                } else {
                    holder.tvTitle.setTextColor(getResources().getColor(R.color.blank));
                }

                holder.ibCheckTaskName.setText("所属任务：" + data.getCheckTaskName());
                holder.tvCheckTemplate.setVisibility(View.GONE);

                // Only origin types 1 and 2 get their own labels; any other value, including 0,
                // shows the third label.
                if (data.getOriginType() == 1) {
                    holder.ibOriginType.setText("检查表检查");
                } else if (data.getOriginType() == 2) {
                    holder.ibOriginType.setText("依据检查");
                } else {
                    holder.ibOriginType.setText("随手拍");
                }

                holder.ibCreateChnName.setText(data.getCreateChnName());
                holder.ibCreateDate.setText(TimeUtil.dateMinuteFormat(data.getCreateDate()));

                holder.tvCheckTemplate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("tCode", data.getTCode());
                        bundle.putString("tRand", data.getTRand());

                        ActivityUtils.launchActivity(getActivity(), DangerTemplateCheckDetailActivity.class, bundle);
                    }
                });

                holder.ibDeleteTaskDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteTaskDetail(data);
                    }
                });

                // The tool row (delete and submit) appears only to the creator of a status-10
                // record. The submit button also needs complete details. INVISIBLE keeps its
                // space, so the delete button does not shift.
                holder.llTool.setVisibility(data.getStatus() == 10 && StringUtils.isEqual(data.getCreateUserName(), userName) ? View.VISIBLE : View.GONE);
                holder.ibSubmit.setVisibility(data.getStatus() == 10 && data.isCorrect() ? View.VISIBLE : View.INVISIBLE);
                holder.llChoose.setVisibility(View.GONE);
                // The selection icon is recomputed on every bind, so after a toggle, notifyChanged
                // redraws it from mChoosed.
                holder.ivChoose.setImageResource(isChoosed(data.getCTDetailCode()) ? R.drawable.icon_list_selected : R.drawable.icon_list_unselected);

                if (StringUtils.isEqual(data.getCheckResult(), "Y")) {
                    holder.tvCheckResult.setText("符　合");
                    holder.tvCheckResult.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktaskdetail_checkresult_yes_bg));
                }
                else if (StringUtils.isEqual(data.getCheckResult(), "N")) {
                    holder.tvCheckResult.setText("不符合");
                    holder.tvCheckResult.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktaskdetail_checkresult_no_bg));
                }
                else if (StringUtils.isEqual(data.getCheckResult(), "NA")) {
                    holder.tvCheckResult.setText("不适用");
                    holder.tvCheckResult.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktaskdetail_checkresult_na_bg));
                }

                holder.tvCheckResult.setVisibility(View.GONE);

                holder.ibSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitRecord(data);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 状态20：已提交
                        if (data.getStatus() < 20 && StringUtils.isEqual(data.getCreateUserName(), UserHelper.getUserName(getActivity()))) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", data.getID());
                            bundle.putInt("originType",data.getOriginType());
                                if (TypeUtils.isJgChannel(getActivity()) || TypeUtils.isJtbChannel(getActivity()) || TypeUtils.isFWChannel(getActivity())) {
                                    ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskDetailEditActivity.class, bundle);
                                }
                                else {
                                    ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class,bundle);
                                }

                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", data.getID());
                            bundle.putString("type",mType);
                                if (TypeUtils.isJgChannel(getActivity()) || TypeUtils.isJtbChannel(getActivity()) || TypeUtils.isFWChannel(getActivity())) {
                                    ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskDetailViewActivity.class, bundle);
                                }
                                else {
                                    ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailViewActivity.class, bundle);
                                }

                        }
                    }
                });

                holder.llChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removal matches by CTDetailCode, not by object, so it still works when
                        // the stored bean is a different instance from the one bound here. The
                        // break stops after the first match, since chooseAll never adds duplicate
                        // codes.
                        if (isChoosed(data.getCTDetailCode())) {
                            for (int i = 0; i < mChoosed.size(); i++) {
                                if (StringUtils.isEqual(mChoosed.get(i).getCTDetailCode(), data.getCTDetailCode())) {
                                    mChoosed.remove(i);
                                    break;
                                }
                            }
                        } else {
                            mChoosed.add(data);
                        }

                        // Redraws the rows and, through the override below, the selected-count
                        // text.
                        notifyChanged();
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checktaskdetail_list;
            }
        });
    }

    /**
     * 更新未读条数
     */
    private void refreshUnReadCnt(int count) {
    }

    /**
     * 提交记录
     */
    private void submitRecord(final DangerCheckTaskDetailBean data) {
        MessageUtils.showConfirm(getFragmentManager(), "您确定要提交该检查记录吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Only which == 1 counts as confirmation. onChoose returns true on every path,
                // whatever was chosen.
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", data.getID());

                    new HttpUtils()
                            .withPostTitle("提交中...")
                            .getLoading(getActivity(), HttpContent.DangerCheckTaskDetailSubmitRecord, params, new JsonCallback<String>() {

                                @Override
                                public void onSuccess(String result) {
                                    // The submitted row is removed locally and the list is not
                                    // reloaded. The record is matched by equality with the bound
                                    // bean.
                                    getData().remove(data);
                                    notifyChanged();

                                    // Pre-decrement, so the value passed already reflects the
                                    // removed row.
                                    refreshUnReadCnt(--totalPage);
                                    // The submit event makes any list of type "BeSubmited" reload;
                                    // the hidden-danger event is for other listeners.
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
     * 提交记录
     */
    private void submitRecords() {
        // An empty selection stops the flow with a hint before any dialog or request.
        if (mChoosed.size() == 0) {
            MessageUtils.showCusToast(getActivity(), "请先选择要提交的检查记录");
            return;
        }

        String userName = UserHelper.getUserName(getActivity());

        for (DangerCheckTaskDetailBean task : mChoosed) {
            DangerCheckTaskDetailBean detail = null;
            int index = -1;
            // Looks up each chosen record in the current data by code. The scan does not break, so
            // the last match wins. Chosen records missing from the current data skip both checks.
            // index + 1 gives the one-based position shown to the user. Example: an incomplete
            // record at index 2 is reported as item 3.
            for (int i = 0; i < getData().size(); i++) {
                if (StringUtils.isEqual(getData().get(i).getCTDetailCode(), task.getCTDetailCode())) {
                    detail = getData().get(i);
                    index = i;
                }
            }

            if (detail != null) {
                // The first incomplete record or foreign-owned record aborts the whole batch.
                // Nothing is sent until every found record passes.
                if (!detail.isCorrect()) {
                    MessageUtils.showCusToast(getActivity(), String.format("第%d项信息未填写完整，请先填写完后再选择", index + 1));
                    return;
                } else if (!StringUtils.isEqual(userName, detail.getCreateUserName())) {
                    MessageUtils.showCusToast(getActivity(), String.format("第%d项是别人检查的信息，不能提交", index + 1));
                    return;
                }
            }
        }

        MessageUtils.showConfirm(getFragmentManager(), "您确定要提交选择的检查记录吗(共" + mChoosed.size() + "项)？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) {
                    HttpParams params = new HttpParams();

                    // Record ids are sent under indexed keys. Example: two chosen ids 5 and 9 are
                    // posted as "[0]"=5 and "[1]"=9, in selection order.
                    int i = 0;
                    for (DangerCheckTaskDetailBean data : mChoosed) {
                        params.put("[" + i + "]", data.getID());
                        i++;
                    }

                    new HttpUtils()
                            .withPostTitle("提交中...")
                            .postLoading(getActivity(), HttpContent.DangerCheckTaskDetailSubmitRecords, params, new JsonCallback<String>() {

                                @Override
                                public void onSuccess(String data) {
                                    // i-- after each removal undoes the index shift, so two
                                    // selected rows next to each other are both removed. totalPage
                                    // drops by one for each removed row.
                                    for (int i = 0; i < getData().size(); i++) {
                                        DangerCheckTaskDetailBean temp = getData().get(i);
                                        if (isChoosed(temp.getCTDetailCode())) {
                                            getData().remove(i);
                                            totalPage--;
                                            i--;
                                        }
                                    }

                                    // Cleared only after the removal loop, because that loop
                                    // relies on isChoosed reading the selection.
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

    /**
     * 监听检查任务记录编辑事件
     */
    @Subscribe
    public void onEvent(DangerCheckTaskDetailEditEvent event) {
        // An edit that was not submitted reloads only the "NotSubmit" list; a submitted edit
        // reloads every list. Any other list ignores unsubmitted edits.
        if (!event.isSubmit() && StringUtils.isEqual("NotSubmit", mType)) {
            loadData();
        } else if (event.isSubmit()) {
            loadData();
        }
    }

    /**
     * 监听检查任务记录提交事件
     */
    @Subscribe
    public void onEvent(DangerCheckTaskDetailSubmitEvent event) {
        // Only the "BeSubmited" list reloads on a submit event; lists of other types keep their
        // current data.
        if (StringUtils.isEqual("BeSubmited", mType)) {
            loadData();
        }
    }


    /**
     * A linear scan by CTDetailCode, so each call costs O(n) in the selection size. chooseAll
     * calls it once per loaded row.
     */
    private boolean isChoosed(String detailCode) {
        if (mChoosed != null) {
            for (DangerCheckTaskDetailBean item : mChoosed) {
                if (StringUtils.isEqual(item.getCTDetailCode(), detailCode)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Deletion uses the shared HttpUtils instance with a GET and no loading title. On success the
     * row is removed locally and no events are posted, unlike submit.
     */
    private void deleteTaskDetail(final DangerCheckTaskDetailBean data) {
        MessageUtils.showConfirm(getFragmentManager(), "您确定要删除该检查记录吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", data.getID());

                    HttpUtils.getInstance()
                            .get(getActivity(), HttpContent.DangerCheckTaskDetailDelete, params, new JsonCallback<String>() {

                                @Override
                                public void onSuccess(String result) {
                                    getData().remove(data);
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
     * Holds the batch toolbar views; refreshChooseText writes the selected count into
     * mTvChoosedText.
     */
    public class ChooseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tools)
        public LinearLayout mLlTools;
        @BindView(R.id.btn_choose_all)
        public Button mBtnChooseAll;
        @BindView(R.id.btn_unchoose_all)
        public Button mBtnUnChooseAll;
        @BindView(R.id.btn_submit)
        public Button mBtnSubmit;
        @BindView(R.id.tv_choosed_text)
        public TextView mTvChoosedText;

        public ChooseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row views are bound by ID from item_danger_checktaskdetail_list, the layout returned by
     * getListViewId.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ib_origintype)
        ImageButton ibOriginType;
        @BindView(R.id.ib_checktaskname)
        ImageButton ibCheckTaskName;
        @BindView(R.id.tv_check_template)
        TextView tvCheckTemplate;
        @BindView(R.id.ib_createchnname)
        ImageButton ibCreateChnName;
        @BindView(R.id.ib_createdate)
        ImageButton ibCreateDate;
        @BindView(R.id.ib_deletecheckdetail)
        ImageButton ibDeleteTaskDetail;
        @BindView(R.id.ib_submit)
        ImageButton ibSubmit;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;
        @BindView(R.id.ll_choose)
        LinearLayout llChoose;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.tv_checkresult)
        TextView tvCheckResult;

        public MyViewHolder(View view) {
            super(view);
        }


    }

    /**
     * The base class handles the click first. btn_confirm and btn_submit both start the batch
     * submit, with its checks and confirmation.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_confirm) {
            submitRecords();
        }
        else if (view.getId() == R.id.btn_choose_all) {
            chooseAll();
        } else if (view.getId() == R.id.btn_unchoose_all) {
            unChooseAll();
        } else if (view.getId() == R.id.btn_submit) {
            submitRecords();
        }
    }

    /**
     * Does nothing until data has loaded; otherwise it empties the selection and redraws, which
     * also resets the count text.
     */
    private void unChooseAll() {
        if (getData() != null) {
            mChoosed.clear();
            notifyChanged();
        }
    }

    /**
     * Adds only rows of the current data that are not already chosen, so codes stay unique.
     * Earlier choices that are no longer in the data are kept.
     */
    private void chooseAll() {
        if (getData() != null) {
            for (DangerCheckTaskDetailBean data : getData()) {
                if (!isChoosed(data.getCTDetailCode())) {
                    mChoosed.add(data);
                }
            }
            notifyChanged();
        }
    }

    @Override
    protected void onBindData(List<DangerCheckTaskDetailBean> data) {
        super.onBindData(data);
    }

    /**
     * Every list refresh goes through here, so the selected-count label stays in step with
     * mChoosed.
     */
    @Override
    public void notifyChanged() {
        super.notifyChanged();

        refreshChooseText();
    }

    private void refreshChooseText() {
        if (mChooseViewHolder != null) {
            // Guards against a null selection. Example: three chosen records give "已选择3个项目".
            int count = mChoosed == null ? 0 : mChoosed.size();
            mChooseViewHolder.mTvChoosedText.setText(String.format("已选择%d个项目", count));
        }
    }
}
