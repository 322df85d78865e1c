/*
 * Maps rows of the OFFLINE_DANGER_CHECK_TASK_TEMPLATE_RELATION_BEAN table to
 * OfflineDangerCheckTaskTemplateRelationBean objects, with a nullable Long IDS key and four
 * nullable text columns. Schema setup and removal are the static createTable and dropTable. Entity
 * values reach SQL through the two bindValues overloads, and rows come back through readKey and
 * the two readEntity methods. Each column keeps one position across all of them: Property ordinal
 * n is cursor column offset+n and parameter n+1. Adding or reordering a column means editing
 * Properties, the CREATE TABLE text, both binders and both readers in step. updateKeyAfterInsert
 * completes an insert by copying the new row id into IDS.
 */
package ygfx.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ygfx.greendao.OfflineDangerCheckTaskTemplateRelationBean;

/**
 * DAO for table "OFFLINE_DANGER_CHECK_TASK_TEMPLATE_RELATION_BEAN".
 */
public class OfflineDangerCheckTaskTemplateRelationBeanDao extends AbstractDao<OfflineDangerCheckTaskTemplateRelationBean, Long> {

    /**
     * Repeated as a literal in createTable and dropTable, so a rename must touch all three.
     */
    public static final String TABLENAME = "OFFLINE_DANGER_CHECK_TASK_TEMPLATE_RELATION_BEAN";

    /**
     * Properties of entity OfflineDangerCheckTaskTemplateRelationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primary-key flag true; a Long, so an entity not yet inserted can have no
         * key.
         */
        public final static Property IDS = new Property(0, Long.class, "IDS", true, "IDS");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        /**
         * Property name CTCode maps to column CTCODE; queries built from these constants use the
         * column name.
         */
        public final static Property CTCode = new Property(2, String.class, "CTCode", false, "CTCODE");
        public final static Property TCode = new Property(3, String.class, "TCode", false, "TCODE");
        public final static Property TName = new Property(4, String.class, "TName", false, "TNAME");
    }


    public OfflineDangerCheckTaskTemplateRelationBeanDao(DaoConfig config) {
        super(config);
    }

    public OfflineDangerCheckTaskTemplateRelationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only IDS has a constraint; every other column is plain TEXT and accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_DANGER_CHECK_TASK_TEMPLATE_RELATION_BEAN\" (" + //
                "\"IDS\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: IDS
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"CTCODE\" TEXT," + // 2: CTCode
                "\"TCODE\" TEXT," + // 3: TCode
                "\"TNAME\" TEXT );"); // 4: TName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_DANGER_CHECK_TASK_TEMPLATE_RELATION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineDangerCheckTaskTemplateRelationBean entity) {
        // Parameters left unbound after clearing are NULL, which is how each null field below is
        // stored.
        stmt.clearBindings();
 
        Long IDS = entity.getIDS();
        // A null IDS lets SQLite choose the key, because parameter 1 is not bound.
        if (IDS != null) {
            stmt.bindLong(1, IDS);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        // Example: an entity with IDS null, userName set and CTCode, TCode and TName null binds
        // only parameter 2; the other four go in as NULL.
        String CTCode = entity.getCTCode();
        if (CTCode != null) {
            stmt.bindString(3, CTCode);
        }
 
        String TCode = entity.getTCode();
        if (TCode != null) {
            stmt.bindString(4, TCode);
        }
 
        String TName = entity.getTName();
        if (TName != null) {
            // TName has ordinal 4, so it is parameter 5.
            stmt.bindString(5, TName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineDangerCheckTaskTemplateRelationBean entity) {
        // The SQLiteStatement overload mirrors the DatabaseStatement one line for line; a change
        // to one must be made to the other.
        stmt.clearBindings();
 
        Long IDS = entity.getIDS();
        if (IDS != null) {
            stmt.bindLong(1, IDS);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String CTCode = entity.getCTCode();
        if (CTCode != null) {
            stmt.bindString(3, CTCode);
        }
 
        String TCode = entity.getTCode();
        if (TCode != null) {
            stmt.bindString(4, TCode);
        }
 
        String TName = entity.getTName();
        if (TName != null) {
            stmt.bindString(5, TName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, where IDS sits.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfflineDangerCheckTaskTemplateRelationBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order; example: with offset 0, TName is read from
        // column 4.
        OfflineDangerCheckTaskTemplateRelationBean entity = new OfflineDangerCheckTaskTemplateRelationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // IDS
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CTCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // TName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfflineDangerCheckTaskTemplateRelationBean entity, int offset) {
        // Overwrites every field of the given entity, null included, so no stale value survives.
        entity.setIDS(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCTCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfflineDangerCheckTaskTemplateRelationBean entity, long rowId) {
        // rowId is the id SQLite returned for the insert; returning it also gives the key.
        entity.setIDS(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineDangerCheckTaskTemplateRelationBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getIDS();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineDangerCheckTaskTemplateRelationBean entity) {
        // Reads entity without a null check, so callers must pass a real entity.
        return entity.getIDS() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that entities of this type may be changed after creation, as the
        // setters in readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
