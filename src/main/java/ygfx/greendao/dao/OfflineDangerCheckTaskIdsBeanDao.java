/*
 * Maps rows of the OFFLINE_DANGER_CHECK_TASK_IDS_BEAN SQLite table to
 * OfflineDangerCheckTaskIdsBean objects and back, keyed by the nullable Long IDS column. The
 * static createTable and dropTable manage the schema, writes fill statements through either
 * bindValues overload, and reads go through readKey and the two readEntity methods. Column order
 * is a shared contract: the Property with ordinal n is read from cursor column offset+n and bound
 * to statement parameter n+1. The CREATE TABLE text, both binders, both readers and Properties
 * must therefore change together. After an insert without IDS, updateKeyAfterInsert puts the id
 * SQLite assigned into the entity.
 */
package ygfx.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ygfx.greendao.OfflineDangerCheckTaskIdsBean;

/**
 * DAO for table "OFFLINE_DANGER_CHECK_TASK_IDS_BEAN".
 */
public class OfflineDangerCheckTaskIdsBeanDao extends AbstractDao<OfflineDangerCheckTaskIdsBean, Long> {

    /**
     * Must equal the table name that createTable and dropTable repeat as a quoted literal.
     */
    public static final String TABLENAME = "OFFLINE_DANGER_CHECK_TASK_IDS_BEAN";

    /**
     * Properties of entity OfflineDangerCheckTaskIdsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; the
         * ordinal is the column position the readers and binders below use.
         */
        public final static Property IDS = new Property(0, Long.class, "IDS", true, "IDS");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        /**
         * A primitive int, so it cannot be null and matches the NOT NULL column.
         */
        public final static Property ID = new Property(2, int.class, "ID", false, "ID");
    }


    public OfflineDangerCheckTaskIdsBeanDao(DaoConfig config) {
        super(config);
    }

    public OfflineDangerCheckTaskIdsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the keywords apart from the quoted table name that follows.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_DANGER_CHECK_TASK_IDS_BEAN\" (" + //
                "\"IDS\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: IDS
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"ID\" INTEGER NOT NULL );"); // 2: ID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_DANGER_CHECK_TASK_IDS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineDangerCheckTaskIdsBean entity) {
        // Clearing first means a parameter skipped below for a null field goes in as SQL NULL,
        // instead of keeping a value bound for an earlier entity if the statement is reused.
        stmt.clearBindings();
 
        Long IDS = entity.getIDS();
        // When IDS is null, parameter 1 stays NULL, so the INTEGER PRIMARY KEY AUTOINCREMENT
        // column receives a new id from SQLite.
        if (IDS != null) {
            stmt.bindLong(1, IDS);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
        // Always bound because the int getter cannot return null; the value is widened to long.
        stmt.bindLong(3, entity.getID());
    }

    /**
     * Binds the same values to Android's SQLiteStatement; this overload and the DatabaseStatement
     * one must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineDangerCheckTaskIdsBean entity) {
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfflineDangerCheckTaskIdsBean readEntity(Cursor cursor, int offset) {
        // Example: with offset 2, IDS comes from column 2, USER_NAME from 3 and ID from 4.
        OfflineDangerCheckTaskIdsBean entity = new OfflineDangerCheckTaskIdsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // IDS
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.getInt(offset + 2) // ID
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfflineDangerCheckTaskIdsBean entity, int offset) {
        // Fills an existing entity in place, in the same column order as the constructor path
        // above.
        entity.setIDS(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setID(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfflineDangerCheckTaskIdsBean entity, long rowId) {
        // Stores the row id so that hasKey now returns true and later updates or deletes can find
        // the row.
        entity.setIDS(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineDangerCheckTaskIdsBean entity) {
        if(entity != null) {
            return entity.getIDS();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineDangerCheckTaskIdsBean entity) {
        // Unlike getKey this reads from entity directly, so it must not be given null.
        return entity.getIDS() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
