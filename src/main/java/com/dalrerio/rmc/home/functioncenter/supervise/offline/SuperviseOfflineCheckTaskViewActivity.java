/*
 * Shows one supervision check task stored offline on the device, lists its check templates, and
 * uploads the task's locally saved check records to the server. loadData reads the task and its
 * template relations for the current user and intent id, then passes a list of one task, or an
 * empty list, to the base master list, whose support object binds the single row. It relies on
 * mInstance and mUserName, which initView sets. Submitting starts an UploadThread that uploads
 * each record's images and then its fields, deleting the local record when the post succeeds. The
 * thread reports progress, errors and completion through mHandler, and handleMessage shows them
 * and reloads the data; the two sides share the isUploadContinue, mUploadSuccess and mPrompt
 * flags.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.offline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.dialog.UploadDialog;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.exception.ErrorTypeException;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jg.event.OfflineDangerCheckTaskDetailEvent;
import com.dalrerio.rmc.widget.SignEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.greendao.DaoManager;
import ygfx.greendao.OfflineDangerCheckTaskBean;
import ygfx.greendao.OfflineDangerCheckTaskDetailBean;
import ygfx.greendao.OfflineDangerCheckTaskTemplateRelationBean;

public class SuperviseOfflineCheckTaskViewActivity extends BaseMasterActivity<OfflineDangerCheckTaskBean, SuperviseOfflineCheckTaskViewActivity.MyViewHolder> implements Handler.Callback {
    private List<OfflineDangerCheckTaskTemplateRelationBean> mTaskTemplateRelations;
    private DaoManager mInstance;
    private String mUserName;
    /**
     * Task id read from the intent extra "id" in loadData, defaulting to 0 when absent; it is also
     * sent as the "id" request parameter.
     */
    private int mID;


    private Handler mHandler;
    private UploadThread uploadThread;
    private UploadDialog uploadDialog;

    /**
     * Message codes for mHandler: one per uploaded record, one when a run ends, and one when a run
     * fails.
     */
    private static int ITEMUPLOADED = 12001;
    private static int UPLOADFINISH = 12002;
    private static int UPLOADERROR = 12003;

    /**
     * Written by the upload thread and read by handleMessage once the finish message arrives;
     * mPrompt turns false when any record's images could not be turned into files.
     */
    private boolean mUploadSuccess;
    private boolean mPrompt = true;
    /**
     * Set true just before a run starts and false by the dialog's cancel listener; the thread
     * checks it before each record.
     */
    private boolean isUploadContinue;


    @Override
    protected void loadData() {
        mID = getIntent().getIntExtra("id", 0);

        // The handler is bound to the looper of the thread calling loadData, and handleMessage
        // runs there; a new one replaces it on each reload.
        mHandler = new Handler(this);
        // The bean may be null if no stored task matches this user and id. The relations then fall
        // back to an empty list, and no row is added.
        OfflineDangerCheckTaskBean bean = mInstance.getDangerCheckTaskCheckView(mUserName, mID);
        if (bean != null)
            mTaskTemplateRelations = mInstance.getDangerCheckTaskTemplateRelations(mUserName, bean.getCTCode());
        else
            mTaskTemplateRelations = new ArrayList<>();
        List<OfflineDangerCheckTaskBean> dangerCheckTasks = new ArrayList<>();
        if (bean != null)
            dangerCheckTasks.add(bean);
        // With an empty list no row is bound, so the template and button views never appear.
        setData(dangerCheckTasks);
        notifyChanged();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mInstance = DaoManager.getInstance(getActivity());
        mUserName = UserHelper.getUserName(getActivity());

        // The row comes from the local database through loadData, so pull-to-refresh is turned
        // off.
        plmrv.setPullRefreshEnable(false);
        setTitle("离线监查任务详情");

        setSupport(new PageListSupport<OfflineDangerCheckTaskBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<OfflineDangerCheckTaskBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskJGBrowse;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_supervise_checktask_offline_view;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Adds the task id from the intent to the base list's request parameters.
                params.put("id", mID);

            }


            @Override
            public void onBindViewHolder(MyViewHolder holder, final OfflineDangerCheckTaskBean bean, int position) {
                mMasterHolder = holder;
                holder.leCheckRequirement.setTitle("检查要求").setTitleWidth(100);
                holder.leCheckEnterprise.setTitle("检查企业").setTitleWidth(100);
                holder.leCheckType.setTitle("检查类型").setTitleWidth(100);
                holder.leHiddendangerarea.setTitle("检查区域").setTitleWidth(100).setVisibility(View.GONE);
                holder.leCreateChnName.setTitle("任务发起人").setTitleWidth(100);
                holder.leCreateDate.setTitle("任务发起时间").setTitleWidth(100);
                holder.leTime.setTitle("检查时间段").setTitleWidth(100);
                holder.leCheckUser.setTitle("检查人").setTitleWidth(100);
                holder.leCheckPlanName.setTitle("来源计划").setTitleWidth(100);


                holder.tvCheckTaskName.setText(bean.getCheckTaskName());
                holder.leCheckEnterprise.setValue(bean.getEnterpriseName());
                // The source plan row is shown only when the plan name is not blank.
                holder.leCheckPlanName.setValue(bean.getCheckPlanName()).setVisibility(StringUtils.isNullOrWhiteSpace(bean.getCheckPlanName()) ? View.GONE : View.VISIBLE);

                // A custom check type is shown with its "Custom-" prefix removed, so "Custom-Fire"
                // displays as "Fire".
                if (bean.getCheckType() != null && bean.getCheckType().contains("Custom")) {
                    holder.leCheckType.setValue(bean.getCheckType().replace("Custom-", ""));
                } else {
                    String checkType = bean.getCheckTypeName();
                    // For the "ZCLX0002" type with a non-blank item type name, that name is added
                    // in parentheses: type name "A" and item type "B" give "A(B)".
                    if (StringUtils.isEqual(bean.getCheckType(), "ZCLX0002") && !StringUtils.isNullOrWhiteSpace(bean.getItemTypeName())) {
                        checkType += String.format("(%s)", bean.getItemTypeName());
                    }
                    holder.leCheckType.setValue(checkType);
                }
                holder.leCreateChnName.setValue(bean.getCreateChnName());
                holder.leCreateDate.setValue(TimeUtil.dateMinuteFormat(bean.getCreateDate()));
                holder.leCheckRequirement.setValue("暂无检查要求");
                holder.leCheckUser.setValue(bean.getCheckNames());
                // Start and end are formatted as one minute-precision range joined by "至".
                holder.leTime.setValue(TimeUtil.dateMiniteRangeFormat(bean.getStartDate(), bean.getEndDate(), "至"));
                holder.leCheckCnt.showArrow().setTitle("离线检查记录").setTitleWidth(100);
                // Both counts come from the local database for this user and task code, so they
                // change as records are added or uploaded.
                holder.leCheckCnt.setValue(String.format("隐患：%d / 检查：%s", mInstance.getDangerCheckTaskHiddenCnt(mUserName, bean.getCTCode()), mInstance.getDangerCheckTaskCheckCnt(mUserName, bean.getCTCode())));

                holder.leCheckCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", bean.getCTCode());
                    }
                });
                holder.btnSnapshotAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", bean.getCTCode());
                        bundle.putBoolean("isAdd", true);
                        ActivityUtils.launchActivity(getActivity(), SuperviseOfflineCheckTaskDetailEditActivity.class, bundle);
                    }
                });
                holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitToServer(bean);
                    }
                });

                // The template block is hidden when the task has no template relations.
                holder.mLlTemplates.setVisibility(mTaskTemplateRelations.size() > 0 ? View.VISIBLE : View.GONE);

                // Each row is inflated fresh on every getView call; convertView is not reused.
                holder.mLvTempaltes.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return mTaskTemplateRelations.size() > 0 ? mTaskTemplateRelations.size() : 0;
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
                        final OfflineDangerCheckTaskTemplateRelationBean templateBean = mTaskTemplateRelations.get(position);
                        View view = getLayoutInflater().inflate(R.layout.item_danger_checktask_detail_template, null);
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvStatus = view.findViewById(R.id.tv_status);
                        ImageView ivArrow = view.findViewById(R.id.iv_arrow);

                        // Rows are numbered from one, so position 0 shows as "1、" followed by the
                        // template name.
                        tvTitle.setText(String.format("%d、%s", position + 1, templateBean.getTName()));
                        ivArrow.setVisibility(View.GONE);

                        // Only statuses 0 and 5 get a label and button style; any other value
                        // leaves the status view as inflated.
                        if (templateBean.getStatus() == 0) {
                            tvStatus.setText("未完成");
                            tvTitle.setTextColor(getResources().getColor(R.color.blank));
                            tvStatus.setBackground(getResources().getDrawable(R.drawable.style_btn_blue));
                        } else if (templateBean.getStatus() == 5) {
                            tvStatus.setText("已检查");
                            tvTitle.setTextColor(getResources().getColor(R.color.blank));
                            tvStatus.setBackground(getResources().getDrawable(R.drawable.style_btn_gray2));
                        }

                        // Opens the template detail screen for this task and template, identified
                        // by the ctCode and tCode extras.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("ctCode", bean.getCTCode());
                                bundle.putString("tCode", templateBean.getTCode());
                                ActivityUtils.launchActivity(getActivity(), SuperviseOfflineCheckTemplateDetailActivity.class, bundle);

                            }
                        });

                        return view;
                    }
                });


            }
        });

    }

    /**
     * Reloads the task and counts when an offline task detail event is posted.
     */
    @Subscribe
    public void onEvent(OfflineDangerCheckTaskDetailEvent event) {
        loadData();
    }

    /**
     * Views of the single task row, bound by ButterKnife annotations.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_checktaskname)
        TextView tvCheckTaskName;
        @BindView(R.id.se_name)
        SignEdit seName;
        @BindView(R.id.le_check_enterprise)
        LabelEdit leCheckEnterprise;
        @BindView(R.id.le_checkplanname)
        LabelEdit leCheckPlanName;
        @BindView(R.id.le_checkrequirement)
        LabelEdit leCheckRequirement;
        @BindView(R.id.le_checktype)
        LabelEdit leCheckType;
        @BindView(R.id.le_hiddendangerarea)
        LabelEdit leHiddendangerarea;
        @BindView(R.id.le_createchnname)
        LabelEdit leCreateChnName;
        @BindView(R.id.le_createdate)
        LabelEdit leCreateDate;
        @BindView(R.id.le_time)
        LabelEdit leTime;
        @BindView(R.id.le_checkuser)
        LabelEdit leCheckUser;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.le_checkcnt)
        LabelEdit leCheckCnt;
        @BindView(R.id.lv_templates)
        ListView mLvTempaltes;
        @BindView(R.id.ll_templates)
        LinearLayout mLlTemplates;
        @BindView(R.id.btn_snapshot_add)
        Button btnSnapshotAdd;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.ll_btn2)
        LinearLayout llBtn2;


        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Gets the task's local check records; with none, a toast is shown and no upload starts.
     */
    private void submitToServer(OfflineDangerCheckTaskBean bean) {
        List<OfflineDangerCheckTaskDetailBean> list = mInstance.getDangerCheckTaskDetails(mUserName, bean.getCTCode(), null);

        if (list.size() == 0) {
            MessageUtils.showCusToast(getActivity(), "此任务没有任何需要上传的检查记录");
            return;
        }

        // The thread keeps this list, and handleMessage divides by its size to compute progress.
        uploadThread = new UploadThread(list);
        uploadDialog = new UploadDialog();
        uploadDialog.setTitle("检查记录上传中");
        uploadDialog.setOnCancelListener(new UploadDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                // Cancelling only clears the flag: the record in progress finishes, and the rest
                // stay in the local database.
                isUploadContinue = false;
            }
        });
        // Must be set before start, or the thread's first check would skip every record.
        isUploadContinue = true;
        uploadDialog.show(getSupportFragmentManager(), "upload");
        uploadThread.start();


    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == ITEMUPLOADED) {
            // Percent done uses integer division: 3 of 8 records gives 300 / 8 = 37. The size is
            // never zero because submitToServer rejects empty lists.
            int progress = msg.arg1 * 100 / uploadThread.list.size();
            uploadDialog.updateProgress(progress);
            return true;
        }
        // Sent from the thread's finally block, so it arrives after every run, including one that
        // failed or was cancelled.
        if (msg.what == UPLOADFINISH) {
            if (uploadDialog != null && uploadDialog.isVisible())
                uploadDialog.dismiss();
            // On success a plain toast is shown, or a confirm dialog about missing images when
            // mPrompt was cleared; nothing is shown when the run was cancelled or failed.
            if (mUploadSuccess) {
                //提交成功
                if (mPrompt)
                    MessageUtils.showCusToast(getActivity(), "上传成功");
                else
                    MessageUtils.showConfirm(getSupportFragmentManager(), "隐患存在图片丢失", new MessageDialog.OnChooseMessageListener() {
                        @Override
                        public boolean onChoose(int which) {
                            return true;
                        }
                    });
            }
            // Reloads either way so that records deleted during the upload drop out of the counts.
            loadData();
            return true;
        }

        if (msg.what == UPLOADERROR) {
            // Error type 12 from an ErrorTypeException gets its own message; any other error shows
            // the exception's message text.
            if (msg.arg1 == 12) {
                MessageUtils.showCusToast(getActivity(), "任务已经结束或由其他人结束，请返回离线监查任务删除本条任务");
            } else {
                MessageUtils.showCusToast(getActivity(), (String) msg.obj);
            }
            return true;
        }
        return false;
    }

    /**
     * Uploads the given records one at a time off the main thread and reports only through
     * mHandler messages.
     */
    public class UploadThread extends Thread {
        private List<OfflineDangerCheckTaskDetailBean> list;

        public UploadThread(List<OfflineDangerCheckTaskDetailBean> list) {
            this.list = list;
        }

        @Override
        public void run() {
            super.run();
            try {
                // Flags are reset at the start of each run so that results from an earlier run do
                // not carry over.
                mUploadSuccess = true;
                mPrompt = true;
                int uploadedCount = 0;//已上传条数
                for (int j = 0; j < list.size(); j++) {
                    // After a cancel the loop keeps running but skips the remaining records, so
                    // uploadedCount stops growing.
                    if (isUploadContinue) {
                        onUpload(list.get(j));
                        // Each record is followed by a 200 ms pause before its progress message is
                        // sent.
                        Thread.sleep(200);
                        uploadedCount++;
                        Message msg = new Message();
                        msg.what = ITEMUPLOADED;
                        msg.arg1 = uploadedCount;
                        mHandler.sendMessage(msg);
                    }
                }

                // When not cancelled, the thread waits one more second before the finish message
                // so the full progress stays visible.
                if (isUploadContinue)
                    Thread.sleep(1000);
                // A cancelled run uploads fewer records than the list holds and is counted as
                // unsuccessful.
                if (uploadedCount < list.size())
                    mUploadSuccess = false;
            } catch (Exception e) {
                // Any exception stops the run at the failing record; records uploaded before it
                // were already deleted locally.
                mUploadSuccess = false;
                int errorCode = 0;
                // The error code stays 0 unless the exception is an ErrorTypeException carrying
                // its own type.
                if (e instanceof ErrorTypeException)
                    errorCode = ((ErrorTypeException) e).getErrorType();
                Message msg = new Message();
                msg.what = UPLOADERROR;
                msg.obj = e.getMessage();
                msg.arg1 = errorCode;
                mHandler.sendMessage(msg);
                e.printStackTrace();
            } finally {
                Message msg = new Message();
                msg.what = UPLOADFINISH;
                mHandler.sendMessage(msg);
            }
        }

        /**
         * Uploads one record's images, then posts its fields with the returned file paths, and
         * deletes the record locally only when the post reports success.
         */
        private void onUpload(OfflineDangerCheckTaskDetailBean bean) throws Exception {
            String attachs = null;
            if (!StringUtils.isNullOrWhiteSpace(bean.getAttachs())) {
                List<ImageItem> list = new ArrayList<>();
                // Attachments are stored as local image paths separated by ";", and each path
                // becomes one ImageItem.
                String[] fileAttachs = bean.getAttachs().split(";");
                for (String item : fileAttachs) {
                    ImageItem image = new ImageItem();
                    image.path = item;
                    list.add(image);
                }
                List<File> files = ImageUtils.transImageToFile(getActivity(), list);
                // If the images cannot be turned into files, the record is neither posted nor
                // deleted, yet run still counts it as uploaded.
                if (files == null) {
                    mPrompt = false;
                    return;
                }

                // mPrompt is reset once at the start of each upload run, so any record with
                // missing images switches the message shown after the upload.
                Type type = new TypeToken<List<AttachmentBean>>() {
                }.getType();
                List<AttachmentBean> responseBeans = HttpUtils.getInstance().syncUpload(getActivity(), HttpContent.UploadFiles, null, files, new ArrayList<>(), type);
                // Attachs stays null when the attachments string is blank or the server returns no
                // files; otherwise it holds the returned paths joined by listToString.
                if (responseBeans.size() > 0) {
                    List<String> attachsList = new ArrayList<>();
                    for (AttachmentBean responseBean : responseBeans) {
                        attachsList.add(responseBean.getFilePath());
                    }
                    attachs = StringUtils.listToString(attachsList);
                }
            }

            HttpParams params = new HttpParams();
            params.put("OriginType", bean.getOriginType());
            params.put("CTCode", bean.getCTCode());
            params.put("CheckResult", bean.getCheckResult());
            params.put("Remarks", bean.getRemarks());
            params.put("HiddenDangerDesc", bean.getHiddenDangerDesc());
            params.put("CorrectiveAdvise", bean.getCorrectiveAdvise());
            params.put("HiddenDangerArea", bean.getHiddenDangerArea());
            params.put("OriginalText", bean.getOriginalText());
            params.put("LegalLiability", bean.getLegalLiability());
            params.put("LGCode", bean.getLGCode());
            params.put("TCode", bean.getTCode());
            params.put("TName", bean.getTName());
            params.put("TRand", bean.getTRand());
            params.put("DetailTitle", bean.getDetailTitle());
            params.put("DetailItemFullNo", bean.getDetailItemFullNo());
            params.put("DetailItemName", bean.getDetailItemName());
            params.put("GistSource", bean.getGistSource());
            params.put("LGDCode", bean.getLGDCode());
            params.put("LGDName", bean.getLGDName());
            params.put("LGDType", bean.getLGDType());
            params.put("HiddenDangerType", bean.getHiddenDangerType());
            params.put("CorrectiveDate", bean.getCorrectiveDate());
            params.put("Attachs", attachs);
            // postSync returning false leaves the local record in place, so it is sent again on
            // the next submit.
            if (HttpUtils.getInstance().postSync(getActivity(), HttpContent.DangerCheckTaskDetailJGSnapshotAdd, params)) {
                mInstance.deleteDangerCheckTaskDetail(bean.getIDS());
            }
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The right-hand title text closes the screen.
        if (view.getId() == R.id.tv_right_text) {
            finish();
        }
    }

    /**
     * Reloads when a check task edit event is posted, in the same way as the detail event.
     */
    @Subscribe
    public void onEvent(DangerCheckTaskEditEvent event) {
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
