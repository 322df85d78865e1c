/*
 * Runs an offline inspection against a checklist template stored on the device. loadData reads the
 * template rows and any saved check records through DaoManager and merges them by
 * DetailItemFullNo. bindMaster then shows only the group title rows, which have a negative ID, and
 * openOrClose expands one group at a time by inserting its item rows, which have an ID of zero or
 * more and the same SEQ. Each item's answers live in mChecks: binding reads it through
 * getCheckTaskDetail, the edit listeners fill it through getOrCreateCheckTaskDetail, and
 * calcSummary recounts it for the header. Saving keeps only the records that have a result, asks
 * for confirmation about unchecked items and missing correction dates, writes through DaoManager,
 * posts OfflineDangerCheckTaskDetailEvent and finishes.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.offline;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.widget.ImageChoosePathView;
import com.dalrerio.library.widget.RadioGroup;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerHiddenGridTypeActivity;
import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseDangerLawgistObjectListActivity;
import com.dalrerio.rmc.jg.entity.OfflineDangerTemplateCheckDetailBean;
import com.dalrerio.rmc.jg.event.OfflineDangerCheckTaskDetailEvent;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.DangerUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckDangerHiddenEvent;
import ygfx.greendao.DaoManager;
import ygfx.greendao.OfflineDangerCheckTaskDetailBean;
import ygfx.greendao.OfflineDangerTemplateDetailBean;

/**
 * Title rows and item rows share one bean type in the adapter list returned by getData(), and
 * every method here tells them apart only by the sign of getID().
 */
public class SuperviseOfflineCheckTemplateDetailActivity extends BaseListActivity<OfflineDangerTemplateCheckDetailBean, RecyclerView.ViewHolder> {
    /**
     * The toolbar holding the summary text and the save button stays hidden until bindMaster has
     * bound the data.
     */
    @BindView(R.id.ll_tools)
    protected LinearLayout mLlTools;
    @BindView(R.id.tv_summary)
    protected TextView mTvSummary;
    @BindView(R.id.btn_save)
    protected Button mBtnSave;

    /**
     * When true, item rows hide their result controls and the toolbar stays hidden after binding,
     * and onBack leaves without the unsaved-data prompt.
     */
    private boolean isCheck = false;
    /**
     * Number of item rows across all groups, added up in bindMaster; save subtracts the number of
     * answered records from it to get how many items are still unchecked.
     */
    private int mTotalCnt;
    /**
     * Holds at most one record per touched item, found by DetailItemFullNo. Records with a blank
     * result stay in the list, but calcSummary and getValidCheckTasks skip them.
     */
    private List<OfflineDangerTemplateCheckDetailBean> mChecks;
    /**
     * The full merged list of titles and items in template order. It is kept because collapsing
     * removes rows from the adapter list, and re-expanding a group and locating unchecked items
     * both need every row.
     */
    private List<OfflineDangerTemplateCheckDetailBean> mOriginalData;

    /**
     * The template code and check task code come from the intent extras; they drive the DAO reads
     * and are stamped on every saved record.
     */
    private String mTCode;
    private String mCTCode;
    private String mUserName;
    private DaoManager mInstance;
    /**
     * The last correction date set on any item. A newly created record starts with it, so picking
     * "one week" on one item makes today plus 7 days the default for the next item the user
     * answers.
     */
    private String mLastDate;
    /**
     * Set once the user agrees to save with missing correction dates, so the recursive onSave call
     * does not ask a second time.
     */
    private boolean isContinue;
    /**
     * The record and holder of the row that opened a picker. onEvent writes the picked
     * classification into them, so the click handlers must set them before a pick event arrives.
     */
    private OfflineDangerTemplateCheckDetailBean mCurrCheckTaskDetailBean;
    private GrandsonViewHolder mCurrViewHolder;

    @Override
    protected void initView(View view) {
        super.initView(view);

        // mChecks has to be created before calcSummary iterates it; at this point the summary
        // shows zero checked and zero non-conforming items.
        mInstance = DaoManager.getInstance(getActivity());
        mUserName = UserHelper.getUserName(getActivity());
        mChecks = new ArrayList<>();
        setTitle("离线检查表检查");
        mLlTools.setVisibility(View.GONE);
        calcSummary();
        mCTCode = getIntent().getStringExtra("ctCode");
        mTCode = getIntent().getStringExtra("tCode");

        setSupport(new PageListSupport<OfflineDangerTemplateCheckDetailBean, RecyclerView.ViewHolder>() {

            @Override
            public Type getDataType() {
                return DangerTemplateBean.class;
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailJGTemplateData;
            }

            // Title rows get view type 1 and item rows -1, which is the value generateViewHolder
            // branches on.
            @Override
            public int getViewType(int position) {
                OfflineDangerTemplateCheckDetailBean checkTaskDetailBean = getData().get(position);
                if (checkTaskDetailBean.getID() < 0) {
                    return 1;
                }
                return -1;
            }

            @SuppressWarnings("AlibabaSwitchStatement")
            @Override
            public RecyclerView.ViewHolder generateViewHolder(Context context, Object dataType, ViewGroup parent, int viewType) {
                // Type 1 inflates the collapsible group header layout; any other type inflates the
                // item layout with the result buttons and detail fields.
                if (viewType == 1) {
                    View view = getLayoutInflater().inflate(R.layout.item_danger_template_detail2, parent, false);
                    DetailViewHolder entrustViewHolder = new DetailViewHolder(view);
                    ButterKnife.bind(entrustViewHolder, view);
                    return entrustViewHolder;
                } else {
                    View view = getLayoutInflater().inflate(R.layout.item_danger_template_supervise_offline_detail, parent, false);
                    final GrandsonViewHolder viewHolder = new GrandsonViewHolder(view);
                    ButterKnife.bind(viewHolder, view);

                    return viewHolder;
                }
            }

            @SuppressWarnings({"AlibabaAvoidManuallyCreateThread", "AlibabaSwitchStatement"})
            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, final OfflineDangerTemplateCheckDetailBean bean, final int position) {

                if (holder instanceof GrandsonViewHolder) {
                    final GrandsonViewHolder viewHolder = (GrandsonViewHolder) holder;
                    // The number comes from getOrder, which bindMaster sets to 1..n inside each
                    // group, so the third item of a group shows as "3、" followed by its name.
                    viewHolder.tvItemTitle.setText(String.format("%d、%s", bean.getOrder(), StringUtils.isEmptyValue(bean.getDetailItemName())));
                    if (isCheck) {
                        viewHolder.rgButtons.setVisibility(View.GONE);
                        viewHolder.llCheckNa.setVisibility(View.GONE);
                        viewHolder.llCheckNo.setVisibility(View.GONE);
                    } else {
                        viewHolder.rgButtons.setCancable(true);
                        // Only looks the record up, without creating one, so scrolling past a row
                        // adds nothing to mChecks; a row with no record binds as an empty answer.
                        final OfflineDangerTemplateCheckDetailBean checkTaskDetail = getCheckTaskDetail(bean.getDetailItemFullNo());
                        String checkResult = checkTaskDetail == null ? "" : checkTaskDetail.getCheckResult();
                        if (StringUtils.isEqual(checkResult, "N")) {
                            viewHolder.llCheckNo.setVisibility(View.VISIBLE);
                            viewHolder.llCheckNa.setVisibility(View.GONE);
                        } else if (StringUtils.isEqual(checkResult, "NA") || StringUtils.isEqual(checkResult, "Y")) {
                            viewHolder.llCheckNo.setVisibility(View.GONE);
                            viewHolder.llCheckNa.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.llCheckNo.setVisibility(View.GONE);
                            viewHolder.llCheckNa.setVisibility(View.GONE);
                        }
                        // The listener is detached before setValue, so restoring a recycled row's
                        // value cannot fire onChanged and then create or change a record for this
                        // bean; it is reattached for real user changes.
                        viewHolder.rgButtons.setOnCheckedChangedListener(null);
                        viewHolder.rgButtons.setValue(checkResult);
                        viewHolder.rgButtons.setOnCheckedChangedListener(new RadioGroup.OnCheckedChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                //控制细项显示隐藏
                                calcDetailVisible(value, viewHolder);

                                // The first answer creates the record, copying template fields and
                                // mLastDate. The fields below are then refreshed from it so those
                                // defaults appear right away.
                                OfflineDangerTemplateCheckDetailBean taskDetail = getOrCreateCheckTaskDetail(bean);
                                taskDetail.setCheckResult(value);
                                //重新汇总
                                calcSummary();

                                viewHolder.meHiddenDangerDesc.setValue(taskDetail.getHiddenDangerDesc());
                                viewHolder.meCorrectiveAdvice.setValue(taskDetail.getCorrectiveAdvise());
                                if (!(StringUtils.isNullOrWhiteSpace(taskDetail.getLGDType()) || StringUtils.isNullOrWhiteSpace(taskDetail.getLGDName()))) {
                                    viewHolder.leLGDName.setValue(DangerUtils.getLawGistDirectoryFullText(taskDetail.getLGDType(), taskDetail.getLGDName()));
                                }
                                // A blank type shows as "1", the first of the two options added
                                // further down.
                                viewHolder.reHiddendangerType.setValue(StringUtils.isNullOrWhiteSpace(taskDetail.getHiddenDangerType()) ? "1" : taskDetail.getHiddenDangerType());
                                viewHolder.deCorrectiveDate.setValue(taskDetail.getCorrectiveDate());
                            }
                        });

                        viewHolder.icvAttachsPath.setVisibility(View.VISIBLE);
                        // Upload and delete both store the view's whole current value, not just
                        // the changed image, so the record always mirrors what the row shows.
                        viewHolder.icvAttachsPath.setValue(checkTaskDetail != null ? checkTaskDetail.getAttachs() : null);
                        // The tag carries the adapter position, for example
                        // "icv_attachs_template_4" for row 4.
                        viewHolder.icvAttachsPath.setTag("icv_attachs_template_" + String.valueOf(position));
                        viewHolder.icvAttachsPath.setOnUploadListener(new ImageChoosePathView.OnUploadListener() {
                            @Override
                            public void onUpload(List<ImageItem> items) {
                            }

                            @Override
                            public void onUploaded(String value) {
                                getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachsPath.getValue());
                            }
                        });
                        viewHolder.icvAttachsPath.setOnItemDeletedListener(new ImageChoosePathView.OnItemDeletedListener() {
                            @Override
                            public void onDelete(String value) {
                                getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachsPath.getValue());
                            }
                        });
                        // The description field shows the record's text, or an empty string when
                        // no record exists yet.
                        viewHolder.meHiddenDangerDesc.showRemarks()
                                .setHint("请输入")
                                .setTopTitle("隐患描述")
                                .setValue(checkTaskDetail != null ? StringUtils.isEmptyValue(checkTaskDetail.getHiddenDangerDesc()) : "");
                        viewHolder.meHiddenDangerDesc.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setHiddenDangerDesc(value);
                            }
                        });
                        // Clicking the description opens the lawgist object list in selecting mode
                        // and remembers this row and its record, creating the record if needed.
                        viewHolder.meHiddenDangerDesc.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View view) {
                                mCurrViewHolder = viewHolder;
                                mCurrCheckTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                ActivityUtils.launchActivity(getActivity(), SuperviseDangerLawgistObjectListActivity.class, "IsSelect", true);
                            }
                        });
                        viewHolder.teHiddenDangerArea.setHint("请输入")
                                .setTopTitle("隐患区域")
                                .setValue(checkTaskDetail != null ? checkTaskDetail.getHiddenDangerArea() : "");
                        viewHolder.teHiddenDangerArea.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setHiddenDangerArea(value);
                            }
                        });

                        viewHolder.meRemarks.setTopTitle("备注").setValue(checkTaskDetail != null ? checkTaskDetail.getRemarks() : "");
                        viewHolder.meRemarks.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setRemarks(value);
                            }
                        });
                        viewHolder.reHiddendangerType.setVisibility(View.VISIBLE);
                        viewHolder.leLGDName.setVisibility(View.VISIBLE);
                        viewHolder.reHiddendangerType.setTitle("隐患性质");
                        // Guarded so that a recycled holder which already has its options does not
                        // get the two options added again.
                        if (!viewHolder.reHiddendangerType.hasInited()) {
                            viewHolder.reHiddendangerType
                                    .addItem("1", "一般隐患")
                                    .addItem("2", "重大隐患");
                        }
                        viewHolder.leLGDName.setHint("请选择")
                                .showArrow()
                                .setTitle("隐患分类");
                        // The classification row opens the hidden-danger type picker. The choice
                        // comes back through onEvent, which fills this remembered row.
                        viewHolder.leLGDName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mCurrViewHolder = viewHolder;
                                mCurrCheckTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                ActivityUtils.launchActivity(getActivity(), DangerHiddenGridTypeActivity.class);
                            }
                        });

                        if (checkTaskDetail != null) {
                            // The classification text is only set when both type and name are
                            // non-blank; otherwise the row keeps whatever the holder last showed,
                            // or its hint.
                            if (!(StringUtils.isNullOrWhiteSpace(checkTaskDetail.getLGDType()) || StringUtils.isNullOrWhiteSpace(checkTaskDetail.getLGDName()))) {
                                viewHolder.leLGDName.setValue(DangerUtils.getLawGistDirectoryFullText(checkTaskDetail.getLGDType(), checkTaskDetail.getLGDName()));
                            }
                        }

                        // The same detach, set, reattach order as for the result buttons, so
                        // binding a blank type as "1" does not write into a record.
                        viewHolder.reHiddendangerType.setOnCheckedChangedListener(null);
                        String hiddenDangerType = checkTaskDetail == null ? "" : checkTaskDetail.getHiddenDangerType();
                        viewHolder.reHiddendangerType.setValue(StringUtils.isNullOrWhiteSpace(hiddenDangerType) ? "1" : hiddenDangerType);
                        viewHolder.reHiddendangerType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setHiddenDangerType(value);
                            }
                        });

                        String correctiveDate = checkTaskDetail == null ? "" : checkTaskDetail.getCorrectiveDate();
                        viewHolder.deCorrectiveDate.setHint("未设定")
                                .setTitle("整改期限")
                                .setValue(correctiveDate);
                        // Typing or picking a date stores it on the record and also makes it the
                        // default for records created later.
                        viewHolder.deCorrectiveDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setCorrectiveDate(value);
                                mLastDate = value;
                            }
                        });
                        viewHolder.deCorrectiveDate.addSelectTitle("快捷选择");
                        viewHolder.deCorrectiveDate.addSelectItem("1", "一周", null);
                        viewHolder.deCorrectiveDate.addSelectItem("2", "两周", null);
                        viewHolder.deCorrectiveDate.addSelectItem("3", "一个月", null);
                        viewHolder.deCorrectiveDate.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View v) {
                                // Each quick option carries its key as the view tag: "1" gives
                                // today plus 7 days, "2" today plus 14 days, "3" today plus one
                                // month. Any other tag leaves the field as it is, but the value is
                                // still written to the record and mLastDate.
                                String tag = (String) v.getTag();
                                if (StringUtils.isEqual(tag, "1")) {
                                    //一周后
                                    viewHolder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), 7));
                                } else if (StringUtils.isEqual(tag, "2")) {
                                    //两周后
                                    viewHolder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), 14));
                                } else if (StringUtils.isEqual(tag, "3")) {
                                    //一个月后
                                    viewHolder.deCorrectiveDate.setValue(TimeUtil.addMonths(TimeUtil.getToday(), 1));
                                }
                                getOrCreateCheckTaskDetail(bean).setCorrectiveDate(viewHolder.deCorrectiveDate.getValue());
                                mLastDate = viewHolder.deCorrectiveDate.getValue();
                            }
                        });
                        viewHolder.reHiddendangerType.setVisibility(View.VISIBLE);
                        viewHolder.leLGDName.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Title row: the arrow and item count reflect the group state that openOrClose
                    // keeps.
                    final DetailViewHolder viewHolder = (DetailViewHolder) holder;
                    // The count shown is getOrder, which bindMaster sets to the number of items in
                    // the group; a blank name is shown as "无标题".
                    viewHolder.tvTitle.setText(String.format("%s | 共%d个项目", StringUtils.emptyOrDefault(bean.getDetailItemName(), "无标题"), bean.getOrder(), bean.getDoCnt()));
                    // The down arrow marks an expanded group and the up arrow a collapsed one.
                    viewHolder.ivArrow.setImageResource(bean.isOpen() ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openOrClose(bean);
                        }
                    });
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_template_detail;
            }
        });
    }

    @SuppressWarnings("AlibabaAvoidManuallyCreateThread")
    private SpannableString getCheckResultText(String itemValue) {
        String content = "";
        int color = getResources().getColor(R.color.white);
        if (StringUtils.isEqual(itemValue, "N")) {
            content = "不符合";
            color = getResources().getColor(R.color.rb_no_bg_color);
        } else if (StringUtils.isEqual(itemValue, "Y")) {
            content = "符合";
            color = getResources().getColor(R.color.rb_yes_bg_color);
        } else if (StringUtils.isEqual(itemValue, "NA")) {
            content = "不适用";
            color = getResources().getColor(R.color.rb_na_bg_color);
        }
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @SuppressWarnings({"AlibabaSwitchStatement", "AlibabaAvoidManuallyCreateThread"})
    private void calcDetailVisible(String value, GrandsonViewHolder viewHolder) {
        if (StringUtils.isEqual(value, "N")) {
            viewHolder.llCheckNo.setVisibility(View.VISIBLE);
            viewHolder.llCheckNa.setVisibility(View.GONE);
        } else if (StringUtils.isEqual(value, "NA") || StringUtils.isEqual(value, "Y")) {
            viewHolder.llCheckNo.setVisibility(View.GONE);
            viewHolder.llCheckNa.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llCheckNo.setVisibility(View.GONE);
            viewHolder.llCheckNa.setVisibility(View.GONE);
        }
    }

    /**
     * Counts the records in mChecks that have a non-blank result and, among them, those marked
     * "N"; with 5 answered records of which 2 are "N", the header reads 5 checked and 2
     * non-conforming.
     */
    private void calcSummary() {
        //#已检查项目个数、不符合项目个数
        int cntOfChecks = 0;
        int cntOfNoChecks = 0;
        for (OfflineDangerTemplateCheckDetailBean item : mChecks) {
            if (!StringUtils.isNullOrWhiteSpace(item.getCheckResult())) {
                cntOfChecks++;
                if (StringUtils.isEqual(item.getCheckResult(), "N")) {
                    cntOfNoChecks++;
                }
            }
        }
        mTvSummary.setText(String.format("当前已检查%d项，其中不符合%d项", cntOfChecks, cntOfNoChecks));
    }

    /**
     * Toggles one group. Opening inserts its items from mOriginalData, collapses every other open
     * group and scrolls to the opened title; closing removes its items again.
     */
    private void openOrClose(OfflineDangerTemplateCheckDetailBean bean) {
        bean.setOpen(!bean.isOpen());
        if (bean.isOpen()) {
            // Items are inserted right after the title, and the pre-increment keeps template
            // order: a title at index 2 with three items puts them at 3, 4 and 5.
            int index = getData().indexOf(bean);
            for (OfflineDangerTemplateCheckDetailBean item : mOriginalData) {
                if (item.getSEQ() == bean.getSEQ()) {
                    if (item.getID() >= 0) {
                        getData().add(++index, item);
                    }
                }
            }
            //关闭其他
            for (int i = 0; i < getData().size(); i++) {
                OfflineDangerTemplateCheckDetailBean parent = getData().get(i);
                // Every other title is marked closed and its items after it are removed. The j--
                // after a removal keeps the next row, which shifted down into j, from being
                // skipped.
                if (parent.getID() < 0 && parent != bean) {
                    //关闭
                    parent.setOpen(false);
                    for (int j = i + 1; j < getData().size(); j++) {
                        OfflineDangerTemplateCheckDetailBean child = getData().get(j);
                        if (child.getSEQ() == parent.getSEQ()) {
                            // This test uses ID >= 0, the same as insertion, so every child is
                            // removed when another group collapses it.
                            if (child.getID() >= 0) {
                                getData().remove(j);
                                j--;
                            }
                        }
                    }
                }
            }
            // Removing rows above the opened group changes its index, so the position is looked up
            // again before scrolling.
            plmrv.getRecyclerView().smoothScrollToPosition(getData().indexOf(bean));
        } else {
            // Walking backwards means removing a row never shifts a row that has not been visited
            // yet.
            for (int i = getData().size() - 1; i >= 0; i--) {
                OfflineDangerTemplateCheckDetailBean tempData = getData().get(i);
                if (tempData.getSEQ() == bean.getSEQ()) {
                    if (tempData.getID() >= 0) {
                        getData().remove(i);
                    }
                }
            }
        }
        // A single refresh after all inserts and removals.
        notifyChanged();
    }

    @Override
    public void loadData() {
        // Both refresh gestures are turned off; the whole list is built once from local storage
        // below.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);

        //#加载数据
        //#读取模板数据
        List<OfflineDangerTemplateDetailBean> templateDetailList = mInstance.getTemplateDetailList(mUserName, mTCode);
        //#读取现有检查数据
        List<OfflineDangerCheckTaskDetailBean> checks = mInstance.getDangerCheckTaskDetailsByTCode(mUserName, mTCode, mCTCode);
        // Each template row becomes a display bean. Corrective advice falls back to the item name
        // when the template has none.
        List<OfflineDangerTemplateCheckDetailBean> details = new ArrayList<>();
        for (OfflineDangerTemplateDetailBean item : templateDetailList) {
            OfflineDangerTemplateCheckDetailBean bean = new OfflineDangerTemplateCheckDetailBean();
            bean.setTName(item.getTName());
            bean.setTCode(item.getTCode());
            bean.setSEQ(item.getSEQ());
            bean.setDetailItemFullNo(item.getDetailItemFullNo());
            bean.setCorrectiveAdvise(StringUtils.emptyOrDefault(item.getCorrectiveAdvise(), item.getDetailItemName()));
            bean.setDetailItemName(item.getDetailItemName());
            bean.setDetailTitle(item.getDetailTitle());
            bean.setGistSource(item.getGistSource());
            bean.setHiddenDangerDesc(item.getHiddenDangerDesc());
            bean.setHiddenDangerType(item.getHiddenDangerType());
            bean.setLGCode(item.getLGCode());
            bean.setLGDCode(item.getLGDCode());
            bean.setLGDName(item.getLGDName());
            bean.setLGDType(item.getLGDType());
            bean.setLegalLiability(item.getLegalLiability());
            bean.setOriginalText(item.getOriginalText());
            bean.setID(item.getID());

            // Takes the first saved record whose DetailItemFullNo matches; any later duplicates
            // are ignored.
            OfflineDangerCheckTaskDetailBean taskBean = null;
            for (OfflineDangerCheckTaskDetailBean check : checks) {
                if (StringUtils.isEqual(check.getDetailItemFullNo(), item.getDetailItemFullNo())) {
                    taskBean = check;
                    break;
                }
            }
            // Saved answers overwrite the template's description, type and classification, so a
            // reopened check shows what was entered before.
            if (taskBean != null) {
                bean.setCheckResult(taskBean.getCheckResult());
                bean.setRemarks(taskBean.getRemarks());
                bean.setHiddenDangerArea(taskBean.getHiddenDangerArea());
                bean.setHiddenDangerDesc(taskBean.getHiddenDangerDesc());
                bean.setHiddenDangerType(taskBean.getHiddenDangerType());
                bean.setLGDCode(taskBean.getLGDCode());
                bean.setLGDName(taskBean.getLGDName());
                bean.setLGDType(taskBean.getLGDType());
                bean.setCorrectiveDate(taskBean.getCorrectiveDate());
                bean.setAttachs(taskBean.getAttachs());
            }
            details.add(bean);
        }

        // Binding also refreshes the list, which makes the notifyChanged call after it a second
        // refresh.
        bindMaster(details);
        notifyChanged();
    }

    /**
     * Builds the initial visible list from the merged data. It keeps only titles, all collapsed,
     * numbers the items of each group, counts total and answered items, and seeds mChecks with the
     * items already answered.
     */
    private void bindMaster(List<OfflineDangerTemplateCheckDetailBean> data) {
        List<OfflineDangerTemplateCheckDetailBean> details = new ArrayList<>();
        List<OfflineDangerTemplateCheckDetailBean> detailTitles = new ArrayList<>();
        // Null or empty data skips the loop, so an empty list is bound and the summary stays at
        // zero.
        if (!(data == null || data.size() == 0)) {
            for (OfflineDangerTemplateCheckDetailBean item : data) {
                if (item.getID() < 0) {
                    //明细标题
                    item.setOpen(false);
                    // Titles are added to both lists: the visible one and the one used below to
                    // decide whether to hide a lone blank title.
                    details.add(item);
                    detailTitles.add(item);
                    //计算项目数
                    int cntOfItem = 0;
                    int doneCntOfItem = 0;
                    for (OfflineDangerTemplateCheckDetailBean child : data) {
                        // Items belong to a title by equal SEQ. The scan covers the whole list for
                        // each title, so items do not need to follow their title directly.
                        if (child.getID() >= 0 && item.getSEQ() == child.getSEQ()) {
                            mTotalCnt += 1;
                            cntOfItem += 1;
                            child.setOrder(cntOfItem);
                            if (!StringUtils.isNullOrWhiteSpace(child.getCheckResult())) {
                                doneCntOfItem++;
                                // Answered items go into mChecks as the same objects that are
                                // displayed, so later edits through getCheckTaskDetail change them
                                // directly.
                                mChecks.add(child);
                            }
                        }
                    }
                    // On a title, order holds its item count and doCnt the answered count; the
                    // header line reads the count from getOrder.
                    item.setOrder(cntOfItem);
                    item.setDoCnt(doneCntOfItem);
                }
            }
        }

        calcSummary();

        // With exactly one group whose name is blank or "无标题", the title is dropped and every item
        // is listed flat. For example, one untitled group of 5 items shows as 5 item rows with
        // nothing to expand.
        if (detailTitles.size() == 1) {
            //只有一个标题则隐藏标题
            if (StringUtils.isNullOrWhiteSpace(detailTitles.get(0).getDetailItemName())
                    || StringUtils.isEqual(detailTitles.get(0).getDetailItemName(), "无标题")) {
                details.removeAll(detailTitles);
                for (OfflineDangerTemplateCheckDetailBean item : data) {
                    if (item.getID() >= 0) {
                        details.add(item);
                    }
                }
            }
        }

        // Kept for openOrClose, save, getIndex and the position helpers, which all need titles and
        // items whether or not they are shown.
        mOriginalData = data;
        onBindData(details);
        notifyChanged();
        // The toolbar appears only after data is bound, and the save button is wired to this
        // activity's onClick.
        mLlTools.setVisibility(isCheck ? View.GONE : View.VISIBLE);
        mBtnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the save button is handled here; other clicks are left to the base class.
        if (v.getId() == R.id.btn_save) {
            //保存
            save();
        }
    }

    private void save() {
        // Only records with a non-blank result count as checks to save.
        final ArrayList<OfflineDangerTemplateCheckDetailBean> list = getValidCheckTasks();
        if (!(list != null && list.size() > 0)) {
            MessageUtils.showCusToast(getActivity(), "未包含保存的检查记录");
            return;
        }
        // Unanswered items are the total minus the answered records; for example, 10 items with 7
        // answered leaves 3.
        int remainCnt = mTotalCnt - list.size();
        if (remainCnt > 0) {
            //有未检查项目，提示确认
            StringBuilder builder = new StringBuilder();
            builder.append(String.format("还有%d项目未检查，具体如下：\n", remainCnt));
            int cntOfUncheck = 0;
            // Lists at most the first three unchecked items in template order, each with its group
            // title and its 1-based place in that group; the loop stops at the fourth.
            for (OfflineDangerTemplateCheckDetailBean item : mOriginalData) {
                OfflineDangerTemplateCheckDetailBean checkBean = getCheckTaskDetail(item.getDetailItemFullNo());
                // An item counts as unchecked if it has no record, or a record with a blank
                // result; title rows are skipped.
                if (item.getID() >= 0 && (checkBean == null || null != checkBean && StringUtils.isNullOrWhiteSpace(checkBean.getCheckResult()))) {
                    cntOfUncheck++;
                    int cntPos = getIndex(item.getDetailTitle(), item.getDetailItemFullNo());
                    if (cntOfUncheck <= 3) {
                        builder.append(String.format("[%s]的第%d项未检查\n", StringUtils.emptyOrDefault(item.getDetailTitle(), "无标题"), cntPos));
                    } else {
                        break;
                    }
                }
            }
            // The ellipsis marks that more than three items were left out of the list.
            builder.append(remainCnt <= 3 ? "确定要继续操作吗？" : "……确定要继续操作吗？");
            MessageUtils.showConfirm(getSupportFragmentManager(), builder.toString(), new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int which) {
                    // Choice 1 confirms and saves; any other choice just closes the dialog.
                    if (which == 1) {
                        onSave(list);
                    }
                    return true;
                }
            });
        } else {
            onSave(list);
        }
    }

    @Subscribe
    public void onEvent(DangerCheckDangerHiddenEvent event) {
        DangerCheckHiddenTypeBean bean = event.getDangerCheckHiddenTypeBean();
        // The code, type and name are all copied to the record, and the row shows the full text
        // built from type and name.
        mCurrViewHolder.leLGDName.setValue(DangerUtils.getLawGistDirectoryFullText(bean.getDType(), bean.getDName()));
        mCurrCheckTaskDetailBean.setLGDCode(bean.getDCode());
        mCurrCheckTaskDetailBean.setLGDType(bean.getDType());
        mCurrCheckTaskDetailBean.setLGDName(bean.getDName());
    }

    private void onSave(final ArrayList<OfflineDangerTemplateCheckDetailBean> list) {
        // Each record is stamped with the task and template codes and origin type "1" before any
        // check, so a re-run after confirmation stamps them again with the same values.
        for (OfflineDangerTemplateCheckDetailBean item : list) {
            item.setCTCode(mCTCode);
            item.setTCode(mTCode);
            item.setOriginType("1");
        }

        //检测是否没有期限的情况
        if (!isContinue) {
            // Finds the first "N" record without a correction date, scrolls to it and asks whether
            // to go on; "Y" and "NA" records need no date.
            boolean result = false;
            for (OfflineDangerTemplateCheckDetailBean item : list) {
                if (StringUtils.isEqual(item.getCheckResult(), "N")) {
                    if (StringUtils.isNullOrWhiteSpace(item.getCorrectiveDate())) {
                        result = true;
                        // This scrolls to the item's visible adapter position, or to its group
                        // title when the group is collapsed.
                        plmrv.getRecyclerView().smoothScrollToPosition(getAdapterPosition(item));
                        break;
                    }
                }
            }

            if (result) {
                MessageUtils.showConfirm(getSupportFragmentManager(), "提示", "当前还有整改期限未选择的项目，是否继续提交", "确定", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        if (which == 1) {
                            // isContinue stays true for the rest of this screen, so later saves
                            // skip this date check.
                            isContinue = true;
                            onSave(list);
                        }
                        return true;
                    }
                });
                // Returning here means nothing is written until the user confirms.
                return;
            }
        }

        // Saves all the records with a result in one DAO call keyed by user, template and task.
        // The event lets other screens refresh before this one closes.
        mInstance.saveTemplateDangerCheckTaskDetail(mUserName, mTCode, mCTCode, list);
        MessageUtils.showCusToast(getActivity(), "保存成功");
        OfflineDangerCheckTaskDetailEvent event = new OfflineDangerCheckTaskDetailEvent();
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * Returns the 1-based place of an item among the items sharing its DetailTitle in template
     * order; titles are not counted. If the item is not found, the number of items in that group
     * is returned instead.
     */
    private int getIndex(String detailTitle, String detailItemFullNo) {
        int cntOfUncheck = 0;
        for (int i = 0; i < mOriginalData.size(); i++) {
            OfflineDangerTemplateCheckDetailBean item = mOriginalData.get(i);
            if (StringUtils.isEqual(detailTitle, item.getDetailTitle()) && item.getID() >= 0) {
                cntOfUncheck++;
                if (StringUtils.isEqual(item.getDetailItemFullNo(), detailItemFullNo)) {
                    return cntOfUncheck;
                }
            }
        }
        return cntOfUncheck;
    }

    /**
     * Gives the index in mOriginalData, counting titles, of the first item that has no record or a
     * blank result; it returns 0 when mChecks is empty or every item is answered.
     */
    private int getNoResultPosition() {
        if (mChecks.size() > 0) {
            for (int i = 0; i < mOriginalData.size(); i++) {
                OfflineDangerTemplateCheckDetailBean item = mOriginalData.get(i);
                if (item.getID() >= 0) {
                    boolean exists = false;
                    for (OfflineDangerTemplateCheckDetailBean temp : mChecks) {
                        if (StringUtils.isEqual(item.getDetailItemFullNo(), temp.getDetailItemFullNo())) {
                            if (StringUtils.isNullOrWhiteSpace(temp.getCheckResult())) {
                                return i;
                            }
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Gives the index in mOriginalData of the first row with the same DetailItemFullNo, or 0 when
     * none matches.
     */
    private int getPosition(OfflineDangerCheckTaskDetailBean bean) {
        for (int i = 0; i < mOriginalData.size(); i++) {
            OfflineDangerTemplateCheckDetailBean item = mOriginalData.get(i);
            if (StringUtils.isEqual(item.getDetailItemFullNo(), bean.getDetailItemFullNo())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Looks first for the item among the visible item rows. Failing that, it finds the item's SEQ
     * through mOriginalData and returns the visible title row with that SEQ, and 0 if neither is
     * found.
     */
    private int getAdapterPosition(OfflineDangerTemplateCheckDetailBean bean) {
        for (int i = 0; i < getData().size(); i++) {
            OfflineDangerTemplateCheckDetailBean row = getData().get(i);
            if (row.getID() >= 0 && StringUtils.isEqual(row.getDetailItemFullNo(), bean.getDetailItemFullNo())) {
                return i;
            }
        }
        int pos = getPosition(bean);
        for (int i = 0; i < getData().size() && pos < mOriginalData.size(); i++) {
            OfflineDangerTemplateCheckDetailBean row = getData().get(i);
            if (row.getID() < 0 && row.getSEQ() == mOriginalData.get(pos).getSEQ()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * A linear search by DetailItemFullNo; it returns null for an item with no record, which
     * binding treats as unanswered.
     */
    public OfflineDangerTemplateCheckDetailBean getCheckTaskDetail(String detailItemFullNo) {
        for (OfflineDangerTemplateCheckDetailBean temp : mChecks) {
            if (StringUtils.isEqual(temp.getDetailItemFullNo(), detailItemFullNo)) {
                return temp;
            }
        }
        return null;
    }

    /**
     * Returns the item's record, creating it on first use. Adding the new record to mChecks is
     * what makes later lookups, summaries and saves see the user's edits.
     */
    public OfflineDangerTemplateCheckDetailBean getOrCreateCheckTaskDetail(OfflineDangerTemplateCheckDetailBean bean) {
        OfflineDangerTemplateCheckDetailBean checkTaskDetail = getCheckTaskDetail(bean.getDetailItemFullNo());
        if (checkTaskDetail == null) {
            checkTaskDetail = new OfflineDangerTemplateCheckDetailBean();
            checkTaskDetail.setCorrectiveAdvise(StringUtils.emptyOrDefault(bean.getCorrectiveAdvise(), bean.getDetailItemName()));
            checkTaskDetail.setTCode(bean.getTCode());
            checkTaskDetail.setTName(bean.getTName());
            checkTaskDetail.setDetailItemName(bean.getDetailItemName());
            checkTaskDetail.setDetailTitle(bean.getDetailTitle());
            checkTaskDetail.setDetailItemFullNo(bean.getDetailItemFullNo());
            // The hidden-danger type defaults to "1", the first option, when the template gives
            // none.
            checkTaskDetail.setHiddenDangerType(StringUtils.emptyOrDefault(bean.getHiddenDangerType(), "1"));
            checkTaskDetail.setHiddenDangerArea(bean.getHiddenDangerArea());
            checkTaskDetail.setLGDCode(bean.getLGDCode());
            checkTaskDetail.setLGDName(bean.getLGDName());
            checkTaskDetail.setLGDType(bean.getLGDType());
            checkTaskDetail.setLegalLiability(bean.getLegalLiability());
            checkTaskDetail.setOriginalText(bean.getOriginalText());
            checkTaskDetail.setHiddenDangerDesc(bean.getHiddenDangerDesc());
            checkTaskDetail.setDetailTitle(bean.getDetailTitle());
            checkTaskDetail.setCorrectiveDate(bean.getCorrectiveDate());
            checkTaskDetail.setGistSource(bean.getGistSource());
            // The final correction date is mLastDate, which replaces the value copied just above;
            // it is null until a date has been set in this session.
            checkTaskDetail.setCorrectiveDate(mLastDate);
            mChecks.add(checkTaskDetail);
            return checkTaskDetail;
        } else {
            return checkTaskDetail;
        }
    }

    /**
     * Filters out records whose result is blank. Such records exist after text was typed into a
     * row with no result chosen, or after a choice was cleared.
     */
    public ArrayList<OfflineDangerTemplateCheckDetailBean> getValidCheckTasks() {
        ArrayList<OfflineDangerTemplateCheckDetailBean> validChecks = new ArrayList<>();
        for (OfflineDangerTemplateCheckDetailBean item : mChecks) {
            if (!StringUtils.isNullOrWhiteSpace(item.getCheckResult())) {
                validChecks.add(item);
            }
        }
        return validChecks;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 9801 with RESULT_OK closes this screen as well; other results are ignored.
        if (requestCode == 9801) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    protected void onBack(final IAction finishAction) {
        ArrayList<OfflineDangerTemplateCheckDetailBean> list = getValidCheckTasks();
        if (!(list != null && list.size() > 0) || isCheck) {
            finishAction.onAction();
            return;
        }

        MessageUtils.showConfirm(getSupportFragmentManager(), "提示", "当前还有未保存的检查信息，是否先临时保存当前数据？", "保存并退出", "直接退出", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Choice 0 leaves without saving, and choice 1 runs the normal save path,
                // including its confirmations.
                if (which == 0) {
                    finishAction.onAction();
                } else if (which == 1) {
                    //保存
                    save();
                }
                return true;
            }
        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_supervise_template_offline_detail;
    }

    /**
     * Holder for group title rows: the title text and the open or closed arrow.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        public DetailViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for item rows: result buttons, description, area, remarks, attachments, type,
     * classification, advice and correction date.
     */
    public class GrandsonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.rg_buttons)
        public RadioGroup rgButtons;
        @BindView(R.id.me_remarks)
        MemoEdit meRemarks;

        @BindView(R.id.te_hiddendangerarea)
        TextEdit teHiddenDangerArea;
        @BindView(R.id.me_hiddendangerdesc)
        MemoEdit meHiddenDangerDesc;
        @BindView(R.id.icv_attachspath)
        ImageChoosePathView icvAttachsPath;
        @BindView(R.id.re_hiddendangertype)
        RadioEdit reHiddendangerType;
        @BindView(R.id.me_correctiveadvice)
        MemoEdit meCorrectiveAdvice;
        @BindView(R.id.le_lgdname)
        LabelEdit leLGDName;
        @BindView(R.id.de_correctivedate)
        DateEdit deCorrectiveDate;
        /**
         * Shown for an "N" result; the other section is shown for "Y" or "NA".
         */
        @BindView(R.id.ll_check_no)
        LinearLayout llCheckNo;
        @BindView(R.id.ll_check_na)
        LinearLayout llCheckNa;

        public GrandsonViewHolder(View view) {
            super(view);
        }
    }
}
