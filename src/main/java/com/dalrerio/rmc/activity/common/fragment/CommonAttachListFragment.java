/*
 * Lists paged attachments from the server and lets the user open, rename, delete, upload or choose
 * them. A chosen attachment is posted on EventBus as a CommonAttachEvent carrying the fragment's
 * type, and the hosting activity then finishes. A background thread sends a message to a
 * main-looper Handler immediately and then every 10 seconds. On each message, handleMessage asks
 * the server about rows whose status is 1 and copies back the new status, middle path and cover.
 * The thread starts in initView and is stopped in onDestroyView.
 */
package com.dalrerio.rmc.activity.common.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.EditDialog;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.AttachsUtils;
import ygfx.content.HttpContent;
import ygfx.event.CommonAttachEvent;

/**
 * Implementing Handler.Callback lets the main-looper handler deliver the poll messages to
 * handleMessage on the UI thread, where getData and notifyChanged are used.
 */
public class CommonAttachListFragment extends BasePageListFragment<CommonAttachBean, CommonAttachListFragment.MyViewHolder> implements Handler.Callback {

    private static final int REFRESHSTATUS = 89001;

    private String type;

    private Handler handler;
    private Thread refreshThread;
    /**
     * The main thread writes this flag in onDestroyView while the poll thread reads it. volatile
     * makes the change to false visible to the loop.
     */
    private volatile boolean isContinue;

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Kept so that every CommonAttachEvent posted from this list carries it back to the
        // requester.
        type = getArguments().getString("type");
        setSupport(new PageListSupport<CommonAttachBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass captures the full generic type, so the paged
                // response is parsed as PageBean of CommonAttachBean.
                return new TypeToken<PageBean<CommonAttachBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.CommonAttachPageData;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", "List");
                params.put("conditions", mScreens);
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final CommonAttachBean bean, int position) {

                // Falls back to the file itself as the cover when no cover is set but a file path
                // exists and the extension is .jpg or .png, compared case-insensitively and with
                // the dot. For example, ".PNG" lowercases to ".png" and the file path is used,
                // while ".jpeg" leaves the cover blank.
                String attCover = bean.getAttCover();
                if (StringUtils.isNullOrWhiteSpace(attCover) && !StringUtils.isNullOrWhiteSpace(bean.getAttFilePath())) {
                    if (!StringUtils.isNullOrWhiteSpace(bean.getAttExt()) && (".jpg".equals(bean.getAttExt().toLowerCase()) || ".png".equals(bean.getAttExt().toLowerCase()))) {
                        attCover = bean.getAttFilePath();
                    }
                }
                holder.givCover.setImageUrl(attCover);

                holder.tvAttName.setText(bean.getAttName());

                holder.tvCreateDate.setText("上传时间：" + TimeUtil.dateMinuteFormat(bean.getCreateDate()));

                // Only status 10 can be chosen. INVISIBLE keeps the button's space in the row.
                // Status 1 shows as converting and -1 as failed; any other value, including 0 and
                // 10, shows as normal.
                holder.ibChoose.setVisibility(bean.getStatus() == 10 ? View.VISIBLE : View.INVISIBLE);
                if (bean.getStatus() == 1) {
                    holder.tvExpired.setText("转换中");
                    holder.tvExpired.setBackgroundResource(R.drawable.view_holder_control_bg_warning);
                } else if (bean.getStatus() == -1) {
                    holder.tvExpired.setText("转换失败");
                    holder.tvExpired.setBackgroundResource(R.drawable.view_holder_control_bg_danger);
                } else {
                    holder.tvExpired.setText("正常");
                    holder.tvExpired.setBackgroundResource(R.drawable.view_holder_control_bg_success);
                }

                holder.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "确定要删除该附件吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 triggers the delete request; any other choice just
                                // closes the confirmation.
                                if (which == 1) {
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
                        MessageUtils.showEditDialog(getFragmentManager(), "修改附件名称", bean.getAttName(), "请输入附件名称", new EditDialog.OnEditListener() {
                            @Override
                            public boolean onEdit(String value) {
                                // A blank or whitespace-only name shows a prompt and returns false
                                // without sending a request.
                                if (StringUtils.isNullOrWhiteSpace(value)) {
                                    MessageUtils.showMessage(getFragmentManager(), "请输入附件名称", null);
                                    return false;
                                }
                                HttpParams params = new HttpParams();
                                params.put("ID", bean.getID());
                                params.put("AttName", value);

                                HttpUtils.getInstance().post(getActivity(), HttpContent.CommonAttachEditName, params, new JsonCallback<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        MessageUtils.showCusToast(getActivity(), "附件名称修改成功");
                                        // The whole list is reloaded after a rename instead of
                                        // patching the bound bean.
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
                        // The selection goes back through EventBus, so a subscriber must be
                        // registered before this activity finishes.
                        CommonAttachEvent event = new CommonAttachEvent(bean);
                        event.setType(type);
                        EventBus.getDefault().post(event);
                        getActivity().finish();
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An attachment opens only at status 10, using its middle path; any other
                        // status shows a message instead.
                        if (bean.getStatus() == 10) {
                            AttachsUtils.openAttach(getActivity(), bean.getAttName(), bean.getAttMiddlePath());
                        } else {
                            MessageUtils.showMessage(getFragmentManager(), "无法打开还在转换中的附件", null);
                        }
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_common_attachs;
            }
        });

        // The handler must exist before the poll thread starts, because the thread's first action
        // is handler.sendEmptyMessage.
        handler = new Handler(getActivity().getMainLooper(), this);

        startRefreshThread();
    }

    private void startRefreshThread() {
        // Each pass sends one REFRESHSTATUS message and then sleeps for 10 s. When the fragment is
        // destroyed, the interrupt ends the sleep early, the exception is caught, and the loop
        // exits because isContinue is already false.
        refreshThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isContinue) {
                    handler.sendEmptyMessage(REFRESHSTATUS);
                    try {
                        //延时10秒
                        Thread.sleep(10000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The flag is set before start(), so the loop's first check passes and a poll happens
        // straight away.
        isContinue = true;
        refreshThread.start();

    }

    @Override
    public void onDestroyView() {
        // Clearing the flag, interrupting the sleep and then dropping queued messages stops any
        // further poll from running against a destroyed view.
        isContinue = false;
        if (refreshThread != null) {
            refreshThread.interrupt();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    private void deleteAttach(final CommonAttachBean bean) {
        HttpParams params = new HttpParams();
        params.put("id", bean.getID());
        // On success, the same bean instance is removed from the local data and the list is
        // redrawn, with no reload from the server.
        new HttpUtils().withPostTitle("删除中").getLoading(getActivity(), HttpContent.CommonAttachDelete, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                MessageUtils.showCusToast(getActivity(), "删除成功");
                getData().remove(bean);
                notifyChanged();
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Handles a click on the title bar's right text by starting the same tagged image
        // selection as the activity's upload button.
        if (v.getId() == R.id.tv_right_text) {
            ImageUtils.imageMultiChoose(getActivity(), 1, "CommonAttachList");
        }
    }

    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        // Only preview or select results whose static tag equals "CommonAttachList" are uploaded,
        // which ignores image picks made for other screens.
        if ((event.getRequestCode() == ImageUtils.REQUEST_PREVIEW_IMAGE || event.getRequestCode() == ImageUtils.REQUEST_SELECT_IMAGE)) {
            if (StringUtils.isEqual(ImageChooseEvent.getTag(), "CommonAttachList")) {
                List<File> files = ImageUtils.transImageToFile(getActivity(), event.getImages());
                HttpUtils httpUtils = HttpUtils.getInstance();
                // The selected images are posted as files with no extra parameters. The server
                // returns one CommonAttachBean, which is put at the top of the list.
                httpUtils.postLoading(getActivity(), HttpContent.CommonAttachUploadFile, null, files, new JsonCallback<CommonAttachBean>() {
                    @Override
                    public void onSuccess(CommonAttachBean commonAttachBean) {
                        getData().add(0, commonAttachBean);
                        notifyChanged();
                    }
                });
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == REFRESHSTATUS) {
            // Collects the AttCode of each row still at status 1 and joins them with commas; codes
            // A and B are sent as "A,B". When no row is converting, no request is made.
            List<String> codes = new ArrayList<>();
            for (CommonAttachBean bean : getData()) {
                if (bean.getStatus() == 1) {
                    codes.add(bean.getAttCode());
                }
            }
            if (codes.size() > 0) {
                HttpParams params = new HttpParams();
                params.put("codes", StringUtils.join(",", codes));
                HttpUtils httpUtils = HttpUtils.getInstance();
                httpUtils.get(getActivity(), HttpContent.CommonAttachCheckAtt, params, new JsonCallback<List<CommonAttachBean>>() {
                    @Override
                    public void onSuccess(List<CommonAttachBean> commonAttachBeans) {
                        if (commonAttachBeans.size() > 0) {
                            // Server results are matched to local rows by AttCode, so rows that
                            // have finished converting get their new status, middle path and
                            // cover. The list is redrawn once after all updates.
                            for (CommonAttachBean serverBean : commonAttachBeans) {
                                for (CommonAttachBean bean : getData()) {
                                    if (StringUtils.isEqual(serverBean.getAttCode(), bean.getAttCode())) {
                                        bean.setStatus(serverBean.getStatus());
                                        bean.setAttMiddlePath(serverBean.getAttMiddlePath());
                                        bean.setAttCover(serverBean.getAttCover());
                                    }
                                }
                            }
                            notifyChanged();
                        }
                    }
                });
            }
            // Returns false for poll messages and true for any other message.
            return false;
        }
        return true;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.giv_cover)
        public GlideImageView givCover;
        @BindView(R.id.tv_attname)
        public TextView tvAttName;
        @BindView(R.id.tv_createdate)
        public TextView tvCreateDate;
        @BindView(R.id.ib_choose)
        public ImageButton ibChoose;
        @BindView(R.id.ib_delete)
        public ImageButton ibDelete;
        @BindView(R.id.ib_rename)
        public ImageButton ibRename;
        @BindView(R.id.tv_expired)
        public TextView tvExpired;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
