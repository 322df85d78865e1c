/*
 * Builds the per-session DAO objects for the ten entity types from the configs DaoMaster
 * registered. The constructor copies each shared config, gives the copy an identity scope of the
 * requested type, wraps it in its DAO with this session as owner, and then maps the entity class
 * to that DAO in the inherited registry. The generic entity methods of AbstractDaoSession find
 * DAOs through that registry, and callers can also take a DAO directly from the getters. clear
 * empties every scope the constructor created; the session keeps no other state.
 */
package ygfx.greendao.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import ygfx.greendao.OfflineDangerCheckTaskBean;
import ygfx.greendao.OfflineDangerCheckTaskDetailBean;
import ygfx.greendao.OfflineDangerCheckTaskIdsBean;
import ygfx.greendao.OfflineDangerCheckTaskTemplateRelationBean;
import ygfx.greendao.OfflineDangerTemplateBean;
import ygfx.greendao.OfflineDangerTemplateDetailBean;
import ygfx.greendao.OfflineDangerTemplateTCodesBean;
import ygfx.greendao.Option;
import ygfx.greendao.PdfHistory;
import ygfx.greendao.TrafficMonitor;

/**
 * One instance per newSession call; its DAOs share the database handle with other sessions but not
 * their cached entities.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies; they are kept as fields so that clear can still reach the
     * identity scopes the DAOs were built from.
     */
    private final DaoConfig offlineDangerCheckTaskBeanDaoConfig;
    private final DaoConfig offlineDangerCheckTaskDetailBeanDaoConfig;
    private final DaoConfig offlineDangerCheckTaskIdsBeanDaoConfig;
    private final DaoConfig offlineDangerCheckTaskTemplateRelationBeanDaoConfig;
    private final DaoConfig offlineDangerTemplateBeanDaoConfig;
    private final DaoConfig offlineDangerTemplateDetailBeanDaoConfig;
    private final DaoConfig offlineDangerTemplateTCodesBeanDaoConfig;
    private final DaoConfig optionDaoConfig;
    private final DaoConfig pdfHistoryDaoConfig;
    private final DaoConfig trafficMonitorDaoConfig;

    /**
     * Final and built once in the constructor, so each getter returns the same DAO for the whole
     * life of the session.
     */
    private final OfflineDangerCheckTaskBeanDao offlineDangerCheckTaskBeanDao;
    private final OfflineDangerCheckTaskDetailBeanDao offlineDangerCheckTaskDetailBeanDao;
    private final OfflineDangerCheckTaskIdsBeanDao offlineDangerCheckTaskIdsBeanDao;
    private final OfflineDangerCheckTaskTemplateRelationBeanDao offlineDangerCheckTaskTemplateRelationBeanDao;
    private final OfflineDangerTemplateBeanDao offlineDangerTemplateBeanDao;
    private final OfflineDangerTemplateDetailBeanDao offlineDangerTemplateDetailBeanDao;
    private final OfflineDangerTemplateTCodesBeanDao offlineDangerTemplateTCodesBeanDao;
    private final OptionDao optionDao;
    private final PdfHistoryDao pdfHistoryDao;
    private final TrafficMonitorDao trafficMonitorDao;

    /**
     * daoConfigMap must hold an entry for every one of the ten DAO classes; a missing key makes
     * get return null and the clone call below throw NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone gives this session a config of its own, so the scope set up next stays private to
        // the session and the entry in daoConfigMap is left as DaoMaster built it.
        offlineDangerCheckTaskBeanDaoConfig = daoConfigMap.get(OfflineDangerCheckTaskBeanDao.class).clone();
        // With IdentityScopeType.Session this creates a cache of entities keyed by primary key;
        // with None no cache is made and each load builds a new object.
        offlineDangerCheckTaskBeanDaoConfig.initIdentityScope(type);

        offlineDangerCheckTaskDetailBeanDaoConfig = daoConfigMap.get(OfflineDangerCheckTaskDetailBeanDao.class).clone();
        offlineDangerCheckTaskDetailBeanDaoConfig.initIdentityScope(type);

        offlineDangerCheckTaskIdsBeanDaoConfig = daoConfigMap.get(OfflineDangerCheckTaskIdsBeanDao.class).clone();
        offlineDangerCheckTaskIdsBeanDaoConfig.initIdentityScope(type);

        offlineDangerCheckTaskTemplateRelationBeanDaoConfig = daoConfigMap.get(OfflineDangerCheckTaskTemplateRelationBeanDao.class).clone();
        offlineDangerCheckTaskTemplateRelationBeanDaoConfig.initIdentityScope(type);

        offlineDangerTemplateBeanDaoConfig = daoConfigMap.get(OfflineDangerTemplateBeanDao.class).clone();
        offlineDangerTemplateBeanDaoConfig.initIdentityScope(type);

        offlineDangerTemplateDetailBeanDaoConfig = daoConfigMap.get(OfflineDangerTemplateDetailBeanDao.class).clone();
        offlineDangerTemplateDetailBeanDaoConfig.initIdentityScope(type);

        offlineDangerTemplateTCodesBeanDaoConfig = daoConfigMap.get(OfflineDangerTemplateTCodesBeanDao.class).clone();
        offlineDangerTemplateTCodesBeanDaoConfig.initIdentityScope(type);

        optionDaoConfig = daoConfigMap.get(OptionDao.class).clone();
        optionDaoConfig.initIdentityScope(type);

        pdfHistoryDaoConfig = daoConfigMap.get(PdfHistoryDao.class).clone();
        pdfHistoryDaoConfig.initIdentityScope(type);

        trafficMonitorDaoConfig = daoConfigMap.get(TrafficMonitorDao.class).clone();
        trafficMonitorDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because each DAO takes its scope
        // from the config it is handed here.
        offlineDangerCheckTaskBeanDao = new OfflineDangerCheckTaskBeanDao(offlineDangerCheckTaskBeanDaoConfig, this);
        offlineDangerCheckTaskDetailBeanDao = new OfflineDangerCheckTaskDetailBeanDao(offlineDangerCheckTaskDetailBeanDaoConfig, this);
        offlineDangerCheckTaskIdsBeanDao = new OfflineDangerCheckTaskIdsBeanDao(offlineDangerCheckTaskIdsBeanDaoConfig, this);
        offlineDangerCheckTaskTemplateRelationBeanDao = new OfflineDangerCheckTaskTemplateRelationBeanDao(offlineDangerCheckTaskTemplateRelationBeanDaoConfig, this);
        offlineDangerTemplateBeanDao = new OfflineDangerTemplateBeanDao(offlineDangerTemplateBeanDaoConfig, this);
        offlineDangerTemplateDetailBeanDao = new OfflineDangerTemplateDetailBeanDao(offlineDangerTemplateDetailBeanDaoConfig, this);
        offlineDangerTemplateTCodesBeanDao = new OfflineDangerTemplateTCodesBeanDao(offlineDangerTemplateTCodesBeanDaoConfig, this);
        optionDao = new OptionDao(optionDaoConfig, this);
        pdfHistoryDao = new PdfHistoryDao(pdfHistoryDaoConfig, this);
        trafficMonitorDao = new TrafficMonitorDao(trafficMonitorDaoConfig, this);

        // Keys are entity classes, not DAO classes, so session-level calls such as insert(entity)
        // pick the DAO from the object's own class; an entity type not listed here has no DAO in
        // this session.
        registerDao(OfflineDangerCheckTaskBean.class, offlineDangerCheckTaskBeanDao);
        registerDao(OfflineDangerCheckTaskDetailBean.class, offlineDangerCheckTaskDetailBeanDao);
        registerDao(OfflineDangerCheckTaskIdsBean.class, offlineDangerCheckTaskIdsBeanDao);
        registerDao(OfflineDangerCheckTaskTemplateRelationBean.class, offlineDangerCheckTaskTemplateRelationBeanDao);
        registerDao(OfflineDangerTemplateBean.class, offlineDangerTemplateBeanDao);
        registerDao(OfflineDangerTemplateDetailBean.class, offlineDangerTemplateDetailBeanDao);
        registerDao(OfflineDangerTemplateTCodesBean.class, offlineDangerTemplateTCodesBeanDao);
        registerDao(Option.class, optionDao);
        registerDao(PdfHistory.class, pdfHistoryDao);
        registerDao(TrafficMonitor.class, trafficMonitorDao);
    }
    
    /**
     * Empties the cached entities of all ten types without touching the database, so the next load
     * reads fresh rows; objects already handed out keep their values but later loads return new
     * instances.
     */
    public void clear() {
        offlineDangerCheckTaskBeanDaoConfig.clearIdentityScope();
        offlineDangerCheckTaskDetailBeanDaoConfig.clearIdentityScope();
        offlineDangerCheckTaskIdsBeanDaoConfig.clearIdentityScope();
        offlineDangerCheckTaskTemplateRelationBeanDaoConfig.clearIdentityScope();
        offlineDangerTemplateBeanDaoConfig.clearIdentityScope();
        offlineDangerTemplateDetailBeanDaoConfig.clearIdentityScope();
        offlineDangerTemplateTCodesBeanDaoConfig.clearIdentityScope();
        optionDaoConfig.clearIdentityScope();
        pdfHistoryDaoConfig.clearIdentityScope();
        trafficMonitorDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor; it uses this session's identity scope, so entities
     * it loads are shared only within this session.
     */
    public OfflineDangerCheckTaskBeanDao getOfflineDangerCheckTaskBeanDao() {
        return offlineDangerCheckTaskBeanDao;
    }

    public OfflineDangerCheckTaskDetailBeanDao getOfflineDangerCheckTaskDetailBeanDao() {
        return offlineDangerCheckTaskDetailBeanDao;
    }

    public OfflineDangerCheckTaskIdsBeanDao getOfflineDangerCheckTaskIdsBeanDao() {
        return offlineDangerCheckTaskIdsBeanDao;
    }

    public OfflineDangerCheckTaskTemplateRelationBeanDao getOfflineDangerCheckTaskTemplateRelationBeanDao() {
        return offlineDangerCheckTaskTemplateRelationBeanDao;
    }

    public OfflineDangerTemplateBeanDao getOfflineDangerTemplateBeanDao() {
        return offlineDangerTemplateBeanDao;
    }

    public OfflineDangerTemplateDetailBeanDao getOfflineDangerTemplateDetailBeanDao() {
        return offlineDangerTemplateDetailBeanDao;
    }

    public OfflineDangerTemplateTCodesBeanDao getOfflineDangerTemplateTCodesBeanDao() {
        return offlineDangerTemplateTCodesBeanDao;
    }

    /**
     * Like the other getters, gives the same instance on every call, so holding on to it is the
     * same as calling the getter again.
     */
    public OptionDao getOptionDao() {
        return optionDao;
    }

    public PdfHistoryDao getPdfHistoryDao() {
        return pdfHistoryDao;
    }

    /**
     * The last of the ten getters; each matches one registerDao entry above, so a new entity type
     * needs a field, a config, a registration and a getter here.
     */
    public TrafficMonitorDao getTrafficMonitorDao() {
        return trafficMonitorDao;
    }

}
