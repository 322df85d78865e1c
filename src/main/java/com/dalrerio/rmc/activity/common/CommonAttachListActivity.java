/*
 * Shows a paged, searchable list of stored attachments that the user can open, rename, delete,
 * pick, or add to by uploading images. A PageListSupport supplies the list endpoint, result type,
 * row layout and row binding, and the row buttons lead to dialogs and HTTP calls that change the
 * shared list through getData() and notifyChanged(). A background thread sends REFRESHSTATUS to a
 * main-looper Handler every ten seconds. On each message, handleMessage asks the server about rows
 * still at status 1 and copies the fresh status, middle path and cover back into the matching
 * rows. Picking a row closes the screen and posts a CommonAttachEvent carrying the bean and the
 * "type" extra. Uploads start from the title bar's right text and come back through an
 * ImageChooseEvent subscription.
 */
package com.dalrerio.rmc.activity.common;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.EditDialog;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.GlideImageView;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import ygfx.commons.AttachsUtils;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import ygfx.event.CommonAttachEvent;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述:附件列表
 */


public class CommonAttachListActivity extends BasePageListActivity<CommonAttachBean, CommonAttachListActivity.MyViewHolder>
        implements Handler.Callback{
    /**
     * Message code the refresh thread sends and handleMessage recognises; any other what value is
     * not handled there.
     */
    private static final int REFRESHSTATUS = 89001;
    /**
     * Taken from the launching intent and copied into every CommonAttachEvent, so the receiver can
     * tell which request the pick answers.
     */
    private String type;
    private Thread refreshThread;
    /**
     * The refresh loop checks this before each message; it is set true just before the thread
     * starts and cleared in onDestroy.
     */
    private boolean isContinue;
    /**
     * Built on the main looper, so handleMessage and its network callback touch getData() and the
     * adapter on the UI thread.
     */
    private Handler handler;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("从附件库选择");
        showSearchPopupWindow();
        type = getIntent().getStringExtra("type");
        // Makes this activity the title bar's click listener; onClick matches R.id.tv_right_text
        // to start an upload.
        getTitleBar().setRightText("上传附件", this);
        setSupport(new PageListSupport<CommonAttachBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<CommonAttachBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.CommonAttachPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final CommonAttachBean bean, int position) {
                String attCover = bean.getAttCover();
                // With no cover, a .jpg or .png file (extension compared lower-cased, dot
                // included) shows its own file path as cover, e.g. ".PNG" with empty cover uses
                // the file path; ".pdf" with empty cover leaves the cover blank.
                if(StringUtils.isNullOrWhiteSpace(attCover) && !StringUtils.isNullOrWhiteSpace(bean.getAttFilePath()) && !StringUtils.isNullOrWhiteSpace(bean.getAttExt()) && (".jpg".equals(bean.getAttExt().toLowerCase()) || ".png".equals(bean.getAttExt().toLowerCase()))){
                    attCover = bean.getAttFilePath();
                }
                holder.givCover.setImageUrl(attCover);
                holder.tvAttName.setText(bean.getAttName());
                holder.tvCreateDate.setText("上传时间："+TimeUtil.dateMinuteFormat(bean.getCreateDate()));
                // Only status 10 can be picked; INVISIBLE keeps the button's space so rows keep
                // the same layout.
                holder.ibChoose.setVisibility(bean.getStatus() == 10 ? View.VISIBLE : View.INVISIBLE);
                // Status 1 shows the converting badge and -1 the failed badge; every other value,
                // including 10, shows the normal badge.
                if (bean.getStatus() == 1){
                    holder.tvExpired.setText("转换中");
                    holder.tvExpired.setBackgroundResource(R.drawable.view_holder_control_bg_warning);
                }else if(bean.getStatus() == -1) {
                    holder.tvExpired.setText("转换失败");
                    holder.tvExpired.setBackgroundResource(R.drawable.view_holder_control_bg_danger);
                }else{
                    holder.tvExpired.setText("正常");
                    holder.tvExpired.setBackgroundResource(R.drawable.view_holder_control_bg_success);
                }
                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(),
                                "确定要删除该附件吗？",
                                new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int index) {
                                        // Only choice 1 deletes; returning true for every index
                                        // lets the dialog close either way.
                                        if (index == 1){
                                            deleteAttach(bean);
                                        }
                                        return true;
                                    }
                                });
                    }
                });
                holder.ibRename.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showEditDialog(getSupportFragmentManager(), "修改附件名称", bean.getAttName(), new EditDialog.OnEditListener() {
                            @Override
                            public boolean onEdit(String text) {
                                // A blank name keeps the edit dialog open by returning false;
                                // otherwise the request is sent and the dialog closes without
                                // waiting for the reply.
                                if (StringUtils.isNullOrWhiteSpace(text)){
                                    MessageUtils.showMessage(getSupportFragmentManager(), "请输入附件名称", null);
                                    return false;
                                }
                                HttpParams params = new HttpParams();
                                params.put("ID", bean.getID());
                                params.put("AttName", text);
                                HttpUtils.getInstance().post(getActivity(), HttpContent.CommonAttachEditName, params, new JsonCallback<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        MessageUtils.showCusToast(getActivity(), "附件名称修改成功");
                                        // Reloads the page from the server instead of patching the
                                        // bean, so the row shows the stored name.
                                        loadData();
                                    }
                                });
                                return true;
                            }
                        });
                    }
                });
                holder.ibChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Receivers get the chosen bean and the caller's type through the event
                        // bus rather than through an activity result.
                        CommonAttachListActivity.this.finish();
                        CommonAttachEvent event = new CommonAttachEvent(bean);
                        event.setType(type);
                        EventBus.getDefault().post(event);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only converted attachments (status 10) open, using the middle path;
                        // status 1, -1 and any other value show the still-converting message.
                        if (bean.getStatus() == 10){
                            AttachsUtils.openAttach(getActivity(), bean.getAttName(), bean.getAttMiddlePath());
                        }else{
                            MessageUtils.showMessage(getSupportFragmentManager(), "无法打开还在转换中的附件", null);
                        }

                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Page requests send the list data type and the search popup's screening
                // conditions.
                params.put("dataType", "List");
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_common_attachs;
            }
        });
        // The handler must exist before startRefreshThread, because the thread uses it on its
        // first pass.
        handler = new Handler(getActivity().getMainLooper(), this);
        startRefreshThread();
    }

    // 定时触发刷新转换中附件的状态
    private void startRefreshThread() {
        // Each pass sends the message first and then sleeps 10*1000 ms, so the first check runs
        // right away and later ones come about ten seconds apart; an interrupt only prints the
        // trace and the loop goes on.
        refreshThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isContinue){
                    handler.sendEmptyMessage(REFRESHSTATUS);
                    try {
                        Thread.sleep(10*1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        isContinue = true;
        refreshThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the refresh loop at its next check; the thread may still send one last message
        // after its current sleep.
        isContinue = false;
    }

    /**
     * Deletes by id behind a loading dialog; on success it removes this same bean instance from
     * the local list instead of reloading the page.
     */
    private void deleteAttach(final CommonAttachBean bean) {
        HttpParams params = new HttpParams();
        params.put("id", bean.getID());
        new HttpUtils()
                .withPostTitle("删除中")
                .getLoading(getActivity(), HttpContent.CommonAttachDelete, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        MessageUtils.showCusToast(getActivity(), "删除成功");
                        getData().remove(bean);
                        notifyChanged();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_right_text){
            // The "CommonAttachList" tag is checked again in onEvent, so only images picked for
            // this screen get uploaded.
            ImageUtils.imageMultiChoose(getActivity(), 1, "CommonAttachList");
        }
    }

    @Subscribe
    public void onEvent(ImageChooseEvent event){
        // The two request codes accepted from the image chooser. The static tag
        // must also match.
        if ((event.getRequestCode() == ImageUtils.REQUEST_PREVIEW_IMAGE
                || event.getRequestCode() == ImageUtils.REQUEST_SELECT_IMAGE)
                && StringUtils.isEqual(ImageChooseEvent.getTag(), "CommonAttachList")){
            // The chosen images are turned into files and sent in one upload with no extra params;
            // the returned bean goes to the top of the list.
            List<File> files = ImageUtils.transImageToFile(getActivity(), event.getImages());
            HttpUtils.getInstance().postLoading(getActivity(),
                    HttpContent.CommonAttachUploadFile,
                    null,
                    files,
                    new JsonCallback<CommonAttachBean>() {
                        @Override
                        public void onSuccess(CommonAttachBean bean) {
                            getData().add(0, bean);
                            notifyChanged();
                        }
                    });
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Joins the codes of rows at status 1 with commas, e.g. codes A1 and B2 give "A1,B2"; with
        // none, no request is sent.
        if (msg.what == REFRESHSTATUS){
            final HttpParams params = new HttpParams();
            List<String> codes = new ArrayList<>();
            for (CommonAttachBean bean : getData()) {
                if (bean.getStatus() == 1)
                    codes.add(bean.getAttCode());
            }
            if (codes.size() > 0){
                params.put("codes", StringUtils.join(",", codes));
                HttpUtils.getInstance().get(getActivity(), HttpContent.CommonAttachCheckAtt, params, new JsonCallback<List<CommonAttachBean>>() {
                    @Override
                    public void onSuccess(List<CommonAttachBean> commonAttachBeen) {
                        // Each returned bean updates every row with the same AttCode; rows that
                        // reach status 10 drop out of the next poll, and an empty reply skips the
                        // redraw.
                        if (commonAttachBeen.size() > 0){
                            for (CommonAttachBean bean : commonAttachBeen){
                                for (CommonAttachBean target : getData()){
                                    if (StringUtils.isEqual(bean.getAttCode(), target.getAttCode())){
                                        target.setStatus(bean.getStatus());
                                        target.setAttMiddlePath(bean.getAttMiddlePath());
                                        target.setAttCover(bean.getAttCover());
                                    }
                                }
                            }
                            notifyChanged();
                        }
                    }
                });
            }
            return false;
        }
        return true;
    }

    /**
     * Row views looked up by onBindViewHolder; their ids come from the item_common_attachs layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.giv_cover)
        public GlideImageView givCover;
        @BindView(R.id.tv_attname)
        public TextView tvAttName;
        @BindView(R.id.tv_createdate)
        public TextView tvCreateDate;
        @BindView(R.id.ib_rename)
        public ImageButton ibRename;
        @BindView(R.id.ib_delete)
        public ImageButton ibDelete;
        @BindView(R.id.ib_choose)
        public ImageButton ibChoose;
        @BindView(R.id.tv_expired)
        public TextView tvExpired;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
