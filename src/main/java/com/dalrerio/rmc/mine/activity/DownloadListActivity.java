/*
 * Lists the download records kept by OkGo's DownloadManager. Finished records get one row each,
 * newest first. Every unfinished record is folded into a single summary row at the top, whose
 * totalSize holds their count. loadData rebuilds the whole list and runs again after clear-all,
 * after a single removal, when the in-progress screen returns, and when a watched task finishes.
 * Listeners added to unfinished tasks under one fixed tag are removed by that tag in onDestroy.
 * Tapping a finished row opens a video or PDF viewer by file extension; tapping the summary row
 * opens the in-progress screen.
 */
package com.dalrerio.rmc.mine.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.FileUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.training.DownloadingListActivity;
import com.dalrerio.rmc.entity.DownloadExtraBean;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingResPDFActivity;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingResVideoActivity;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class DownloadListActivity extends BaseListActivity<Progress, DownloadListActivity.MyViewHolder> {
    

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("离线缓存");
        // The clear-all action asks first; only choice 1 removes every task and rebuilds the list.
        getTitleBar().setRightText("清除全部", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageUtils.showConfirm(getSupportFragmentManager(), "确定要清除全部下载吗？", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        if (which == 1) {
                            OkDownload.getInstance().removeAll();
                            loadData();
                        }
                        return true;
                    }
                });
            }
        });
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        setSupport(new PageListSupport<Progress, MyViewHolder>() {
            @Override
            public void onBindViewHolder(MyViewHolder holder, Progress model, int position) {
                // All row binding goes through refreshViewHolder.
                refreshViewHolder(holder, model, position, true);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_downloaded;
            }

            @Override
            public String getDataUrl() {
                return null;
            }

            @Override
            public Type getDataType() {
                return null;
            }

        });

    }

    /**
     * 刷新界面
     *
     * @param viewHolder
     * @param model
     * @param position
     * @param isList
     */
    private void refreshViewHolder(final MyViewHolder viewHolder, final Progress model, final int position, boolean isList) {
        // Rows without a DownloadExtraBean are left unbound. loadData gives one to every finished
        // record that lacks extras, and the summary row always has one.
        if ((model.extra1 instanceof DownloadExtraBean)) {
            final DownloadExtraBean bean = (DownloadExtraBean) model.extra1;
            viewHolder.tvName.setText(bean.getName());
            viewHolder.givImage.setImageUrl(bean.getCover());
            viewHolder.tvFileSize.setText(FileUtils.getFormatSize(model.totalSize));

            // The summary row is recognised by its name, the same literal that loadData sets on
            // it.
            if ("正在下载".equals(bean.getName())) {
                viewHolder.btnRemove.setVisibility(View.INVISIBLE);
                // For the summary row totalSize is a count, not bytes: three unfinished tasks show
                // as 3 followed by the unit text.
                viewHolder.tvFileSize.setText(model.totalSize + " 项");
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request code 9600 makes onActivityResult reload the list when that
                        // screen returns.
                        ActivityUtils.launchActivityForResult(getActivity(), DownloadingListActivity.class, 9600);
                    }
                });
            } else {
                viewHolder.btnRemove.setVisibility(View.VISIBLE);
                viewHolder.tvFileSize.setText(FileUtils.getFormatSize(model.totalSize));

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps do nothing unless the record has finished.
                        if (model.status == Progress.FINISH) {
                            int id = bean.getID();
                            // Only .mp4 and .avi open the video viewer, so .avi goes to video. Any
                            // other extension, including null, opens the PDF viewer, so .pdf goes
                            // to PDF.
                            if (".mp4".equals(bean.getAttExt()) || ".avi".equals(bean.getAttExt())) {
                                ActivityUtils.launchActivity(getActivity(), TrainingResVideoActivity.class, "id", id);
                            } else {
                                ActivityUtils.launchActivity(getActivity(), TrainingResPDFActivity.class, "id", id);
                            }
                        }
                    }
                });


                //删除
                viewHolder.btnRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要删除本条记录吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                if (which == 1) {
                                    // The task is found by the record's url. If none is found,
                                    // nothing is removed and the list is not reloaded.
                                    DownloadTask reTask = OkDownload.getInstance().getTask(model.url);
                                    if (reTask != null) {
                                        // The true argument asks OkDownload to delete the
                                        // downloaded file along with the task.
                                        reTask.remove(true);
                                        loadData();
                                    }
                                }
                                return true;
                            }
                        });
                    }
                });
            }
        }


    }

    @Override
    protected void loadData() {
        List<Progress> tasks = DownloadManager.getInstance().getAll();
        // restore registers the stored records with OkDownload so that getTask below can return a
        // task for them.
        OkDownload.restore(tasks);
        // totalSize counts unfinished records; attExt and cover are later copied onto the summary
        // row.
        int totalSize = 0;
        String attExt = "";
        String cover = null;

        List<Progress> progress = new ArrayList<>();
        for (int i = 0; i < tasks.size(); i++) {
            Progress model = tasks.get(i);
            // These five statuses count as unfinished; any other status, such as FINISH, makes the
            // record a visible row.
            if (model.status == Progress.NONE || model.status == Progress.PAUSE || model.status == Progress.ERROR || model.status == Progress.WAITING || model.status == Progress.LOADING) {
                //正在下载的不显示，只要统计数量即可
                totalSize++;


                if ((model.extra1 instanceof DownloadExtraBean)) {
                    DownloadExtraBean bean = (DownloadExtraBean) model.extra1;
                    // Each unfinished record overwrites these, so the summary row takes the last
                    // one's extension and cover. With A then B unfinished, it shows B's cover.
                    attExt = bean.getAttExt();
                    cover=bean.getCover();
                }

                //下载完成后重新加载一次数据
                DownloadTask reTask = OkDownload.getInstance().getTask(model.tag);
                if (reTask != null) {
                    // Only onFinish acts: it rebuilds the list so the finished record moves out of
                    // the count into its own row. The fixed tag is what onDestroy unregisters.
                    reTask.register(new DownloadListener("DownloadListener") {
                        @Override
                        public void onStart(Progress progress) {

                        }

                        @Override
                        public void onProgress(Progress progress) {

                        }

                        @Override
                        public void onError(Progress progress) {

                        }

                        @Override
                        public void onFinish(File file, Progress progress) {
                            loadData();
                        }

                        @Override
                        public void onRemove(Progress progress) {

                        }
                    });
                }
            } else {
                // Records lacking extras get a placeholder name, the current date and a .pdf
                // extension, so they bind and open in the PDF viewer.
                if (model.extra1 == null) {
                    //缺少附加信息时补齐
                    DownloadExtraBean bean = new DownloadExtraBean();
                    bean.setAttExt(".pdf");
                    bean.setName("未知名称");
                    bean.setDate(new Date());
                    model.extra1 = bean;
                }
                progress.add(model);
            }
        }

        // Sorting runs before the summary row is inserted, so that row stays at index 0.
        Collections.sort(progress, new Comparator<Progress>() {
            @Override
            public int compare(Progress o1, Progress o2) {
                // Equal dates compare as 0; newer dates come first.
                if (o1.date > o2.date) {
                    return -1;
                }
                if (o1.date < o2.date) {
                    return 1;
                }
                return 0;
            }
        });
        if (totalSize > 0) {
            //顶部添加正在下载
            Progress p = new Progress();
            DownloadExtraBean bean = new DownloadExtraBean();
            bean.setName("正在下载");
            bean.setAttExt(attExt);
            bean.setCover(cover);
            p.extra1 = bean;
            // totalSize is reused to carry the count of unfinished records, which
            // refreshViewHolder reads back.
            p.totalSize = totalSize;
            progress.add(0, p);
        }

        // The whole list is replaced on each call, so repeated reloads never append duplicate
        // rows.
        setData(progress);
        checkListBg();
        notifyChanged();


        // Ends any pull-to-refresh in progress once the list is rebuilt.
        plmrv.setPullLoadMoreCompleted();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code reloads, since only the request code is checked.
        if (requestCode == 9600) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        // Every task in OkDownload's map drops the listener registered under the fixed tag, so
        // finishing downloads no longer call loadData on this activity.
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            task.unRegister("DownloadListener");
        }
        super.onDestroy();
    }

    /**
     * Row holder shared by finished rows and the summary row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.giv_image)
        GlideImageView givImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_file_size)
        TextView tvFileSize;
        @BindView(R.id.btn_remove)
        Button btnRemove;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
