/*
 * Shows the detail page of one training resource. The base master activity requests the record
 * using the intent's id, planCode, sid and stype, and onBindViewHolder fills a single item view
 * from mMaster with the cover, stats, description, exam link and action buttons. Download state is
 * held by OkDownload and keyed by the full URL built from the attachment path. It is restored at
 * start, re-read on each bind, and re-read whenever a screen launched with request code 9700
 * returns. A scroll listener fades the second title bar in, and two EventBus handlers update study
 * progress and post the resource to the company library.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.training.ResCenterHelper;
import com.dalrerio.rmc.activity.training.exam.activity.ExamDetailActivity;
import com.dalrerio.rmc.entity.DownloadExtraBean;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingResDetailBean;
import com.dalrerio.rmc.mine.activity.DownloadListActivity;
import com.dalrerio.rmc.widget.ImageButton;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.StudyEvent;
import ygfx.event.TrainResEvent;

public class TrainingResCenterDetailActivity extends BaseMasterActivity<TrainingResDetailBean, TrainingResCenterDetailActivity.MasterViewHolder> {
    @BindView(R.id.iv_return)
    protected ImageView mIvReturn;
    @BindView(R.id.ll_statusbar)
    protected LinearLayout mLlStatusbar;

    @BindView(R.id.tb_title2)
    protected TitleBar mTbTitle2;
    @BindView(R.id.ll_btn)
    protected LinearLayout mLlBtn;
    @BindView(R.id.btn_catalog)
    protected Button mBtnCatalog;
    @BindView(R.id.tv_download)
    protected TextView mTvDownload;
    @BindView(R.id.ll_download)
    protected LinearLayout mLlDownload;
    @BindView(R.id.ll_recommend)
    protected LinearLayout mLlRecommend;
    @BindView(R.id.rl_title3)
    protected RelativeLayout mRlTitle3;


    /**
     * Holder from the latest bind. onActivityResult checks that it is non-null, so the download
     * label is refreshed only after the first bind has happened.
     */
    private MasterViewHolder mViewHolder;
    private String mType;
    private String PlanCode;
    /**
     * Running sum of every dy the scroll listener reports, which is the list's vertical offset
     * since the listener was added. It drives the alpha of the title bar and the status-bar
     * spacer.
     */
    private int mScrollY;
    private boolean mScrollListenerAdded;
    /**
     * Task for this resource's attachment, set when a download starts or when an existing task is
     * found. It is kept so onDestroy can unregister the listener tag from it.
     */
    private DownloadTask downloadTask;
    /**
     * Read from the intent and sent unchanged with the detail request; it defaults to 0 when the
     * extra is absent.
     */
    private int sid;
    private String stype;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_res_center_detail;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The title layer stays hidden until onBindData shows it, so no header appears over an
        // empty page.
        mRlTitle3.setVisibility(View.GONE);
        getTitleBar().setVisibility(View.GONE);
        // Cover height is the display width divided by 1.75 and truncated; for example, a
        // 1080-pixel-wide display gives 617 pixels. It is final so the bind callback can use it.
        final int height = (int) (DisplayUtil.getDisplayWidth(getActivity()) / 1.75);
        int statusBarHeight = DisplayUtil.getStatusBarHeight(getActivity());
        // The spacer is sized to the status bar because the window is not fitted to system windows
        // (see isFitsSystemWindow), so content is drawn underneath the bar.
        RelativeLayout.LayoutParams slp = (RelativeLayout.LayoutParams) mLlStatusbar.getLayoutParams();
        slp.height = statusBarHeight;
        mLlStatusbar.setLayoutParams(slp);
        // Starts fully transparent; the scroll listener raises the alpha as the user scrolls down.
        mTbTitle2.setAlpha(0);
        mTbTitle2.setTitle("课件详情");
        mType = getIntent().getStringExtra("mType");
        PlanCode = getIntent().getStringExtra("PlanCode");
        stype = getIntent().getStringExtra("stype");
        sid = getIntent().getIntExtra("sid", 0);
        // Both the title bar's return button and the overlay return icon close the page.
        mTbTitle2.showReturn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reloads tasks that OkDownload has persisted, so getTask and hasTask can find downloads
        // saved in earlier runs. It has to run before the first bind calls refreshDownloadStatus.
        OkDownload.restore(DownloadManager.getInstance().getAll());
        setSupport(new PageListSupport<TrainingResDetailBean, MasterViewHolder>() {

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The resource id is read from the intent on each request; a missing extra sends
                // 0.
                params.put("id", getIntent().getIntExtra("id", 0));
                params.put("planCode", PlanCode);
                params.put("sid", sid);
                params.put("stype", stype);
            }

            @Override
            public String getDataUrl() {
                // Only the exact value "Sys" selects the system detail endpoint. Null or any other
                // type uses the training detail endpoint.
                if (StringUtils.isEqual(mType, "Sys")) {
                    return HttpContent.TrainResGetSysDetail;
                } else {
                    return HttpContent.GetTranResDetail;
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_one_knowledge_details;
            }

            @Override
            public void onBindViewHolder(final MasterViewHolder holder, final TrainingResDetailBean model, int position) {
                // Stored so onActivityResult can tell that a bind has happened.
                mViewHolder = holder;
                mViewHolder.givCover.setCenterCrop(true);
                // One layout params object, carrying the cover height from initView, is shared by
                // the image and the overlay, so the overlay covers the picture exactly.
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                mViewHolder.givCover.setLayoutParams(rlp);
                mViewHolder.givCover.setImageUrl(mMaster.getCover());
                mViewHolder.vCover.setLayoutParams(rlp);
                // mutate gives this view its own drawable state, so the alpha change does not
                // carry over to other views that use the same background resource.
                mViewHolder.vCover.getBackground().mutate().setAlpha(60);
                mViewHolder.tvTitle.setText(mMaster.getResName());
                //分享人
                mViewHolder.tvAuthor.setText(String.format("分享人：%s", mMaster.getCreateChnName()));
                // Maps the source code to a label. A blank code falls back to the course-center
                // label, and an unknown code leaves the label empty.
                String SType = "";
                if (!StringUtils.isNullOrWhiteSpace(mMaster.getSType())) {
                    switch (mMaster.getSType()) {
                        case "C":
                            SType = "课件中心";
                            break;
                        case "T":
                            SType = "培训计划";
                            break;
                        case "TE":
                            SType = "托管培训计划";
                            break;
                        case "TS":
                            SType = "培训专题";
                            break;
                    }
                } else {
                    SType = "课件中心";
                }
                mViewHolder.SType.setText(String.format("源类别：%s", SType));
                mViewHolder.SType.setVisibility(View.GONE);
                // The int cast truncates toward zero before the value reaches the progress bar;
                // for example, 42.9 becomes 42.
                int progress = (int) mMaster.getCurrentProgress();
                mViewHolder.pb.setProgress(progress);
                mViewHolder.ivAttExt.setImageResource(ResCenterHelper.getExtResource(mMaster.getAttExt()));
                // Removes every dot and upper-cases the extension, so ".mp4" is shown as "MP4".
                mViewHolder.tvAttExt.setText(StringUtils.replace(mMaster.getAttExt(), ".", "").toUpperCase());
                // A blank description is replaced by the no-description text, so the string always
                // holds text after the label.
                String introduce = "描述：" + StringUtils.emptyOrDefault(mMaster.getIntroduce(), "暂无描述");
                SpannableString span = new SpannableString(introduce);
                // The label "描述：" is three characters long, so the range 0 to 3 colors and bolds
                // exactly the label and leaves the description plain.
                span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blank)), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                span.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mViewHolder.tvIntroduce.setText(span);
                //添加到公司
                mViewHolder.ibAddCompany.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), TrainResDirsChooseActivity.class, "type", "Company");
                    }
                });
                //浏览
                mViewHolder.tvSee.setText(String.format("浏览(%d)", mMaster.getViewCnt()));
                //收藏
                mViewHolder.ivCollection.setSelected(mMaster.isCollected());
                mViewHolder.tvCollection.setText(String.format("收藏(%d)", mMaster.getCollectCnt()));
                // Exam row visibility, exam name and the exam launched on tap come from the bound
                // model rather than mMaster.
                mViewHolder.llExam.setVisibility(model.isExistsExam() ? View.VISIBLE : View.GONE);
                mViewHolder.tvExamName.setText(model.getExamName());
                mViewHolder.tvExamStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), ExamDetailActivity.class, "id", model.getExamID());
                    }
                });
                //收藏
                mViewHolder.llCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The collected flag is read at click time, so after a successful toggle
                        // the next click sends the opposite request.
                        initCollection(mMaster.getID(), mMaster.isCollected());
                    }
                });
                // The match is exact and case-sensitive, so ".MP4" keeps the default continue text
                // and icon.
                if (".mp4".equals(mMaster.getAttExt()) || ".avi".equals(mMaster.getAttExt())) {
                    mViewHolder.tvContinue.setText("");
                    mViewHolder.ivContinue.setImageResource(R.drawable.icon_playon);
                }
                // Type "1" opens the PDF viewer and type "2" opens the video player, both with
                // request code 9700 so the download label is refreshed on return; any other type
                // does nothing. For "Sys" pages the attachment path is added, and for video the
                // name as well.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(mMaster.getType())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", mMaster.getID());
                            bundle.putString("PlanCode", PlanCode);
                            bundle.putInt("sid", mMaster.getSID());
                            bundle.putString("SType", mMaster.getSType());
                            if (StringUtils.isEqual(mType, "Sys"))
                                bundle.putString("AttMiddlePath", mMaster.getAttMiddlePath());
                            ActivityUtils.launchActivityForResult(getActivity(), TrainingResPDFActivity.class, 9700, bundle);
                        } else if ("2".equals(mMaster.getType())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", mMaster.getID());
                            bundle.putString("PlanCode", PlanCode);
                            bundle.putInt("sid", mMaster.getSID());
                            bundle.putString("SType", mMaster.getSType());
                            if (StringUtils.isEqual(mType, "Sys")) {
                                bundle.putString("AttMiddlePath", mMaster.getAttMiddlePath());
                                bundle.putString("ResName", mMaster.getResName());
                            }
                            ActivityUtils.launchActivityForResult(getActivity(), TrainingResVideoActivity.class, 9700, bundle);
                        }

                    }
                };
                // Tapping the cover overlay and tapping the continue row start the same viewer.
                mViewHolder.vCover.setOnClickListener(onClickListener);
                mViewHolder.llContinue.setOnClickListener(onClickListener);

                // The study-progress row is shown only when the record carries a source type.
                mViewHolder.xxjd.setVisibility(!StringUtils.isNullOrWhiteSpace(mMaster.getSType()) ? View.VISIBLE : View.GONE);
                //下载
                final DownloadListener downloadListener = new DownloadListener("downloadListener") {
                    @Override
                    public void onStart(Progress progress) {

                    }

                    @Override
                    public void onProgress(Progress progress) {
                        mMasterHolder.tvDownload.setText("正在缓存");
                    }

                    @Override
                    public void onError(Progress progress) {
                        mMasterHolder.tvDownload.setText("缓存出错");
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        mMasterHolder.tvDownload.setText("已缓存");
                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                };
                // A blank attachment path makes the click do nothing. If OkDownload already has a
                // task for the combined URL, the download list opens instead of a second task
                // starting. Otherwise a new task is created, persisted with save, given the
                // display data through extra1, registered with the listener and started.
                mViewHolder.tvDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtils.isNullOrWhiteSpace(mMaster.getAttMiddlePath())) {
                            String addUrl = UrlUtils.combineUrl(mMaster.getAttMiddlePath());
                            if (OkDownload.getInstance().getTask(addUrl) != null) {
                                ActivityUtils.launchActivityForResult(getActivity(), DownloadListActivity.class, 9700);
                            } else {
                                DownloadExtraBean downloadExtraBean = new DownloadExtraBean();
                                downloadExtraBean.setID(mMaster.getID());
                                downloadExtraBean.setAttExt(mMaster.getAttExt());
                                downloadExtraBean.setCover(mMaster.getCover());
                                downloadExtraBean.setName(mMaster.getResName());
                                downloadTask = OkDownload.request(addUrl, OkGo.get(addUrl))
                                        .save()
                                        .extra1(downloadExtraBean)
                                        .register(downloadListener);
                                downloadTask.start();
                            }
                        }
                    }
                });
                // Sets the label from any existing task every time the item is bound, so a
                // download started earlier shows its current state.
                refreshDownloadStatus();
            }

            @Override
            public Type getDataType() {
                return null;
            }
        });
    }

    @Override
    protected boolean isFitsSystemWindow() {
        return false;
    }

    @Override
    protected int getStatusbarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Holds the views of the detail item layout, each field bound by its view id; onBindViewHolder
     * writes all of the page's content into these.
     */
    public class MasterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb)
        ProgressBar pb;
        @BindView(R.id.iv_continue)
        ImageView ivContinue;
        @BindView(R.id.tv_continue)
        TextView tvContinue;
        @BindView(R.id.v_cover)
        View vCover;
        @BindView(R.id.giv_cover)
        GlideImageView givCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.SType)
        TextView SType;
        @BindView(R.id.ib_addCompany)
        ImageButton ibAddCompany;
        @BindView(R.id.iv_collection)
        ImageView ivCollection;
        @BindView(R.id.tv_See)
        TextView tvSee;
        @BindView(R.id.tv_collection)
        TextView tvCollection;
        @BindView(R.id.ll_collection)
        LinearLayout llCollection;
        @BindView(R.id.ll_continue)
        LinearLayout llContinue;
        @BindView(R.id.iv_attext)
        ImageView ivAttExt;
        @BindView(R.id.tv_attext)
        TextView tvAttExt;
        @BindView(R.id.tv_introduce)
        TextView tvIntroduce;
        @BindView(R.id.tv_download)
        TextView tvDownload;
        @BindView(R.id.ll_exam)
        LinearLayout llExam;
        @BindView(R.id.tv_exam_name)
        TextView tvExamName;
        @BindView(R.id.tv_exam_detail)
        TextView tvExamDetail;
        @BindView(R.id.tv_exam_start)
        TextView tvExamStart;
        @BindView(R.id.xxjd)
        LinearLayout xxjd;

        public MasterViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void onBindData(List<TrainingResDetailBean> datas) {
        super.onBindData(datas);
        // Each bind shows the title layer and resets both fades to transparent, which matches a
        // scroll offset at the top.
        mRlTitle3.setVisibility(View.VISIBLE);
        mTbTitle2.setAlpha(0);
        mLlStatusbar.setAlpha(0);
        // The scroll listener is added on the first bind only, so each dy is added to mScrollY
        // once.
        if (mScrollListenerAdded)
            return;
        mScrollListenerAdded = true;
        plmrv.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mScrollY += dy;
                //全透明状态栏
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // At or above the top, the flags keep the full-screen layout with default
                    // status-bar icons. Once scrolled, LIGHT_STATUS_BAR requests dark icons over
                    // the fading bar. This is applied only on Lollipop and later.
                    if (mScrollY <= 0) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }
                // Alpha grows linearly with the offset: 51 pixels gives 0.2 and 255 pixels gives
                // 1.
                mTbTitle2.setAlpha(mScrollY / 255f);
                mLlStatusbar.setAlpha(mScrollY / 255f);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from screens launched with 9700 matter. The null checks guard
        // refreshDownloadStatus, which dereferences mMaster.
        if (requestCode == 9700 && mViewHolder != null && mMaster != null) {
            refreshDownloadStatus();
        }
    }

    /**
     * 刷新下载按钮状态
     */
    private void refreshDownloadStatus() {
        // A blank attachment path leaves the label unchanged. A known task's stored progress
        // decides the text; with no task the label reads "缓存".
        if (!StringUtils.isNullOrWhiteSpace(mMaster.getAttMiddlePath())) {
            String addUrl = UrlUtils.combineUrl(mMaster.getAttMiddlePath());
            if (OkDownload.getInstance().hasTask(addUrl)) {
                downloadTask = OkDownload.getInstance().getTask(addUrl);
                refreshUi(downloadTask.progress);
            } else {
                mMasterHolder.tvDownload.setText("缓存");
            }
        }
    }

    private void refreshUi(Progress progress) {
        // The label shows either the state or the next action: a loading task reads "暂停" (pause)
        // and a paused one reads "继续" (continue). A status not listed leaves the text unchanged.
        switch (progress.status) {
            case Progress.NONE:
                mMasterHolder.tvDownload.setText("缓存");
                break;
            case Progress.WAITING:
                mMasterHolder.tvDownload.setText("等待");
                break;
            case Progress.LOADING:
                mMasterHolder.tvDownload.setText("暂停");
                break;
            case Progress.PAUSE:
                mMasterHolder.tvDownload.setText("继续");
                break;
            case Progress.ERROR:
                mMasterHolder.tvDownload.setText("出错");
                break;
            case Progress.FINISH:
                mMasterHolder.tvDownload.setText("已缓存");
                break;
        }
    }

    /**
     * 收藏
     *
     * @param id
     */
    private void initCollection(int id, final boolean isCollected) {
        HttpParams params = new HttpParams();
        // "on" is the target state. An already collected resource sends "false" to the cancel
        // endpoint; an uncollected one sends "true" to the collect endpoint.
        params.put("id", String.valueOf(id));
        params.put("on", String.valueOf(!isCollected));
        String url = isCollected ? HttpContent.GetTrainResCancelCollect : HttpContent.GetTrainResCollect;
        HttpUtils.getInstance().get(this, url, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Local state changes only after success; for example, a collected resource with
                // count 5 becomes uncollected with count 4. notifyChanged rebinds, so the icon and
                // the count text follow.
                mMaster.setCollected(!isCollected);
                if (isCollected) {
                    mMaster.setCollectCnt(mMaster.getCollectCnt() - 1);
                } else {
                    mMaster.setCollectCnt(mMaster.getCollectCnt() + 1);
                }
                notifyChanged();
            }
        });
    }

    @Subscribe
    public void onEvent(StudyEvent event) {
        // Ignores events for other resources and events that arrive before data has loaded. On a
        // match it copies the progress and rebinds so the progress bar updates.
        if (mMaster != null && mMaster.getID() == event.getID()) {
            mMaster.setCurrentProgress(event.getCurrentProgress());
            notifyChanged();
        }
    }

    @Subscribe
    public void onEvent(TrainResEvent event) {
        // Posts the event's code together with the current resource ID to the add-to-company
        // endpoint through the loading variant, and shows a toast on success. No failure callback
        // is overridden here.
        HttpParams params = new HttpParams();
        params.put("Code", event.getCode());
        params.put("ID", mMaster.getID());
        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.PostTrainResAddToCompanyFromCenter, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                MessageUtils.showCusToast(getActivity(), "添加成功");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // downloadTask stays null when no task was found or started, so the unregister call runs
        // only once one has been set.
        if (downloadTask != null) {
            downloadTask.unRegister("downloadListener");
        }
    }
}
