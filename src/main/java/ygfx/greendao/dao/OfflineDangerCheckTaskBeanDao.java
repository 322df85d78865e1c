/*
 * Maps OfflineDangerCheckTaskBean objects to rows of a SQLite table through greenDAO's
 * AbstractDao, keyed by the nullable IDS column. createTable and dropTable manage the table. On
 * insert or update, greenDAO calls one of the two bindValues methods to copy fields into statement
 * slots. On query it calls readKey and readEntity to turn cursor columns back into objects. Every
 * method relies on one shared layout, in which Property ordinal n is cursor column offset + n and
 * statement slot n + 1, and updateKeyAfterInsert writes the row id that SQLite chose back into the
 * entity.
 */
package ygfx.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ygfx.greendao.OfflineDangerCheckTaskBean;

/**
 * DAO for table "OFFLINE_DANGER_CHECK_TASK_BEAN".
 */
public class OfflineDangerCheckTaskBeanDao extends AbstractDao<OfflineDangerCheckTaskBean, Long> {

    /**
     * This constant names the table, but createTable and dropTable repeat the name as literal
     * strings instead of reading it, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "OFFLINE_DANGER_CHECK_TASK_BEAN";

    /**
     * Properties of entity OfflineDangerCheckTaskBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * IDS is ordinal 0 and the only primary key (fourth argument true); as a boxed Long it may
         * be null until the row is inserted.
         */
        public final static Property IDS = new Property(0, Long.class, "IDS", true, "IDS");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        /**
         * ID is an ordinary int column, separate from the IDS key; its primitive type matches the
         * NOT NULL declaration in createTable.
         */
        public final static Property ID = new Property(2, int.class, "ID", false, "ID");
        public final static Property CTCode = new Property(3, String.class, "CTCode", false, "CTCODE");
        public final static Property CheckTaskName = new Property(4, String.class, "CheckTaskName", false, "CHECK_TASK_NAME");
        public final static Property CheckType = new Property(5, String.class, "CheckType", false, "CHECK_TYPE");
        public final static Property CheckTypeName = new Property(6, String.class, "CheckTypeName", false, "CHECK_TYPE_NAME");
        /**
         * HiddenDangerCnt and CheckCnt are the other two primitive int columns, and like ID they
         * are bound on every write and read without a null check.
         */
        public final static Property HiddenDangerCnt = new Property(7, int.class, "HiddenDangerCnt", false, "HIDDEN_DANGER_CNT");
        public final static Property CheckCnt = new Property(8, int.class, "CheckCnt", false, "CHECK_CNT");
        public final static Property CheckFrequencyName = new Property(9, String.class, "CheckFrequencyName", false, "CHECK_FREQUENCY_NAME");
        public final static Property StartDate = new Property(10, String.class, "StartDate", false, "START_DATE");
        public final static Property EndDate = new Property(11, String.class, "EndDate", false, "END_DATE");
        public final static Property CreateChnName = new Property(12, String.class, "CreateChnName", false, "CREATE_CHN_NAME");
        public final static Property EnterpriseCode = new Property(13, String.class, "EnterpriseCode", false, "ENTERPRISE_CODE");
        public final static Property EnterpriseName = new Property(14, String.class, "EnterpriseName", false, "ENTERPRISE_NAME");
        public final static Property ItemTypeName = new Property(15, String.class, "ItemTypeName", false, "ITEM_TYPE_NAME");
        public final static Property CreateDate = new Property(16, String.class, "CreateDate", false, "CREATE_DATE");
        public final static Property CheckNames = new Property(17, String.class, "CheckNames", false, "CHECK_NAMES");
        public final static Property CheckPlanName = new Property(18, String.class, "CheckPlanName", false, "CHECK_PLAN_NAME");
    }


    public OfflineDangerCheckTaskBeanDao(DaoConfig config) {
        super(config);
    }

    public OfflineDangerCheckTaskBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Property ordinal order; the three int fields are NOT NULL while
        // every TEXT column accepts NULL, which matches the fields that bindValues may leave
        // unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_DANGER_CHECK_TASK_BEAN\" (" + //
                "\"IDS\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: IDS
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"ID\" INTEGER NOT NULL," + // 2: ID
                "\"CTCODE\" TEXT," + // 3: CTCode
                "\"CHECK_TASK_NAME\" TEXT," + // 4: CheckTaskName
                "\"CHECK_TYPE\" TEXT," + // 5: CheckType
                "\"CHECK_TYPE_NAME\" TEXT," + // 6: CheckTypeName
                "\"HIDDEN_DANGER_CNT\" INTEGER NOT NULL," + // 7: HiddenDangerCnt
                "\"CHECK_CNT\" INTEGER NOT NULL," + // 8: CheckCnt
                "\"CHECK_FREQUENCY_NAME\" TEXT," + // 9: CheckFrequencyName
                "\"START_DATE\" TEXT," + // 10: StartDate
                "\"END_DATE\" TEXT," + // 11: EndDate
                "\"CREATE_CHN_NAME\" TEXT," + // 12: CreateChnName
                "\"ENTERPRISE_CODE\" TEXT," + // 13: EnterpriseCode
                "\"ENTERPRISE_NAME\" TEXT," + // 14: EnterpriseName
                "\"ITEM_TYPE_NAME\" TEXT," + // 15: ItemTypeName
                "\"CREATE_DATE\" TEXT," + // 16: CreateDate
                "\"CHECK_NAMES\" TEXT," + // 17: CheckNames
                "\"CHECK_PLAN_NAME\" TEXT );"); // 18: CheckPlanName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is absent is a no-op instead of an
        // SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_DANGER_CHECK_TASK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineDangerCheckTaskBean entity) {
        // Clearing first resets every slot to NULL, so a field skipped below for being null is
        // stored as NULL and does not keep a value from the entity bound before it on the same
        // reused statement.
        stmt.clearBindings();
 
        // A null IDS is left unbound, so slot 1 stays NULL and the AUTOINCREMENT column takes a
        // new id from SQLite; a set IDS is written as given.
        Long IDS = entity.getIDS();
        if (IDS != null) {
            stmt.bindLong(1, IDS);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
        // ID is primitive and so is bound every time, with ordinal 2 going to slot 3.
        stmt.bindLong(3, entity.getID());
 
        String CTCode = entity.getCTCode();
        if (CTCode != null) {
            stmt.bindString(4, CTCode);
        }
 
        String CheckTaskName = entity.getCheckTaskName();
        if (CheckTaskName != null) {
            stmt.bindString(5, CheckTaskName);
        }
 
        String CheckType = entity.getCheckType();
        if (CheckType != null) {
            stmt.bindString(6, CheckType);
        }
 
        String CheckTypeName = entity.getCheckTypeName();
        if (CheckTypeName != null) {
            stmt.bindString(7, CheckTypeName);
        }
        // HiddenDangerCnt (ordinal 7) and CheckCnt (ordinal 8) land in slots 8 and 9, one past
        // their ordinals like every slot in this method.
        stmt.bindLong(8, entity.getHiddenDangerCnt());
        stmt.bindLong(9, entity.getCheckCnt());
 
        String CheckFrequencyName = entity.getCheckFrequencyName();
        if (CheckFrequencyName != null) {
            stmt.bindString(10, CheckFrequencyName);
        }
 
        String StartDate = entity.getStartDate();
        if (StartDate != null) {
            stmt.bindString(11, StartDate);
        }
 
        String EndDate = entity.getEndDate();
        if (EndDate != null) {
            stmt.bindString(12, EndDate);
        }
 
        String CreateChnName = entity.getCreateChnName();
        if (CreateChnName != null) {
            stmt.bindString(13, CreateChnName);
        }
 
        String EnterpriseCode = entity.getEnterpriseCode();
        if (EnterpriseCode != null) {
            stmt.bindString(14, EnterpriseCode);
        }
 
        String EnterpriseName = entity.getEnterpriseName();
        if (EnterpriseName != null) {
            stmt.bindString(15, EnterpriseName);
        }
 
        String ItemTypeName = entity.getItemTypeName();
        if (ItemTypeName != null) {
            stmt.bindString(16, ItemTypeName);
        }
 
        String CreateDate = entity.getCreateDate();
        if (CreateDate != null) {
            stmt.bindString(17, CreateDate);
        }
 
        String CheckNames = entity.getCheckNames();
        if (CheckNames != null) {
            stmt.bindString(18, CheckNames);
        }
 
        // CheckPlanName is the last field, at ordinal 18 in slot 19, which gives 19 slots in all,
        // one per Property.
        String CheckPlanName = entity.getCheckPlanName();
        if (CheckPlanName != null) {
            stmt.bindString(19, CheckPlanName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineDangerCheckTaskBean entity) {
        // Performs the same binding as the DatabaseStatement version but on Android's raw
        // SQLiteStatement; greenDAO may go through either method, so any change to a slot number
        // or a null rule has to be made in both.
        stmt.clearBindings();
 
        Long IDS = entity.getIDS();
        if (IDS != null) {
            stmt.bindLong(1, IDS);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
        stmt.bindLong(3, entity.getID());
 
        String CTCode = entity.getCTCode();
        if (CTCode != null) {
            stmt.bindString(4, CTCode);
        }
 
        String CheckTaskName = entity.getCheckTaskName();
        if (CheckTaskName != null) {
            stmt.bindString(5, CheckTaskName);
        }
 
        String CheckType = entity.getCheckType();
        if (CheckType != null) {
            stmt.bindString(6, CheckType);
        }
 
        String CheckTypeName = entity.getCheckTypeName();
        if (CheckTypeName != null) {
            stmt.bindString(7, CheckTypeName);
        }
        stmt.bindLong(8, entity.getHiddenDangerCnt());
        stmt.bindLong(9, entity.getCheckCnt());
 
        String CheckFrequencyName = entity.getCheckFrequencyName();
        if (CheckFrequencyName != null) {
            stmt.bindString(10, CheckFrequencyName);
        }
 
        String StartDate = entity.getStartDate();
        if (StartDate != null) {
            stmt.bindString(11, StartDate);
        }
 
        String EndDate = entity.getEndDate();
        if (EndDate != null) {
            stmt.bindString(12, EndDate);
        }
 
        String CreateChnName = entity.getCreateChnName();
        if (CreateChnName != null) {
            stmt.bindString(13, CreateChnName);
        }
 
        String EnterpriseCode = entity.getEnterpriseCode();
        if (EnterpriseCode != null) {
            stmt.bindString(14, EnterpriseCode);
        }
 
        String EnterpriseName = entity.getEnterpriseName();
        if (EnterpriseName != null) {
            stmt.bindString(15, EnterpriseName);
        }
 
        String ItemTypeName = entity.getItemTypeName();
        if (ItemTypeName != null) {
            stmt.bindString(16, ItemTypeName);
        }
 
        String CreateDate = entity.getCreateDate();
        if (CreateDate != null) {
            stmt.bindString(17, CreateDate);
        }
 
        String CheckNames = entity.getCheckNames();
        if (CheckNames != null) {
            stmt.bindString(18, CheckNames);
        }
 
        String CheckPlanName = entity.getCheckPlanName();
        if (CheckPlanName != null) {
            stmt.bindString(19, CheckPlanName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's run in the row, at offset + 0; a NULL there
        // is returned as null instead of being passed to getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfflineDangerCheckTaskBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, and argument n is read
        // from offset + n in the order the constructor takes it; for example, CheckTaskName
        // (ordinal 4) comes from offset + 4 and CheckPlanName from offset + 18.
        OfflineDangerCheckTaskBean entity = new OfflineDangerCheckTaskBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // IDS
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.getInt(offset + 2), // ID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CTCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CheckTaskName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CheckType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CheckTypeName
            cursor.getInt(offset + 7), // HiddenDangerCnt
            cursor.getInt(offset + 8), // CheckCnt
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CheckFrequencyName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // StartDate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // EndDate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // CreateChnName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // EnterpriseCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // EnterpriseName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ItemTypeName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // CreateDate
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // CheckNames
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // CheckPlanName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfflineDangerCheckTaskBean entity, int offset) {
        // Overwrites every field of an existing instance from the same column layout, for callers
        // that refresh an object in place instead of building a new one.
        entity.setIDS(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // ID, HiddenDangerCnt and CheckCnt are read with getInt and no isNull check, relying on
        // their NOT NULL columns.
        entity.setID(cursor.getInt(offset + 2));
        entity.setCTCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCheckTaskName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCheckType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCheckTypeName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHiddenDangerCnt(cursor.getInt(offset + 7));
        entity.setCheckCnt(cursor.getInt(offset + 8));
        entity.setCheckFrequencyName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStartDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEndDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateChnName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEnterpriseCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEnterpriseName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setItemTypeName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreateDate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCheckNames(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCheckPlanName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfflineDangerCheckTaskBean entity, long rowId) {
        // Copies the row id that SQLite assigned into IDS, so an entity inserted with a null key
        // holds its real key afterwards and later key-based updates or deletes can find its row.
        entity.setIDS(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineDangerCheckTaskBean entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getIDS();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineDangerCheckTaskBean entity) {
        // Unlike getKey, this dereferences entity directly, so it must not be null; it returns
        // false while IDS is still null.
        return entity.getIDS() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates and in-place refreshes for this entity type.
        return true;
    }
    
}
