/*
 * Shows a checklist template as a collapsible list and returns the item the user picks. loadData
 * sends one GET with tCode and tRand, and bindMaster flattens the reply into header rows (negative
 * ID) each followed by its items (ID zero or above, same SEQ). Tapping a header runs openOrClose,
 * which inserts or removes that header's items using mOriginalData. Tapping an item's select
 * button closes the screen and posts a "compliance" DangerCheckTaskEvent carrying that item over
 * EventBus. mChecks gathers items that already have a check result, and the public lookup methods
 * read and extend it.
 */
package com.dalrerio.rmc.activity.danger;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageMultiDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.DangerCheckTemplateTaskDetailBean;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.DangerCheckTaskEvent;

public class DangerSelectCheckTemplateDetailActivity extends BaseListActivity<DangerCheckTemplateTaskDetailBean, RecyclerView.ViewHolder> {
    private int mID;
    private String mCTCode;
    private int mTotalCnt;
    /**
     * Sent, with mTRand, as a query parameter of the template request in addExtraParams; it stays
     * null if the intent lacks the extra.
     */
    private String mTCode;
    private String mTRand;
    /**
     * Its only use is deciding whether item rows show the detail button.
     */
    private String mTabType;

    /**
     * Header row: the group name with its item count, plus an arrow showing whether the group is
     * expanded.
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
     * Item row: a numbered title, a detail button that opens the labelled text dialog, and a
     * select button that returns the item.
     */
    public class GrandsonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.ib_detail)
        ImageButton ibDetail;
        @BindView(R.id.ib_select)
        ImageButton ibSelect;

        public GrandsonViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The full flattened list from bindMaster, with headers and all their items; openOrClose
     * copies items back from here when a group is reopened.
     */
    private List<DangerCheckTemplateTaskDetailBean> mOriginalData;


    /**
     * Items whose check result is not blank when the data is bound, plus any entries added by
     * getOrCreateCheckTaskDetail; lookups by DetailItemFullNo search it in order.
     */
    private List<DangerCheckTaskDetailBean> mChecks;

    private boolean isFromTaskDetail = false;

    private DangerCheckTaskDetailBean currentBean;
    private GrandsonViewHolder mCurrViewHolder;
    private DangerCheckTaskDetailBean mCurrCheckTaskDetailBean;
    private boolean mIsClose;


    @Override
    protected void initView(View view) {
        super.initView(view);
        mChecks = new ArrayList<>();
        setTitle("检查表详情");
        PLog.e("http=======>2", "检查表详情");

        if (getIntent() != null) {
            mID = getIntent().getIntExtra("id", 0);
            mCTCode = getIntent().getStringExtra("ctCode");
            mTCode = getIntent().getStringExtra("tCode");
            mTRand = getIntent().getStringExtra("tRand");
            mTabType = getIntent().getStringExtra("tabType");
        }

        setSupport(new PageListSupport<DangerCheckTemplateTaskDetailBean, RecyclerView.ViewHolder>() {

            @Override
            public Type getDataType() {
                return DangerTemplateBean.class;
            }

            @Override
            public String getDataUrl() {
                return getDangerCheckTaskDetailTemplateDataUrl();
            }

            @Override
            public int getViewType(int position) {
                // Negative IDs mark group headers (view type 1); every other row is an item (view
                // type -1).
                if (getData().get(position).getID() < 0)
                    return 1;
                return -1;
            }

            @Override
            public RecyclerView.ViewHolder generateViewHolder(Context context, Object tag, ViewGroup parent, int viewType) {
                if (viewType == 1) {
                    View eview = getLayoutInflater().inflate(R.layout.item_danger_template_detail2, parent, false);
                    DetailViewHolder holder = new DetailViewHolder(eview);
                    // The @BindView fields are filled here rather than in the holder constructors,
                    // so a holder built any other way would have null views.
                    ButterKnife.bind(holder, eview);
                    return holder;
                } else {
                    View eview = getLayoutInflater().inflate(R.layout.item_danger_select_template_detail, parent, false);
                    GrandsonViewHolder holder = new GrandsonViewHolder(eview);
                    ButterKnife.bind(holder, eview);
                    return holder;
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final DangerCheckTemplateTaskDetailBean bean, int position) {
                if (holder instanceof GrandsonViewHolder) {
                    GrandsonViewHolder vh = (GrandsonViewHolder) holder;
                    vh.tvItemTitle.setText(String.format("%d、%s", bean.getOrder(), StringUtils.isEmptyValue(bean.getDetailItemName())));
                    vh.ibDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Blank values become empty strings, but each value still gets two
                            // newlines so every label starts its own paragraph.
                            String gistSource = (StringUtils.isNullOrWhiteSpace(bean.getGistSource()) ? "" : bean.getGistSource()) + "\n\n";
                            String correctiveAdvise = (StringUtils.isNullOrWhiteSpace(bean.getCorrectiveAdvise()) ? "" : bean.getCorrectiveAdvise()) + "\n\n";
                            String lpFulName = StringUtils.emptyOrDefault(bean.getLGDFullName(), "") + "\n\n";
                            // "1" shows as 一般隐患; any other non-blank code shows as 重大隐患; a blank
                            // code leaves the value empty.
                            String hdType = (StringUtils.isNullOrWhiteSpace(bean.getHiddenDangerType()) ? "" : (bean.getHiddenDangerType().equals("1") ? "一般隐患" : "重大隐患")) + "\n\n";
                            String legalLiability = (StringUtils.isNullOrWhiteSpace(bean.getLegalLiability()) ? "" : bean.getLegalLiability()) + "\n\n";
                            String originalText = StringUtils.emptyOrDefault(bean.getOriginalText(), "");
                            String s = "依据来源：" + gistSource + "整改建议：" + correctiveAdvise + "隐患分类：" + lpFulName + "隐患性质：" + hdType + "法律责任：" + legalLiability + "法律原文：" + originalText;
                            SpannableString ss = new SpannableString(s);
                            // Only the labels are colored; the values in between are skipped
                            StringBuilder index = new StringBuilder("依据来源：");
                            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)),
                                    0, index.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            index.append(gistSource);
                            // Java evaluates arguments left to right, so the start offset is read
                            // before append extends index to the label's end.
                            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)),
                                    index.length(), index.append("整改建议：").length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            index.append(correctiveAdvise);
                            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)),
                                    index.length(), index.append("隐患分类：").length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            index.append(lpFulName);
                            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)),
                                    index.length(), index.append("隐患性质：").length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            index.append(hdType);
                            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)),
                                    index.length(), index.append("法律责任：").length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            index.append(legalLiability);
                            // The last label is coloured, and originalText follows it uncoloured
                            // with no trailing newlines.
                            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)),
                                    index.length(), index.append("法律原文：").length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            MessageUtils.showConfirmDialog(getSupportFragmentManager(), "详细信息", ss, "确定", "取消", new MessageMultiDialog.OnChooseMessageListener() {
                                @Override
                                public boolean onChoose(int position) {
                                    return true;
                                }
                            });
                        }
                    });
                    // The detail button appears only for the two compliance-list tab types and is
                    // hidden for any other or null tab type.
                    if (StringUtils.isEqual("CompanyCMPLList", mTabType) || StringUtils.isEqual("SysCMPLList", mTabType)) {
                        vh.ibDetail.setVisibility(View.VISIBLE);
                    } else {
                        vh.ibDetail.setVisibility(View.GONE);
                    }

                    //二级选中
                    vh.ibSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // finish() does not stop this method, so the event is still built and
                            // posted after the result code is set.
                            setResult(200);
                            finish();
                            DangerCheckTaskEvent dangerCheckTaskEvent = new DangerCheckTaskEvent();
                            dangerCheckTaskEvent.setType("compliance");
                            dangerCheckTaskEvent.setDangerCheckTaskDetailBean(bean);
                            EventBus.getDefault().post(dangerCheckTaskEvent);
                        }
                    });
                } else {
                    DetailViewHolder dvh = (DetailViewHolder) holder;
                    // For a header, bindMaster stores its item count in order, so the title reads
                    // the name (or 无标题 when empty) followed by that count.
                    dvh.tvTitle.setText(String.format("%s | 共%d个项目", StringUtils.emptyOrDefault(bean.getDetailItemName(), "无标题"), bean.getOrder(), bean.getDoCnt()));
                    dvh.ivArrow.setImageResource(bean.isOpen() ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
                    dvh.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openOrClose(bean);
                        }
                    });
                }
            }

            @Override
            public void addExtraParams(final HttpParams params) {
                super.addExtraParams(params);
                params.put("tCode", mTCode);
                params.put("tRand", mTRand);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_select_template_detail;
            }

        });
    }


    /**
     * Flips the header's open flag, then edits the displayed list in place. Opening inserts that
     * SEQ's items from mOriginalData right after the header, one position further each time, so
     * they keep their original order. For example, a header at position 3 with two items puts them
     * at 4 and 5. Closing walks the list backwards, so a removal never shifts an index still to be
     * visited. notifyChanged then redraws the list.
     */
    private void openOrClose(DangerCheckTemplateTaskDetailBean bean) {
        bean.setOpen(!bean.isOpen());
        if (bean.isOpen()) {
            int index = getData().indexOf(bean);
            for (DangerCheckTemplateTaskDetailBean detail : mOriginalData) {
                if (detail.getSEQ() == bean.getSEQ() && detail.getID() >= 0) {
                    index++;
                    getData().add(index, detail);
                }
            }
        } else {
            for (int i = getData().size() - 1; i >= 0; i--) {
                DangerCheckTaskDetailBean detail = getData().get(i);
                if (detail.getSEQ() == bean.getSEQ() && detail.getID() >= 0) {
                    getData().remove(i);
                }
            }
        }
        notifyChanged();
    }

    /**
     * Replaces the paged load with one GET. Its parameters come from the support's addExtraParams,
     * and the reply is parsed as a plain list, not by the support's getDataType.
     */
    @Override
    public void loadData() {
        HttpParams params = new HttpParams();
        mSupport.addExtraParams(params);
        HttpUtils.getInstance().get(getActivity(), mSupport.getDataUrl(), params, new JsonCallback<List<DangerCheckTemplateTaskDetailBean>>() {

            @Override
            protected Type getDataType() {
                return new TypeToken<List<DangerCheckTemplateTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public void onStart(Request<List<DangerCheckTemplateTaskDetailBean>, ? extends Request> request) {
                super.onStart(request);
                plmrv.setRefreshing(true);
            }

            @Override
            public void onSuccess(List<DangerCheckTemplateTaskDetailBean> list) {
                bindMaster(list);
            }

            // Ends the loading indicator and turns off both pull gestures, so no further loads are
            // started from the list.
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
     * Builds the display list with a nested scan: for each header, every item sharing its SEQ
     * follows it in reply order. Items whose SEQ matches no header never appear. Items are
     * numbered from 1 within their group, and the header records the group size in order and the
     * count of items with a check result in doCnt. For example, [header SEQ 1, item result "x",
     * item no result] gives the items orders 1 and 2 and the header order 2 and doCnt 1. A null or
     * empty list binds an empty list.
     */
    private void bindMaster(List<DangerCheckTemplateTaskDetailBean> list) {
        List<DangerCheckTemplateTaskDetailBean> result = new ArrayList<>();
        List<DangerCheckTemplateTaskDetailBean> childs = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (DangerCheckTemplateTaskDetailBean bean : list) {
                if (bean.getID() < 0) {
                    bean.setOpen(true);
                    result.add(bean);
                    childs.add(bean);
                    int order = 0;
                    int doCnt = 0;
                    for (DangerCheckTemplateTaskDetailBean detail : list) {
                        if (detail.getID() >= 0 && bean.getSEQ() == detail.getSEQ()) {
                            mTotalCnt++;
                            order++;
                            detail.setOrder(order);
                            if (!StringUtils.isNullOrWhiteSpace(detail.getCheckResult())) {
                                doCnt++;
                                mChecks.add(detail);
                            }
                            result.add(detail);
                        }
                    }
                    bean.setOrder(order);
                    bean.setDoCnt(doCnt);
                }
            }
        }
        // When there is exactly one header and its name is blank, the header row is dropped so its
        // items show as a flat list; mOriginalData is set afterwards, so it lacks that header too.
        if (childs.size() == 1 && StringUtils.isNullOrWhiteSpace(childs.get(0).getDetailItemName())) {
            result.removeAll(childs);
        }
        mOriginalData = result;
        onBindData(result);
        notifyChanged();
    }


    /**
     * Returns the first entry in mChecks whose DetailItemFullNo equals the key, or null when none
     * matches.
     */
    public DangerCheckTaskDetailBean getCheckTaskDetail(String detailItemFullNo) {
        for (DangerCheckTaskDetailBean detail : mChecks) {
            if (StringUtils.isEqual(detail.getDetailItemFullNo(), detailItemFullNo))
                return detail;
        }
        return null;
    }

    /**
     * Returns the existing entry for the item's DetailItemFullNo, or creates one from the item's
     * fields and appends it to mChecks, so a later call with the same key returns that same
     * object. The item name goes into CorrectiveAdvise, and the hidden danger type is "2" only
     * when the source says "2", otherwise "1".
     */
    public DangerCheckTaskDetailBean getOrCreateCheckTaskDetail(DangerCheckTaskDetailBean departInfo) {
        String key = departInfo.getDetailItemFullNo();
        DangerCheckTaskDetailBean result = getCheckTaskDetail(key);
        if (result == null) {
            result = new DangerCheckTaskDetailBean();
            result.setDetailItemFullNo(key);
            result.setCorrectiveAdvise(departInfo.getDetailItemName());
            result.setTCode(departInfo.getTCode());
            result.setTName(departInfo.getTName());
            result.setHiddenDangerType(StringUtils.isEqual(departInfo.getHiddenDangerType(), "2") ? "2" : "1");
            result.setLGDCode(departInfo.getLGDCode());
            result.setLGDName(departInfo.getLGDName());
            result.setLGDType(departInfo.getLGDType());
            result.setOriginalText(departInfo.getOriginalText());
            result.setLegalLiability(departInfo.getLegalLiability());
            result.setGistSource(departInfo.getGistSource());
            mChecks.add(result);
        }
        return result;
    }

    /**
     * Returns a new list of the mChecks entries whose check result is not blank; entries created
     * by getOrCreateCheckTaskDetail are left out until a result is set on them.
     */
    public ArrayList<DangerCheckTaskDetailBean> getValidCheckTasks() {
        ArrayList<DangerCheckTaskDetailBean> items = new ArrayList<>();
        for (DangerCheckTaskDetailBean item : mChecks) {
            if (!StringUtils.isNullOrWhiteSpace(item.getCheckResult())) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The endpoint that getDataUrl supplies to the GET in loadData.
     */
    public String getDangerCheckTaskDetailTemplateDataUrl() {
        return HttpContent.DangerCheckTaskDetailTemplateData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the activity started with request code 9801 reports RESULT_OK, this screen closes
        // as well.
        if (requestCode == 9801 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
