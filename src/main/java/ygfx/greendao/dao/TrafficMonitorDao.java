/*
 * Stores traffic counts keyed by an id that the caller chooses, since both fields are primitive
 * longs. Every bind and read therefore skips null checks. The _id column is NOT NULL without
 * AUTOINCREMENT, so the value in getId is the row id written on insert. Because the key always
 * exists, hasKey cannot tell a new entity from a stored one and throws instead.
 */
package ygfx.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ygfx.greendao.TrafficMonitor;

/**
 * DAO for table "TRAFFIC_MONITOR".
 */
public class TrafficMonitorDao extends AbstractDao<TrafficMonitor, Long> {

    public static final String TABLENAME = "TRAFFIC_MONITOR";

    /**
     * Properties of entity TrafficMonitor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is the primitive long.class, so unlike the other DAOs there is no "no key yet"
         * state.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Traffic = new Property(1, long.class, "traffic", false, "TRAFFIC");
    }


    public TrafficMonitorDao(DaoConfig config) {
        super(config);
    }

    public TrafficMonitorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id column is a plain INTEGER PRIMARY KEY NOT NULL, so the id bound by the caller
        // becomes the rowid, and inserting an id already present violates the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"TRAFFIC_MONITOR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: id
                "\"TRAFFIC\" INTEGER NOT NULL );"); // 1: traffic
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRAFFIC_MONITOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrafficMonitor entity) {
        stmt.clearBindings();
        // The id is always bound, so SQLite never chooses one: binding 5 stores the row at rowid
        // 5.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTraffic());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrafficMonitor entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTraffic());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is needed because _id is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TrafficMonitor readEntity(Cursor cursor, int offset) {
        TrafficMonitor entity = new TrafficMonitor( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1) // traffic
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TrafficMonitor entity, int offset) {
        // Both columns are NOT NULL, so the values are copied directly with getLong.
        entity.setId(cursor.getLong(offset + 0));
        entity.setTraffic(cursor.getLong(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TrafficMonitor entity, long rowId) {
        // Because _id aliases the rowid, rowId here equals the id that was bound, and setting it
        // again leaves the entity unchanged.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TrafficMonitor entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TrafficMonitor entity) {
        // Any call throws, since a primitive id gives no way to tell whether the entity has been
        // stored.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
