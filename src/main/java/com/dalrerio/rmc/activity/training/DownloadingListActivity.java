/*
 * Shows the downloads in OkGo's download store that are not finished, with status text,
 * percentage, a progress bar and a pause/resume control on each row. loadData reads every saved
 * Progress, restores the records into OkDownload, drops finished ones, sorts the rest and replaces
 * the list. The first bind of a row registers a listener named "downloadListener" on that row's
 * task. Progress and error callbacks redraw the row only while the holder still shows that task, a
 * finish reloads the list, and onDestroy unregisters that name from every task.
 */
package com.dalrerio.rmc.activity.training;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import java.util.List;

public class DownloadingListActivity extends BaseListActivity<Progress, DownloadingListActivity.MyViewHolder> {
    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("正在缓存");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setSupport(new PageListSupport<Progress, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The type and URL stay null because loadData is overridden to read the local
                // download store instead.
                return null;
            }

            @Override
            public String getDataUrl() {
                return null;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_downloading;
            }

            @Override
            public void onBindViewHolder(MyViewHolder viewHolder, Progress progress, int position) {
                // Passing true makes this bind also set the name, cover, task listener and click
                // handlers, not just the status.
                refreshViewHolder(viewHolder, progress, position, true);
            }
        });
    }

    /**
     * Redraws status, percentage, bar and control icon from progress, and when isInit is true also
     * records the tag and wires the row; progress is captured by the handlers, which later change
     * its status.
     */
    private void refreshViewHolder(final MyViewHolder viewHolder, final Progress progress, final int position, boolean isInit) {
        if (progress.status == Progress.NONE) {
            viewHolder.tvSpeed.setText("已暂停");
        } else if (progress.status == Progress.PAUSE) {
            viewHolder.tvSpeed.setText("已暂停");
        } else if (progress.status == Progress.ERROR) {
            viewHolder.tvSpeed.setText("缓存出错");
        } else if (progress.status == Progress.WAITING) {
            viewHolder.tvSpeed.setText("等待缓存");
        } else if (progress.status == Progress.FINISH) {
            viewHolder.tvSpeed.setText("下载完成");
            viewHolder.tvProgress.setText(String.valueOf("100%"));
        } else if (progress.status == Progress.LOADING) {
            // FileUtils.getFormatSize turns the speed in bytes into readable text, shown per
            // second.
            String currentSpeedString = FileUtils.getFormatSize(progress.speed);
            viewHolder.tvSpeed.setText(currentSpeedString + "/s");

        }

        // For example, 512 of 2048 bytes gives 25.00% and a bar at 25; a totalSize of 0 or below
        // gives 0 instead of dividing by it.
        float percent = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize * 100 : 0;
        viewHolder.tvProgress.setText(String.format("%.2f%%", percent));
        // The bar uses int values, so it is driven by the percentage rather than by byte sizes.
        viewHolder.pb.setMax(100);
        viewHolder.pb.setProgress((int) percent);

        // The control shows pause while loading and play for paused, unstarted or failed tasks,
        // and is hidden for waiting and finished ones.
        if (progress.status == Progress.LOADING) {
            viewHolder.ivControl.setVisibility(View.VISIBLE);
            viewHolder.ivControl.setImageResource(R.drawable.icon_pause);
        } else if (progress.status == Progress.PAUSE || progress.status == Progress.NONE || progress.status == Progress.ERROR) {
            viewHolder.ivControl.setVisibility(View.VISIBLE);
            viewHolder.ivControl.setImageResource(R.drawable.icon_play);
        } else {
            viewHolder.ivControl.setVisibility(View.INVISIBLE);
        }

        // Listeners and item content are only bound on the initial bind, not on progress updates
        if (isInit) viewHolder.boundTag = progress.tag;
        // Rows whose extra1 is not a DownloadExtraBean get no name, cover, listener or handlers.
        if (!isInit || !(progress.extra1 instanceof DownloadExtraBean)) return;

        final DownloadExtraBean downloadExtraBean = (DownloadExtraBean) progress.extra1;
        viewHolder.tvName.setText(downloadExtraBean.getName());
        viewHolder.givImage.setImageUrl(downloadExtraBean.getCover());

        // A task is found only for tags OkDownload holds, which loadData's restore call supplies.
        final DownloadTask task = OkDownload.getInstance().getTask(progress.tag);
        if (task != null) {
            // The listener name is the key onDestroy uses to unregister it from every task.
            task.register(new DownloadListener("downloadListener") {
                @Override
                public void onStart(Progress progress) {
                }

                @Override
                public void onProgress(Progress progress) {
                    // The callback's own Progress is used, and updates are skipped once the holder
                    // has been rebound to another tag.
                    if (!progress.tag.equals(viewHolder.boundTag)) return;
                    refreshViewHolder(viewHolder, progress, position, false);
                }

                @Override
                public void onError(Progress progress) {
                    if (!progress.tag.equals(viewHolder.boundTag)) return;
                    refreshViewHolder(viewHolder, progress, position, false);
                }

                @Override
                public void onFinish(File file, Progress progress) {

                    // Reloading drops the finished item, since loadData leaves out finished
                    // records.
                    loadData();
                }

                @Override
                public void onRemove(Progress progress) {

                }
            });
        }


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (progress.status == Progress.FINISH) {
                    int id = downloadExtraBean.getID();
                    // Only the exact lowercase extensions ".mp4" and ".avi" open the video screen;
                    // every other extension opens the PDF screen, both given the item ID as "id".
                    if (".mp4".equals(downloadExtraBean.getAttExt()) || ".avi".equals(downloadExtraBean.getAttExt())) {
                        ActivityUtils.launchActivity(getActivity(), TrainingResVideoActivity.class, "id", id);
                    } else {
                        ActivityUtils.launchActivity(getActivity(), TrainingResPDFActivity.class, "id", id);
                    }
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only choice 1 deletes: OkDownload's remove(true) drops the task and its
                // downloaded file, and the list is then reloaded.
                MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要删除本条记录吗？", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        if (which == 1) {
                            task.remove(true);
                            loadData();
                        }
                        return true;
                    }
                });
                return true;
            }
        });
        viewHolder.ivControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (progress.status == Progress.LOADING) {
                    task.pause();
                    // Setting the status here lets the next tap on the same control choose resume
                    // instead of waiting for a callback.
                    progress.status = Progress.PAUSE;
                } else {
                    // save() stores the task record before start() begins or resumes the download.
                    task.save()
                            .start();

                    progress.status = Progress.LOADING;
                }
            }
        });
    }


    @Override
    protected void loadData() {
        // OkDownload.restore builds tasks for the saved records, so rows can look them up by tag
        // when bound.
        List<Progress> savedProgress = DownloadManager.getInstance().getAll();
        OkDownload.restore(savedProgress);

        List<Progress> data = new ArrayList<>();
        for (int i = 0; i < savedProgress.size(); i++) {
            Progress progress = savedProgress.get(i);
            if (progress.status != Progress.FINISH) {
                data.add(progress);
            }
        }
        // Sorting happens after filtering, so only unfinished items are ordered.
        Collections.sort(data, new Comparator<Progress>() {
            @Override
            public int compare(Progress lhs, Progress rhs) {
                // Items are sorted newest first by date. Equal dates compare as equal.
                return Long.compare(rhs.date, lhs.date);
            }
        });

        // The data is replaced, the list background is checked, rows are rebound, and the
        // pull/load-more state is marked complete, since no network request ends it here.
        setData(data);
        checkListBg();
        notifyChanged();
        plmrv.setPullLoadMoreCompleted();
    }

    @Override
    protected void onDestroy() {
        // Every task in the map is unregistered, which covers rows that were bound but have since
        // scrolled away.
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            task.unRegister("downloadListener");
        }
        super.onDestroy();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.giv_image)
        GlideImageView givImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_speed)
        TextView tvSpeed;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.pb)
        ProgressBar pb;
        @BindView(R.id.iv_control)
        ImageView ivControl;
        @BindView(R.id.ll_downloading)
        LinearLayout llDownloading;
        /**
         * Set in refreshViewHolder, not by ButterKnife; it holds the tag of the task this holder
         * was last bound to.
         */
        String boundTag;

        public MyViewHolder(View itemView) {
            super(itemView);
        }


    }
}
