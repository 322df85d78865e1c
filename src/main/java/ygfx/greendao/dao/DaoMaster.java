/*
 * Sets up the SQLite schema for ten entity tables and hands out sessions on it. An OpenHelper
 * opens the file at SCHEMA_VERSION and creates every table on first open, while DevOpenHelper
 * answers a version change by dropping and recreating them. The constructor registers each DAO
 * class into the inherited daoConfigMap, which newSession passes to a DaoSession. newDevSession
 * chains these three steps.
 */
package ygfx.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 129): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers pass this to Android as the database version, so raising it makes the next
     * open of an existing file call onUpgrade.
     */
    public static final int SCHEMA_VERSION = 129;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Lists the same ten DAOs as dropAllTables and the constructor; an entity added to only
        // one of these lists ends up with no table or no config.
        OfflineDangerCheckTaskBeanDao.createTable(db, ifNotExists);
        OfflineDangerCheckTaskDetailBeanDao.createTable(db, ifNotExists);
        OfflineDangerCheckTaskIdsBeanDao.createTable(db, ifNotExists);
        OfflineDangerCheckTaskTemplateRelationBeanDao.createTable(db, ifNotExists);
        OfflineDangerTemplateBeanDao.createTable(db, ifNotExists);
        OfflineDangerTemplateDetailBeanDao.createTable(db, ifNotExists);
        OfflineDangerTemplateTCodesBeanDao.createTable(db, ifNotExists);
        OptionDao.createTable(db, ifNotExists);
        PdfHistoryDao.createTable(db, ifNotExists);
        TrafficMonitorDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        OfflineDangerCheckTaskBeanDao.dropTable(db, ifExists);
        OfflineDangerCheckTaskDetailBeanDao.dropTable(db, ifExists);
        OfflineDangerCheckTaskIdsBeanDao.dropTable(db, ifExists);
        OfflineDangerCheckTaskTemplateRelationBeanDao.dropTable(db, ifExists);
        OfflineDangerTemplateBeanDao.dropTable(db, ifExists);
        OfflineDangerTemplateDetailBeanDao.dropTable(db, ifExists);
        OfflineDangerTemplateTCodesBeanDao.dropTable(db, ifExists);
        OptionDao.dropTable(db, ifExists);
        PdfHistoryDao.dropTable(db, ifExists);
        TrafficMonitorDao.dropTable(db, ifExists);
    }

    /** Opens the named database with a {@link DevOpenHelper} and returns a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new helper and DaoMaster, so repeated calls open separate
        // connections; getWritableDb runs onCreate or onUpgrade first when needed.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Ties every helper to SCHEMA_VERSION, so the version Android stores matches the one DaoMaster
     * reports.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False is enough here because onCreate runs on a fresh file, or in DevOpenHelper
            // right after all tables were dropped.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // True lets the drop skip tables the stored version never had, instead of failing on
            // them.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the Android database so that registration happens in one place, the Database
     * constructor below.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registration adds one config to daoConfigMap; DaoSession reads all ten back by DAO
     * class.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(OfflineDangerCheckTaskBeanDao.class);
        registerDaoClass(OfflineDangerCheckTaskDetailBeanDao.class);
        registerDaoClass(OfflineDangerCheckTaskIdsBeanDao.class);
        registerDaoClass(OfflineDangerCheckTaskTemplateRelationBeanDao.class);
        registerDaoClass(OfflineDangerTemplateBeanDao.class);
        registerDaoClass(OfflineDangerTemplateDetailBeanDao.class);
        registerDaoClass(OfflineDangerTemplateTCodesBeanDao.class);
        registerDaoClass(OptionDao.class);
        registerDaoClass(PdfHistoryDao.class);
        registerDaoClass(TrafficMonitorDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // With Session scope, loading the same key twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // IdentityScopeType.None gives DAOs that build a fresh object on each load.
        return new DaoSession(db, type, daoConfigMap);
    }
}
