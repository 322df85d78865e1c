/*
 * Shows a checklist template as a collapsible list of category headers and check items, lets the
 * user record a result and hazard details per item, and saves the recorded entries either to the
 * local database or to the server. loadData fetches the full template, bindMaster builds the
 * header rows and collects previously answered items into mChecks, and openOrClose inserts or
 * removes the item rows under a header. Every edit in a row goes through
 * getOrCreateCheckTaskDetail, so mChecks holds one entry per item, keyed by its full number.
 * Picker screens answer through EventBus events that write into mCurrViewHolder and
 * mCurrCheckTaskDetailBean, so those two fields must be set before a picker is launched. Saving
 * runs save, then onSave, which validates the entries and then stores or posts them.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChoosePathView;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.RadioGroup;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerHiddenGridTypeActivity;
import ygfx.commons.DangerUtils;
import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;
import com.dalrerio.rmc.entity.DangerCheckTaskBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import ygfx.event.DangerCheckDangerHiddenEvent;
import ygfx.event.DangerCheckTaskChooseEvent;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.event.DangerCheckTaskEvent;
import ygfx.event.DangerCheckTaskOfflineEvent;
import ygfx.event.DangerHiddenDangerOperateEvent;
import com.dalrerio.rmc.greendao.util.DangerCheckDetailHelper;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * List screen whose rows are DangerCheckTaskDetailBean objects: a bean with a negative ID is a
 * category header, and any other bean is a check item tied to its header by an equal SEQ.
 */
public class SuperviseCheckTemplateDetailActivity extends BaseListActivity<DangerCheckTaskDetailBean, RecyclerView.ViewHolder> {

    @BindView(R.id.le_task)
    protected LabelEdit mLeTask;
    @BindView(R.id.ll_tools)
    protected LinearLayout mLlTools;
    @BindView(R.id.btn_save)
    protected Button mBtnSave;
    @BindView(R.id.btn_submit)
    protected Button mBtnSubmit;
    @BindView(R.id.btn_temp_save)
    protected Button mBtnTempSave;
    @BindView(R.id.tv_summary)
    protected TextView mTvSummary;
    private String mCTCode;//检查任务编号 checktaskcode
    private String mTCode;//检查表编号 templatecode
    private String mTRand;//templaterand
    private String mEnterpriseCode;
    private int mType;//0 联网版，1 离线版

    private boolean isCheck = false;//true,不可编辑
    private boolean needSnapshot = false;//是否需要照相

    /**
     * Row and entry that the latest picker was opened for; the picker result events write into
     * these two fields, so they are set in every click handler that launches a picker.
     */
    private GrandsonViewHolder mCurrViewHolder;
    private DangerCheckTaskDetailBean mCurrCheckTaskDetailBean;

    /**
     * Holds one entry per touched item, both the answered items taken from the server and the
     * entries created by getOrCreateCheckTaskDetail, including ones whose result is still blank.
     */
    private List<DangerCheckTaskDetailBean> mChecks;//已经检查过的
    /**
     * Full server list in server order, with headers and items, used to rebuild rows and to number
     * items in messages.
     */
    private List<DangerCheckTaskDetailBean> mOriginalData;//所有要检查的

    /**
     * Each newly created entry copies this as its corrective date, so a date picked in one row
     * becomes the default for the next row the user starts.
     */
    private String mLastDate;//上一条记录的整改日期
    /**
     * Counted in bindMaster as the number of items that sit under some header, and compared with
     * the answered entries in save.
     */
    private int mTotalCnt;//总共的检查项

    private boolean isFromTaskDetail = false;//是否从任务详情中跳转而来
    /**
     * Set only while onSave runs again after the user confirms that items without a corrective
     * date may still be submitted, so the date check is skipped on that pass.
     */
    private boolean isContinue;//是否确认继续提交
    /**
     * Read by onSave after a successful store or post; submit and the back dialog's temporary save
     * set it, while the plain temporary save clears it.
     */
    private boolean mIsClose;//保存成功后是否立即退出

    @Override
    protected void initView(View view) {
        super.initView(view);

        mChecks = new ArrayList<>();
        setTitle("检查表详情");
        mLlTools.setVisibility(View.GONE);
        // mChecks is still empty here, so the summary starts with zero checked and zero
        // non-conforming items.
        calcSummary();

        // All launch parameters are optional; missing extras leave the codes null and the flags
        // false, and mType 0 selects the online mode.
        if (getIntent() != null) {
            mCTCode = getIntent().getStringExtra("ctCode");
            mType = getIntent().getIntExtra("type", 0);
            mTCode = getIntent().getStringExtra("tCode");
            mTRand = getIntent().getStringExtra("tRand");
            isCheck = getIntent().getBooleanExtra("check", false);
            needSnapshot = getIntent().getBooleanExtra("isSnapShot", false);
            isFromTaskDetail = getIntent().getBooleanExtra("isFromTaskDetail", false);
            mEnterpriseCode = getIntent().getStringExtra("enterpriseCode");
        }

        // The title-bar text registered here arrives in onClick as tv_right_text and opens a new
        // task-detail record for the current task.
        if (needSnapshot) {
            getTitleBar().setRightText("随手拍", SuperviseCheckTemplateDetailActivity.this);
        }

        mBtnSubmit.setText("提交");
        mBtnSave.setVisibility(View.GONE);
        mBtnTempSave.setVisibility(View.VISIBLE);

        mLeTask.setHint("请选择").setTitle("所属监查任务").setTitleWidth(100);
        // When the screen is opened from a task detail the task is already known, so the task
        // picker is hidden and save skips its task check.
        mLeTask.setVisibility(isFromTaskDetail ? View.GONE : View.VISIBLE);
        mLeTask.setOnClickListener(this);
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, RecyclerView.ViewHolder>() {
            @Override
            public Type getDataType() {
                return DangerTemplateBean.class;
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailJGTemplateData;
            }

            // Headers (negative ID) get view type 1 and item rows get -1; generateViewHolder maps
            // these to DetailViewHolder and GrandsonViewHolder.
            @Override
            public int getViewType(int position) {
                if (getData().get(position).getID() < 0) {
                    return 1;
                }
                return -1;
            }

            @Override
            public RecyclerView.ViewHolder generateViewHolder(Context context, Object object, ViewGroup viewGroup, int viewType) {
                if (viewType == 1) {
                    View view = getLayoutInflater().inflate(R.layout.item_danger_template_detail2, viewGroup, false);
                    DetailViewHolder viewHolder = new DetailViewHolder(view);
                    ButterKnife.bind(viewHolder, view);
                    return viewHolder;
                } else {
                    View view = getLayoutInflater().inflate(R.layout.item_danger_template_supervise_detail, viewGroup, false);
                    GrandsonViewHolder viewHolder = new GrandsonViewHolder(view);
                    ButterKnife.bind(viewHolder, view);
                    return viewHolder;
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final DangerCheckTaskDetailBean bean, int position) {
                if (holder instanceof GrandsonViewHolder) {
                    final GrandsonViewHolder viewHolder = (GrandsonViewHolder) holder;
                    viewHolder.tvItemTitle.setText(String.format("%d、%s", bean.getOrder(), StringUtils.isEmptyValue(bean.getDetailItemName())));
                    // In editable mode every widget is refilled from the stored entry for this
                    // item, found by its full number; tempBean is null when the item has not been
                    // touched yet, and each field then shows empty.
                    if (!isCheck) {
                        // A cancelable radio group lets the user clear a result, which leaves a
                        // blank result that getValidCheckTasks excludes.
                        viewHolder.rgButtons.setCancable(true);
                        DangerCheckTaskDetailBean tempBean = getCheckTaskDetail(bean.getDetailItemFullNo());//当前实体
                        String checkResult = tempBean == null ? "" : tempBean.getCheckResult();
                        // "N" opens the non-conforming panel and "NA" opens the not-applicable
                        // panel; any other value, including a blank one, hides both.
                        if (StringUtils.isEqual(checkResult, "N")) {
                            viewHolder.llCheckNo.setVisibility(View.VISIBLE);
                            viewHolder.llCheckNa.setVisibility(View.GONE);
                        } else if (StringUtils.isEqual(checkResult, "NA")) {
                            viewHolder.llCheckNo.setVisibility(View.GONE);
                            viewHolder.llCheckNa.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.llCheckNo.setVisibility(View.GONE);
                            viewHolder.llCheckNa.setVisibility(View.GONE);
                        }


                        // The listener is removed before the stored value is set, so that
                        // restoring a recycled row does not run a listener from an earlier binding
                        // and create or change an entry.
                        viewHolder.rgButtons.setOnCheckedChangedListener(null);
                        viewHolder.rgButtons.setValue(checkResult);
                        viewHolder.rgButtons.setOnCheckedChangedListener(new RadioGroup.OnCheckedChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                if (StringUtils.isEqual(value, "N")) {
                                    viewHolder.llCheckNo.setVisibility(View.VISIBLE);
                                    viewHolder.llCheckNa.setVisibility(View.GONE);
                                } else if (StringUtils.isEqual(value, "NA")) {
                                    viewHolder.llCheckNo.setVisibility(View.GONE);
                                    viewHolder.llCheckNa.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.llCheckNo.setVisibility(View.GONE);
                                    viewHolder.llCheckNa.setVisibility(View.GONE);
                                }
                                // Choosing a result creates the entry if needed, and the detail
                                // fields are then refilled from it, because a new entry brings
                                // defaults copied from the template item, such as the item name as
                                // advice and hazard type "1".
                                DangerCheckTaskDetailBean detailBean = getOrCreateCheckTaskDetail(bean);
                                detailBean.setCheckResult(value);
                                calcSummary();
                                viewHolder.meHiddenDangerDesc.setValue(detailBean.getHiddenDangerDesc());
                                viewHolder.meCorrectiveAdvice.setValue(detailBean.getCorrectiveAdvise());
                                if (!StringUtils.isNullOrWhiteSpace(detailBean.getLGDType()) &&
                                        !StringUtils.isNullOrWhiteSpace(detailBean.getLGDName()))
                                    viewHolder.leLGDName.setValue(DangerUtils.getLawGistDirectoryFullText(detailBean.getLGDType(), detailBean.getLGDName()));
                                // A blank hazard type is shown as "1", the same default that
                                // onSave writes on submit.
                                viewHolder.reHiddendangerType.setValue(StringUtils.isNullOrWhiteSpace(detailBean.getHiddenDangerType()) ? "1" : detailBean.getHiddenDangerType());
                                viewHolder.deCorrectiveDate.setValue(detailBean.getCorrectiveDate());
                            }
                        });
                        // Offline mode (mType 1) uses the path-based picker and online mode uses
                        // the upload picker; in both, the entry's attachment value is copied from
                        // the widget after each upload or deletion.
                        if (mType == 1) {
                            viewHolder.icvAttachsPath.setVisibility(View.VISIBLE);
                            viewHolder.icvAttachs.setVisibility(View.GONE);
                            viewHolder.icvAttachsPath.setValue(tempBean != null ? tempBean.getAttachs() : null);
                            // The tag includes the adapter position, so each row's picker carries
                            // a different tag.
                            viewHolder.icvAttachsPath.setTag("icv_attachs_template_" + String.valueOf(position));
                            viewHolder.icvAttachsPath.setOnUploadListener(new ImageChoosePathView.OnUploadListener() {
                                @Override
                                public void onUpload(List<ImageItem> images) {
                                }

                                @Override
                                public void onUploaded(String value) {
                                    getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachsPath.getValue());
                                }
                            });
                            viewHolder.icvAttachsPath.setOnItemDeletedListener(new ImageChoosePathView.OnItemDeletedListener() {
                                @Override
                                public void onDelete(String itemPath) {
                                    getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachsPath.getValue());
                                }
                            });
                        } else {
                            viewHolder.icvAttachsPath.setVisibility(View.GONE);
                            viewHolder.icvAttachs.setVisibility(View.VISIBLE);
                            viewHolder.icvAttachs.setTakeEdit(true).setValue(tempBean != null ? tempBean.getAttachs() : null);
                            viewHolder.icvAttachs.setTag("icv_attachs_template_" + String.valueOf(position));
                            viewHolder.icvAttachs.setOnUploadListener(new ImageChooseView.OnUploadListener() {
                                @Override
                                public void onUpload(List<ImageItem> images) {
                                }

                                @Override
                                public void onUploaded(String value) {
                                    getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachs.getValue());
                                }
                            });
                            viewHolder.icvAttachs.setOnItemDeletedListener(new ImageChooseView.OnItemDeletedListener() {
                                @Override
                                public void onDelete(String itemPath) {
                                    getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachs.getValue());
                                }
                            });
                        }
                        // The text fields are filled before their change listeners are attached,
                        // so the fill itself cannot reach the listeners bound in this call.
                        viewHolder.meHiddenDangerDesc.showRemarks().setHint("请输入").setTopTitle("隐患描述").
                                setValue(tempBean != null ? StringUtils.isEmptyValue(tempBean.getHiddenDangerDesc()) : "").mustInput();
                        viewHolder.meHiddenDangerDesc.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setHiddenDangerDesc(value);
                            }
                        });
                        // Tapping the description opens the legal-basis list in select mode, and
                        // its choice returns through the DangerCheckTaskEvent handler for this
                        // row.
                        viewHolder.meHiddenDangerDesc.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View view) {
                                mCurrViewHolder = viewHolder;
                                mCurrCheckTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                ActivityUtils.launchActivity(getActivity(), SuperviseDangerLawgistObjectListActivity.class, "IsSelect", true);
                            }
                        });

                        viewHolder.meCorrectiveAdvice.showRemarks().setHint("请输入或选择").setTopTitle("整改建议").
                                addSelectItem("从依据库选择", getResources().getDrawable(R.drawable.icon_danger_select)).
                                setValue(tempBean != null ? StringUtils.isEmptyValue(tempBean.getCorrectiveAdvise()) : "");
                        // Unlike the description click, this launch also passes the enterprise
                        // code to the legal-basis list; the result comes back through the same
                        // DangerCheckTaskEvent handler.
                        viewHolder.meCorrectiveAdvice.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View view) {
                                mCurrViewHolder = viewHolder;
                                mCurrCheckTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("IsSelect", true);
                                bundle.putString("enterpriseCode", mEnterpriseCode);
                                ActivityUtils.launchActivity(getActivity(), SuperviseDangerLawgistObjectListActivity.class, bundle);
                            }
                        });
                        viewHolder.meCorrectiveAdvice.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setCorrectiveAdvise(value);
                            }
                        });

                        viewHolder.teHiddenDangerArea.setHint("请输入").setTopTitle("隐患区域").setValue(tempBean != null ? tempBean.getHiddenDangerArea() : "");
                        viewHolder.teHiddenDangerArea.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setHiddenDangerArea(value);
                            }
                        });
                        viewHolder.meRemarks.setTopTitle("备注").setValue(tempBean != null ? tempBean.getRemarks() : "");
                        viewHolder.meRemarks.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setRemarks(value);
                            }
                        });

                        viewHolder.reHiddendangerType.setVisibility(View.VISIBLE);
                        viewHolder.leLGDName.setVisibility(View.VISIBLE);

                        viewHolder.reHiddendangerType.setTitle("隐患性质").mustInput();
                        // Options are added only once per view holder, so a recycled row does not
                        // get the two options again.
                        if (!viewHolder.reHiddendangerType.hasInited()) {
                            viewHolder.reHiddendangerType.addItem("1", "一般隐患").addItem("2", "重大隐患");
                        }
                        viewHolder.leLGDName.setHint("请选择").showArrow().setTitle("隐患分类").mustInput();
                        // The hazard category picker answers through the
                        // DangerCheckDangerHiddenEvent handler, which writes the category code,
                        // type and name into the current entry.
                        viewHolder.leLGDName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mCurrViewHolder = viewHolder;
                                mCurrCheckTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                ActivityUtils.launchActivity(getActivity(), DangerHiddenGridTypeActivity.class);
                            }
                        });
                        if (tempBean != null && !StringUtils.isNullOrWhiteSpace(tempBean.getLGDType())
                                && !StringUtils.isNullOrWhiteSpace(tempBean.getLGDName()))
                            viewHolder.leLGDName.setValue(DangerUtils.getLawGistDirectoryFullText(tempBean.getLGDType(), tempBean.getLGDName()));
                        // As with the result group, the listener is detached while the stored
                        // type, or the default "1", is restored.
                        viewHolder.reHiddendangerType.setOnCheckedChangedListener(null);
                        String hiddenType = tempBean == null ? "" : tempBean.getHiddenDangerType();
                        viewHolder.reHiddendangerType.setValue(StringUtils.isNullOrWhiteSpace(hiddenType) ? "1" : hiddenType);
                        viewHolder.reHiddendangerType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setHiddenDangerType(value);
                            }
                        });
                        String correctiveDate = tempBean == null ? "" : tempBean.getCorrectiveDate();

                        viewHolder.deCorrectiveDate.setHint("未设定").setTitle("整改期限").setValue(correctiveDate);
                        // Every date change also updates mLastDate, so a later new entry starts
                        // with this date: pick 2 days ahead here and the next row the user touches
                        // gets the same value.
                        viewHolder.deCorrectiveDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setCorrectiveDate(value);
                                mLastDate = value;
                            }
                        });

                        viewHolder.meHiddenDangerDesc.mustInput();
                        viewHolder.reHiddendangerType.mustInput();
                        viewHolder.leLGDName.mustInput();

                        viewHolder.reHiddendangerType.setVisibility(View.VISIBLE);
                        viewHolder.leLGDName.setVisibility(View.VISIBLE);
                    } else {
                        // In read-only mode the result buttons and both detail panels are hidden,
                        // so only the numbered item title remains.
                        viewHolder.rgButtons.setVisibility(View.GONE);
                        viewHolder.llCheckNa.setVisibility(View.GONE);
                        viewHolder.llCheckNo.setVisibility(View.GONE);
                    }
                } else {
                    DetailViewHolder viewHolder = (DetailViewHolder) holder;
                    // The header shows the category name, or a fixed default when it is blank,
                    // together with the item count that bindMaster stored in the header's order
                    // field.
                    viewHolder.tvTitle.setText(String.format("%s | 共%d个项目", StringUtils.emptyOrDefault(bean.getDetailItemName(), "无标题"), bean.getOrder(), bean.getDoCnt()));
                    // The arrow shows the header's current open flag, which openOrClose flips
                    // before refreshing the list.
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
                params.put("tCode", mTCode);
                params.put("tRand", mTRand);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_template_detail;
            }
        });
    }

    /**
     * 计算总数
     */
    private void calcSummary() {
        // The total counts only the entries with a non-blank result, the same ones that
        // getValidCheckTasks returns.
        int total = getValidCheckTasks().size();
        int bad = 0;

        // Entries with a blank result never match "N", so counting over all of mChecks gives the
        // same number as counting over the answered entries only.
        for (DangerCheckTaskDetailBean studentChangeRecord : mChecks) {
            if (StringUtils.isEqual(studentChangeRecord.getCheckResult(), "N")) {
                bad++;
            }
        }

        mTvSummary.setText(String.format("当前已检查%d项，其中不符合%d项", total, bad));
    }

    /**
     * 展开或者折叠
     */
    private void openOrClose(DangerCheckTaskDetailBean bean) {

        // Opening a header inserts its items and collapses every other header, so at most one
        // category is expanded at a time.
        bean.setOpen(!bean.isOpen());
        if (bean.isOpen()) {
            // Items are inserted right after the header, in their order in mOriginalData, by
            // pre-incrementing the insert index.
            int index = getData().indexOf(bean);
            for (DangerCheckTaskDetailBean all : mOriginalData) {
                if (all.getSEQ() == bean.getSEQ() && all.getID() >= 0) {
                    getData().add(++index, all);
                }
            }
            // Every other header is closed and its items removed; j is decremented after each
            // removal so the element that shifted into slot j is checked as well.
            for (int i = 0; i < getData().size(); i++) {
                DangerCheckTaskDetailBean tmpBean = getData().get(i);
                if (tmpBean.getID() < 0 && tmpBean != bean) {
                    tmpBean.setOpen(false);
                    for (int j = i + 1; j < getData().size(); j++) {
                        DangerCheckTaskDetailBean taskBean = getData().get(j);
                        // This uses ID >= 0, the same as insertion.
                        if (taskBean.getSEQ() == tmpBean.getSEQ() && taskBean.getID() >= 0) {
                            getData().remove(j);
                            j--;
                        }
                    }
                }
            }
            // The header's index is looked up again because closing earlier categories may have
            // moved it up.
            plmrv.getRecyclerView().smoothScrollToPosition(getData().indexOf(bean));
        } else {
            // Removal runs from the end so that removing an element does not shift the items still
            // to be checked.
            for (int i = getData().size() - 1; i >= 0; i--) {
                DangerCheckTaskDetailBean taskBean = getData().get(i);
                if (taskBean.getSEQ() == bean.getSEQ() && taskBean.getID() >= 0) {
                    getData().remove(i);
                }
            }
        }
        notifyChanged();
    }

    /**
     * 加载所有的数据，不排除已检查的
     */
    @Override
    public void loadData() {
        // Unlike the paged list in the base class, the whole template is fetched in one request
        // with the support's URL and parameters.
        HttpParams params = new HttpParams();
        mSupport.addExtraParams(params);
        HttpUtils.getInstance().get(getActivity(), mSupport.getDataUrl(), params, new JsonCallback<List<DangerCheckTaskDetailBean>>() {
            @Override
            protected Type getDataType() {
                return new TypeToken<List<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public void onStart(Request<List<DangerCheckTaskDetailBean>, ? extends Request> request) {
                super.onStart(request);
                plmrv.setRefreshing(true);
            }

            @Override
            public void onSuccess(List<DangerCheckTaskDetailBean> dangerTemplateBeans) {
                bindMaster(dangerTemplateBeans);
            }

            // Refresh and load-more are turned off after the first load, so the list is built only
            // once per screen.
            @Override
            public void onFinish() {
                super.onFinish();
                plmrv.setPullLoadMoreCompleted();
                plmrv.setPushRefreshEnable(false);
                plmrv.setPullRefreshEnable(false);
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindMaster(List<DangerCheckTaskDetailBean> dangerTemplateBeans) {

        // beans becomes the visible list (headers only at first) and tempBeans collects just the
        // headers, for the single-category check below.
        List<DangerCheckTaskDetailBean> beans = new ArrayList<>();
        List<DangerCheckTaskDetailBean> tempBeans = new ArrayList<>();
        if (dangerTemplateBeans != null && dangerTemplateBeans.size() > 0) {
            for (DangerCheckTaskDetailBean b : dangerTemplateBeans) {
                // For each header, its items are numbered 1..n in server order and counted.
                // Example: items A (result "Y"), B (blank), C ("N") under SEQ 2 get orders 1, 2,
                // 3; the header gets order 3 and done count 2, A and C go into mChecks, and
                // mTotalCnt grows by 3.
                if (b.getID() < 0) {
                    b.setOpen(false);
                    beans.add(b);
                    tempBeans.add(b);

                    int checkedCnt = 0;
                    int cnt = 0;
                    for (DangerCheckTaskDetailBean bean : dangerTemplateBeans) {
                        if (bean.getID() >= 0) {
                            if (b.getSEQ() == bean.getSEQ()) {
                                mTotalCnt++;
                                ++cnt;
                                bean.setOrder(cnt);
                                if (!StringUtils.isNullOrWhiteSpace(bean.getCheckResult())) {
                                    checkedCnt += 1;
                                    // Answered server items go into mChecks as the same objects
                                    // kept in mOriginalData, so later edits to them change those
                                    // beans directly.
                                    mChecks.add(bean);
                                }
                            }
                        }
                    }
                    b.setOrder(cnt);
                    b.setDoCnt(checkedCnt);
                }
            }
        }
        calcSummary();
        //如果只有一个没有标题的类别，标题隐藏
        if (tempBeans.size() == 1) {
            // With a single header whose name is blank or the default, the header is dropped and
            // all items are listed flat, so no openOrClose call is needed.
            if (StringUtils.isNullOrWhiteSpace(tempBeans.get(0).getDetailItemName())
                    || StringUtils.isEqual(tempBeans.get(0).getDetailItemName(), "无标题")) {
                beans.removeAll(tempBeans);
                for (DangerCheckTaskDetailBean b : dangerTemplateBeans) {
                    if (b.getID() >= 0)
                        beans.add(b);
                }
            }
        }

        // Kept with headers, because openOrClose, getIndex and save look up items and their SEQ or
        // title in this list.
        mOriginalData = dangerTemplateBeans;

        onBindData(beans);
        notifyChanged();
        // The tool bar and its button listeners are set up only after the data is bound, so the
        // save paths can rely on mOriginalData.
        mLlTools.setVisibility(isCheck ? View.GONE : View.VISIBLE);
        mBtnSave.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mBtnTempSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Submit (saveOp 2) closes on success and temporary save (0) stays open; the plain save
        // (1) leaves mIsClose unchanged.
        if (v.getId() == R.id.btn_submit) {
            mIsClose = true;
            save(2);
        } else if (v.getId() == R.id.btn_save) {
            save(1);
        } else if (v.getId() == R.id.btn_temp_save) {
            mIsClose = false;
            save(0);
        } else if (v.getId() == R.id.tv_right_text) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAdd", true);
            bundle.putInt("originType", 3);
            bundle.putString("ctCode", mCTCode);
            bundle.putString("enterpriseCode", mEnterpriseCode);
            ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskDetailEditActivity.class, bundle);
        } else if (v.getId() == R.id.le_task) {
            // The chooser lists tasks of type "NotFinish", and the chosen task comes back through
            // the DangerCheckTaskChooseEvent handler.
            ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskChooseActivity.class, "dataType","NotFinish");
        }
    }

    /**
     * 选择所属监查任务
     */
    @Subscribe
    public void onEvent(DangerCheckTaskChooseEvent event) {
        // The chosen task code is later stamped onto every saved entry by onSave.
        DangerCheckTaskBean bean = event.getTask();
        mCTCode = bean.getCTCode();
        mLeTask.setValue(bean.getCheckTaskName(), bean.getCTCode());
    }

    /**
     * 执行保存，判断逻辑
     */
    private void save(final int saveOp) {
        // A task is required unless the screen came from a task detail; with no answered entry
        // nothing is saved.
        if (!isFromTaskDetail && StringUtils.isNullOrWhiteSpace(mCTCode)) {
            MessageUtils.showCusToast(getActivity(), "请选择所属监查任务");
            return;
        }

        final ArrayList<DangerCheckTaskDetailBean> target = getValidCheckTasks();
        if (target.size() == 0) {
            MessageUtils.showCusToast(getActivity(), "未包含任何需暂存/提交的检查记录");
            return;
        }
        // Example: mTotalCnt 10 with 7 answered entries gives left 3, and the dialog lists those
        // three items; with left 5 only three are listed, followed by an ellipsis.
        int left = mTotalCnt - target.size();//还剩多少没有检查的项目
        if (left > 0) {//没有检查完
            StringBuilder builder = new StringBuilder();
            builder.append(String.format("还有%d项目未检查，具体如下：\n", left));
            int cnt = 0;
            for (DangerCheckTaskDetailBean b : mOriginalData) {
                DangerCheckTaskDetailBean task = getCheckTaskDetail(b.getDetailItemFullNo());
                // Headers and items whose entry has a non-blank result are skipped, so only
                // unanswered items are listed.
                if (b.getID() < 0 || (task != null && (task == null ? false : !StringUtils.isNullOrWhiteSpace(task.getCheckResult()))))
                    continue;
                ++cnt;

                int i = getIndex(b.getDetailTitle(), b.getDetailItemFullNo());
                // getIndex runs before this limit, but only the first three unanswered items are
                // added to the message.
                if (cnt > 3)
                    break;
                builder.append(String.format("[%s]的第%d项未检查\n", StringUtils.emptyOrDefault(b.getDetailTitle(), "无标题"), i));
            }

            builder.append(left <= 3 ? "确定要继续操作吗？" : "……确定要继续操作吗？");
            MessageUtils.showConfirm(getSupportFragmentManager(), builder.toString(), new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int which) {
                    // Only choice 1 goes on with the save; any other choice closes the dialog with
                    // nothing saved.
                    if (which == 1) {
                        onSave(target, saveOp);
                    }
                    return true;
                }
            });
        } else {
            onSave(target, saveOp);
        }
    }

    /**
     * 选择隐患分类
     */
    @Subscribe
    public void onEvent(DangerCheckDangerHiddenEvent event) {
        // Writes the chosen category into the row and entry stored when the category picker was
        // opened.
        DangerCheckHiddenTypeBean bean = event.getDangerCheckHiddenTypeBean();
        mCurrViewHolder.leLGDName.setValue(DangerUtils.getLawGistDirectoryFullText(bean.getDType(), bean.getDName()));
        mCurrCheckTaskDetailBean.setLGDCode(bean.getDCode());
        mCurrCheckTaskDetailBean.setLGDType(bean.getDType());
        mCurrCheckTaskDetailBean.setLGDName(bean.getDName());
    }

    /**
     * 选择整改建议
     */
    @Subscribe
    public void onEvent(DangerCheckTaskEvent event) {
        // Applies a chosen legal basis to the current entry: the source, hazard type and category
        // are copied at once, while the hazard description is copied only after the user agrees to
        // replace any text already typed.
        if (event.getDangerCheckTaskDetailBean() != null) {
            final DangerCheckTaskDetailBean bean = event.getDangerCheckTaskDetailBean();

            mCurrViewHolder.meHiddenDangerDesc.setRemarks("依据来源：" + bean.getGistSource());
            mCurrViewHolder.reHiddendangerType.setValue(StringUtils.isNullOrWhiteSpace(bean.getHiddenDangerType()) ? "1" : bean.getHiddenDangerType());
            mCurrViewHolder.leLGDName.setValue(DangerUtils.getLawGistDirectoryFullText(bean.getLGDType(), bean.getLGDName()));

            mCurrCheckTaskDetailBean.setCorrectiveAdvise(bean.getCorrectiveAdvise());
            mCurrCheckTaskDetailBean.setGistSource(bean.getGistSource());
            mCurrCheckTaskDetailBean.setLGCode(bean.getLGCode());
            mCurrCheckTaskDetailBean.setLGDCode(bean.getLGDCode());
            mCurrCheckTaskDetailBean.setLGDType(bean.getLGDType());
            mCurrCheckTaskDetailBean.setLGDName(bean.getLGDName());

            // The check uses the text in the field rather than the entry, so text typed but not
            // yet stored still prompts before being replaced.
            if (!StringUtils.isNullOrWhiteSpace(mCurrViewHolder.meHiddenDangerDesc.getValue())) {
                MessageUtils.showConfirm(getSupportFragmentManager(), "当前已经输入隐患描述，是否覆盖？", "", "覆盖", "不覆盖", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        if (which == 1) {
                            mCurrCheckTaskDetailBean.setHiddenDangerDesc(bean.getHiddenDangerDesc());
                            mCurrViewHolder.meHiddenDangerDesc.setValue(StringUtils.isEmptyValue(bean.getHiddenDangerDesc()));
                        }
                        return true;
                    }
                });
            } else {
                mCurrCheckTaskDetailBean.setHiddenDangerDesc(bean.getHiddenDangerDesc());
                mCurrViewHolder.meHiddenDangerDesc.setValue(StringUtils.isEmptyValue(bean.getHiddenDangerDesc()));
            }
        }
    }

    /**
     * 执行保存
     */
    private void onSave(final ArrayList<DangerCheckTaskDetailBean> beans, final int saveOp) {

        // Every entry is stamped with the current task and template codes and origin type 1 before
        // validation, so even a save that fails validation leaves them stamped.
        for (DangerCheckTaskDetailBean bean : beans) {
            bean.setCTCode(mCTCode);
            bean.setTCode(mTCode);
            bean.setOriginType(1);
        }

        //判断未选择整改期限的项目
        if (!isContinue && saveOp == 2) {
            // Stops at the first non-conforming entry without a corrective date: scrolls to it and
            // asks; on confirmation onSave runs again with isContinue set, then isContinue is
            // cleared.
            for (final DangerCheckTaskDetailBean bean : beans) {
                if (StringUtils.isEqual(bean.getCheckResult(), "N") && StringUtils.isNullOrWhiteSpace(bean.getCorrectiveDate())) {

                    // getAdapterPosition gives the visible row, or its header when the category is
                    // collapsed.
                    plmrv.getRecyclerView().smoothScrollToPosition(getAdapterPosition(bean));
                    MessageUtils.showConfirm(getSupportFragmentManager(), "提示", "当前还有整改期限未选择的项目，是否继续提交", "确定", new MessageDialog.OnChooseMessageListener() {
                        @Override
                        public boolean onChoose(int which) {
                            if (which == 1) {
                                isContinue = true;
                                onSave(beans, saveOp);
                                isContinue = false;
                            }
                            return true;
                        }
                    });
                    return;
                }
            }
        }
        //判断服务所需字段
        if (saveOp == 2) {
            // On submit every non-conforming entry needs a description, a category code and, when
            // the category type is "2", an area; the first entry missing one is reported by title
            // and position, and nothing is stored.
            for (DangerCheckTaskDetailBean bean : beans) {
                //提交时需判断是否合格，不合格需要填写字段
                if (StringUtils.isEqual(bean.getCheckResult(), "N")) {
                    if (StringUtils.isNullOrWhiteSpace(bean.getHiddenDangerDesc())) {
                        // getIndex gives the item's 1-based place among items with the same title,
                        // matching the numbering the user sees under that category.
                        int i = getIndex(bean.getDetailTitle(), bean.getDetailItemFullNo());
                        MessageUtils.showCusToast(getActivity(), String.format("[%s]的第%d项必须填写隐患描述", StringUtils.emptyOrDefault(bean.getDetailTitle(), ""), i));
                        return;
                    } else {
                        // A blank hazard type becomes "1" before the category is checked, so the
                        // stored value is never blank for a submitted non-conforming entry.
                        bean.setHiddenDangerType(StringUtils.isNullOrWhiteSpace(bean.getHiddenDangerType()) ? "1" : bean.getHiddenDangerType());
                        if (StringUtils.isNullOrWhiteSpace(bean.getLGDCode())) {
                            int i = getIndex(bean.getDetailTitle(), bean.getDetailItemFullNo());
                            MessageUtils.showCusToast(getActivity(), String.format("[%s]的第%d项必须选择隐患分类", StringUtils.emptyOrDefault(bean.getDetailTitle(), ""), i));
                            return;
                        } else {
                            if (StringUtils.isNullOrWhiteSpace(bean.getHiddenDangerArea()) && StringUtils.isEqual(bean.getLGDType(), "2")) {//lgdType只有2才是现场检查
                                int i = getIndex(bean.getDetailTitle(), bean.getDetailItemFullNo());
                                MessageUtils.showCusToast(getActivity(), String.format("[%s]的第%d项是现场检查的记录,必须选择隐患区域", StringUtils.emptyOrDefault(bean.getDetailTitle(), ""), i));
                                return;
                            }
                        }
                    }
                }
            }
        }

        //离线版保存到数据库
        if (mType == 1) {
            // The offline version writes to the local database and closes the screen when the
            // insert succeeds and mIsClose is set.
            if (DangerCheckDetailHelper.insertData(beans)) {
                // The offline event is posted only when the insert returns true; on false no
                // message is shown and the screen stays open.
                EventBus.getDefault().post(new DangerCheckTaskOfflineEvent());
                MessageUtils.showCusToast(getActivity(), "暂存/提交检查表检查记录成功");
                if (mIsClose)
                    finish();
            }
        } else {//联网提交
            // The operation code travels as a query parameter, while the entry list is the JSON
            // body.
            String s = HttpContent.DangerCheckTaskDetailJGSaveCheckTaskTemplateDetails + "?saveOp=" + saveOp;
            // The hint is the label shown in the progress and result messages: 0 gives "暂存", 1
            // gives "保存", and anything else gives "提交".
            final String hint = saveOp == 0 ? "暂存" : saveOp == 1 ? "保存" : "提交";
            new HttpUtils().withPostTitle(String.format("%s中…", hint)).postJsonLoading(getActivity(), s, beans, new JsonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // The flag is cleared again on success, so a later submit checks the
                    // corrective dates anew.
                    isContinue = false;
                    MessageUtils.showCusToast(getActivity(), String.format("%s检查表成功", hint));
                    EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                    // The extra hazard event is posted only for temporary and plain saves, not for
                    // submit.
                    if (saveOp != 2)
                        EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
                    if (mIsClose)
                        getActivity().finish();
                }
            });
        }
    }

    /**
     * 获取第index项，不是SEQ字段
     */
    private int getIndex(String title, String fullNo) {
        // Counts the items with the given title in mOriginalData order and returns the count when
        // the full number matches. Example: items x, y, z under title "A" give 2 for y. When no
        // item matches, the total count of that title's items is returned.
        int i = 0;
        for (int j = 0; j < mOriginalData.size(); j++) {
            DangerCheckTaskDetailBean detailBean = mOriginalData.get(j);
            if (StringUtils.isEqual(title, detailBean.getDetailTitle()) && detailBean.getID() >= 0) {
                ++i;
                if (StringUtils.isEqual(detailBean.getDetailItemFullNo(), fullNo))
                    return i;
            }
        }
        return i;
    }

    /**
     * 获取某一个没有检查结果的Position
     */
    private int getNoResultPosition() {
        // Returns the index in mOriginalData of the first item that has no entry or whose entry
        // has a blank result; it returns 0 when mChecks is empty or when every item is answered.
        if (mChecks.size() > 0) {
            for (int i = 0; i < mOriginalData.size(); i++) {
                DangerCheckTaskDetailBean bean = mOriginalData.get(i);
                if (bean.getID() >= 0) {
                    boolean contains = false;
                    for (DangerCheckTaskDetailBean temp : mChecks) {
                        if (!StringUtils.isEqual(bean.getDetailItemFullNo(), temp.getDetailItemFullNo()))
                            continue;
                        if (StringUtils.isNullOrWhiteSpace(temp.getCheckResult())) {
                            return i;
                        }
                        contains = true;
                        break;
                    }
                    if (!contains)
                        return i;
                }
            }
        }
        return 0;
    }

    /**
     * 获取对象在mOriginalData中的Position
     */
    private int getPosition(DangerCheckTaskDetailBean temp) {
        // Matches by full number only, so the first bean with that number wins; 0 is returned when
        // none matches.
        for (int i = 0; i < mOriginalData.size(); i++) {
            DangerCheckTaskDetailBean bean = mOriginalData.get(i);
            if (StringUtils.isEqual(bean.getDetailItemFullNo(), temp.getDetailItemFullNo()))
                return i;
        }
        return 0;
    }

    /**
     * 获取对象在列表中的Position，折叠时取其标题
     */
    private int getAdapterPosition(DangerCheckTaskDetailBean temp) {
        // Looks up the template bean for the entry, then returns its row if it is in the visible
        // list, or otherwise the row of the last header with the same SEQ met during the scan, or
        // 0 if there is no such header.
        DangerCheckTaskDetailBean original = mOriginalData.get(getPosition(temp));
        int header = 0;
        for (int i = 0; i < getData().size(); i++) {
            DangerCheckTaskDetailBean bean = getData().get(i);
            if (bean == original)
                return i;
            if (bean.getID() < 0 && bean.getSEQ() == original.getSEQ())
                header = i;
        }
        return header;
    }

    /**
     * 获取CheckTaskDetailBean
     */
    public DangerCheckTaskDetailBean getCheckTaskDetail(String fullNo) {
        // Linear search by full number that returns the first match, or null when the item has no
        // entry yet.
        for (int i = 0; i < mChecks.size(); i++) {
            if (StringUtils.isEqual(mChecks.get(i).getDetailItemFullNo(), fullNo))
                return mChecks.get(i);
        }
        return null;
    }

    /**
     * 新建或者获取
     */
    public DangerCheckTaskDetailBean getOrCreateCheckTaskDetail(DangerCheckTaskDetailBean master) {
        // Reuses the entry for this item if one exists; otherwise a new entry is built from the
        // template item's fields and added to mChecks, so later calls for the same item return
        // this object.
        String detailItemFullNo = master.getDetailItemFullNo();
        DangerCheckTaskDetailBean checked = getCheckTaskDetail(detailItemFullNo);
        //未检查过，就创建对象
        if (checked == null) {
            checked = new DangerCheckTaskDetailBean();
            checked.setDetailItemFullNo(detailItemFullNo);
            // Blank advice from the template falls back to the item's own name.
            checked.setCorrectiveAdvise(StringUtils.emptyOrDefault(master.getCorrectiveAdvise(), master.getDetailItemName()));
            checked.setTCode(master.getTCode());
            checked.setTName(master.getTName());
            checked.setHiddenDangerType(StringUtils.emptyOrDefault(master.getHiddenDangerType(), "1"));
            checked.setHiddenDangerArea(master.getHiddenDangerArea());
            checked.setHiddenDangerAreaCode(master.getHiddenDangerAreaCode());
            checked.setHiddenDangerAreaType(master.getHiddenDangerAreaType());
            checked.setLGDCode(master.getLGDCode());
            checked.setLGDName(master.getLGDName());
            checked.setLGDType(master.getLGDType());
            checked.setLegalLiability(master.getLegalLiability());
            checked.setOriginalText(master.getOriginalText());
            checked.setHiddenDangerDesc(master.getHiddenDangerDesc());
            checked.setDetailTitle(master.getDetailTitle());
            checked.setCorrectiveDate(master.getCorrectiveDate());
            checked.setGistSource(master.getGistSource());
            // This replaces the template's date set just above, so a new entry always starts with
            // the last date picked on this screen, or null before any pick.
            checked.setCorrectiveDate(mLastDate);
            mChecks.add(checked);
        }
        return checked;
    }

    /**
     * 获取有效的隐患检查Result
     */
    public ArrayList<DangerCheckTaskDetailBean> getValidCheckTasks() {
        // Entries created only by editing fields, or whose result was cleared, have a blank result
        // and are left out of counts and saves.
        ArrayList<DangerCheckTaskDetailBean> target = new ArrayList<>();
        for (DangerCheckTaskDetailBean temp : mChecks) {
            if (!StringUtils.isNullOrWhiteSpace(temp.getCheckResult()))
                target.add(temp);
        }
        return target;
    }

    /**
     * 返回，判断是否需要保存当前数据
     */
    @Override
    protected void onBack(final IAction finishAction) {
        // The prompt appears only in editable mode with at least one answered entry; choice 1 runs
        // the finish action, choice 2 does a temporary save and closes after success, and any
        // other choice keeps the screen open.
        if (getValidCheckTasks().size() > 0 && !isCheck) {
            MessageUtils.showConfirm(getSupportFragmentManager(), "提示", "当前还有未保存的检查信息，是否先临时保存当前数据？", "直接退出", "取消", "临时保存", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int which) {
                    if (which == 1) {
                        finishAction.onAction();
                    } else if (which == 2) {
                        mIsClose = true;
                        save(0);
                    }
                    return true;
                }
            });
            return;
        }
        finishAction.onAction();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result for request code 9801 closes this screen too.
        if (requestCode == 9801 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_supervise_template_detail;
    }

    /**
     * Holder for a check-item row: the result buttons, the non-conforming and not-applicable
     * panels, and the entry fields that onBindViewHolder fills.
     */
    public class GrandsonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.rg_buttons)
        public RadioGroup rgButtons;
        @BindView(R.id.me_hiddendangerdesc)
        MemoEdit meHiddenDangerDesc;
        @BindView(R.id.icv_attachs)
        ImageChooseView icvAttachs;
        @BindView(R.id.icv_attachspath)
        ImageChoosePathView icvAttachsPath;
        @BindView(R.id.me_correctiveadvice)
        MemoEdit meCorrectiveAdvice;
        @BindView(R.id.te_hiddendangerarea)
        TextEdit teHiddenDangerArea;
        @BindView(R.id.me_remarks)
        MemoEdit meRemarks;
        @BindView(R.id.de_correctivedate)
        DateEdit deCorrectiveDate;
        @BindView(R.id.ll_check_no)
        LinearLayout llCheckNo;
        @BindView(R.id.ll_check_na)
        LinearLayout llCheckNa;
        @BindView(R.id.re_hiddendangertype)
        RadioEdit reHiddendangerType;
        @BindView(R.id.le_lgdname)
        LabelEdit leLGDName;

        public GrandsonViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for a category header row: the title with its item count and the open or closed
     * arrow.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        public DetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
