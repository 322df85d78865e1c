/*
 * Shows one risk unit fetched from the server by its code. The unit fills a header of names, dates
 * and two colour-coded risk grades, plus a RecyclerView with one section per entry of blockList.
 * The tab strip and the list stay in step both ways: tapping a tab scrolls to its section, and
 * scrolling selects the tab of the top visible section. Photos taken from the header upload and
 * open a new check-task editor. Photos chosen inside a risk point row upload as unit images and
 * trigger a reload. loadData must finish before most handlers run, because they read mData.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PageSlidingFragmentAdapter;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingTabStrip;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckAreaCheckRecordTaskListActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckAreaCheckTaskListActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailEditActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTemplateDetailActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentDetailActivity;
import com.dalrerio.rmc.activity.publics.CommonPDFActivity;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.entity.IdBean;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.dalrerio.rmc.entity.risk.RiskNotifyCardBean;
import com.dalrerio.rmc.entity.risk.RiskUnitBean;
import com.dalrerio.rmc.home.accident.activity.AccidentReportEditActivity;
import com.dalrerio.rmc.home.basicinformation.chemical.activity.ChemicalDangerInfoActivity;
import com.dalrerio.rmc.widget.BadgerLayoutView;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.AttachsUtils;
import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * State flows one way: initView resolves mCode, loadData fetches the bean into mData, intentView
 * rebuilds blockList and the header, and setAdapter hands the same blockList to a new
 * DetailAdapter. Event-bus handlers either upload and reload or just reload. Every reload repeats
 * that whole path except the tab build, which refreshTabs does once.
 */
public class RiskUnitDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.tv_org)
    TextView tvOrg;
    @BindView(R.id.AccidentName)
    TextView AccidentName;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrCode;
    @BindView(R.id.iv_snapshot)
    ImageView ivSnapshot;
    @BindView(R.id.EvaluationValue)
    TextView EvaluationValue;
    @BindView(R.id.EvaluationResultValue)
    TextView EvaluationResultValue;
    @BindView(R.id.TeamName)
    TextView TeamName;
    @BindView(R.id.OrgPostName)
    TextView OrgPostName;
    @BindView(R.id.EditChnName)
    TextView EditChnName;
    @BindView(R.id.EditDate)
    TextView EditDate;
    @BindView(R.id.RiskUnitName)
    TextView RiskUnitName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Tab strip above the list; its tab index matches the section index because both are built
     * from blockList in the same order.
     */
    @BindView(R.id.psts_tabs)
    protected PagerSlidingTabStrip mPstsTabs;
    /**
     * Ordered section list shared by the tabs and DetailAdapter. An entry's position is its
     * RecyclerView position and its tab index, and its ID ("1" to "8") selects the layout and
     * content of that section. intentView clears and refills it on every load.
     */
    private List<IDNameBean> blockList;
    /**
     * Risk unit code sent as the "code" parameter of both the detail request and the QR code
     * request; set once in initView from the intent.
     */
    private String mCode;
    /**
     * Read only in initView: when non-null it becomes the title bar text, otherwise the fixed
     * default title is shown.
     */
    private String type;
    private String isKeHu;
    private PageSlidingFragmentAdapter mPstsAdapter;
    /**
     * Bean from the most recent successful detail load; null until the first response arrives. The
     * upload handlers and every click handler in the list read it, so they rely on a load having
     * completed first.
     */
    private RiskUnitBean mData;
    /**
     * Company code copied from mData on each load; passed on by the risk point name click and the
     * notify-card-to-template flow.
     */
    private String mCompanyCode;

    /**
     * Time of the last accepted "riskUnit" image event, used for a 500 ms debounce in onEvent. It
     * is static, so every instance of this activity shares it, and initView resets it to the
     * current time.
     */
    private static Date mLastSnapshotDate;
    private float totaldy;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_risk_unit_detail2;
    }

    /**
     * Resolves which unit to show, hides the content until data arrives, sets the title, and wires
     * the tab strip and the two header image buttons. It only sets up listeners; the network load
     * happens in loadData.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        // Starts the debounce clock at screen open, so a "riskUnit" image event arriving within
        // 500 ms of opening is dropped. For example, one at 300 ms gives pastTime 300, which is
        // not above 500.
        mLastSnapshotDate = TimeUtil.getNowDate();
        String Data = getIntent().getStringExtra("Data");
        // A non-blank "Data" extra wins and is parsed as IdBean JSON for its code. Only when it is
        // missing or blank does the plain "code" extra supply mCode.
        if (!StringUtils.isNullOrWhiteSpace(Data))
            mCode = new Gson().fromJson(Data, IdBean.class).getCode();
        else
            mCode = getIntent().getStringExtra("code");
        // Content stays hidden until loadData's success callback makes it visible, so empty header
        // fields never show.
        getCusView().setVisibility(View.GONE);
        // Created empty here so refreshTabs and DetailAdapter always get a list object; intentView
        // fills it once data exists.
        blockList = new ArrayList<>();
        if (type != null) {
            getTitleBar().setTitle(type);
        } else {
            getTitleBar().setTitle("风险位置详情");
        }
        // Tabs are added through this adapter in refreshTabs; it is bound to mPstsTabs so adding
        // to it shows tabs on the strip.
        mPstsAdapter = new PageSlidingFragmentAdapter(getSupportFragmentManager(), mPstsTabs, null);
        // A tab tap scrolls the list to the section with the same index. Tab order and section
        // order both come from blockList, so index 2 in one is index 2 in the other.
        mPstsTabs.setOnClickTabListener(new PagerSlidingTabStrip.OnClickTabListener() {
            @Override
            public void onClickTab(View view, int position) {
                // A default smooth scroller stops as soon as the target is visible. This one snaps
                // the target to the start, so the tapped section's header ends up at the top of
                // the list.
                TopSmoothScroller scroller = new TopSmoothScroller(getActivity());
                scroller.setTargetPosition(position);
                recyclerView.getLayoutManager().startSmoothScroll(scroller);
                // The tab is selected at once. The scroll listener set in setAdapter also
                // reselects tabs as the list moves, so the final selection follows the top visible
                // section.
                mPstsTabs.selectedTab(position);
            }
        });
        // Tap takes a photo with tag "riskUnit", the tag the first branch of
        // onEvent(ImageChooseEvent) matches to upload and open a new check task.
        ivSnapshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.imageTakePicture(getActivity(), "riskUnit", true);
            }
        });
        // Long press picks images from the gallery under the same "riskUnit" tag, so the selection
        // takes the same upload path as a camera photo.
        ivSnapshot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImageUtils.imageMultiChoose(getActivity(), 3, "riskUnit");
                // Returning true consumes the long press, so the click does not fire as well.
                return true;
            }
        });
        ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the QR code address for the current mCode; the returned string is
                // passed through UrlUtils.combineUrl before use.
                HttpParams params = new HttpParams();
                params.put("code", mCode);
                HttpUtils.getInstance().get(getActivity(), HttpContent.RiskUnitGetQRCodeUrl, params, new JsonCallback<String>() {
                    @Override
                    public void onSuccess(String url) {
                        url = UrlUtils.combineUrl(url);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("qrCodeUrl", url);
                        bundle2.putString("title", "风险位置二维码");
                        bundle2.putString("remarks", mData.getRiskUnitName());
                    }
                });
            }
        });
    }

    /**
     * Counts tab builds so refreshTabs adds tabs only on its first call. Later reloads rebuild
     * blockList but leave the tabs from the first successful load in place.
     */
    private int tabBuildCount = 0;

    /**
     * Builds one tab per blockList entry, keyed by the entry's ID. It runs at most once per
     * instance (see tabBuildCount).
     */
    private void refreshTabs() {
        // The guard lets intentView call this on every load without adding duplicate tabs. A
        // single notifyDataSetChanged after the loop updates the strip once for all new tabs.
        if (tabBuildCount == 0) {
            for (IDNameBean item : blockList) {
                mPstsAdapter.addTab(new PagerSlidingInfo(item.getName(), item.getID()));
            }
            mPstsAdapter.notifyDataSetChanged();
            tabBuildCount++;
        }
    }

    /**
     * Fetches the unit by mCode with a loading indicator. On success the steps run in a fixed
     * order: store the bean, fill the header and blockList in intentView, show the content, then
     * build the list. setAdapter must follow intentView because the adapter sizes itself from
     * blockList.
     */
    @Override
    protected void loadData() {
        super.loadData();
        HttpParams params = new HttpParams();
        params.put("code", mCode);
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.RiskUnitGetDetailByCode, params, new JsonCallback<RiskUnitBean>() {
            @Override
            public void onSuccess(RiskUnitBean item) {
                mData = item;
                // Cached for the pie chart, the risk point name click and the template flow, which
                // read mCompanyCode rather than mData.
                mCompanyCode = mData.getCompanyCode();
                intentView(item);
                getCusView().setVisibility(View.VISIBLE);
                // Each load creates a fresh layout manager and adapter from the new bean, so the
                // whole list rebinds with current data rather than being patched in place.
                setAdapter(item, blockList);
            }
        });
    }

    /**
     * Installs a new LinearLayoutManager and DetailAdapter on each call. The adapter gets the same
     * blockList reference that intentView just filled, not a copy.
     */
    private void setAdapter(RiskUnitBean data, List<IDNameBean> blockList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new DetailAdapter(data, blockList));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Syncs the tab to the scroll position: the first attached child's adapter
                // position is the section at the top. If section 3 is partly scrolled off but
                // still the first child, tab 3 stays selected until it fully leaves.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) RiskUnitDetailActivity.this.recyclerView.getChildAt(0).getLayoutParams();
                int position = params.getViewAdapterPosition();
                mPstsTabs.selectedTab(position);
            }
        });
    }

    /**
     * Fills every header view from the bean and rebuilds blockList. The section order is fixed:
     * IDs "1" to "3" are always added, and "4" to "8" only when their isShow flag is true. With
     * only isShowEqu true the list is 1, 2, 3, 6, so the equipment section sits at position 3.
     */
    private void intentView(final RiskUnitBean data) {
        blockList.clear();
        // Shows the unit number in parentheses followed by the org name. For example RUNo "R01"
        // with org "Plant A" gives "(编号：R01)Plant A"; a missing org name leaves just the
        // parenthesised part.
        tvOrg.setText("(编号：" + data.getRUNo() + ")" + StringUtils.emptyOrDefault(data.getOrgName(), ""));
        RiskUnitName.setText(StringUtils.emptyOrDefault(data.getRiskUnitName(), ""));
        // Accident type falls back to "暂无" when the bean has none, unlike the other header fields,
        // which fall back to an empty string.
        AccidentName.setText("事故类型：" + StringUtils.emptyOrDefault(data.getAccidentName(), "暂无"));
        blockList.add(new IDNameBean("1", "人员信息"));
        blockList.add(new IDNameBean("2", "风险告知信息"));
        blockList.add(new IDNameBean("3", "隐患排查"));
        if (data.isShowOpRule()) {
            blockList.add(new IDNameBean("4", "操作规程"));
        }
        if (data.isShowSDPlan()) {
            blockList.add(new IDNameBean("5", "应急处置卡"));
        }
        if (data.isShowEqu()) {
            blockList.add(new IDNameBean("6", "设备信息"));
        }
        if (data.isShowChem()) {
            blockList.add(new IDNameBean("7", "化学品信息"));
        }
        if (data.isShowAccident()) {
            blockList.add(new IDNameBean("8", "事故记录"));
        }
        // Called only after all optional blocks are added, so the first build of the tabs sees the
        // complete section list.
        refreshTabs();
        // Maps the grade string to a label and a background. "C/3级" gives 一般风险 on yellow, "B/2级"
        // orange, "A/1级" red, and both "E/5级" and "D/4级" blue with different labels. Any other
        // value shows 暂无 on green.
        if (StringUtils.isEqual("C/3级", data.getEvaluationValue())) {
            EvaluationValue.setText("一般风险");
            EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_yellow));
        } else if (StringUtils.isEqual("B/2级", data.getEvaluationValue())) {
            EvaluationValue.setText("较大风险");
            EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_orange));
        } else if (StringUtils.isEqual("A/1级", data.getEvaluationValue())) {
            EvaluationValue.setText("重大风险");
            EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_red));
        } else if (StringUtils.isEqual("E/5级", data.getEvaluationValue())) {
            EvaluationValue.setText("稍有风险");
            EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_blue));
        } else if (StringUtils.isEqual("D/4级", data.getEvaluationValue())) {
            EvaluationValue.setText("低风险");
            EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_blue));
        } else {
            EvaluationValue.setText("暂无");
            EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_green));
        }

        // Same mapping as the block above, applied to the result grade; the two chains must change
        // together to keep the two badges consistent.
        if (StringUtils.isEqual("C/3级", data.getEvaluationResultValue())) {
            EvaluationResultValue.setText("一般风险");
            EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_yellow));
        } else if (StringUtils.isEqual("B/2级", data.getEvaluationResultValue())) {
            EvaluationResultValue.setText("较大风险");
            EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_orange));
        } else if (StringUtils.isEqual("A/1级", data.getEvaluationResultValue())) {
            EvaluationResultValue.setText("重大风险");
            EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_red));
        } else if (StringUtils.isEqual("E/5级", data.getEvaluationResultValue())) {
            EvaluationResultValue.setText("稍有风险");
            EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_blue));
        } else if (StringUtils.isEqual("D/4级", data.getEvaluationResultValue())) {
            EvaluationResultValue.setText("低风险");
            EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_blue));
        } else {
            EvaluationResultValue.setText("暂无");
            EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_green));
        }
        TeamName.setText(StringUtils.emptyOrDefault(data.getTeamName(), ""));
        OrgPostName.setText(StringUtils.emptyOrDefault(data.getOrgPostName(), ""));
        EditChnName.setText(StringUtils.emptyOrDefault(data.getEditChnName(), ""));
        // Edit date text comes from TimeUtil.dateFormat applied to the bean's edit date.
        EditDate.setText(TimeUtil.dateFormat(data.getEditDate()));
    }

    /**
     * Routes image picks by the tag held in ImageChooseEvent.getTag(), which is read from the
     * class, not from the event instance. "riskUnit" uploads and opens a new check task.
     * "RisknotifyCard" is ignored here. Any other tag, such as the "NotifyCard" and "Regulation"
     * tags from risk point rows, uploads as a unit image and reloads.
     */
    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        if (StringUtils.isEqual(ImageChooseEvent.getTag(), "riskUnit")) {
            Date date = TimeUtil.getNowDate();
            // Drops "riskUnit" events that come within 500 ms of the last accepted one. Only
            // accepted events move mLastSnapshotDate, so with events at 0, 200 and 600 ms, the one
            // at 200 is dropped and the one at 600 is accepted.
            long pastTime = date.getTime() - mLastSnapshotDate.getTime();
            if (pastTime > 500) {
                mLastSnapshotDate = date;
                List<File> fileList = ImageUtils.transImageToFile(getActivity(), event.getImages());
                // Upload carries no form parameters, only the files; the server replies with one
                // AttachmentBean per stored file.
                HttpUtils.getInstance().postLoading(getActivity(), HttpContent.UploadFiles, null, fileList, new JsonCallback<List<AttachmentBean>>() {
                    @Override
                    public void onSuccess(List<AttachmentBean> attachmentBeans) {
                        // An empty result opens nothing, so a failed or empty upload leaves the
                        // user on this screen.
                        if (attachmentBeans.size() > 0) {
                            // Same keys and values as the temporary-check button in the danger
                            // section, plus "attachs" carrying the uploaded files, so the editor
                            // opens already attached to this risk unit.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isAdd", true);
                            bundle.putInt("originType", 3);
                            bundle.putString("CheckAreaCode", mData.getRUCode());
                            bundle.putString("CheckAreaType", "RiskUnit");
                            bundle.putString("CheckArea", mData.getCheckArea());
                            bundle.putBoolean("IsAssegndArea", true);
                            // ImageUtils.joinAttachments packs the returned attachments into one
                            // string for the "attachs" extra.
                            String attachs = ImageUtils.joinAttachments(attachmentBeans);
                            bundle.putString("attachs", attachs);
                            bundle.putString("CompanyCode", mData.getCompanyCode());
                            ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bundle);
                        }
                    }
                });
            }
        } else if (!StringUtils.isEqual(ImageChooseEvent.getTag(), "RisknotifyCard")) {
            // The unit's RUCode and the pick's tag go out as "ruCode" and "type". This lets one
            // endpoint store notify-card and regulation photos apart, and it needs mData to be
            // loaded.
            HttpParams params = new HttpParams();
            params.put("ruCode", mData.getRUCode());
            params.put("type", ImageChooseEvent.getTag());
            List<File> fileList = ImageUtils.transImageToFile(getActivity(), event.getImages());
            HttpUtils.getInstance().postLoading(getActivity(), HttpContent.RiskUnitAddImageAttachs, params, fileList, new JsonCallback<List<AttachmentBean>>() {
                @Override
                public void onSuccess(List<AttachmentBean> attachmentBeans) {
                    // Reloads the whole detail after upload so the new images appear; this
                    // rebuilds the header and the adapter but not the tabs.
                    loadData();
                }
            });
        }
    }

    /**
     * Reloads only for events whose tag equals this class's simple name, "RiskUnitDetailActivity";
     * events with any other tag are ignored.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            loadData();
        }
    }

    /**
     * Smooth scroller whose target snaps to the start edge on both axes, used by tab taps to bring
     * a section header to the top.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    /**
     * One RecyclerView item per blockList entry. Because the view type equals the position, each
     * section gets its own holder created from its block, and holders are never recycled, so no
     * section's views are reused for another.
     */
    private class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private RiskUnitBean data;
        /**
         * Block of the holder created most recently in onCreateViewHolder; the generic list branch
         * of onBindViewHolder reads its ID to choose content.
         */
        private IDNameBean block;
        private List<IDNameBean> blockData;

        public DetailAdapter(RiskUnitBean data, List<IDNameBean> blockList) {
            this.data = data;
            this.blockData = blockList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            RecyclerView.ViewHolder viewHolder;
            // viewType is the position (see getItemViewType), so this fetches the block for the
            // section being created.
            block = blockData.get(viewType);
            // ID "1" gets the people layout, "3" the danger-check layout, and every other ID,
            // meaning 2 and 4 to 8, the shared list layout with DetailViewHolderList.
            if (block.getID().equals("1")) {
                view = getLayoutInflater().inflate(R.layout.item_riskunit_details_user, parent, false);
                viewHolder = new DetailViewHolderUser(view);
            } else if (block.getID().equals("3")) {
                view = getLayoutInflater().inflate(R.layout.item_riskunit_details_danger, parent, false);
                viewHolder = new DetailViewHolderDanger(view);
            } else {
                view = getLayoutInflater().inflate(R.layout.item_details_list, parent, false);
                viewHolder = new DetailViewHolderList(view);
            }
            // Fills the holder's @BindView fields from the inflated view; the holder constructors
            // do not bind, so nothing may touch those fields before this call.
            ButterKnife.bind(viewHolder, view);
            // All three layouts carry a tv_name view for the section title, set from the block
            // name here rather than on bind.
            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setText(block.getName());
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Keeps each section's holder out of the recycle pool, so it is never reused for
            // another position even when scrolled off.
            holder.setIsRecyclable(false);
            // Each of the five role lists below follows one pattern: clear the container, then add
            // one row per person with a 10 dp bottom margin, or a single empty placeholder when
            // the list is null or has no entries.
            if (holder instanceof DetailViewHolderUser) {
                DetailViewHolderUser holderUser = (DetailViewHolderUser) holder;
                // Clearing first keeps a rebind from stacking a second copy of every row under the
                // first.
                holderUser.llOperator.removeAllViews();
                if (data.getListOperator() != null && data.getListOperator().size() > 0) {
                    for (final IDNameBean item : data.getListOperator()) {
                        // Inflated without a parent; its layout params come from the
                        // LinearLayout.LayoutParams passed to addView below.
                        View userView = getLayoutInflater().inflate(R.layout.item_risk_unit_detail_user_item, null);
                        TextView tvName = userView.findViewById(R.id.tv_name);
                        tvName.setText(item.getName());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Converts 10 dp to pixels for the device density, giving each person row
                        // the same spacing on every screen.
                        params.setMargins(0, 0, 0, DisplayUtil.dip2px(getActivity(), 10));
                        View tvLink = userView.findViewById(R.id.tv_link);
                        tvLink.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        holderUser.llOperator.addView(userView, params);
                    }
                } else {
                    // Placeholder added with the container's default params, since there is no
                    // list to space out.
                    View userView = getLayoutInflater().inflate(R.layout.item_risk_unit_detail_empty_item, null);
                    holderUser.llOperator.addView(userView);
                }

                // Superintendent list, same clear-then-fill pattern as operators.
                holderUser.llSuperintendent.removeAllViews();
                if (data.getListSuperintendent() != null && data.getListSuperintendent().size() > 0) {
                    for (final IDNameBean item : data.getListSuperintendent()) {
                        View userView = getLayoutInflater().inflate(R.layout.item_risk_unit_detail_user_item, null);
                        TextView tvName = userView.findViewById(R.id.tv_name);
                        tvName.setText(item.getName());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 0, DisplayUtil.dip2px(getActivity(), 10));
                        View tvLink = userView.findViewById(R.id.tv_link);
                        tvLink.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        holderUser.llSuperintendent.addView(userView, params);
                    }
                } else {
                    View userView = getLayoutInflater().inflate(R.layout.item_risk_unit_detail_empty_item, null);
                    holderUser.llSuperintendent.addView(userView);
                }

                // Manager list, same clear-then-fill pattern.
                holderUser.llManager.removeAllViews();
                if (data.getListManager() != null && data.getListManager().size() > 0) {
                    for (final IDNameBean item : data.getListManager()) {
                        View userView = getLayoutInflater().inflate(R.layout.item_risk_unit_detail_user_item, null);
                        TextView tvName = userView.findViewById(R.id.tv_name);
                        tvName.setText(item.getName());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 0, DisplayUtil.dip2px(getActivity(), 10));
                        View tvLink = userView.findViewById(R.id.tv_link);
                        tvLink.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        holderUser.llManager.addView(userView, params);
                    }
                } else {
                    View userView = getLayoutInflater().inflate(R.layout.item_risk_unit_detail_empty_item, null);
                    holderUser.llManager.addView(userView);
                }

                // Leader list, same clear-then-fill pattern.
                holderUser.llLeader.removeAllViews();
                if (data.getListLeader() != null && data.getListLeader().size() > 0) {
                    for (final IDNameBean item : data.getListLeader()) {
                        View userView = getLayoutInflater().inflate(R.layout.item_risk_unit_detail_user_item, null);
                        TextView tvName = userView.findViewById(R.id.tv_name);
                        tvName.setText(item.getName());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 0, DisplayUtil.dip2px(getActivity(), 10));
                        View tvLink = userView.findViewById(R.id.tv_link);
                        tvLink.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        holderUser.llLeader.addView(userView, params);
                    }
                } else {
                    View userView = getLayoutInflater().inflate(R.layout.item_risk_unit_detail_empty_item, null);
                    holderUser.llLeader.addView(userView);
                }
                //技术负责人字段
                holderUser.ll_ListTechDirector.removeAllViews();
                // Tech-director list, same clear-then-fill pattern as the four role lists above.
                if (data.getListTechDirector() != null && data.getListTechDirector().size() > 0) {
                    for (final IDNameBean item : data.getListTechDirector()) {
                        View userView = getLayoutInflater().inflate(R.layout.item_risk_unit_detail_user_item, null);
                        TextView tvName = userView.findViewById(R.id.tv_name);
                        tvName.setText(item.getName());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 0, DisplayUtil.dip2px(getActivity(), 10));
                        View tvLink = userView.findViewById(R.id.tv_link);
                        tvLink.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        holderUser.ll_ListTechDirector.addView(userView, params);
                    }
                } else {
                    View userView = getLayoutInflater().inflate(R.layout.item_risk_unit_detail_empty_item, null);
                    holderUser.ll_ListTechDirector.addView(userView);
                }
            } else if (holder instanceof DetailViewHolderDanger) {
                // This branch reads mData while the others read data. Both point to the bean from
                // the latest load, since loadData stores the item in mData and then passes the
                // same item to setAdapter.
                final DetailViewHolderDanger holderDanger = (DetailViewHolderDanger) holder;
                // Defaults before the list checks; each check below sets its own list and empty
                // view explicitly.
                holderDanger.mlvCheckPlan.setVisibility(View.GONE);
                holderDanger.tvEmptyCheckTask.setVisibility(View.VISIBLE);
                if (mData.getListCheckPlan() != null && mData.getListCheckPlan().size() > 0) {
                    // Plan rows show the plan name with its check frequency name as the remark,
                    // through LinkAdapter's default row layout.
                    holderDanger.mlvCheckPlan.setAdapter(new LinkAdapter<RiskUnitBean.DangerCheckPlan>(mData.getListCheckPlan()) {

                        @Override
                        public void renderView(int position, View item, RiskUnitBean.DangerCheckPlan data) {
                            TextView tvName = item.findViewById(R.id.tv_name);
                            TextView tvRemarks = item.findViewById(R.id.tv_remarks);
                            tvName.setText(data.getCheckPlanName());
                            tvRemarks.setText(data.getCheckFrequencyName());
                        }

                        @Override
                        public void onItemClick(int position, View item, RiskUnitBean.DangerCheckPlan data) {
                            super.onItemClick(position, item, data);
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("id", data.getID());
                        }
                    });
                    holderDanger.mlvCheckPlan.setVisibility(View.VISIBLE);
                    holderDanger.tvEmptyCheckPlan.setVisibility(View.GONE);
                } else {
                    holderDanger.mlvCheckPlan.setVisibility(View.GONE);
                    holderDanger.tvEmptyCheckPlan.setVisibility(View.VISIBLE);
                }
                if (mData.getListCheckRecord() != null && mData.getListCheckRecord().size() > 0) {
                    // Inline adapter for check records. getView reads mData's record list by
                    // position and ignores convertView, inflating a new row each time; getItem and
                    // getItemId are placeholders.
                    holderDanger.mlvCheckTask.setAdapter(new BaseAdapter() {
                        @Override
                        public int getCount() {
                            return mData.getListCheckRecord().size();
                        }

                        @Override
                        public Object getItem(int position) {
                            return null;
                        }

                        @Override
                        public long getItemId(int position) {
                            return 0;
                        }

                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View item = getLayoutInflater().inflate(R.layout.item_risk_unit_detail_dangertask_item, null);
                            final RiskUnitBean.DangerCheckTask data = mData.getListCheckRecord().get(position);
                            TextView tvName = item.findViewById(R.id.tv_name);
                            TextView tvDate = item.findViewById(R.id.tv_date);
                            TextView tvCnt = item.findViewById(R.id.tv_cnt);
                            // Shortens a comma-separated name list to its first name plus "等". For
                            // example "Li,Wang,Zhao" shows "Li等", a single name shows as is, and a
                            // blank value shows an empty string.
                            if (!StringUtils.isNullOrWhiteSpace(data.getCheckNames()) && data.getCheckNames().contains(",")) {
                                tvName.setText(data.getCheckNames().substring(0, data.getCheckNames().indexOf(",")) + "等");
                            } else {
                                tvName.setText(!StringUtils.isNullOrWhiteSpace(data.getCheckNames()) ? data.getCheckNames() : "");
                            }
                            // Shows hidden-danger count over corrected count, so 5 found and 3
                            // corrected reads "5/3".
                            tvCnt.setText(String.format("%d/%d", data.getHiddenDangerCnt(), data.getCorrectivedCnt()));
                            // Start date in TimeUtil's short date-and-minute format.
                            tvDate.setText(TimeUtil.shortDateMinuteFormat(data.getStartDate()));
                            item.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("ctCode", data.getCTCode());
                                    bundle2.putString("code", mData.getRUCode());
                                    bundle2.putString("type", "RiskUnit");
                                    bundle2.putString("companyCode", mData.getCompanyCode());
                                }
                            });
                            return item;
                        }
                    });
                    holderDanger.llCheckTask.setVisibility(View.VISIBLE);
                    holderDanger.tvEmptyCheckTask.setVisibility(View.GONE);
                } else {
                    holderDanger.llCheckTask.setVisibility(View.GONE);
                    holderDanger.tvEmptyCheckTask.setVisibility(View.VISIBLE);
                }
                // Opens the check-task editor in add mode with this risk unit as the assigned
                // check area, using the same extras as the photo path in onEvent but with no
                // attachments.
                holderDanger.blvTempCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //添加检查任务
                        Bundle bundle = new Bundle();
                        bundle.putString("CheckAreaCode", mData.getRUCode());
                        bundle.putString("CheckAreaType", "RiskUnit");
                        bundle.putString("CheckArea", mData.getCheckArea());
                        bundle.putBoolean("IsAssegndArea", true);
                        bundle.putBoolean("isAdd", true);
                        bundle.putInt("originType", 3);
                        bundle.putString("CompanyCode", mData.getCompanyCode());
                        ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bundle);
                    }
                });
                // Opens the template list for this unit; the RUCode goes out twice, as "ruCode"
                // and as "checkAreaCode".
                holderDanger.blvTemplateCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ruCode", mData.getRUCode());
                        bundle.putString("checkAreaCode", mData.getRUCode());
                        bundle.putString("checkAreaType", "RiskUnit");
                        bundle.putString("checkArea", mData.getCheckArea());
                        bundle.putString("companyCode", mData.getCompanyCode());
                        ActivityUtils.launchActivity(getActivity(), RiskUnitTemplateListActivity.class, bundle);
                    }
                });
                // The badge is set only for a positive count; with zero the call is skipped and
                // the view keeps whatever it showed before.
                if (mData.getPlanTaskCnt() > 0) {
                    holderDanger.blvPlanTask.setBadgerCnt(mData.getPlanTaskCnt());
                }
                // Opens the plan-task list filtered to this risk unit as a check area.
                holderDanger.blvPlanTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("checkAreaCode", mData.getRUCode());
                        bundle.putString("checkAreaType", "RiskUnit");
                        ActivityUtils.launchActivity(getActivity(), DangerCheckAreaCheckTaskListActivity.class, bundle);
                    }
                });
                // Opens the full check-record list for this unit, beyond the records shown inline
                // above.
                holderDanger.tvMoreDangerRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("checkAreaCode", mData.getRUCode());
                        bundle.putString("checkAreaType", "RiskUnit");
                        ActivityUtils.launchActivity(getActivity(), DangerCheckAreaCheckRecordTaskListActivity.class, bundle);
                    }
                });

                // Collects the check users' names in list order. getDangerCheck() is dereferenced
                // with no null check, so the bean must always carry a DangerCheck object.
                List<String> checkNames = new ArrayList<>();
                if (data.getDangerCheck().getListCheckUser() != null) {
                    for (IDNameBean user : data.getDangerCheck().getListCheckUser()) {
                        checkNames.add(user.getName());
                    }
                }
                if (checkNames.size() == 0) {
                    holderDanger.tvCheckusers.setText("没有任何检查人员信息");
                } else {
                    // Span ranges come from running offsets over the joined string. Names "Li" and
                    // "Wang" join to "Li,Wang": the first span covers 0 to 2, the start then moves
                    // by 2 + 1 for the comma to 3, and the second covers 3 to 7. This holds only
                    // while the separator stays a single character.
                    String checkNamesString = StringUtils.join(",", checkNames);
                    SpannableString spannableString = new SpannableString(checkNamesString);
                    int startPostion = 0;
                    for (int i = 0; i < checkNames.size(); i++) {
                        // finalI lets each span's click look up the same index in
                        // getListCheckUser, which lines up with checkNames because checkNames was
                        // built from it in order.
                        final int finalI = i;
                        ClickableSpan transSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                final IDNameBean user = data.getDangerCheck().getListCheckUser().get(finalI);
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("code", user.getID());
                                bundle2.putString("companyCode", mData.getCompanyCode());
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(getResources().getColor(R.color.blue));
                            }
                        };
                        // Each span covers exactly one name and leaves out the comma after it, so
                        // a tap on a separator hits no user.
                        spannableString.setSpan(transSpan, startPostion, startPostion + checkNames.get(i).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        startPostion += checkNames.get(i).length() + 1;
                    }
                    holderDanger.tvCheckusers.setText(spannableString);
                    // A ClickableSpan only receives taps when the TextView uses
                    // LinkMovementMethod, so without this line the names would draw in blue but
                    // not respond.
                    holderDanger.tvCheckusers.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // Month, year and total danger counts, each formatted with the unit suffix 个.
                holderDanger.tvMonthCnt.setText(String.format("%d个", data.getDangerCheck().getMonthDangerCnt()));
                holderDanger.tvYearCnt.setText(String.format("%d个", data.getDangerCheck().getYearDangerCnt()));
                holderDanger.tvTotalCnt.setText(String.format("%d个", data.getDangerCheck().getTotalDangerCnt()));
                holderDanger.tvMonthCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("code", mData.getRUCode());
                        bundle2.putString("type", "RiskUnit");
                        bundle2.putString("dataType", "MonthRecord");
                    }
                });
                holderDanger.tvYearCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("code", mData.getRUCode());
                        bundle2.putString("type", "RiskUnit");
                        bundle2.putString("dataType", "YearRecord");
                    }
                });
                holderDanger.tvTotalCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("code", mData.getRUCode());
                        bundle2.putString("type", "RiskUnit");
                        bundle2.putString("dataType", "TotalRecord");
                    }
                });
                // Adds a slice only for a positive count, so zero categories take no space and get
                // no label. When all three are zero the chart is hidden.
                List<SliceValue> sliceValues = new ArrayList<>();
                SliceValue sliceValue1 = null;
                SliceValue sliceValue2 = null;
                SliceValue sliceValue = null;
                if (data.getDangerCheck().getNotCorrectiveCnt1() > 0) {
                    sliceValue1 = new SliceValue(data.getDangerCheck().getNotCorrectiveCnt1(), getResources().getColor(R.color.riskunit_danger_bg_green));
                    // The label casts the float slice value back to int, so a count of 4 reads
                    // ":4个" rather than ":4.0个".
                    sliceValue1.setLabel("未逾期未整改:" + (int) sliceValue1.getValue() + "个");
                    sliceValues.add(sliceValue1);
                }
                if (data.getDangerCheck().getNotCorrectiveCnt2() > 0) {
                    sliceValue2 = new SliceValue(data.getDangerCheck().getNotCorrectiveCnt2(), getResources().getColor(R.color.riskunit_danger_bg_red));
                    sliceValue2.setLabel("已逾期未整改:" + (int) sliceValue2.getValue() + "个");
                    sliceValues.add(sliceValue2);
                }
                if (data.getDangerCheck().getCorrectivedCnt() > 0) {
                    sliceValue = new SliceValue(data.getDangerCheck().getCorrectivedCnt(), getResources().getColor(R.color.riskunit_danger_bg_blue));
                    sliceValue.setLabel("已整改:" + (int) sliceValue.getValue() + "个");
                    sliceValues.add(sliceValue);
                }
                if (sliceValues.size() > 0) {
                    // Labels are drawn outside a full pie with no centre hole and no label
                    // background, and stay visible for all slices, not only a selected one.
                    PieChartData pieChartData = new PieChartData(sliceValues);
                    pieChartData.setHasCenterCircle(false);
                    pieChartData.setHasLabelsOutside(true);
                    pieChartData.setHasLabels(true);
                    pieChartData.setValueLabelBackgroundEnabled(false);
                    pieChartData.setValueLabelsTextColor(getResources().getColor(R.color.gray4));
                    pieChartData.setValueLabelTextSize(12);
                    pieChartData.setHasLabelsOnlyForSelected(false);
                    holderDanger.pieChartView.setViewportCalculationEnabled(true);
                    holderDanger.pieChartView.setValueSelectionEnabled(false);
                    holderDanger.pieChartView.setPieChartData(pieChartData);
                    // Rotates the chart by -90 degrees, which moves where the first slice starts,
                    // without animating the change.
                    holderDanger.pieChartView.setChartRotation(-90, false);
                    // The pie fills 70% of the view, leaving a margin for the outside labels.
                    holderDanger.pieChartView.setCircleFillRatio(0.7f);
                    holderDanger.pieChartView.setVisibility(View.VISIBLE);
                    final SliceValue finalSliceValue = sliceValue1;
                    final SliceValue finalSliceValue1 = sliceValue2;
                    final SliceValue finalSliceValue2 = sliceValue;
                    holderDanger.pieChartView.setOnValueTouchListener(new PieChartOnValueSelectListener() {
                        @Override
                        public void onValueSelected(int arcIndex, SliceValue value) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("code", mData.getRUCode());
                            bundle2.putString("type", "RiskUnit");
                            bundle2.putString("companyCode", mCompanyCode);
                            if (value == finalSliceValue) {
                                bundle2.putString("dataType", "NotCorrective1Record");
                            } else if (value == finalSliceValue1) {
                                bundle2.putString("dataType", "NotCorrective2Record");
                            } else if (value == finalSliceValue2) {
                                bundle2.putString("dataType", "CorrectivedRecord");
                            }
                        }

                        @Override
                        public void onValueDeselected() {

                        }
                    });
                } else {
                    holderDanger.pieChartView.setVisibility(View.GONE);
                }
            } else if (holder instanceof DetailViewHolderList) {
                // Picks content by block ID together with a non-empty list; the first condition
                // that matches wins. When the block's list is null or empty, the empty view is
                // shown instead.
                DetailViewHolderList holderList = (DetailViewHolderList) holder;
                if (data.getListOpRegulation() != null && data.getListOpRegulation().size() > 0 && block.getID().equals("4")) {
                    // Operation rules: items without a file extension are records, and those whose
                    // code starts with "OPC" open RiskOpRegulationDetailActivity. Items with an
                    // extension go to the base class, which opens them as attachments.
                    holderList.mlvList.setAdapter(new CommonAttachAdapter(mData, data.getListOpRegulation(), false) {
                        @Override
                        public void onItemClick(int position, View item, CommonAttachBean data) {
                            if (StringUtils.isNullOrWhiteSpace(data.getAttExt())) {
                                if (data.getAttCode().startsWith("OPC")) {
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("code", data.getAttCode());
                                    ActivityUtils.launchActivity(getActivity(), RiskOpRegulationDetailActivity.class, bundle2);
                                } else {
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("code", data.getAttCode());
                                    bundle2.putString("type", "operation");
                                }
                            } else {
                                super.onItemClick(position, item, data);
                            }
                        }

                        @Override
                        protected int getIcon() {
                            return R.drawable.icon_detail_riskunit_regulation;
                        }
                    });
                    holderList.tvEmpty.setVisibility(View.GONE);
                } else if (data.getListSDPlan() != null && data.getListSDPlan().size() > 0 && block.getID().equals("5")) {
                    // Disposal plans: items without an extension open
                    // RiskUnitPlanSiteDisposalPlanActivity by code, and file items open as
                    // attachments through the base class.
                    holderList.mlvList.setAdapter(new CommonAttachAdapter(mData, data.getListSDPlan(), false) {
                        @Override
                        public void onItemClick(int position, View item, CommonAttachBean data) {
                            if (StringUtils.isNullOrWhiteSpace(data.getAttExt())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("code", data.getAttCode());
                                ActivityUtils.launchActivity(getActivity(), RiskUnitPlanSiteDisposalPlanActivity.class, bundle);
                            } else {
                                super.onItemClick(position, item, data);
                            }
                        }

                        @Override
                        protected int getIcon() {
                            return R.drawable.icon_detail_riskunit_notifycard;
                        }
                    });
                    holderList.tvEmpty.setVisibility(View.GONE);
                } else if (data.getListChem() != null && data.getListChem().size() > 0 && block.getID().equals("7")) {
                    // Chemicals: IDs that do not start with "SC" open ChemicalDangerInfoActivity
                    // with the ID as code.
                    holderList.mlvList.setAdapter(new IDNameAdapter(data.getListChem()) {
                        @Override
                        public void onItemClick(int position, View item, IDNameBean data) {
                            super.onItemClick(position, item, data);
                            if (data.getID().startsWith("SC")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("code", data.getID());
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("code", data.getID());
                                ActivityUtils.launchActivity(getActivity(), ChemicalDangerInfoActivity.class, bundle);
                            }
                        }

                        @Override
                        protected int getIcon() {
                            return R.drawable.icon_detail_riskunit_chem;
                        }
                    });
                    holderList.tvEmpty.setVisibility(View.GONE);
                } else if (data.getListRelationRP() != null && data.getListRelationRP().size() > 0 && block.getID().equals("2")) {
                    // Risk notice section: one row per related risk point, each with its own
                    // identify and notify-card lists (see RiskIdentifyAdapter).
                    holderList.mlvList.setAdapter(new RiskIdentifyAdapter(data.getListRelationRP()));//风险告知信息
                    holderList.tvEmpty.setVisibility(View.GONE);
                } else if (data.getListEquipment() != null && data.getListEquipment().size() > 0 && block.getID().equals("6")) {
                    // Equipment section rows, built by EquipmentAdapter with an equipment icon.
                    holderList.mlvList.setAdapter(new EquipmentAdapter(data.getListEquipment()));
                    holderList.tvEmpty.setVisibility(View.GONE);
                } else if (data.getListAccident() != null && data.getListAccident().size() > 0 && block.getID().equals("8")) {
                    // Accident records: codes that do not start with "SA" open
                    // AccidentReportEditActivity with type 2, and file items open as attachments.
                    holderList.mlvList.setAdapter(new CommonAttachAdapter(mData, data.getListAccident(), false) {
                        @Override
                        public void onItemClick(int position, View item, CommonAttachBean data) {
                            if (StringUtils.isNullOrWhiteSpace(data.getAttExt())) {
                                if (data.getAttCode().startsWith("SA")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("code", data.getAttCode());
                                    bundle.putBoolean("isData", true);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("code", data.getAttCode());
                                    bundle.putInt("type", 2);
                                    ActivityUtils.launchActivity(getActivity(), AccidentReportEditActivity.class, bundle);
                                }
                            } else {
                                super.onItemClick(position, item, data);
                            }
                        }

                        @Override
                        protected int getIcon() {
                            return R.drawable.icon_detail_riskunit_accident;
                        }
                    });
                    holderList.tvEmpty.setVisibility(View.GONE);
                } else {
                    holderList.tvEmpty.setVisibility(View.VISIBLE);
                }
            } else if (holder instanceof DetailViewHolderEquipment) {
                DetailViewHolderEquipment holderEq = (DetailViewHolderEquipment) holder;
                holderEq.ibName.setText(data.getEquipmentName());
                holderEq.ibName.setIcon(R.drawable.icon_detail_riskunit_equipment);
                holderEq.ibName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), EquipmentDetailActivity.class, "equipmentCode", data.getID());
                    }
                });
                if (data.getListEquipmentTemplate() != null && data.getListEquipmentTemplate().size() > 0) {
                    holderEq.mlvList.setAdapter(new IDNameAdapter(data.getListEquipmentTemplate()) {
                        @Override
                        public void onItemClick(int position, View item, IDNameBean data) {
                            super.onItemClick(position, item, data);
                            Bundle bundle = new Bundle();
                            bundle.putString("tCode", data.getID());
                            bundle.putString("checkArea", DetailAdapter.this.data.getEquipmentName());
                            bundle.putString("checkAreaCode", DetailAdapter.this.data.getEquipmentCode());
                            bundle.putString("checkAreaType", "Equipment");
                            bundle.putBoolean("isAssignedArea", true);
                            ActivityUtils.launchActivity(getActivity(), DangerCheckTemplateDetailActivity.class, bundle);
                        }

                        @Override
                        protected int getIcon() {
                            return R.drawable.icon_detail_riskunit_template;
                        }
                    });
                    holderEq.tvEmpty.setVisibility(View.GONE);
                } else {
                    holderEq.tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * A null or empty block list gives 0 items, so no holder is ever created before intentView
         * has filled blockList.
         */
        @Override
        public int getItemCount() {
            return blockData != null && blockData.size() > 0 ? blockData.size() : 0;
        }

        /**
         * Returning the position makes every section its own view type, which is how
         * onCreateViewHolder learns which block it is building.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * Base for the small list adapters inside the sections. getView inflates getLayout() fresh for
     * each row, ignoring convertView, then calls renderView and makes the whole row call
     * onItemClick with that position and item. Subclasses supply renderView and may override
     * getLayout and onItemClick.
     */
    private abstract class LinkAdapter<T> extends BaseAdapter {
        public List<T> mList;

        public LinkAdapter(List<T> listData) {
            this.mList = listData;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so a section with no data renders no rows instead of
            // failing.
            return mList != null ? mList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflated without a parent, so any layout params come from the MeasureListView when
            // the row is added.
            View item = getLayoutInflater().inflate(getLayout(), null);
            final T data = mList.get(position);
            renderView(position, item, data);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(position, item, data);
                }
            });
            return item;
        }

        /**
         * Default row layout; RiskIdentifyAdapter overrides it to use the larger risk point row.
         */
        public int getLayout() {
            return R.layout.item_risk_unit_detail_link_item;
        }

        public abstract void renderView(int position, View item, T data);

        /**
         * No-op by default, so a subclass that does not override it has rows that do nothing when
         * tapped as a whole.
         */
        public void onItemClick(int position, View item, T data) {

        }
    }

    /**
     * Holder for the danger-check section. Its fields are filled by ButterKnife.bind in
     * onCreateViewHolder, not by the constructor.
     */
    public class DetailViewHolderDanger extends RecyclerView.ViewHolder {
        @BindView(R.id.mlv_checkplan)
        MeasureListView mlvCheckPlan;
        @BindView(R.id.tv_empty_checkplan)
        TextView tvEmptyCheckPlan;
        @BindView(R.id.mlv_checktask)
        MeasureListView mlvCheckTask;
        @BindView(R.id.tv_empty_checktask)
        TextView tvEmptyCheckTask;
        @BindView(R.id.ll_checktask)
        LinearLayout llCheckTask;
        @BindView(R.id.blv_temp_check)
        BadgerLayoutView blvTempCheck;
        @BindView(R.id.blv_template_check)
        BadgerLayoutView blvTemplateCheck;
        @BindView(R.id.blv_plantask)
        BadgerLayoutView blvPlanTask;
        @BindView(R.id.tv_more_danger_record)
        TextView tvMoreDangerRecord;
        @BindView(R.id.chart)
        PieChartView pieChartView;
        @BindView(R.id.tv_checkusers)
        TextView tvCheckusers;
        @BindView(R.id.tv_month_cnt)
        TextView tvMonthCnt;
        @BindView(R.id.tv_year_cnt)
        TextView tvYearCnt;
        @BindView(R.id.tv_total_cnt)
        TextView tvTotalCnt;

        public DetailViewHolderDanger(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the shared list layout used by every section except people and danger checks;
     * bound by ButterKnife in onCreateViewHolder.
     */
    public class DetailViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.mlv_list)
        MeasureListView mlvList;
        @BindView(R.id.tv_empty)
        View tvEmpty;

        public DetailViewHolderList(View view) {
            super(view);
        }
    }

    /**
     * Holder for the people section, with one container per role list; bound by ButterKnife in
     * onCreateViewHolder.
     */
    public class DetailViewHolderUser extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_leader)
        LinearLayout llLeader;
        @BindView(R.id.ll_superintendent)
        LinearLayout llSuperintendent;
        @BindView(R.id.ll_manager)
        LinearLayout llManager;
        @BindView(R.id.ll_operator)
        LinearLayout llOperator;
        @BindView(R.id.ll_ListTechDirector) //技术负责人
        LinearLayout ll_ListTechDirector;

        public DetailViewHolderUser(View view) {
            super(view);
        }
    }

    public class DetailViewHolderEquipment extends RecyclerView.ViewHolder {
        @BindView(R.id.mlv_list)
        MeasureListView mlvList;
        @BindView(R.id.ib_name)
        com.dalrerio.rmc.widget.ImageButton ibName;
        @BindView(R.id.tv_empty)
        View tvEmpty;

        public DetailViewHolderEquipment(View view) {
            super(view);
        }
    }

    /**
     * Rows show the equipment name with a fixed equipment icon. The name, not the whole row,
     * carries the click.
     */
    private class EquipmentAdapter extends LinkAdapter<RiskUnitBean.EquipmentBean> {
        public EquipmentAdapter(List<RiskUnitBean.EquipmentBean> listData) {
            super(listData);
        }

        @Override
        public void renderView(int position, View convertView, final RiskUnitBean.EquipmentBean data) {
            TextView tvName = convertView.findViewById(R.id.tv_name);
            tvName.setText(data.getName());
            ImageView iv = convertView.findViewById(R.id.iv_image);
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.icon_detail_riskunit_equipment);
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When TypeUtils.isJgbChannel or isFWChannel is true the tap does nothing.
                    // Otherwise it opens EquipmentDetailActivity with the equipment ID as
                    // "equipmentCode".
                    if (TypeUtils.isJgbChannel(getActivity()) || TypeUtils.isFWChannel(getActivity())) {
                    } else {
                        ActivityUtils.launchActivity(getActivity(), EquipmentDetailActivity.class, "equipmentCode", data.getID());
                    }
                }
            });
        }
    }

    /**
     * One row per risk point. Each row has a tappable name, two photo buttons, a list of identify
     * files and a list of notify cards, each list with its own empty view.
     */
    private class RiskIdentifyAdapter extends LinkAdapter<RiskUnitBean.RiskIdentifyBean> {
        public RiskIdentifyAdapter(List<RiskUnitBean.RiskIdentifyBean> listData) {
            super(listData);
        }

        @Override
        public void renderView(int position, View convertView, final RiskUnitBean.RiskIdentifyBean data) {
            TextView tvName = convertView.findViewById(R.id.tv_name);
            tvName.setText("风险点：" + StringUtils.emptyOrDefault(data.getRiskPointName()));
            MeasureListView mlvIdentify = convertView.findViewById(R.id.lv_identify);
            TextView tvEmptyIdentity = convertView.findViewById(R.id.tv_empty_identify);
            TextView tvPhotoNotifyCard = convertView.findViewById(R.id.tv_photo_notifycard);
            TextView tvPhotoRegulation = convertView.findViewById(R.id.tv_photo_regulation);
            // The two photo buttons pick images under the tags "NotifyCard" and "Regulation".
            // Neither matches "riskUnit" or "RisknotifyCard", so onEvent uploads them with that
            // tag as "type" and then reloads.
            tvPhotoNotifyCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageUtils.imageMultiChoose(getActivity(), 3, "NotifyCard");
                }
            });
            tvPhotoRegulation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageUtils.imageMultiChoose(getActivity(), 3, "Regulation");
                }
            });
            // getListRPIdentify() and getListNotifyCard() below are used without null checks, so
            // every risk point bean must carry both lists, even if empty.
            if (data.getListRPIdentify().size() > 0) {
                mlvIdentify.setAdapter(new CommonAttachAdapter(mData, data.getListRPIdentify(), false) {
                    @Override
                    public void onItemClick(int position, View item, CommonAttachBean data) {
                        // An identify item with no extension is a record, not a file: its code is
                        // sent as "rpCode" to get a PDF address. A blank address shows a toast,
                        // otherwise CommonPDFActivity opens that URL.
                        if (StringUtils.isNullOrWhiteSpace(data.getAttExt())) {
                            HttpParams params = new HttpParams();
                            params.put("rpCode", data.getAttCode());
                            HttpUtils.getInstance().getLoading(getActivity(), HttpContent.RiskPointIdentifyGetDetailFile, params, new JsonCallback<String>() {
                                @Override
                                public void onSuccess(String url) {
                                    if (StringUtils.isNullOrWhiteSpace(url)) {
                                        MessageUtils.showCusToast(getActivity(), "未获取到的PDF");
                                    } else {
                                        ActivityUtils.launchActivity(getActivity(), CommonPDFActivity.class, "url", url);
                                    }
                                }
                            });
                        } else {
                            super.onItemClick(position, item, data);
                        }
                    }
                });
                tvEmptyIdentity.setVisibility(View.GONE);
                mlvIdentify.setVisibility(View.VISIBLE);
            } else {
                mlvIdentify.setVisibility(View.GONE);
                tvEmptyIdentity.setVisibility(View.VISIBLE);
            }
            MeasureListView mlvNotifyCardList = convertView.findViewById(R.id.lv_notifycard);
            TextView tvEmptyNotifyCard = convertView.findViewById(R.id.tv_empty_notifycard);
            // Notify cards use isView true, so record items (no extension) also get the preview,
            // detail and template action row from CommonAttachAdapter.
            if (data.getListNotifyCard().size() > 0) {
                mlvNotifyCardList.setAdapter(new CommonAttachAdapter(mData, data.getListNotifyCard(), true) {
                    @Override
                    public void onItemClick(int position, View item, CommonAttachBean data) {
                        if (StringUtils.isNullOrWhiteSpace(data.getAttExt())) {
                            ActivityUtils.launchActivity(getActivity(), RiskNotifyCardDetailActivity.class, "code", data.getAttCode());
                        } else {
                            super.onItemClick(position, item, data);
                        }
                    }
                });
                tvEmptyNotifyCard.setVisibility(View.GONE);
                mlvNotifyCardList.setVisibility(View.VISIBLE);
            } else {
                tvEmptyNotifyCard.setVisibility(View.VISIBLE);
                mlvNotifyCardList.setVisibility(View.GONE);
            }
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("code", data.getRPCode());
                    bundle2.putString("CompanyCode", mCompanyCode);
                    // Opens the risk point's info screen with its RPCode as "code".
                    ActivityUtils.launchActivity(getActivity(), RiskPointInfoActivity.class, "code", data.getRPCode());
                }
            });
        }

        @Override
        public int getLayout() {
            return R.layout.item_risk_unit_detail_riskpoint_item;
        }
    }

    /**
     * Lists CommonAttachBean items as name plus extension. A blank extension marks a record, which
     * subclasses open in their own screens; a non-blank one marks a file opened with AttachsUtils.
     * isView adds a three-button action row to record items, and data holds the risk unit bean the
     * template flow needs.
     */
    private class CommonAttachAdapter extends LinkAdapter<CommonAttachBean> {
        boolean isView;
        RiskUnitBean data;

        public CommonAttachAdapter(RiskUnitBean data, List<CommonAttachBean> listData, boolean isView) {
            super(listData);
            this.isView = isView;
            this.data = data;
        }

        @Override
        public void renderView(int position, View convertView, final CommonAttachBean data) {
            TextView tvName = convertView.findViewById(R.id.tv_name);
            LinearLayout ll = convertView.findViewById(R.id.ll_risk_notify_card);
            TextView tvTo = convertView.findViewById(R.id.tv_ToView);
            TextView tvMa = convertView.findViewById(R.id.tv_Editor);
            TextView tvNa = convertView.findViewById(R.id.tv_Check);
            // With isView false the action row is always hidden. With isView true it shows only
            // for record items, since a file attachment has no card behind it.
            ll.setVisibility(isView ? View.VISIBLE : View.GONE);
            if (isView) {
                ll.setVisibility(StringUtils.isNullOrWhiteSpace(data.getAttExt()) ? View.VISIBLE : View.GONE);
                // Preview fetches the card and gathers up to two image URIs, main and simple, each
                // only when its value is not blank. It opens the read-only preview at the first
                // image, or shows a toast when the card has none.
                tvTo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpParams params = new HttpParams();
                        params.put("code", data.getAttCode());
                        HttpUtils.getInstance().get(getActivity(), HttpContent.GetRiskNotifyCardByCode, params, new JsonCallback<RiskNotifyCardBean>() {
                            @Override
                            public void onSuccess(RiskNotifyCardBean data) {
                                ArrayList<Uri> list = new ArrayList<>();
                                if (!StringUtils.isNullOrWhiteSpace(data.getAttachs())) {
                                    list.add(Uri.parse(UrlUtils.combineUrl(data.getAttachs())));
                                }
                                if (!StringUtils.isNullOrWhiteSpace(data.getSimpleAttachs())) {
                                    list.add(Uri.parse(UrlUtils.combineUrl(data.getSimpleAttachs())));
                                }
                                // Same test as list.isEmpty(): at least one image address must
                                // exist before the preview opens.
                                if (list.toArray().length > 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("index", 0);
                                    bundle.putSerializable("data", list);
                                    bundle.putBoolean("isEdit", false);
                                    // Opens the read-only preview starting at the first image.
                                    ActivityUtils.launchActivityForResult(getActivity(), ImagePreviewActivity.class, ImageUtils.REQUEST_PREVIEW_IMAGE, bundle);
                                } else {
                                    MessageUtils.showCusToast(getActivity(), "还没有生成告知卡图片哦");
                                }
                            }
                        });
                    }
                });
                tvMa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), RiskNotifyCardDetailActivity.class, "code", data.getAttCode());
                    }
                });
                // Turns the card into a check template in two chained requests: first the card by
                // code for its ID, then PostNotifyCardToTemplate with that ID. The returned
                // template opens in DangerCheckTemplateDetailActivity with this risk unit as the
                // assigned check area.
                tvNa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpParams params = new HttpParams();
                        params.put("code", data.getAttCode());
                        HttpUtils.getInstance().get(getActivity(), HttpContent.GetRiskNotifyCardByCode, params, new JsonCallback<RiskNotifyCardBean>() {
                            @Override
                            public void onSuccess(RiskNotifyCardBean data) {
                                HttpParams params = new HttpParams();
                                params.put("id", data.getID());
                                HttpUtils.getInstance().get(getActivity(), HttpContent.PostNotifyCardToTemplate, params, new JsonCallback<DangerTemplateBean>() {
                                    @Override
                                    public void onSuccess(DangerTemplateBean data) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("id", data.getID());
                                        bundle.putString("tCode", data.getTCode());
                                        bundle.putBoolean("check", false);
                                        bundle.putString("type", data.getTemplateType());
                                        bundle.putBoolean("isFromTaskDetail", false);
                                        // CommonAttachAdapter.this.data is spelled out because
                                        // each nested callback's parameter named data hides the
                                        // field holding the risk unit bean.
                                        bundle.putString("checkArea", CommonAttachAdapter.this.data.getCheckArea());
                                        bundle.putString("checkAreaCode", CommonAttachAdapter.this.data.getRUCode());
                                        bundle.putString("checkAreaType", "RiskUnit");
                                        bundle.putBoolean("isAssignedArea", true);
                                        bundle.putString("CompanyCode", mCompanyCode);
                                        ActivityUtils.launchActivity(getActivity(), DangerCheckTemplateDetailActivity.class, bundle);
                                    }
                                });
                            }
                        });
                    }
                });
            }
            // The extension is appended to the name, so a file shows with its extension and a
            // record shows its bare name.
            tvName.setText(data.getAttName() + StringUtils.emptyOrDefault(data.getAttExt()));
            // A positive resource ID shows that icon; the default 0 hides the icon with GONE, so
            // rows without icons close the gap.
            int resId = getIcon();
            ImageView iv = convertView.findViewById(R.id.iv_image);
            if (resId > 0) {
                iv.setImageResource(resId);
                iv.setVisibility(View.VISIBLE);
            } else {
                iv.setVisibility(View.GONE);
            }
        }

        /**
         * Opens file attachments, those with a non-blank extension, by code. Subclasses handle
         * records themselves and call this in their else branch, so files open the same way in
         * every section.
         */
        @Override
        public void onItemClick(int position, View item, CommonAttachBean data) {
            super.onItemClick(position, item, data);
            if (!StringUtils.isNullOrWhiteSpace(data.getAttExt())) {
                AttachsUtils.openAttach(getActivity(), data.getAttCode());
            }
        }

        /**
         * No icon by default; section adapters override this to return their drawable.
         */
        protected int getIcon() {
            return 0;
        }
    }

    /**
     * Lists IDNameBean items by name with an optional icon; used for the chemical section and
     * equipment templates.
     */
    private class IDNameAdapter extends LinkAdapter<IDNameBean> {
        public IDNameAdapter(List<IDNameBean> listData) {
            super(listData);
        }

        @Override
        public void renderView(int position, View convertView, final IDNameBean data) {
            TextView tvName = convertView.findViewById(R.id.tv_name);
            tvName.setText(data.getName());
            int resId = getIcon();
            ImageView iv = convertView.findViewById(R.id.iv_image);
            if (resId > 0) {
                iv.setImageResource(resId);
                iv.setVisibility(View.VISIBLE);
            } else {
                // Unlike CommonAttachAdapter, a missing icon is made INVISIBLE, so its space is
                // kept and names stay aligned.
                iv.setVisibility(View.INVISIBLE);
            }
        }


        protected int getIcon() {
            return 0;
        }
    }

}
