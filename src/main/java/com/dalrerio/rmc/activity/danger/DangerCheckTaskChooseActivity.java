/*
 * Lists unfinished check tasks in a paged list, filters the loaded data locally by task name, and
 * reports the task the user taps. Tapping a row posts a DangerCheckTaskChooseEvent carrying that
 * task on the default EventBus and closes the screen. A second path, started by finishChoose,
 * gives every hidden-danger record passed in through need_submit_data the chosen task's code. It
 * then uploads each record's local attachments one record at a time, replaces them with the
 * returned server paths, and finally posts the whole list in one request. The index field is the
 * cursor that links those upload steps.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.DangerCheckTaskChooseEvent;

public class DangerCheckTaskChooseActivity extends BasePageListActivity<DangerCheckTaskBean
        , DangerCheckTaskChooseActivity.MyHolder> {
    /**
     * 检查任务数据
     */
    private List<DangerCheckTaskBean> mOrgData;
    /**
     * 已选择的检查任务
     */
    private DangerCheckTaskBean mChoosed;
    /**
     * 需要上传的隐患检查数据
     */
    private List<DangerCheckTaskDetailBean> mNeedSubmitData;

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (getIntent() != null) {
            // The extra is cast unchecked to a list of detail records, and the field stays null
            // when the intent is absent.
            mNeedSubmitData = (List<DangerCheckTaskDetailBean>) getIntent()
                    .getSerializableExtra("need_submit_data");
        }
        setSupport(new PageListSupport<DangerCheckTaskBean, MyHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerCheckTaskBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskList;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checktask_choose;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Only tasks with dataType "NotFinish" are requested, so finished tasks never
                // appear for choosing.
                params.put("dataType", "NotFinish");
            }

            @Override
            public void onBindViewHolder(MyHolder holder, final DangerCheckTaskBean bean, int position) {
                holder.tvCheckTaskName.setText(bean.getCheckTaskName());
                holder.tvCheckType.setText(bean.getCheckTypeName());
                holder.tvCreateChnName.setText(bean.getCreateChnName());
                holder.tvCreateDate.setText(TimeUtil.dateFormat(bean.getCreateDate()));
                // Shows hidden-danger count over check count; for example, 2 and 5 render as
                // "隐患:2/5".
                holder.tvCnt.setText(String.format("隐患:%d/%d"
                        , bean.getHiddenDangerCnt(), bean.getCheckCnt()));
                holder.tvRemarks.setText(StringUtils.emptyOrDefault(bean.getCheckRequirement(), "暂无检查要求"));
                holder.ivChoosed.setVisibility(View.GONE);
                // The mark is hidden, and its icon is the selected one only when this row's ID
                // equals the chosen task's ID.
                holder.ivChoosed.setImageResource(null != mChoosed && mChoosed.getID()
                        == bean.getID() ? R.drawable.icon_list_selected : R.drawable.icon_list_unselected);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap hands the task straight to event subscribers and closes the
                        // screen. It does not set mChoosed.
                        DangerCheckTaskChooseEvent checkTaskChooseEvent = new DangerCheckTaskChooseEvent();
                        checkTaskChooseEvent.setTask(bean);
                        EventBus.getDefault().post(checkTaskChooseEvent);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getTitleBar().setTitle("选择检查任务");
    }

    private void finishChoose() {
        // The upload path needs mChoosed to be set; without it, only a toast is shown and nothing
        // is uploaded.
        if (null == mChoosed) {
            MessageUtils.showCusToast(getActivity(), "请选择至少一项检查任务");
        } else {
            startUploadImgs(getNewCheckTaskDetail());
        }
    }

    /**
     * Shared cursor into mNeedSubmitData. getNewCheckTaskDetail advances it and nothing resets it,
     * so each record is handed out at most once per activity instance.
     */
    private int index = 0;

    /**
     * 获取需要提交的新隐患明细对象
     *
     * @return 需要提交的隐患明细对象
     */
    private DangerCheckTaskDetailBean getNewCheckTaskDetail() {
        // Walks forward from index and stamps each visited record with the chosen task's CTCode.
        // It returns the first record whose attachment string lacks "Uploads"; records containing
        // it are stamped, then skipped by recursion. Example: with three records where only the
        // second contains "Uploads", the first call returns record 0 (index 1), the next skips
        // record 1 and returns record 2 (index 3), and the next returns null.
        if (index < mNeedSubmitData.size()) {
            DangerCheckTaskDetailBean newCT = mNeedSubmitData.get(index++);
            //将所选择的检查任务编码赋值给隐患明细
            newCT.setCTCode(mChoosed.getCTCode());
            if (newCT.getAttachs().contains("Uploads")) {
                return getNewCheckTaskDetail();
            } else {
                return newCT;
            }
        }
        return null;
    }

    /**
     * 上传附件，全部上传后提交隐患明细
     *
     * @param checkTaskDetail 需要上传到服务器的隐患明细对象，带有附件的本地地址
     */
    private synchronized void startUploadImgs(final DangerCheckTaskDetailBean checkTaskDetail) {
        // A non-null record still needs its files uploaded. Null means every record has been
        // visited, so the full list, skipped records included, is submitted.
        if (null != checkTaskDetail) {
            // The record's local attachment paths are turned into File objects and posted together
            // to the upload endpoint.
            List<File> files = ImageUtils.transImageToFile(checkTaskDetail.getAttachs());
            HttpUtils.getInstance().postLoading(this, HttpContent.UploadFiles, null, files
                    , new JsonCallback<List<AttachmentBean>>() {
                        @Override
                        public void onSuccess(List<AttachmentBean> attachmentBeans) {
                            // The returned server paths are joined with ";" into the record's
                            // attachment string, and then the next record is fetched and uploaded.
                            // The chain continues only when the response holds at least one
                            // attachment.
                            if (attachmentBeans.size() > 0) {
                                List<String> filePathInnet = new ArrayList<>();
                                for (AttachmentBean item : attachmentBeans) {
                                    filePathInnet.add(item.getFilePath());
                                }
                                checkTaskDetail.setAttachs(StringUtils.join(";", filePathInnet));
                                startUploadImgs(getNewCheckTaskDetail());
                            }
                        }
                    });
        } else {
            // Final step: posts the whole mNeedSubmitData list as JSON, then returns RESULT_OK to
            // the caller and closes the screen.
            new HttpUtils().withPostTitle("上传中...")
                    .postJsonLoading(getActivity(), HttpContent.DangerCheckTaskDetailAddCheckTaskDetails
                            , mNeedSubmitData
                            , new JsonCallback<String>() {
                                @Override
                                public void onSuccess(String jsonString) {
                                    setResult(RESULT_OK);
                                    finish();
                                    MessageUtils.showCusToast(getActivity(), "保存检查记录成功");
                                }
                            });
        }
    }

    @Override
    protected void onBindData(List<DangerCheckTaskBean> content) {
        // The unfiltered data is kept in mOrgData so the keyword filter can be applied to it.
        mOrgData = content;
        super.onBindData(getKeywordData());
    }

    private List<DangerCheckTaskBean> getKeywordData() {
        // With a blank inherited mKeywords, the full list is shown. Otherwise only tasks whose
        // name contains the keyword as a case-sensitive substring are kept, and tasks with a null
        // name are dropped.
        if (!StringUtils.isNullOrWhiteSpace(mKeywords)) {
            List<DangerCheckTaskBean> newData = new ArrayList<>();
            for (DangerCheckTaskBean item : mOrgData) {
                if (null != item.getCheckTaskName() && item.getCheckTaskName().contains(mKeywords)) {
                    newData.add(item);
                }
            }
            return newData;
        } else {
            return mOrgData;
        }
    }

    /**
     * Row views for item_danger_checktask_choose; the fields are annotated for ButterKnife binding
     * by id.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_checktaskname)
        public TextView tvCheckTaskName;
        @BindView(R.id.tv_checktype)
        public TextView tvCheckType;
        @BindView(R.id.tv_createchnname)
        public TextView tvCreateChnName;
        @BindView(R.id.tv_createdate)
        public TextView tvCreateDate;
        @BindView(R.id.tv_cnt)
        public TextView tvCnt;
        @BindView(R.id.tv_remarks)
        public TextView tvRemarks;
        @BindView(R.id.iv_choosed)
        public ImageView ivChoosed;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
