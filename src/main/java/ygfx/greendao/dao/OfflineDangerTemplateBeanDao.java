/*
 * Maps rows of the OFFLINE_DANGER_TEMPLATE_BEAN table to OfflineDangerTemplateBean objects: a
 * nullable Long IDS key plus USER_NAME, TCODE and TNAME text. createTable and dropTable build and
 * remove the table. The bindValues overloads copy an entity into statement parameters, and readKey
 * and the readEntity methods copy a cursor row back. Every one of these relies on the same column
 * order, ordinal n meaning cursor column offset+n and parameter n+1. updateKeyAfterInsert keeps an
 * inserted entity linked to its new row.
 */
package ygfx.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ygfx.greendao.OfflineDangerTemplateBean;

/**
 * DAO for table "OFFLINE_DANGER_TEMPLATE_BEAN".
 */
public class OfflineDangerTemplateBeanDao extends AbstractDao<OfflineDangerTemplateBean, Long> {

    /**
     * Must match the quoted name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "OFFLINE_DANGER_TEMPLATE_BEAN";

    /**
     * Properties of entity OfflineDangerTemplateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0; the readers and binders treat position 0 as IDS.
         */
        public final static Property IDS = new Property(0, Long.class, "IDS", true, "IDS");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property TCode = new Property(2, String.class, "TCode", false, "TCODE");
        /**
         * Last column, ordinal 3, so parameter 4 and cursor column offset+3.
         */
        public final static Property TName = new Property(3, String.class, "TName", false, "TNAME");
    }


    public OfflineDangerTemplateBeanDao(DaoConfig config) {
        super(config);
    }

    public OfflineDangerTemplateBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes the call a no-op when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_DANGER_TEMPLATE_BEAN\" (" + //
                "\"IDS\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: IDS
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"TCODE\" TEXT," + // 2: TCode
                "\"TNAME\" TEXT );"); // 3: TName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite fails if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_DANGER_TEMPLATE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineDangerTemplateBean entity) {
        // Clearing ensures the null checks below produce NULL columns, not values left on a reused
        // statement.
        stmt.clearBindings();
 
        Long IDS = entity.getIDS();
        // Leaving IDS unbound when null lets the AUTOINCREMENT key be assigned on insert.
        if (IDS != null) {
            stmt.bindLong(1, IDS);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String TCode = entity.getTCode();
        if (TCode != null) {
            stmt.bindString(3, TCode);
        }
 
        // Example: TName "x" with everything else null binds only parameter 4.
        String TName = entity.getTName();
        if (TName != null) {
            stmt.bindString(4, TName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineDangerTemplateBean entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; keep the two
        // identical.
        stmt.clearBindings();
 
        Long IDS = entity.getIDS();
        if (IDS != null) {
            stmt.bindLong(1, IDS);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String TCode = entity.getTCode();
        if (TCode != null) {
            stmt.bindString(3, TCode);
        }
 
        String TName = entity.getTName();
        if (TName != null) {
            stmt.bindString(4, TName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL, matching the nullable Long IDS.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfflineDangerTemplateBean readEntity(Cursor cursor, int offset) {
        // Example: with offset 1, IDS is column 1, USER_NAME 2, TCODE 3 and TNAME 4.
        OfflineDangerTemplateBean entity = new OfflineDangerTemplateBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // IDS
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // TCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // TName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfflineDangerTemplateBean entity, int offset) {
        // Sets all four fields, so fields of the entity that are NULL in the row become null.
        entity.setIDS(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfflineDangerTemplateBean entity, long rowId) {
        // Gives the entity its database id, which getKey and hasKey then report.
        entity.setIDS(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineDangerTemplateBean entity) {
        // Null entity maps to a null key.
        if(entity != null) {
            return entity.getIDS();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineDangerTemplateBean entity) {
        // Does not guard against a null entity, unlike getKey.
        return entity.getIDS() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Signals that entities may be changed after creation, as readEntity's setters and
        // updateKeyAfterInsert do.
        return true;
    }
    
}
