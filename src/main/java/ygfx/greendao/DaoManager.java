/*
 * Keeps one greenDAO session over a local SQLite database named after the app package, and stores
 * the app's offline data through it: PDF reading positions, key/value options, a running traffic
 * counter and offline hazard-inspection data. Every method reaches the database through
 * getDaoSession(), so all reads and writes share the session the private constructor opens on the
 * first getInstance call. Inspection data arrives in stages. Task ids and template codes are
 * recorded first; getNotSyncCheckTasks and getNotSyncTCodes then report those whose full task or
 * template row is still missing, until saveDangerCheckTask and saveTemplateDetailList fill them
 * in. Check-item details are keyed by user name, task code and template code, and are counted,
 * listed, replaced or deleted by those keys.
 */
package ygfx.greendao;

import android.content.Context;
import android.database.Cursor;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.dalrerio.rmc.jg.entity.OfflineDangerTemplateCheckDetailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import ygfx.greendao.dao.DaoMaster;
import ygfx.greendao.dao.DaoSession;
import ygfx.greendao.dao.OfflineDangerCheckTaskBeanDao;
import ygfx.greendao.dao.OfflineDangerCheckTaskDetailBeanDao;
import ygfx.greendao.dao.OfflineDangerCheckTaskIdsBeanDao;
import ygfx.greendao.dao.OfflineDangerCheckTaskTemplateRelationBeanDao;
import ygfx.greendao.dao.OfflineDangerTemplateBeanDao;
import ygfx.greendao.dao.OfflineDangerTemplateDetailBeanDao;
import ygfx.greendao.dao.OfflineDangerTemplateTCodesBeanDao;
import ygfx.greendao.dao.OptionDao;
import ygfx.greendao.dao.PdfHistoryDao;

/**
 * Description:离线下载管理器
 */
public class DaoManager {

    /**
     * 数据库打开辅助帮助类成员变量
     */
    private DaoOpenHelper daoOpenHelper;
    /**
     * Dao master成员变量
     */
    private DaoMaster daoMaster;
    /**
     * Dao session成员变量
     */
    private DaoSession daoSession;
    private static volatile DaoManager instance;

    /**
     * 获得单列对象
     *
     * @param context 上下文
     * @return 对象
     */
    public static DaoManager getInstance(Context context) {
        // Double-checked lazy singleton. instance is volatile, so a built manager is seen fully
        // constructed; the second null check under the class lock stops two managers being built.
        if (null == instance) {
            synchronized (DaoManager.class) {
                if (null == instance) {
                    instance = new DaoManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 构造函数，构造Dao session对象
     *
     * @param context 上下文
     */
    private DaoManager(Context context) {
        // On a freshly built object all three fields are still null, so the helper, the master and
        // the session are created in that order. Because the master wraps getWritableDatabase(),
        // the database file named after the package is opened, and created or upgraded, during the
        // first getInstance call.
        if (null == daoSession) {
            if (null == daoMaster) {
                daoOpenHelper = new DaoOpenHelper(context, context.getPackageName(), null) {
                    @Override
                    public void onUpgrade(Database db, int oldVersion, int newVersion) {
                        // Upgrades are left entirely to DaoOpenHelper's own onUpgrade.
                        super.onUpgrade(db, oldVersion, newVersion);
                    }
                };
                daoMaster = new DaoMaster(daoOpenHelper.getWritableDatabase());
            }
            daoSession = daoMaster.newSession();
        }
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoOpenHelper getDaoOpenHelper() {
        return daoOpenHelper;
    }

    /**
     * Replacing the master does not rebuild the session; queries keep using whatever
     * getDaoSession() returns.
     */
    public void setDaoMaster(DaoMaster daoMaster) {
        this.daoMaster = daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Every data method below calls getDaoSession() on each use, so a session set here is the one
     * all later reads and writes go through.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * 获取pdf浏览记录
     *
     * @param fileName 文件名
     * @param userName 用户名
     * @return 浏览记录页数
     */
    public int getPdfPage(String fileName, String userName) {
        // limit(1) keeps unique() from failing when more than one history row matches the file and
        // user pair.
        PdfHistory pdfHistory = getDaoSession().getPdfHistoryDao().queryBuilder()
                .where(PdfHistoryDao.Properties.FileName.eq(fileName), PdfHistoryDao.Properties.UserName.eq(userName))
                .limit(1)
                .unique();
        if (pdfHistory != null) {
            return pdfHistory.getPage();
        } else {
            // A file this user has never opened reads as page 0.
            return 0;
        }
    }

    /**
     * 保存pdf文档浏览记录
     *
     * @param fileName 文档保存本地路径
     * @param userName 用户名
     * @param page     历史页数
     */
    public void savePdfPage(String fileName, String userName, int page) {
        // Upsert keyed on file name plus user name: a row is inserted only when the pair has none;
        // otherwise the found entity's page is changed and updated in place. As long as writes go
        // through here, each pair keeps a single row.
        PdfHistory pdfHistory = getDaoSession().getPdfHistoryDao().queryBuilder()
                .where(PdfHistoryDao.Properties.FileName.eq(fileName), PdfHistoryDao.Properties.UserName.eq(userName))
                .limit(1)
                .unique();
        if (pdfHistory == null) {
            pdfHistory = new PdfHistory(null, fileName, userName, page);
            getDaoSession().getPdfHistoryDao().insert(pdfHistory);
        } else {
            pdfHistory.setPage(page);
            getDaoSession().getPdfHistoryDao().update(pdfHistory);
        }
    }

    /**
     * 判断表中是否存在指定key
     *
     * @param key key
     * @return true存在，false不存在
     */
    public boolean hasOption(String key) {
        Option option = getDaoSession().getOptionDao().queryBuilder()
                .where(OptionDao.Properties.Key.eq(key))
                .limit(1)
                .unique();
        // A row whose value is null still counts as present here, which is how callers tell it
        // apart from a missing key, since getOption returns null in both cases.
        return option != null;
    }

    /**
     * 获得指定key的值
     *
     * @param key key
     * @return key对应的value，若不存在则返回null
     */
    public String getOption(String key) {
        Option option = getDaoSession().getOptionDao().queryBuilder()
                .where(OptionDao.Properties.Key.eq(key))
                .limit(1)
                .unique();
        if (option == null) {
            return null;
        }
        return option.getValue();
    }

    /**
     * 记录值
     *
     * @param key   key
     * @param value value
     */
    public void recordOption(String key, String value) {
        Option option = new Option();
        option.setKey(key);
        option.setValue(value);
        // insertOrReplace overwrites an existing row only when the new entity's primary key
        // collides with it; nothing here looks the key up first.
        getDaoSession().getOptionDao().insertOrReplace(option);
    }

    /**
     * 获得当前下载数据流量
     *
     * @return 网络流量
     */
    public long getTraffic() {
        // Reads the first row with no ordering or filter, so the counter works as a single-row
        // table; an empty table reads as 0.
        TrafficMonitor trafficMonitor = getDaoSession().getTrafficMonitorDao().queryBuilder().limit(1).unique();
        if (null == trafficMonitor) {
            return 0l;
        }
        return trafficMonitor.getTraffic();
    }

    /**
     * 增加流量
     *
     * @param traffic 要增加的流量
     */
    public void addTraffic(long traffic) {
        // The lock is the singleton itself, so concurrent addTraffic and reduceTraffice calls
        // cannot interleave their read-add-write steps. getTraffic takes no lock.
        synchronized (this) {
            TrafficMonitor trafficMonitor = getDaoSession().getTrafficMonitorDao().queryBuilder().limit(1).unique();
            if (null == trafficMonitor) {
                trafficMonitor = new TrafficMonitor();
            }
            // Example: with 100 stored, addTraffic(50) stores 150. When the table is empty, a new
            // entity is created and its current traffic is used as the base.
            trafficMonitor.setTraffic(trafficMonitor.getTraffic() + traffic);
            getDaoSession().getTrafficMonitorDao().insertOrReplace(trafficMonitor);
        }
    }

    /**
     * 减流量
     *
     * @param traffic 要减少的流量
     */
    public void reduceTraffice(long traffic) {
        synchronized (this) {
            TrafficMonitor trafficMonitor = getDaoSession().getTrafficMonitorDao().queryBuilder().limit(1).unique();
            if (null == trafficMonitor) {
                trafficMonitor = new TrafficMonitor();
            }
            // Nothing keeps the total at or above zero: 150 stored minus reduceTraffice(200)
            // stores -50.
            trafficMonitor.setTraffic(trafficMonitor.getTraffic() - traffic);
            getDaoSession().getTrafficMonitorDao().insertOrReplace(trafficMonitor);
        }
    }

    /**
     * 记录模板编码
     *
     * @param userName 用户名
     * @param tCode    模板编码
     */
    public void recordTCode(String userName, String tCode) {
        // A template code is recorded once per user. Codes stored here stay reported by
        // getNotSyncTCodes until saveTemplateDetailList writes the matching template header.
        OfflineDangerTemplateTCodesBean offlineDangerTemplateTCodesBean = getDaoSession().getOfflineDangerTemplateTCodesBeanDao().queryBuilder()
                .where(OfflineDangerTemplateTCodesBeanDao.Properties.TCode.eq(tCode), OfflineDangerTemplateTCodesBeanDao.Properties.UserName.eq(userName))
                .limit(1)
                .unique();
        if (null == offlineDangerTemplateTCodesBean) {
            offlineDangerTemplateTCodesBean = new OfflineDangerTemplateTCodesBean();
            offlineDangerTemplateTCodesBean.setTCode(tCode);
            offlineDangerTemplateTCodesBean.setUserName(userName);
            getDaoSession().getOfflineDangerTemplateTCodesBeanDao().insert(offlineDangerTemplateTCodesBean);

        }
    }

    /**
     * 记录检查任务和模板关系
     *
     * @param userName 用户名
     * @param ctCode   检查任务编码
     * @param tCode    模板编码
     * @param tName    模板名称
     */
    public void recordCheckTaskTemplate(String userName, String ctCode, String tCode, String tName) {
        OfflineDangerCheckTaskTemplateRelationBean offlineDangerTemplateTCodesBean = getDaoSession().getOfflineDangerCheckTaskTemplateRelationBeanDao().queryBuilder()
                .where(OfflineDangerCheckTaskTemplateRelationBeanDao.Properties.TCode.eq(tCode),
                        OfflineDangerCheckTaskTemplateRelationBeanDao.Properties.CTCode.eq(ctCode),
                        OfflineDangerCheckTaskTemplateRelationBeanDao.Properties.UserName.eq(userName))
                .limit(1)
                .unique();
        // Deduplication is on template code, task code and user together. A later call with the
        // same three values but a different tName leaves the first name in place.
        if (null == offlineDangerTemplateTCodesBean) {
            offlineDangerTemplateTCodesBean = new OfflineDangerCheckTaskTemplateRelationBean();
            offlineDangerTemplateTCodesBean.setTCode(tCode);
            offlineDangerTemplateTCodesBean.setTName(tName);
            offlineDangerTemplateTCodesBean.setCTCode(ctCode);
            offlineDangerTemplateTCodesBean.setUserName(userName);
            getDaoSession().getOfflineDangerCheckTaskTemplateRelationBeanDao().insert(offlineDangerTemplateTCodesBean);

        }
    }

    /**
     * 获取尚未同步的检查任务
     *
     * @param userName 用户名
     * @return 需要同步的任务
     */
    public List<OfflineDangerCheckTaskIdsBean> getNotSyncCheckTasks(String userName) {
        // Returns this user's task ids that have no full task row for the same user and ID yet,
        // which are the tasks saveDangerCheckTask still has to fill in.
        String whereSql = "SELECT *\n" +
                "FROM OFFLINE_DANGER_CHECK_TASK_IDS_BEAN A\n" +
                "WHERE NOT EXISTS(\n" +
                "\tSELECT *\n" +
                "FROM OFFLINE_DANGER_CHECK_TASK_BEAN B\n" +
                "WHERE A.USER_NAME = B.USER_NAME\n" +
                "AND A.ID = B.ID\n" +
                ")\n" +
                "AND A.USER_NAME=?";
        // String.valueOf turns a null userName into the text "null", so a null user matches only
        // rows stored under that literal name.
        Cursor cursor = getDaoSession().getOfflineDangerCheckTaskIdsBeanDao().getDatabase().rawQuery(whereSql, new String[]{String.valueOf(userName)});
        List<OfflineDangerCheckTaskIdsBean> list = new ArrayList<>();
        int idColumnIndex = cursor.getColumnIndex(OfflineDangerCheckTaskIdsBeanDao.Properties.ID.columnName);
        while (cursor.moveToNext()) {
            OfflineDangerCheckTaskIdsBean checkTasksBean = new OfflineDangerCheckTaskIdsBean();
            // Only ID is copied into each returned bean; its other fields are left unset.
            checkTasksBean.setID(cursor.getInt(idColumnIndex));
            list.add(checkTasksBean);
        }
        cursor.close();
        return list;
    }

    /**
     * 获取未同步的模板
     *
     * @param userName 用户名
     * @return 未同步的模板
     */
    public List<OfflineDangerTemplateTCodesBean> getNotSyncTCodes(String userName) {
        // Same pattern for templates: codes recorded by recordTCode for this user that have no
        // template header row from saveTemplateDetailList yet. Only TCode is filled in on the
        // results.
        String whereSql = "SELECT * FROM OFFLINE_DANGER_TEMPLATE_TCODES_BEAN A WHERE NOT EXISTS(" +
                "SELECT * FROM OFFLINE_DANGER_TEMPLATE_BEAN B " +
                "WHERE B.TCode=A.TCode AND B.User_Name = A.User_Name) " +
                "AND A.User_Name=?";
        Cursor cursor = getDaoSession().getOfflineDangerTemplateTCodesBeanDao().getDatabase().rawQuery(whereSql, new String[]{String.valueOf(userName)});
        List<OfflineDangerTemplateTCodesBean> list = new ArrayList<>();
        int tCodeColumnIndex = cursor.getColumnIndex(OfflineDangerTemplateTCodesBeanDao.Properties.TCode.columnName);
        while (cursor.moveToNext()) {
            OfflineDangerTemplateTCodesBean templateTCodesBean = new OfflineDangerTemplateTCodesBean();
            templateTCodesBean.setTCode(cursor.getString(tCodeColumnIndex));
            list.add(templateTCodesBean);
        }
        cursor.close();
        return list;
    }

    /**
     * 保存检查模板主要信息
     *
     * @param userName 用户名
     * @param tCode    模板编码
     * @param list     模板检查项集合
     */
    public void saveTemplateDetailList(String userName, String tCode, List<OfflineDangerTemplateDetailBean> list) {
        // Runs only when the template header for this code and user is absent, so once a header
        // exists, repeated calls insert nothing.
        OfflineDangerTemplateBean templateBean = getDaoSession().getOfflineDangerTemplateBeanDao().queryBuilder()
                .where(OfflineDangerTemplateBeanDao.Properties.TCode.eq(tCode), OfflineDangerTemplateBeanDao.Properties.UserName.eq(userName))
                .limit(1)
                .unique();
        if (null == templateBean) {
            String tName = "";
            if (list.size() > 0) {
                // The template name is taken from the first detail. With an empty list no details
                // are inserted and the header is written with an empty name.
                tName = list.get(0).getTName();
                OfflineDangerTemplateDetailBeanDao offlineDangerTemplateDetailBeanDao = getDaoSession().getOfflineDangerTemplateDetailBeanDao();
                for (OfflineDangerTemplateDetailBean bean : list) {
                    // Only the user name is stamped on each detail; its TCode must already be set,
                    // because getTemplateDetailList filters on TCode and user.
                    bean.setUserName(userName);
                    offlineDangerTemplateDetailBeanDao.insert(bean);
                }
            }
            templateBean = new OfflineDangerTemplateBean();
            templateBean.setTCode(tCode);
            templateBean.setTName(tName);
            templateBean.setUserName(userName);
            // The header is inserted after the details. Its presence is what takes this code out
            // of getNotSyncTCodes and stops later calls from inserting again.
            getDaoSession().getOfflineDangerTemplateBeanDao().insert(templateBean);
        }
    }

    /**
     * 获取模板明细
     *
     * @param userName 用户名
     * @param tCode    模板编码
     * @return 模板明细
     */
    public List<OfflineDangerTemplateDetailBean> getTemplateDetailList(String userName, String tCode) {
        return getDaoSession().getOfflineDangerTemplateDetailBeanDao().queryBuilder()
                .where(OfflineDangerTemplateDetailBeanDao.Properties.TCode.eq(tCode), OfflineDangerTemplateDetailBeanDao.Properties.UserName.eq(userName))
                .list();
    }

    /**
     * 保存检查任务
     *
     * @param bean 检查任务
     */
    public void saveDangerCheckTask(OfflineDangerCheckTaskBean bean) {
        OfflineDangerCheckTaskBean messageBean = getDaoSession().getOfflineDangerCheckTaskBeanDao().queryBuilder()
                .where(OfflineDangerCheckTaskBeanDao.Properties.ID.eq(bean.getID()), OfflineDangerCheckTaskBeanDao.Properties.UserName.eq(bean.getUserName()))
                .limit(1)
                .unique();
        // An existing task with the same ID and user is kept as it is; the incoming bean is not
        // merged into it. After the insert, the ID no longer appears in getNotSyncCheckTasks.
        if (null == messageBean) {
            getDaoSession().getOfflineDangerCheckTaskBeanDao().insert(bean);
        }
    }

    /**
     * 获取检查任务
     *
     * @param userName      用户名
     * @param checkTaskName 检查任务名称
     * @return 检查任务
     */
    public List<OfflineDangerCheckTaskBean> getDangerCheckTasks(String userName, String checkTaskName) {
        QueryBuilder<OfflineDangerCheckTaskBean> queryBuilder = getDaoSession().getOfflineDangerCheckTaskBeanDao().queryBuilder();
        // A non-blank name adds a substring match, so "pump" becomes LIKE "%pump%". A blank or
        // null name lists all of the user's tasks. Either way the highest ID comes first.
        if (!StringUtils.isNullOrWhiteSpace(checkTaskName)) {
            queryBuilder.where(OfflineDangerCheckTaskBeanDao.Properties.UserName.eq(userName), OfflineDangerCheckTaskBeanDao.Properties.CheckTaskName.like("%" + checkTaskName + "%"));
        } else {
            queryBuilder.where(OfflineDangerCheckTaskBeanDao.Properties.UserName.eq(userName));
        }
        return queryBuilder.orderDesc(OfflineDangerCheckTaskBeanDao.Properties.ID).list();
    }

    /**
     * 获取隐患个数
     *
     * @param userName 用户名
     * @param ctCode   检查任务编码
     * @return 隐患个数
     */
    public int getDangerCheckTaskHiddenCnt(String userName, String ctCode) {
        // Counts only details whose CheckResult is exactly "N"; the long count is narrowed to int.
        return (int) getDaoSession().getOfflineDangerCheckTaskDetailBeanDao().queryBuilder()
                .where(OfflineDangerCheckTaskDetailBeanDao.Properties.UserName.eq(userName), OfflineDangerCheckTaskDetailBeanDao.Properties.CTCode.eq(ctCode), OfflineDangerCheckTaskDetailBeanDao.Properties.CheckResult.eq("N"))
                .count();
    }

    /**
     * 获取检查项个数
     *
     * @param userName 用户名
     * @param ctCode   检查任务编码
     * @return 检查项个数
     */
    public int getDangerCheckTaskCheckCnt(String userName, String ctCode) {
        // Counts every detail of the task regardless of CheckResult, so it is at least the count
        // from getDangerCheckTaskHiddenCnt.
        return (int) getDaoSession().getOfflineDangerCheckTaskDetailBeanDao().queryBuilder()
                .where(OfflineDangerCheckTaskDetailBeanDao.Properties.UserName.eq(userName), OfflineDangerCheckTaskDetailBeanDao.Properties.CTCode.eq(ctCode))
                .count();
    }

    /**
     * 查看检查任务
     *
     * @param userName 用户名
     * @param id       id
     * @return 检查任务
     */
    public OfflineDangerCheckTaskBean getDangerCheckTaskCheckView(String userName, int id) {
        // Returns null when this user has no task with that ID.
        return getDaoSession().getOfflineDangerCheckTaskBeanDao().queryBuilder()
                .where(OfflineDangerCheckTaskBeanDao.Properties.UserName.eq(userName), OfflineDangerCheckTaskBeanDao.Properties.ID.eq(id))
                .limit(1)
                .unique();
    }

    /**
     * 保存检查任务id号
     *
     * @param userName 用户名
     * @param beans    检查任务数据
     */
    public void saveCheckTaskIds(String userName, List<DangerCheckTaskBean> beans) {
        // Each bean is looked up before it is inserted, so an ID repeated within the list, or
        // already stored, yields a single row per user.
        for (DangerCheckTaskBean bean : beans) {
            OfflineDangerCheckTaskIdsBean messageBean = getDaoSession().getOfflineDangerCheckTaskIdsBeanDao().queryBuilder()
                    .where(OfflineDangerCheckTaskIdsBeanDao.Properties.ID.eq(bean.getID()), OfflineDangerCheckTaskIdsBeanDao.Properties.UserName.eq(userName))
                    .limit(1)
                    .unique();
            if (null == messageBean) {
                // The new ids entity is built from the user name and the bean's ID.
                getDaoSession().getOfflineDangerCheckTaskIdsBeanDao().insert(new OfflineDangerCheckTaskIdsBean(null, userName, bean.getID()));
            }
        }
    }

    /**
     * 保存检查任务id号
     *
     * @param userName 用户名
     * @param id       检查任务数据
     */
    public void saveCheckTaskId(String userName, int id) {
        // Single-id form of saveCheckTaskIds with the same lookup-then-insert rule.
        OfflineDangerCheckTaskIdsBean messageBean = getDaoSession().getOfflineDangerCheckTaskIdsBeanDao().queryBuilder()
                .where(OfflineDangerCheckTaskIdsBeanDao.Properties.ID.eq(id), OfflineDangerCheckTaskIdsBeanDao.Properties.UserName.eq(userName))
                .limit(1)
                .unique();
        if (null == messageBean) {
            getDaoSession().getOfflineDangerCheckTaskIdsBeanDao().insert(new OfflineDangerCheckTaskIdsBean(null, userName, id));
        }
    }

    /**
     * 获取检查任务与模板关系
     *
     * @param userName 用户名
     * @param ctCode   检查任务编码
     * @return 检查任务与模板
     */
    public List<OfflineDangerCheckTaskTemplateRelationBean> getDangerCheckTaskTemplateRelations(String userName, String ctCode) {
        List<OfflineDangerCheckTaskTemplateRelationBean> list = getDaoSession().getOfflineDangerCheckTaskTemplateRelationBeanDao().queryBuilder()
                .where(OfflineDangerCheckTaskTemplateRelationBeanDao.Properties.CTCode.eq(ctCode), OfflineDangerCheckTaskTemplateRelationBeanDao.Properties.UserName.eq(userName))
                .list();

        // Issues one count query per relation. The status is set only on the returned in-memory
        // entities and is not written back to the table.
        for (OfflineDangerCheckTaskTemplateRelationBean bean : list) {
            long count = getDaoSession().getOfflineDangerCheckTaskDetailBeanDao().queryBuilder()
                    .where(OfflineDangerCheckTaskDetailBeanDao.Properties.CTCode.eq(ctCode), OfflineDangerCheckTaskDetailBeanDao.Properties.UserName.eq(userName), OfflineDangerCheckTaskDetailBeanDao.Properties.TCode.eq(bean.getTCode()))
                    .count();
            // 5: 已有检查明细，0: 尚无检查明细
            if (count > 0) {
                bean.setStatus(5);
            } else {
                bean.setStatus(0);
            }
        }
        return list;
    }

    /**
     * 获取检查项明细
     *
     * @param ids id
     * @return 检查项明细
     */
    public OfflineDangerCheckTaskDetailBean getDangerCheckTaskDetail(long ids) {
        // Looks up by the detail key alone, with no user filter; returns null when no row has that
        // key.
        return getDaoSession().getOfflineDangerCheckTaskDetailBeanDao().queryBuilder()
                .where(OfflineDangerCheckTaskDetailBeanDao.Properties.IDS.eq(ids))
                .limit(1)
                .unique();
    }

    /**
     * 获取检查任务明细
     *
     * @param userName 用户名
     * @param ctCode   检查任务编码
     * @param keyword  关键字
     * @return 检查任务明细
     */
    public List<OfflineDangerCheckTaskDetailBean> getDangerCheckTaskDetails(String userName, String ctCode, String keyword) {
        QueryBuilder<OfflineDangerCheckTaskDetailBean> queryBuilder = getDaoSession().getOfflineDangerCheckTaskDetailBeanDao().queryBuilder();
        // greenDAO ANDs the where conditions with the whereOr group, so a keyword keeps the user
        // and task filter and matches either the hazard description or the corrective advice.
        if (!StringUtils.isNullOrWhiteSpace(keyword)) {
            queryBuilder.where(OfflineDangerCheckTaskDetailBeanDao.Properties.UserName.eq(userName), OfflineDangerCheckTaskDetailBeanDao.Properties.CTCode.eq(ctCode))
                    .whereOr(OfflineDangerCheckTaskDetailBeanDao.Properties.HiddenDangerDesc.like("%" + keyword + "%"), OfflineDangerCheckTaskDetailBeanDao.Properties.CorrectiveAdvise.like("%" + keyword + "%"));
        } else {
            queryBuilder.where(OfflineDangerCheckTaskDetailBeanDao.Properties.UserName.eq(userName), OfflineDangerCheckTaskDetailBeanDao.Properties.CTCode.eq(ctCode));
        }
        // Rows come back highest IDS first; the stable sort below keeps that order within each
        // result group.
        List<OfflineDangerCheckTaskDetailBean> list = queryBuilder.orderDesc(OfflineDangerCheckTaskDetailBeanDao.Properties.IDS).list();
        // Ranks results as "Y" = 1, "NA" = 2 and anything else = 0, ascending. Example: IDS 9 Y, 8
        // N, 7 NA, 6 N sorts to 8, 6, 9, 7, so other results come first, then Y, then NA.
        Collections.sort(list, new Comparator<OfflineDangerCheckTaskDetailBean>() {
            @Override
            public int compare(OfflineDangerCheckTaskDetailBean o1, OfflineDangerCheckTaskDetailBean o2) {
                int compare01 = 0;
                if (StringUtils.isEqual(o1.getCheckResult(), "Y")) {
                    compare01 = 1;
                }
                if (StringUtils.isEqual(o1.getCheckResult(), "NA")) {
                    compare01 = 2;
                }

                int compare02 = 0;
                if (StringUtils.isEqual(o2.getCheckResult(), "Y")) {
                    compare02 = 1;
                }
                if (StringUtils.isEqual(o2.getCheckResult(), "NA")) {
                    compare02 = 2;
                }

                if (compare01 == compare02) {
                    return 0;
                }
                return compare01 > compare02 ? 1 : -1;
            }
        });
        return list;
    }

    /**
     * 获取检查项明细
     *
     * @param userName 用户名
     * @param tCode    模板编码
     * @param ctCode   检查任务编码
     * @return 检查项
     */
    public List<OfflineDangerCheckTaskDetailBean> getDangerCheckTaskDetailsByTCode(String userName, String tCode, String ctCode) {
        // Same task filter narrowed to one template, newest IDS first, without the result-based
        // sort.
        return getDaoSession().getOfflineDangerCheckTaskDetailBeanDao().queryBuilder()
                .where(OfflineDangerCheckTaskDetailBeanDao.Properties.UserName.eq(userName), OfflineDangerCheckTaskDetailBeanDao.Properties.CTCode.eq(ctCode), OfflineDangerCheckTaskDetailBeanDao.Properties.TCode.eq(tCode))
                .orderDesc(OfflineDangerCheckTaskDetailBeanDao.Properties.IDS).list();
    }

    /**
     * 保存检查任务明细
     *
     * @param bean 检查任务明细
     */
    public void saveDangerCheckTaskDetail(OfflineDangerCheckTaskDetailBean bean) {
        // A detail with no key is inserted so the database assigns one. A keyed detail goes
        // through insertOrReplace, which overwrites the row with that IDS or writes it again if it
        // was deleted.
        if (null == bean.getIDS()) {
            getDaoSession().getOfflineDangerCheckTaskDetailBeanDao().insert(bean);
        } else {
            getDaoSession().getOfflineDangerCheckTaskDetailBeanDao().insertOrReplace(bean);
        }
    }

    /**
     * 删除明细
     *
     * @param ids id
     */
    public void deleteDangerCheckTaskDetail(long ids) {
        // Deletes a single detail by its key; the (userName, ctCode) overload below removes all of
        // a task's details.
        getDaoSession().getOfflineDangerCheckTaskDetailBeanDao().deleteByKey(ids);
    }

    /**
     * 保存模板检查任务明细
     *
     * @param userName            用户名
     * @param tCode               模板编码
     * @param ctCode              检查任务编码
     * @param templateCheckDetail 检查任务明细
     */
    public void saveTemplateDangerCheckTaskDetail(String userName, String tCode, String ctCode, List<OfflineDangerTemplateCheckDetailBean> templateCheckDetail) {
        String tName = "";
        // The template name comes from the locally saved header, and stays empty when
        // saveTemplateDetailList has not stored that template for this user.
        OfflineDangerTemplateBean templateBean = getDaoSession().getOfflineDangerTemplateBeanDao().queryBuilder()
                .where(OfflineDangerTemplateBeanDao.Properties.TCode.eq(tCode), OfflineDangerTemplateBeanDao.Properties.UserName.eq(userName))
                .limit(1)
                .unique();
        if (templateBean != null) {
            tName = templateBean.getTName();
        }

        OfflineDangerCheckTaskDetailBeanDao offlineDangerCheckTaskDetailBeanDao = getDaoSession().getOfflineDangerCheckTaskDetailBeanDao();
        //删除原有数据 start
        List<OfflineDangerCheckTaskDetailBean> checkTaskDetails =
                offlineDangerCheckTaskDetailBeanDao.queryBuilder()
                        .where(OfflineDangerCheckTaskDetailBeanDao.Properties.CTCode.eq(ctCode), OfflineDangerCheckTaskDetailBeanDao.Properties.TCode.eq(tCode), OfflineDangerCheckTaskDetailBeanDao.Properties.UserName.eq(userName))
                        .list();
        // Existing details for this task, template and user are removed first, so saving the same
        // template again replaces its items instead of adding to them. An empty incoming list
        // leaves none.
        for (OfflineDangerCheckTaskDetailBean detailBean : checkTaskDetails) {
            offlineDangerCheckTaskDetailBeanDao.deleteByKey(detailBean.getIDS());
        }
        //删除原有数据 end
        String createDate = TimeUtil.getNowTime();
        String tRand = StringUtils.guidTo16String();
        for (OfflineDangerTemplateCheckDetailBean templateCheckDetailBean : templateCheckDetail) {

            templateCheckDetailBean.setCreateDate(createDate);
            templateCheckDetailBean.setUserName(userName);
            templateCheckDetailBean.setCTCode(ctCode);
            templateCheckDetailBean.setTCode(tCode);
            templateCheckDetailBean.setTName(tName);
            templateCheckDetailBean.setTRand(tRand);

            // The template-check beans go straight into the task-detail DAO, so
            // OfflineDangerTemplateCheckDetailBean is a subtype of the task-detail entity.
            offlineDangerCheckTaskDetailBeanDao.insert(templateCheckDetailBean);
        }
    }

    /**
     * 判断是否本地存在检查任务
     *
     * @param userName 用户名
     * @param ctCode   检查任务编码
     * @return 是否存在
     */
    public boolean existsLocalCheckTaskDetail(String userName, String ctCode) {
        long count = getDaoSession().getOfflineDangerCheckTaskDetailBeanDao().queryBuilder()
                .where(OfflineDangerCheckTaskDetailBeanDao.Properties.CTCode.eq(ctCode), OfflineDangerCheckTaskDetailBeanDao.Properties.UserName.eq(userName))
                .count();
        // True as soon as the task has one detail row for this user.
        return count > 0;
    }

    /**
     * 删除检查任务主要信息
     *
     * @param userName 用户名
     * @param ctCode   检查任务编码
     */
    public void deleteDangerCheckTask(String userName, String ctCode) {
        // Removes every task row with this code for the user. For each one, its ids row is deleted
        // first so getNotSyncCheckTasks no longer reports it, then its details, then the task row
        // itself by IDS.
        List<OfflineDangerCheckTaskBean> list = getDaoSession().getOfflineDangerCheckTaskBeanDao().queryBuilder()
                .where(OfflineDangerCheckTaskBeanDao.Properties.CTCode.eq(ctCode), OfflineDangerCheckTaskBeanDao.Properties.UserName.eq(userName))
                .list();
        for (OfflineDangerCheckTaskBean bean : list) {
            OfflineDangerCheckTaskIdsBean ids = getDaoSession().getOfflineDangerCheckTaskIdsBeanDao().queryBuilder()
                    .where(OfflineDangerCheckTaskIdsBeanDao.Properties.ID.eq(bean.getID()), OfflineDangerCheckTaskIdsBeanDao.Properties.UserName.eq(userName))
                    .limit(1)
                    .unique();
            if (null != ids) {
                getDaoSession().getOfflineDangerCheckTaskIdsBeanDao().delete(ids);
            }
            deleteDangerCheckTaskDetail(userName, bean.getCTCode());
            getDaoSession().getOfflineDangerCheckTaskBeanDao().deleteByKey(bean.getIDS());
        }
    }

    /**
     * 删除检查任务明细
     *
     * @param userName 用户名
     * @param ctCode   检查任务编码
     */
    public void deleteDangerCheckTaskDetail(String userName, String ctCode) {
        // Loads the matching details and deletes them one at a time by key through the DAO.
        QueryBuilder<OfflineDangerCheckTaskDetailBean> queryBuilder = getDaoSession().getOfflineDangerCheckTaskDetailBeanDao().queryBuilder();
        queryBuilder.where(OfflineDangerCheckTaskDetailBeanDao.Properties.UserName.eq(userName), OfflineDangerCheckTaskDetailBeanDao.Properties.CTCode.eq(ctCode));

        List<OfflineDangerCheckTaskDetailBean> list = queryBuilder.orderDesc(OfflineDangerCheckTaskDetailBeanDao.Properties.IDS).list();

        for (OfflineDangerCheckTaskDetailBean bean : list) {
            getDaoSession().getOfflineDangerCheckTaskDetailBeanDao().deleteByKey(bean.getIDS());
        }
    }

}
