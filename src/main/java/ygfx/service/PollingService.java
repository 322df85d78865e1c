/*
 * Runs two background loops for the signed-in user, one every five seconds each, started in
 * onCreate and stopped by interrupt in onDestroy. The check-task loop takes the IDs that the local
 * DaoManager lists as not synced, fetches each task from the server, stores it offline, and
 * records its template codes and task-template links. The template loop takes the template codes
 * that DaoManager lists as not synced, fetches their detail rows and saves them. The two loops
 * share no fields and talk to each other only through the DaoManager store. The service cannot be
 * bound.
 */
package ygfx.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.rmc.entity.DangerCheckTaskTemplateBean;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.greendao.DaoManager;
import ygfx.greendao.OfflineDangerCheckTaskBean;
import ygfx.greendao.OfflineDangerCheckTaskIdsBean;
import ygfx.greendao.OfflineDangerTemplateDetailBean;
import ygfx.greendao.OfflineDangerTemplateTCodesBean;

//轮询服务
public class PollingService extends Service {

    public static final String ACTION = "my.PollingService";
    /**
     * Created and started in onCreate and interrupted in onDestroy; the fields keep the references
     * needed to stop the threads.
     */
    private PollingThread pollingThread;
    private TemplateSyncThread templateSyncThread;

    //停止轮询线程
    public void getPollingThread() {
        // Interrupts only the check-task thread; the template thread keeps running until
        // onDestroy.
        if (pollingThread != null) {
            pollingThread.interrupt();
        }
    }


    @Override
    public void onCreate() {
        // onCreate runs once per service instance, so repeated startService calls reach
        // onStartCommand and never start extra threads.
        pollingThread = new PollingThread();
        pollingThread.start();

        templateSyncThread = new TemplateSyncThread();
        templateSyncThread.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns Service's default restart mode; no per-command work is done here.
        return super.onStartCommand(intent,flags,startId);
    }


    // 线程轮询
    class PollingThread extends Thread {
        @Override
        public void run() {
            // The loop runs until the thread is interrupted, which onDestroy does.
            while (!isInterrupted()) {
                //每隔5秒同步一次检查任务
                try {
                    // The sync runs before the sleep, so the first sync happens as soon as the
                    // thread starts, and each cycle takes five seconds plus the time the sync
                    // took.
                    syncCheckTask();
                    Thread.sleep(1000 * 5);
                } catch (InterruptedException e) {
                    // Catching InterruptedException clears the interrupt flag, so the loop test
                    // would not see it; the break is what ends the thread when it is interrupted
                    // during its sleep.
                    break;
                }
            }
        }
    }

    /**
     * Same loop pattern as PollingThread, but it calls syncTemplate; the two loops run
     * independently of each other.
     */
    class TemplateSyncThread extends Thread {
        @Override
        public void run() {
            while (!isInterrupted()) {
                //每隔5秒同步一次模板
                try {
                    syncTemplate();
                    Thread.sleep(1000 * 5);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    /**
     * Runs on the polling thread, and each getSync call blocks it until the server answers, so one
     * slow request delays the whole round.
     */
    private void syncCheckTask() {
        String userName = UserHelper.getUserName(this);
        DaoManager manager = DaoManager.getInstance(getApplicationContext());
        // With no user signed in, the round does nothing and the next try comes after the sleep.
        if (StringUtils.isNullOrWhiteSpace(userName))
            return;

        List<OfflineDangerCheckTaskIdsBean> checkTasks = manager.getNotSyncCheckTasks(userName);
        for (OfflineDangerCheckTaskIdsBean ct : checkTasks) {
            HttpParams p = new HttpParams();
            p.put("id", ct.getID());
            // Fetches one task by its ID; a null result skips that task for this round.
            DangerCheckTaskBean model = new HttpUtils().getSync(this, HttpContent.DangerCheckTaskJGBrowse, p, DangerCheckTaskBean.class);
            if (model != null) {
                OfflineDangerCheckTaskBean checkTask = new OfflineDangerCheckTaskBean(
                        null,
                        userName,
                        model.getID(),
                        model.getCTCode(),
                        model.getCheckTaskName(),
                        model.getCheckType(),
                        model.getCheckTypeName(),
                        0,
                        0,
                        model.getCheckFrequencyName(),
                        model.getStartDate(),
                        model.getEndDate(),
                        model.getCreateChnName(),
                        model.getEnterpriseCode(),
                        model.getEnterpriseName(),
                        model.getItemTypeName(),
                        model.getCreateDate(),
                        model.getCheckNames(),
                        model.getCheckPlanName()
                );
                manager.saveDangerCheckTask(checkTask);
                // For each template, the code is recorded under the user, and the link ties the
                // task's CTCode to that template's code and name.
                if (model.getTemplates().size() > 0)
                {
                    for (DangerCheckTaskTemplateBean t : model.getTemplates()){
                        manager.recordTCode(userName, t.getTCode());
                        manager.recordCheckTaskTemplate(userName, model.getCTCode(), t.getTCode(), t.getTName());
                    }
                }
            }
        }

    }

    private void syncTemplate() {
        String userName = UserHelper.getUserName(this);
        if (StringUtils.isNullOrWhiteSpace(userName))
            return;

        // The anonymous TypeToken subclass keeps the generic List type at runtime so Gson can turn
        // each element into OfflineDangerTemplateDetailBean.
        Type type = new TypeToken<List<OfflineDangerTemplateDetailBean>>() {
        }.getType();
        List<OfflineDangerTemplateTCodesBean> tcodes = DaoManager.getInstance(getApplicationContext()).getNotSyncTCodes(userName);
        for (OfflineDangerTemplateTCodesBean t : tcodes) {
            HttpParams p = new HttpParams();
            p.put("tCode", t.getTCode());
            // Fetches the detail rows for one template code.
            List<OfflineDangerTemplateDetailBean> details = new HttpUtils().getSync(this, HttpContent.DangerCheckTaskDetailTemplateData, p, new ArrayList<>(), type);
            // A null result leaves this code's details unsaved for this round.
            if (details != null) {
                DaoManager.getInstance(getApplicationContext()).saveTemplateDetailList(userName, t.getTCode(), details);
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Interrupting ends each loop at its next check or wakes it from its sleep.
            if (templateSyncThread != null) {
                templateSyncThread.interrupt();
            }
            if (pollingThread != null) {
                pollingThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("http==========>", "结束服务");

        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    /**
     * Service's default onStartCommand calls onStart, and this override is empty, so starting the
     * service does no work beyond onCreate.
     */
    @Override
    public void onStart(Intent intent, int startId) {

    }
}
