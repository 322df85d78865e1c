/*
 * Persists PDF history rows (file name, user name, page number) for greenDAO's AbstractDao.
 * bindValues writes id, fileName, userName and page to parameters 1 to 4, and both readEntity
 * methods read them back at offset to offset+3, matching the column order in createTable. Page is
 * a primitive int, so it is always bound and always read without a null check, which fits its NOT
 * NULL column. The id works as in the other DAOs: it is left NULL on insert so SQLite picks it,
 * and updateKeyAfterInsert copies it back.
 */
package ygfx.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ygfx.greendao.PdfHistory;

/**
 * DAO for table "PDF_HISTORY".
 */
public class PdfHistoryDao extends AbstractDao<PdfHistory, Long> {

    public static final String TABLENAME = "PDF_HISTORY";

    /**
     * Properties of entity PdfHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        /**
         * Page is the primitive int.class, unlike the boxed types above, so it has no null state
         * and the column is declared NOT NULL.
         */
        public final static Property Page = new Property(3, int.class, "page", false, "PAGE");
    }


    public PdfHistoryDao(DaoConfig config) {
        super(config);
    }

    public PdfHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only PAGE is NOT NULL; FILE_NAME and USER_NAME may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PDF_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FILE_NAME\" TEXT," + // 1: fileName
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"PAGE\" INTEGER NOT NULL );"); // 3: page
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PDF_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PdfHistory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        // Page is bound without a null check, so every insert or update writes a value and never
        // trips the NOT NULL constraint.
        stmt.bindLong(4, entity.getPage());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PdfHistory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        // This must bind the same four parameters as the DatabaseStatement variant, with page
        // always at index 4.
        stmt.bindLong(4, entity.getPage());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PdfHistory readEntity(Cursor cursor, int offset) {
        // The page argument is read with getInt and no isNull check, which relies on the NOT NULL
        // column.
        PdfHistory entity = new PdfHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.getInt(offset + 3) // page
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PdfHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // As in the constructor path, the page is read with no null check, while the three other
        // fields map NULL to null.
        entity.setPage(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PdfHistory entity, long rowId) {
        // Stores the row id of the insert, for example 3, as id so that the entity can be updated
        // later.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PdfHistory entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PdfHistory entity) {
        // Returns false only for an entity not yet inserted, that is, one whose id is still null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
