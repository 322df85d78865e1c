/*
 * Keeps a list of check areas in a RecyclerView, with a check box, a check-list picker and a
 * delete button on each row. The host hands in its own list through setValue and the view keeps
 * that list as datas, so deletes here and edits by the host act on the same objects. Every change
 * goes through refresh, which rebuilds the shown subset mShown from datas under the isDate filter,
 * trims the ticked set mChoosed to areas still present, and redraws. Pickers are only launched
 * from here; what they return does not reach this view unless the host changes getValue() and
 * calls setNotifyDataCheanged.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerSelectHiddenAreaListActivity;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseActivity;
import com.dalrerio.rmc.entity.DangerCheckAreaBean;
import com.dalrerio.rmc.entity.PatrolRouteBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.DangerPollingEvent;

/**
 * 检查计划的检查区域列表。区域通过"选择区域"(DangerSelectHiddenAreaListActivity，多选，
 * 以 eventTag 标记，结果由宿主页面收 DangerCheckAreaEvent 后加入 getValue())或"巡检路线"
 * (选中后发出 DangerPollingEvent)添加；每个区域可单独选择检查表，勾选的区域可批量设置检查表
 * (DangerTemplateChooseActivity，type 为 "batchCheck")。单个区域选择检查表时 type 为
 * pratrolTag，isPratrolTag(true) 时为 pratrolTag 加区域编码，宿主据此找到对应区域。
 */
public class CustomCheckAreaItemListView extends LinearLayout implements View.OnClickListener {
    private TextView tvTitle;
    private TextView tvAddPolling;
    private TextView tvAddArea;
    private TextView tvBatchSet;
    private TextView tvEmpty;
    private RecyclerView mRecyclerView;

    /**
     * 宿主持有并直接修改的区域列表(getValue 返回的就是它)。
     */
    private List<DangerCheckAreaBean> datas;
    /**
     * 显示的区域：isDate(true) 时不含没有区域编码的占位项。
     */
    private List<DangerCheckAreaBean> mShown;
    /**
     * Areas whose check box is ticked, without duplicates; contains and remove compare by the
     * bean's equals, and refresh drops any that are no longer in datas.
     */
    private List<DangerCheckAreaBean> mChoosed;
    /**
     * Binds rows from mShown, not datas, so adapter positions index the shown subset.
     */
    private RecyclerView.Adapter<AreaHolder> mAdapter;
    private Context mContext;
    /**
     * Passed as "eventTag" to the area picker; null until setEventTag is called.
     */
    private String mEventTag;
    private String mPratrolTag;
    private boolean mIsPratrolTag;
    /**
     * Read on every bind, so changing it needs a rebind, which setCheckBoxVisible triggers.
     */
    private boolean mCheckBoxVisible;
    private boolean mIsData;
    /**
     * The plan's company code from setValue; getCompanyCode uses it only when no enterprise code
     * is set.
     */
    private String mCompanyCode;
    private String mEnterpriseCode;
    private String mEnterpriseName;

    public CustomCheckAreaItemListView(Context context) {
        this(context, null);
    }

    public CustomCheckAreaItemListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCheckAreaItemListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        datas = new ArrayList<>();
        mShown = new ArrayList<>();
        mChoosed = new ArrayList<>();
        // The layout must contain every id looked up below; the adapter is created before refresh
        // runs so refresh has something to notify.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_check_area_listview, this);
        tvTitle = findViewById(R.id.tv_title);
        tvAddPolling = findViewById(R.id.tv_add_polling);
        tvAddArea = findViewById(R.id.tv_add_area);
        tvBatchSet = findViewById(R.id.tv_batch_set);
        tvEmpty = findViewById(R.id.tv_empty);
        mRecyclerView = findViewById(R.id.recycle_view);
        initAdapter();
        tvAddPolling.setOnClickListener(this);
        tvAddArea.setOnClickListener(this);
        tvBatchSet.setOnClickListener(this);
        // With the empty starting list this shows the empty hint until setValue supplies areas.
        refresh();
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off so the list does not scroll on its own inside a scrolling
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new RecyclerView.Adapter<AreaHolder>() {
            @NonNull
            @Override
            public AreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new AreaHolder(LayoutInflater.from(mContext).inflate(R.layout.item_custom_check_area, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AreaHolder holder, int position) {
                // position indexes mShown; with isDate(true) it can differ from the bean's place
                // in datas.
                final DangerCheckAreaBean bean = mShown.get(position);
                // Example: area "A" with type name "T" shows "A(T)"; with a blank type name only
                // the area text is shown.
                holder.tvName.setText(StringUtils.isNullOrWhiteSpace(bean.getCheckAreaTypeName())
                        ? StringUtils.isEmptyValue(bean.getCheckArea())
                        : String.format("%s(%s)", StringUtils.isEmptyValue(bean.getCheckArea()), bean.getCheckAreaTypeName()));
                holder.tvTemplate.setText(String.format("检查表：%s", StringUtils.emptyOrDefault(bean.getTNames(), "未选择")));
                holder.cb.setVisibility(mCheckBoxVisible ? View.VISIBLE : View.GONE);
                // The listener is removed before setChecked because a recycled holder still
                // carries the previous row's listener, which would otherwise add or remove that
                // other bean when the box state is set here.
                holder.cb.setOnCheckedChangeListener(null);
                holder.cb.setChecked(mChoosed.contains(bean));
                holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        // The guard keeps mChoosed free of duplicates if the checked state is
                        // reported twice.
                        if (!mChoosed.contains(bean)) {
                            mChoosed.add(bean);
                        }
                    } else {
                        mChoosed.remove(bean);
                    }
                });
                holder.tvTemplate.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Example: pratrolTag "p" and area code "A01" give type "pA01" when
                        // isPratrolTag(true), else just "p"; the per-area form lets the result be
                        // matched to one area.
                        bundle.putString("type", mIsPratrolTag ? mPratrolTag + bean.getCheckAreaCode() : mPratrolTag);
                        bundle.putString("checkAreaCode", bean.getCheckAreaCode());
                        bundle.putString("tCodes", bean.getTCodes());
                        bundle.putString("tNames", bean.getTNames());
                        // Resolved at click time, so a later setEnterpriseCode takes effect
                        // without rebinding.
                        bundle.putString("CompanyCode", getCompanyCode());
                        ActivityUtils.launchActivity(mContext, DangerTemplateChooseActivity.class, bundle);
                    }
                });
                holder.tvDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // datas is the host's own list after setValue, so this delete also removes
                        // the area from what getValue returns; dropping it from mChoosed keeps it
                        // out of batch setting.
                        datas.remove(bean);
                        mChoosed.remove(bean);
                        refresh();
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Areas hidden by the isDate filter take no row.
                return mShown.size();
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        // The area picker opens in multi-select mode for the check area type, tagged with
        // mEventTag so picks for this list can be told apart.
        if (v.getId() == R.id.tv_add_area) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "checkArea");
            bundle.putBoolean("isMulti", true);
            bundle.putString("eventTag", mEventTag);
            bundle.putString("CompanyCode", getCompanyCode());
            ActivityUtils.launchActivity(mContext, DangerSelectHiddenAreaListActivity.class, bundle);
        } else if (v.getId() == R.id.tv_add_polling) {
            choosePatrolRoute();
        } else if (v.getId() == R.id.tv_batch_set) {
            // Batch setting needs at least one ticked area; otherwise only a toast shows and
            // nothing opens.
            if (mChoosed.size() == 0) {
                MessageUtils.showCusToast(mContext, "请先勾选检查区域");
                return;
            }
            Bundle bundle = new Bundle();
            // Only the type and company are sent; the ticked areas stay available through
            // getChoosed.
            bundle.putString("type", "batchCheck");
            bundle.putString("CompanyCode", getCompanyCode());
            ActivityUtils.launchActivity(mContext, DangerTemplateChooseActivity.class, bundle);
        }
    }

    /**
     * 列出巡检路线，选中一条后发出 DangerPollingEvent，由宿主取出路线上的检查区域。
     */
    private void choosePatrolRoute() {
        HttpParams params = new HttpParams();
        params.put("CompanyCode", getCompanyCode());
        // Requests the route page for the resolved company; the dialog is built only in the
        // success callback.
        HttpUtils.getInstance().getLoading(mContext, HttpContent.DangerPatrolRouteGetPageData, params, new JsonCallback<PageBean<PatrolRouteBean>>() {
            @Override
            public void onSuccess(PageBean<PatrolRouteBean> page) {
                // A null page or a null data list counts as no routes, which shows a toast and
                // opens no dialog.
                final List<PatrolRouteBean> routes = page == null || page.getData() == null ? new ArrayList<PatrolRouteBean>() : page.getData();
                if (routes.size() == 0) {
                    MessageUtils.showCusToast(mContext, "暂无巡检路线");
                    return;
                }
                List<IDNameBean> items = new ArrayList<>();
                for (PatrolRouteBean route : routes) {
                    // Route IDs are turned into strings for the dialog items; onSelect converts
                    // them the same way to find the picked route again.
                    items.add(new IDNameBean(String.valueOf(route.getID()), route.getName()));
                }
                SelectDialog dialog = new SelectDialog();
                dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                    @Override
                    public boolean onSelect(IDNameBean item) {
                        for (PatrolRouteBean route : routes) {
                            // The first route whose string ID equals the picked item's ID is
                            // posted alone in a one-element list; if none matches, nothing is
                            // posted.
                            if (StringUtils.isEqual(String.valueOf(route.getID()), item.getID())) {
                                List<PatrolRouteBean> chosen = new ArrayList<>();
                                chosen.add(route);
                                DangerPollingEvent event = new DangerPollingEvent();
                                event.setPatrolRouteBeans(chosen);
                                EventBus.getDefault().post(event);
                                break;
                            }
                        }
                        // Returns true whether or not a route matched.
                        return true;
                    }
                });
                // The view's context must be a FragmentActivity for this cast to succeed, since
                // the dialog needs its fragment manager.
                dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "选择巡检路线", "", items);
            }
        });
    }

    private String getCompanyCode() {
        // Example: enterprise code "E1" with company "C1" gives "E1"; a null or blank enterprise
        // code gives "C1".
        return StringUtils.isNullOrWhiteSpace(mEnterpriseCode) ? mCompanyCode : mEnterpriseCode;
    }

    private void refresh() {
        // mShown is rebuilt from scratch each time, so it always mirrors datas under the current
        // filter.
        mShown.clear();
        for (DangerCheckAreaBean bean : datas) {
            // Example: with isDate(true), areas coded "A01" and "" yield one shown row; with
            // isDate(false) both show.
            if (!mIsData || !StringUtils.isNullOrWhiteSpace(bean.getCheckAreaCode())) {
                mShown.add(bean);
            }
        }
        // Ticked areas deleted here or removed from datas by the host are dropped, so getChoosed
        // never returns areas the list no longer holds.
        mChoosed.retainAll(datas);
        tvEmpty.setText(StringUtils.isNullOrWhiteSpace(mEnterpriseName) ? "暂无检查区域" : String.format("%s暂无检查区域", mEnterpriseName));
        // The hint depends on mShown, so it also shows when datas holds only areas that the filter
        // hides.
        tvEmpty.setVisibility(mShown.size() == 0 ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    public CustomCheckAreaItemListView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * 选择区域页回传 DangerCheckAreaEvent 时带上的标记。
     */
    public CustomCheckAreaItemListView setEventTag(String eventTag) {
        mEventTag = eventTag;
        return this;
    }

    /**
     * 为单个区域选择检查表时 DangerTemplateChooseEvent 的 type。
     */
    public CustomCheckAreaItemListView setPratrolTag(String pratrolTag) {
        mPratrolTag = pratrolTag;
        return this;
    }

    /**
     * 为 true 时单个区域选择检查表的 type 为 pratrolTag 加上区域编码。
     */
    public CustomCheckAreaItemListView isPratrolTag(boolean isPratrolTag) {
        mIsPratrolTag = isPratrolTag;
        return this;
    }

    /**
     * 为 true 时只显示有区域编码的项(不显示只带企业的占位项)。
     */
    public CustomCheckAreaItemListView isDate(boolean isData) {
        mIsData = isData;
        // refresh re-applies the filter at once, so this may be called before or after setValue.
        refresh();
        return this;
    }

    public CustomCheckAreaItemListView setCheckBoxVisible(boolean visible) {
        mCheckBoxVisible = visible;
        // Rebinds every row so existing check boxes change visibility.
        mAdapter.notifyDataSetChanged();
        return this;
    }

    public CustomCheckAreaItemListView setBatchSetCheckVisible(boolean visible) {
        tvBatchSet.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CustomCheckAreaItemListView setAddPollingVisible(boolean visible) {
        tvAddPolling.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CustomCheckAreaItemListView setEnterpriseName(String enterpriseName) {
        mEnterpriseName = enterpriseName;
        // Refresh re-renders the empty hint with the new name in front, e.g. "X暂无检查区域".
        refresh();
        return this;
    }

    /**
     * 监督检查时区域和检查表按该企业选择。
     */
    public CustomCheckAreaItemListView setEnterpriseCode(String enterpriseCode) {
        mEnterpriseCode = enterpriseCode;
        // No refresh here: the code is only read when a picker is opened.
        return this;
    }

    /**
     * 之后 getValue 返回的就是传入的列表；null 时为一个新的空列表。
     */
    public CustomCheckAreaItemListView setValue(String companyCode, List<DangerCheckAreaBean> value) {
        // companyCode is stored before refresh, and datas becomes the caller's list itself, so
        // later edits on either side are shared.
        mCompanyCode = companyCode;
        datas = value == null ? new ArrayList<DangerCheckAreaBean>() : value;
        refresh();
        return this;
    }

    public List<DangerCheckAreaBean> getValue() {
        return datas;
    }

    /**
     * 勾选的区域。
     */
    public List<DangerCheckAreaBean> getChoosed() {
        // The live list, changed by ticking and by refresh; a caller holding it sees those later
        // changes.
        return mChoosed;
    }

    /**
     * 宿主改动 getValue() 的列表后调用，重新显示。
     */
    public void setNotifyDataCheanged() {
        // Needed after the host edits getValue() directly, since the view is not told of such
        // edits otherwise.
        refresh();
    }

    /**
     * Holds one row's check box, name, check list and delete views; the item layout must contain
     * all four ids.
     */
    public class AreaHolder extends RecyclerView.ViewHolder {
        CheckBox cb;
        TextView tvName;
        TextView tvTemplate;
        TextView tvDelete;

        public AreaHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTemplate = itemView.findViewById(R.id.tv_template);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
