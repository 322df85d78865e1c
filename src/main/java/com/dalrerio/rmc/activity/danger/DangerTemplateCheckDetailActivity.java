/*
 * Shows a check form's items grouped under collapsible group headers in a RecyclerView, loaded by
 * a single HTTP GET. loadData sends tCode and tRand to getDataDetailUrl, and bindMaster numbers
 * each group's items, counts the checked ones and flattens everything into a list where each
 * header is followed by its items. That list is kept in mOriginalData and handed to the base list;
 * negative-ID rows render as headers, the rest as item cards whose rows depend on check result,
 * item type, mType and isManager. Tapping a header removes or reinserts its items from
 * mOriginalData, so a successful load must come before any header tap.
 */
package com.dalrerio.rmc.activity.danger;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.DangerCheckTemplateTaskDetailBean;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;

/**
 * 模板检查表详情
 */
public class DangerTemplateCheckDetailActivity extends BaseListActivity<DangerCheckTemplateTaskDetailBean, RecyclerView.ViewHolder> {
    private List<DangerCheckTaskDetailBean> mChecks;
    /**
     * Flattened header-plus-items list from the last successful load; openOrClose copies items
     * back from it when a group is expanded, and it stays null until bindMaster runs.
     */
    private List<DangerCheckTemplateTaskDetailBean> mOriginalData;
    private DangerTemplateBean mMaster;
    /**
     * Intent extra "type"; the value "templateChoose" hides the check-result row and picks the
     * shorter title and header text.
     */
    private String mType;
    /**
     * Read once in initView; gates the corrective user, classification and hazard nature rows for
     * every item card.
     */
    private boolean isManager;
    /**
     * Sent with mTRand as query parameters on every load through addExtraParams.
     */
    private String mTCode;
    private String mTRand;
    /**
     * Only affects the title, and only when mType is not "templateChoose".
     */
    private boolean BoolStr;

    @Override
    protected void initView(View parent) {
        super.initView(parent);
        mChecks = new ArrayList<>();
        // Extras are read only when an intent is present; otherwise these fields stay null or
        // false, which selects the result title and sends null parameters.
        if (getIntent() != null) {
            mType = getIntent().getStringExtra("type");
            mTCode = getIntent().getStringExtra("tCode");
            mTRand = getIntent().getStringExtra("tRand");
            BoolStr = getIntent().getBooleanExtra("BoolStr", false);
        }
        PLog.e("http=======>4", "检查表详情");
        // Title choice: "templateChoose" gives 检查表详情, otherwise BoolStr true gives 检查表检查项 and
        // false gives 检查表检查结果.
        setTitle(StringUtils.isEqual(mType, "templateChoose") ? "检查表详情" : BoolStr ? "检查表检查项" : "检查表检查结果");
        isManager = UserHelper.IsDangerManager(getActivity());
        // The support object supplies URL, parameters, view types and binding to the base list;
        // loadData below reuses its URL and parameters but issues its own request with a list
        // TypeToken.
        setSupport(new PageListSupport<DangerCheckTemplateTaskDetailBean, RecyclerView.ViewHolder>() {
            @Override
            public Type getDataType() {
                return DangerCheckTemplateTaskDetailBean.class;
            }

            @Override
            public String getDataUrl() {
                return getDataDetailUrl();
            }

            @Override
            public int getViewType(int position) {
                // Negative IDs mark group headers (view type 1); every item row gets -1, which
                // generateViewHolder maps to the item layout.
                if (getData().get(position).getID() < 0) {
                    return 1;
                } else {
                    return -1;
                }

            }

            @Override
            public RecyclerView.ViewHolder generateViewHolder(Context context, Object o, ViewGroup viewGroup, int viewType) {
                // Header rows use the second layout; every other view type gets the item layout.
                // ButterKnife.bind fills the @BindView fields because the holder constructors do
                // not bind them.
                if (viewType == 1) {
                    View view = getLayoutInflater().inflate(R.layout.item_danger_template_check_detail2, viewGroup, false);
                    DetailViewHolder detailViewHolder = new DetailViewHolder(view);
                    ButterKnife.bind(detailViewHolder, view);
                    return detailViewHolder;
                } else {
                    View view = getLayoutInflater().inflate(R.layout.item_danger_template_check_detail, viewGroup, false);
                    GrandsonViewHolder grandsonViewHolder = new GrandsonViewHolder(view);
                    ButterKnife.bind(grandsonViewHolder, view);
                    return grandsonViewHolder;
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, DangerCheckTemplateTaskDetailBean entity, int position) {
                // Item rows bind the card; the else branch binds a group header.
                if (holder instanceof GrandsonViewHolder) {
                    GrandsonViewHolder Grhoder = (GrandsonViewHolder) holder;
                    // The order number comes from bindMaster's per-group numbering, so the third
                    // item of a group shows as "3、name".
                    Grhoder.tvItemTitle.setText(String.format("%d、%s", entity.getOrder(), StringUtils.isEmptyValue(entity.getDetailItemName())));
                    Grhoder.leStatus.setTitle("检查结果").hideBottomBorder().setVisibility(StringUtils.isEqual(mType, "templateChoose") ? View.GONE : View.VISIBLE);
                    String checkResult = entity.getCheckResult();
                    // checkResult: 检查结果(Y:符合,N:不符合,NA:不适用)
                    if (StringUtils.isEqual(checkResult, "N")) {
                        // "N" shows both llCheckNo and llCheckNo2 and hides llCheckNa; "NA" and
                        // "Y" show llCheckNa and show llCheckNo only when the template flag for
                        // remarks is set.
                        Grhoder.leStatus.setValue("不符合");
                        Grhoder.llCheckNo.setVisibility(View.VISIBLE);
                        Grhoder.llCheckNa.setVisibility(View.GONE);
                        Grhoder.llCheckNo2.setVisibility(View.VISIBLE);
                    } else if (StringUtils.isEqual(checkResult, "NA")) {
                        Grhoder.leStatus.setValue("不适用");
                        Grhoder.llCheckNo.setVisibility(entity.isTemplateYShowRemarks() ? View.VISIBLE : View.GONE);
                        Grhoder.llCheckNo2.setVisibility(View.GONE);
                        Grhoder.llCheckNa.setVisibility(View.VISIBLE);
                    } else if (StringUtils.isEqual(checkResult, "Y")) {
                        Grhoder.leStatus.setValue("符合");
                        Grhoder.llCheckNo.setVisibility(entity.isTemplateYShowRemarks() ? View.VISIBLE : View.GONE);
                        Grhoder.llCheckNo2.setVisibility(View.GONE);
                        Grhoder.llCheckNa.setVisibility(View.VISIBLE);
                    } else {
                        // Any other result, including null or empty, counts as not checked and
                        // hides both llCheckNo and llCheckNa.
                        Grhoder.leStatus.setValue("未检查");
                        Grhoder.llCheckNo.setVisibility(View.GONE);
                        Grhoder.llCheckNa.setVisibility(View.GONE);
                    }

                    String itemType = entity.getItemType();

                    // itemType: 检查项类型，图片为Image
                    if (!StringUtils.isNullOrWhiteSpace(itemType)) {
                        String divide = "";
                        String itemValue = entity.getItemValue();
                        if (!StringUtils.isEqual(itemType, "Image")) {
                            // itemExpression: 符合范围
                            if (!StringUtils.isNullOrWhiteSpace(itemValue) && !StringUtils.isNullOrWhiteSpace(entity.getItemExpression())) {
                                // Example: value "25" with expression "20-30" displays
                                // "25(符合范围：20-30)"; without an expression only "25" is shown.
                                divide = itemValue + String.format("(符合范围：%s)", entity.getItemExpression());
                            } else {
                                divide = itemValue;
                            }
                            Grhoder.leValue.setTitle("值").setValue(divide).hideBottomBorder();
                        } else {
                            // Image items pass the raw value to the image preview instead of
                            // formatting text.
                            Grhoder.ipeValue.setTitle("值").setValue(itemValue).hideBottomBorder();
                        }
                    }

                    // leValue and ipeValue are mutually exclusive: the text row for non-Image
                    // types and the image row for "Image", each only when the value is non-blank.
                    Grhoder.leValue.setVisibility(!StringUtils.isNullOrWhiteSpace(itemType) && !StringUtils.isEqual(itemType, "Image") && !StringUtils.isNullOrWhiteSpace(entity.getItemValue()) ? View.VISIBLE : View.GONE);
                    Grhoder.ipeValue.setVisibility(!StringUtils.isNullOrWhiteSpace(itemType) && StringUtils.isEqual(itemType, "Image") && !StringUtils.isNullOrWhiteSpace(entity.getItemValue()) ? View.VISIBLE : View.GONE);
                    // Attachments show when present, but for "Y" the next branch overrides this
                    // with the template flag alone, so a "Y" item with attachments stays hidden if
                    // the flag is false.
                    Grhoder.ipeAttachs.setVisibility(StringUtils.isEmpty(entity.getAttachs()) ? View.GONE : View.VISIBLE);
                    // The title set here for "N" is kept by the else branch below, which runs for
                    // every result other than "Y".
                    if (StringUtils.isEqual(checkResult, "N")) {
                        Grhoder.ipeAttachs.setTitle("隐患图片");
                    }
                    if (StringUtils.isEqual(checkResult, "Y")) {
                        Grhoder.ipeAttachs.setVisibility(entity.isTemplateImageRemarks() ? View.VISIBLE : View.GONE);
                    } else {
                        Grhoder.ipeAttachs.setTitle(StringUtils.isEqual(checkResult, "N") ? "隐患图片" : "图片");
                    }
                    Grhoder.ipeAttachs.setValue(entity.getAttachs()).hideBottomBorder();
                    Grhoder.leHiddenDangerArea.setBgColor(getResources().getColor(R.color.transparent)).setTitle("隐患区域").setValue(StringUtils.isEmptyValue(entity.getHiddenDangerArea())).hideBottomBorder();
                    Grhoder.leHiddenDangerDesc.setBgColor(getResources().getColor(R.color.transparent)).setTitle("隐患描述").setValue(StringUtils.isEmptyValue(entity.getHiddenDangerDesc())).hideBottomBorder();
                    Grhoder.leCorrectiveAdvice.setVisibility(entity.isTemplateShowCorrective() ? View.VISIBLE : View.GONE);
                    Grhoder.leCorrectiveAdvice.setBgColor(getResources().getColor(R.color.transparent)).setTitle("整改建议").setValue(StringUtils.isEmptyValue(entity.getCorrectiveAdvise())).hideBottomBorder();
                    Grhoder.leGistSource.setBgColor(getResources().getColor(R.color.transparent)).setTitle("依据来源").setValue(StringUtils.isEmptyValue(entity.getGistSource())).hideBottomBorder();
                    // An empty remark displays 暂无描述 rather than a blank value.
                    Grhoder.leRemarks.setBgColor(getResources().getColor(R.color.transparent)).setTitle("备注").setValue(StringUtils.emptyOrDefault(entity.getRemarks(), "暂无描述")).hideBottomBorder();
                    // Only a "Y" result whose template requires remarks relabels the row 检查情况 and
                    // marks it required; all other cases call notMustInput.
                    if (StringUtils.isEqual(checkResult,"Y") && entity.isTemplateYMustInputRemarks()) {
                        Grhoder.leRemarks.setTitle("检查情况").mustInput();
                    } else {
                        Grhoder.leRemarks.notMustInput();
                    }
                    // Because && binds tighter than ||, remarks are visible for "Y" only when the
                    // template shows remarks, and always for "NA".
                    Grhoder.leRemarks.setVisibility(entity.isTemplateYShowRemarks() && StringUtils.isEqual(entity.getCheckResult(), "Y") ||
                            StringUtils.isEqual(entity.getCheckResult(), "NA") ? View.VISIBLE : View.GONE);
                    Grhoder.leCorrectiveUser.setBgColor(getResources().getColor(R.color.transparent)).setTitle("整改部门/人").hideBottomBorder();
                    Grhoder.leGistSource.setBgColor(getResources().getColor(R.color.transparent)).setTitle("依据来源").hideBottomBorder();
                    // The corrective deadline is formatted to the minute; an empty formatted
                    // result shows 未设定.
                    Grhoder.leCorrectiveDate.setBgColor(getResources().getColor(R.color.transparent)).setTitle("整改期限")
                            .setValue(StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(entity.getCorrectiveDate()), "未设定"));
                    // The corrective user row is shown to danger managers only.
                    setCorrectiveUserVisible(Grhoder.leCorrectiveUser);

                    /*
                    * 隐患等级、隐患分类、隐患性质
                    * 隐患等级isDangerUseLevel：是否启用隐患等级
                    * 隐患等级DangerLevelName
                    * 隐患分类LGDFullName
                    * 隐患性质isDangerUseHiddenDangerType：是否启用隐患性质
                    * 隐患性质HiddenDangerType【1：一般，其余：重大】
                    * 逻辑：JG模板数据始终显示隐患性质与隐患分类，
                    * 否则按 isDangerUseHiddenDangerType 与是否隐患管理员显示隐藏
                    * */
                    Grhoder.leHiddendangerType.setVisibility(entity.isDangerUseHiddenDangerType() && isManager ? View.VISIBLE : View.GONE);
                    Grhoder.leLgdName.setVisibility(isManager ? View.VISIBLE : View.GONE);

                    // This comparison is true only when getDataDetailUrl returns the JG template
                    // URL, and then it overrides the two manager checks above.
                    if (StringUtils.isEqual(getDataDetailUrl(), HttpContent.DangerCheckTaskDetailJGTemplateData)) {
                        Grhoder.leHiddendangerType.setVisibility(View.VISIBLE);
                        Grhoder.leLgdName.setVisibility(View.VISIBLE);
                    }
                    // Blank gist source hides its row, overriding any earlier visibility.
                    Grhoder.leGistSource.setVisibility(StringUtils.isNullOrWhiteSpace(entity.getGistSource()) ? View.GONE : View.VISIBLE);
                    // correctiveDeptName: 待整改部门
                    // correctiveChnName: 待整改人姓名
                    if (!StringUtils.isNullOrWhiteSpace(entity.getCorrectiveChnName()) && !StringUtils.isNullOrWhiteSpace(entity.getCorrectiveDeptName())) {
                        // Department and name join with "-", as in "dept-name"; if only one is
                        // present it is shown alone.
                        Grhoder.leCorrectiveUser.setValue(entity.getCorrectiveDeptName() + "-" + entity.getCorrectiveChnName());
                    } else if (!StringUtils.isNullOrWhiteSpace(entity.getCorrectiveDeptName())) {
                        Grhoder.leCorrectiveUser.setValue(entity.getCorrectiveDeptName());
                    } else if (!StringUtils.isNullOrWhiteSpace(entity.getCorrectiveChnName())) {
                        Grhoder.leCorrectiveUser.setValue(entity.getCorrectiveChnName());
                    } else {
                        // The empty value keeps a recycled holder from showing the previous item's
                        // corrective user.
                        Grhoder.leCorrectiveUser.setValue("");
                    }


                    Grhoder.leDangerLevelName.setTitle("隐患等级").setValue(entity.getDangerLevelName()).hideBottomBorder();
                    // The level row depends only on the entity's own flag, not on isManager.
                    Grhoder.leDangerLevelName.setVisibility(entity.isDangerUseLevel() ? View.VISIBLE : View.GONE);
                    Grhoder.leLgdName.setBgColor(getResources().getColor(R.color.transparent)).setTitle("隐患分类").setValue(entity.getLGDFullName()).hideBottomBorder();
                    // HiddenDangerType "1" displays 一般隐患; any other value, including null,
                    // displays 重大隐患.
                    Grhoder.leHiddendangerType.setBgColor(getResources().getColor(R.color.transparent)).setTitle("隐患性质").setValue(StringUtils.isEqual("1", entity.getHiddenDangerType()) ? "一般隐患" : "重大隐患").hideBottomBorder();

                } else {
                    // On a header, order holds the group's item count and doCnt the checked count,
                    // both set in bindMaster.
                    DetailViewHolder Dehoder = (DetailViewHolder) holder;
                    if (StringUtils.isEqual(mType, "templateChoose")) {
                        Dehoder.tvTitle.setText(String.format("%s | 共%d个项目", StringUtils.emptyOrDefault(entity.getDetailItemName(), "无标题"), entity.getOrder()));
                    } else {
                        // Example: a group of 5 items with 2 results shows "name | 共5个项目,已检查2个项目".
                        Dehoder.tvTitle.setText(String.format("%s | 共%d个项目,已检查%d个项目", StringUtils.emptyOrDefault(entity.getDetailItemName(), "无标题"), entity.getOrder(), entity.getDoCnt()));
                    }
                    // The arrow reflects the open flag that bindMaster sets to true and
                    // openOrClose toggles.
                    Dehoder.ivArrow.setImageResource(entity.isOpen() ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
                    // A fresh listener is set on each bind so the click always toggles the entity
                    // currently bound to this holder.
                    Dehoder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /*展开或收起分组*/
                            openOrClose(entity);
                        }
                    });

                }


            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Added after the base parameters; loadData calls this directly when building its
                // request.
                params.put("tCode", mTCode);
                params.put("tRand", mTRand);
            }


            @Override
            public int getListViewId() {
                return R.layout.item_danger_template_check_detail;
            }
        });
    }


    /**
     * 打开或者关闭分组
     *
     * @param dangerCheckTemplateTaskDetailBean 分组项
     */
    private void openOrClose(DangerCheckTemplateTaskDetailBean dangerCheckTemplateTaskDetailBean) {
        /*改变展开还是关闭的状态*/
        dangerCheckTemplateTaskDetailBean.setOpen(!dangerCheckTemplateTaskDetailBean.isOpen());
        if (dangerCheckTemplateTaskDetailBean.isOpen()) {
            // Items are inserted right after the header; pre-incrementing pos keeps them
            // consecutive in mOriginalData order, e.g. header at 4 puts three items at 5, 6 and 7.
            int pos = getData().indexOf(dangerCheckTemplateTaskDetailBean);
            for (DangerCheckTemplateTaskDetailBean entity : mOriginalData) {
                if (entity.getSEQ() == dangerCheckTemplateTaskDetailBean.getSEQ()) {
                    // Headers sharing the SEQ are skipped so only item rows are reinserted.
                    if (entity.getID() >= 0) {
                        getData().add(++pos, entity);
                    }
                }
            }
        } else {
            // Iterating from the end lets remove(i) run without shifting indices that are still to
            // be visited.
            for (int i = getData().size() - 1; i >= 0; i--) {
                // Read through the supertype DangerCheckTaskDetailBean, which provides getSEQ and
                // getID.
                DangerCheckTaskDetailBean entity = getData().get(i);
                if (entity.getSEQ() == dangerCheckTemplateTaskDetailBean.getSEQ()) {
                    // Only items with the header's SEQ are removed; the header itself (negative
                    // ID) stays in the list.
                    if (entity.getID() >= 0) {
                        getData().remove(i);
                    }
                }
            }
        }
        // Refreshes the adapter after either the insertion or the removal.
        notifyChanged();
    }

    @Override
    public void loadData() {
        HttpParams params = new HttpParams();
        // Parameters come from the support object, so tCode and tRand are included exactly as for
        // the base list.
        mSupport.addExtraParams(params);
        HttpUtils.getInstance().get(getActivity(), mSupport.getDataUrl(), params,
                new JsonCallback<List<DangerCheckTemplateTaskDetailBean>>() {
                    @Override
                    protected Type getDataType() {
                        return new TypeToken<List<DangerCheckTemplateTaskDetailBean>>() {
                        }.getType();
                    }

                    @Override
                    public void onStart(Request<List<DangerCheckTemplateTaskDetailBean>, ? extends Request> request) {
                        super.onStart(request);
                        // The refresh spinner runs from request start until onFinish.
                        plmrv.setRefreshing(true);
                    }

                    @Override
                    public void onSuccess(List<DangerCheckTemplateTaskDetailBean> response) {
                        // Only a successful response reaches bindMaster; on failure the current
                        // list and mOriginalData are left as they were.
                        bindMaster(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // After any response the loading state ends and both pull gestures are
                        // disabled, so the list is not reloaded by pulling.
                        plmrv.setPullLoadMoreCompleted();
                        plmrv.setPushRefreshEnable(false);
                        plmrv.setPullRefreshEnable(false);
                    }
                });
    }

    /**
     * Builds the display order header by header in response order: each header is opened, added,
     * then followed by every item with the same SEQ. Items whose SEQ matches no header are not
     * displayed.
     */
    private void bindMaster(List<DangerCheckTemplateTaskDetailBean> list) {
        List<DangerCheckTemplateTaskDetailBean> dataList = new ArrayList<>();
        List<DangerCheckTemplateTaskDetailBean> gFlist = new ArrayList<>();
        // A null or empty response binds an empty list and sets mOriginalData to an empty list.
        if (list != null && list.size() > 0) {
            for (DangerCheckTemplateTaskDetailBean beanF : list) {
                /*ID<0 为分组项*/
                if (beanF.getID() < 0) {
                    beanF.setOpen(true);
                    dataList.add(beanF);
                    gFlist.add(beanF);
                    int order = 0, dnCnt = 0;
                    // Each header scans the whole response, so work grows as headers times items.
                    for (DangerCheckTemplateTaskDetailBean beanL : list) {
                        if (beanL.getID() >= 0) {
                            /*为分组内的检查项编号并统计已检查的数量*/
                            if (beanF.getSEQ() == beanL.getSEQ()) {
                                // Numbering restarts at 1 in each group; the final count is stored
                                // on the header below.
                                beanL.setOrder(++order);
                                // Any non-blank result, whether Y, N or NA, counts as checked.
                                if (!StringUtils.isNullOrWhiteSpace(beanL.getCheckResult())) {
                                    dnCnt++;
                                }
                                dataList.add(beanL);
                            }
                        }
                    }
                    // Example: a group with 4 items, 3 of them with results, gets order 4 and
                    // doCnt 3 for the header text.
                    beanF.setOrder(order);
                    beanF.setDoCnt(dnCnt);
                }
            }
        }

        /*如果只有一组且没有名称，则去掉该组*/
        if (gFlist.size() == 1 && StringUtils.isNullOrWhiteSpace(gFlist.get(0).getDetailItemName())) {
            // A single unnamed group loses its header so its items appear as a flat list, and with
            // no header there is nothing to collapse.
            dataList.removeAll(gFlist);
        }
        // Saved before binding so openOrClose can restore collapsed items from the full list.
        mOriginalData = dataList;
        onBindData(dataList);
        notifyChanged();
    }


    /**
     * Used both as the request URL and in onBindViewHolder to decide whether the JG visibility
     * override applies.
     */
    public String getDataDetailUrl() {
        return HttpContent.DangerCheckTaskDetailTemplateData;
    }

    /**
     * Shows the given view only for danger managers.
     */
    public void setCorrectiveUserVisible(View view) {
        view.setVisibility(isManager ? View.VISIBLE : View.GONE);
    }


    /**
     * Header row holder: title text and open/closed arrow, filled in by ButterKnife in
     * generateViewHolder.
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


    /**
     * Item card holder; every field is bound by ButterKnife in generateViewHolder and fully
     * rewritten on each bind.
     */
    public class GrandsonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.le_status)
        LabelEdit leStatus;
        @BindView(R.id.ll_check_na)
        LinearLayout llCheckNa;
        @BindView(R.id.le_value)
        LabelEdit leValue;
        @BindView(R.id.ll_check_no2)
        LinearLayout llCheckNo2;
        @BindView(R.id.ipe_attachs)
        ImagePreviewEdit ipeAttachs;
        @BindView(R.id.ll_check_no)
        LinearLayout llCheckNo;
        @BindView(R.id.le_remarks)
        LabelEdit leRemarks;
        @BindView(R.id.ipe_value)
        ImagePreviewEdit ipeValue;
        @BindView(R.id.le_hiddendangerarea)
        LabelEdit leHiddenDangerArea;
        @BindView(R.id.le_hiddendangerdesc)
        LabelEdit leHiddenDangerDesc;
        @BindView(R.id.le_correctiveuser)
        LabelEdit leCorrectiveUser;
        @BindView(R.id.le_correctivedate)
        LabelEdit leCorrectiveDate;
        @BindView(R.id.le_gistsource)
        LabelEdit leGistSource;
        @BindView(R.id.le_correctiveadvice)
        LabelEdit leCorrectiveAdvice;
        @BindView(R.id.le_hiddendangertype)
        LabelEdit leHiddendangerType;
        @BindView(R.id.le_lgdname)
        LabelEdit leLgdName;
        @BindView(R.id.le_DangerLevelName)
        LabelEdit leDangerLevelName;

        public GrandsonViewHolder(View itemView) {
            super(itemView);
        }
    }
}
