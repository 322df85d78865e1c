/*
 * Maps rows of the OFFLINE_DANGER_TEMPLATE_DETAIL_BEAN table to OfflineDangerTemplateDetailBean
 * objects: a nullable Long IDS key, two NOT NULL int columns ID and SEQ, and sixteen nullable text
 * columns. The static createTable and dropTable handle the schema. Each of the two bindValues
 * overloads writes all 19 fields in order, while readKey and the two readEntity methods read them
 * back. All of these share one column layout, in which the Property with ordinal n is cursor
 * column offset+n and statement parameter n+1. Changing a column therefore means editing
 * Properties, the CREATE TABLE text, both binders and both readers together. updateKeyAfterInsert
 * copies the id SQLite assigns into IDS.
 */
package ygfx.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ygfx.greendao.OfflineDangerTemplateDetailBean;

/**
 * DAO for table "OFFLINE_DANGER_TEMPLATE_DETAIL_BEAN".
 */
public class OfflineDangerTemplateDetailBeanDao extends AbstractDao<OfflineDangerTemplateDetailBean, Long> {

    /**
     * Repeated as a literal in createTable and dropTable; a rename has to change all three.
     */
    public static final String TABLENAME = "OFFLINE_DANGER_TEMPLATE_DETAIL_BEAN";

    /**
     * Properties of entity OfflineDangerTemplateDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, primary key; Long so an entity not yet inserted can carry no key.
         */
        public final static Property IDS = new Property(0, Long.class, "IDS", true, "IDS");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        /**
         * ID and SEQ are primitive int, so they can never be null and map to NOT NULL columns.
         */
        public final static Property ID = new Property(2, int.class, "ID", false, "ID");
        public final static Property SEQ = new Property(3, int.class, "SEQ", false, "SEQ");
        /**
         * From here on every property is a String and its column accepts NULL.
         */
        public final static Property TCode = new Property(4, String.class, "TCode", false, "TCODE");
        public final static Property TName = new Property(5, String.class, "TName", false, "TNAME");
        public final static Property DetailTitle = new Property(6, String.class, "DetailTitle", false, "DETAIL_TITLE");
        /**
         * Property DetailItemFullNo maps to column DETAIL_ITEM_FULL_NO; query builders use the
         * column name.
         */
        public final static Property DetailItemFullNo = new Property(7, String.class, "DetailItemFullNo", false, "DETAIL_ITEM_FULL_NO");
        public final static Property DetailItemName = new Property(8, String.class, "DetailItemName", false, "DETAIL_ITEM_NAME");
        public final static Property CorrectiveAdvise = new Property(9, String.class, "CorrectiveAdvise", false, "CORRECTIVE_ADVISE");
        public final static Property GistSource = new Property(10, String.class, "GistSource", false, "GIST_SOURCE");
        public final static Property HiddenDangerDesc = new Property(11, String.class, "HiddenDangerDesc", false, "HIDDEN_DANGER_DESC");
        public final static Property HiddenDangerType = new Property(12, String.class, "HiddenDangerType", false, "HIDDEN_DANGER_TYPE");
        public final static Property OriginalText = new Property(13, String.class, "OriginalText", false, "ORIGINAL_TEXT");
        public final static Property LegalLiability = new Property(14, String.class, "LegalLiability", false, "LEGAL_LIABILITY");
        /**
         * Property LGCode maps to column LGCODE with no underscore, and the three LGD properties
         * follow the same pattern.
         */
        public final static Property LGCode = new Property(15, String.class, "LGCode", false, "LGCODE");
        public final static Property LGDCode = new Property(16, String.class, "LGDCode", false, "LGDCODE");
        public final static Property LGDName = new Property(17, String.class, "LGDName", false, "LGDNAME");
        /**
         * Highest ordinal, 18: the cursor reads it at offset+18 and the binders use parameter 19.
         */
        public final static Property LGDType = new Property(18, String.class, "LGDType", false, "LGDTYPE");
    }


    public OfflineDangerTemplateDetailBeanDao(DaoConfig config) {
        super(config);
    }

    public OfflineDangerTemplateDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space separates the keywords from the quoted table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals, because reading is by position, not
        // by name.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_DANGER_TEMPLATE_DETAIL_BEAN\" (" + //
                "\"IDS\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: IDS
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"ID\" INTEGER NOT NULL," + // 2: ID
                "\"SEQ\" INTEGER NOT NULL," + // 3: SEQ
                "\"TCODE\" TEXT," + // 4: TCode
                "\"TNAME\" TEXT," + // 5: TName
                "\"DETAIL_TITLE\" TEXT," + // 6: DetailTitle
                "\"DETAIL_ITEM_FULL_NO\" TEXT," + // 7: DetailItemFullNo
                "\"DETAIL_ITEM_NAME\" TEXT," + // 8: DetailItemName
                "\"CORRECTIVE_ADVISE\" TEXT," + // 9: CorrectiveAdvise
                "\"GIST_SOURCE\" TEXT," + // 10: GistSource
                "\"HIDDEN_DANGER_DESC\" TEXT," + // 11: HiddenDangerDesc
                "\"HIDDEN_DANGER_TYPE\" TEXT," + // 12: HiddenDangerType
                "\"ORIGINAL_TEXT\" TEXT," + // 13: OriginalText
                "\"LEGAL_LIABILITY\" TEXT," + // 14: LegalLiability
                "\"LGCODE\" TEXT," + // 15: LGCode
                "\"LGDCODE\" TEXT," + // 16: LGDCode
                "\"LGDNAME\" TEXT," + // 17: LGDName
                "\"LGDTYPE\" TEXT );"); // 18: LGDType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes SQLite fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_DANGER_TEMPLATE_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineDangerTemplateDetailBean entity) {
        // Clearing first means every null field skipped below is stored as NULL, instead of
        // keeping a value bound for an earlier entity if the statement is reused.
        stmt.clearBindings();
 
        Long IDS = entity.getIDS();
        // A null IDS leaves parameter 1 unbound, so SQLite picks the AUTOINCREMENT key.
        if (IDS != null) {
            stmt.bindLong(1, IDS);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
        // ID and SEQ are always bound, since their int getters cannot return null; each is widened
        // to long.
        stmt.bindLong(3, entity.getID());
        stmt.bindLong(4, entity.getSEQ());
 
        // From TCode on the index is ordinal plus one; for example TCode, ordinal 4, is parameter
        // 5.
        String TCode = entity.getTCode();
        if (TCode != null) {
            stmt.bindString(5, TCode);
        }
 
        String TName = entity.getTName();
        if (TName != null) {
            stmt.bindString(6, TName);
        }
 
        // Example: an entity with only DetailTitle set among the text fields binds parameters 3, 4
        // and 7, with IDS bound as well if it is not null.
        String DetailTitle = entity.getDetailTitle();
        if (DetailTitle != null) {
            stmt.bindString(7, DetailTitle);
        }
 
        String DetailItemFullNo = entity.getDetailItemFullNo();
        if (DetailItemFullNo != null) {
            stmt.bindString(8, DetailItemFullNo);
        }
 
        String DetailItemName = entity.getDetailItemName();
        if (DetailItemName != null) {
            stmt.bindString(9, DetailItemName);
        }
 
        String CorrectiveAdvise = entity.getCorrectiveAdvise();
        if (CorrectiveAdvise != null) {
            stmt.bindString(10, CorrectiveAdvise);
        }
 
        String GistSource = entity.getGistSource();
        if (GistSource != null) {
            stmt.bindString(11, GistSource);
        }
 
        // HiddenDangerDesc, ordinal 11, goes to parameter 12.
        String HiddenDangerDesc = entity.getHiddenDangerDesc();
        if (HiddenDangerDesc != null) {
            stmt.bindString(12, HiddenDangerDesc);
        }
 
        String HiddenDangerType = entity.getHiddenDangerType();
        if (HiddenDangerType != null) {
            stmt.bindString(13, HiddenDangerType);
        }
 
        String OriginalText = entity.getOriginalText();
        if (OriginalText != null) {
            stmt.bindString(14, OriginalText);
        }
 
        String LegalLiability = entity.getLegalLiability();
        if (LegalLiability != null) {
            stmt.bindString(15, LegalLiability);
        }
 
        // LGCode, LGDCode, LGDName and LGDType take parameters 16 to 19 in that order.
        String LGCode = entity.getLGCode();
        if (LGCode != null) {
            stmt.bindString(16, LGCode);
        }
 
        String LGDCode = entity.getLGDCode();
        if (LGDCode != null) {
            stmt.bindString(17, LGDCode);
        }
 
        String LGDName = entity.getLGDName();
        if (LGDName != null) {
            stmt.bindString(18, LGDName);
        }
 
        // The last binding; parameter 19 is also the last placeholder of an insert over all
        // columns.
        String LGDType = entity.getLGDType();
        if (LGDType != null) {
            stmt.bindString(19, LGDType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineDangerTemplateDetailBean entity) {
        // Android SQLiteStatement counterpart of the overload above; every index must stay
        // identical between the two.
        stmt.clearBindings();
 
        Long IDS = entity.getIDS();
        if (IDS != null) {
            stmt.bindLong(1, IDS);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
        // Same unconditional binding of ID and SEQ as in the other overload.
        stmt.bindLong(3, entity.getID());
        stmt.bindLong(4, entity.getSEQ());
 
        String TCode = entity.getTCode();
        if (TCode != null) {
            stmt.bindString(5, TCode);
        }
 
        // Null checks match the other overload, so both statement types store the same NULLs.
        String TName = entity.getTName();
        if (TName != null) {
            stmt.bindString(6, TName);
        }
 
        String DetailTitle = entity.getDetailTitle();
        if (DetailTitle != null) {
            stmt.bindString(7, DetailTitle);
        }
 
        String DetailItemFullNo = entity.getDetailItemFullNo();
        if (DetailItemFullNo != null) {
            stmt.bindString(8, DetailItemFullNo);
        }
 
        String DetailItemName = entity.getDetailItemName();
        if (DetailItemName != null) {
            stmt.bindString(9, DetailItemName);
        }
 
        String CorrectiveAdvise = entity.getCorrectiveAdvise();
        if (CorrectiveAdvise != null) {
            stmt.bindString(10, CorrectiveAdvise);
        }
 
        String GistSource = entity.getGistSource();
        if (GistSource != null) {
            stmt.bindString(11, GistSource);
        }
 
        // Parameters 12 to 15 carry HiddenDangerDesc, HiddenDangerType, OriginalText and
        // LegalLiability.
        String HiddenDangerDesc = entity.getHiddenDangerDesc();
        if (HiddenDangerDesc != null) {
            stmt.bindString(12, HiddenDangerDesc);
        }
 
        String HiddenDangerType = entity.getHiddenDangerType();
        if (HiddenDangerType != null) {
            stmt.bindString(13, HiddenDangerType);
        }
 
        String OriginalText = entity.getOriginalText();
        if (OriginalText != null) {
            stmt.bindString(14, OriginalText);
        }
 
        String LegalLiability = entity.getLegalLiability();
        if (LegalLiability != null) {
            stmt.bindString(15, LegalLiability);
        }
 
        String LGCode = entity.getLGCode();
        if (LGCode != null) {
            stmt.bindString(16, LGCode);
        }
 
        String LGDCode = entity.getLGDCode();
        if (LGDCode != null) {
            stmt.bindString(17, LGDCode);
        }
 
        String LGDName = entity.getLGDName();
        if (LGDName != null) {
            stmt.bindString(18, LGDName);
        }
 
        // LGDType closes at parameter 19, the same as in the DatabaseStatement path.
        String LGDType = entity.getLGDType();
        if (LGDType != null) {
            stmt.bindString(19, LGDType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the entity's first column, at offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfflineDangerTemplateDetailBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order exactly; example: with offset 0, SEQ is read
        // from column 3 and LGDType from column 18.
        OfflineDangerTemplateDetailBean entity = new OfflineDangerTemplateDetailBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // IDS
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.getInt(offset + 2), // ID
            cursor.getInt(offset + 3), // SEQ
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // TName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DetailTitle
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // DetailItemFullNo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // DetailItemName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CorrectiveAdvise
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // GistSource
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // HiddenDangerDesc
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // HiddenDangerType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // OriginalText
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // LegalLiability
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // LGCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // LGDCode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // LGDName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // LGDType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfflineDangerTemplateDetailBean entity, int offset) {
        // Refills an existing entity in place, writing all 19 fields so nothing from its old state
        // remains.
        entity.setIDS(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // ID and SEQ are read without isNull, as in the constructor path.
        entity.setID(cursor.getInt(offset + 2));
        entity.setSEQ(cursor.getInt(offset + 3));
        entity.setTCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDetailTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDetailItemFullNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDetailItemName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCorrectiveAdvise(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Offsets continue by ordinal: GistSource 10 through LegalLiability 14.
        entity.setGistSource(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHiddenDangerDesc(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHiddenDangerType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOriginalText(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLegalLiability(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLGCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLGDCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLGDName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // Offset+18 is the last column this entity owns; any columns after it belong to other data
        // in the row.
        entity.setLGDType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfflineDangerTemplateDetailBean entity, long rowId) {
        // rowId is the id SQLite returned for the insert; storing it lets later updates and
        // deletes find the row by key.
        entity.setIDS(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineDangerTemplateDetailBean entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getIDS();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineDangerTemplateDetailBean entity) {
        // Reads entity directly, so a null argument is not allowed here.
        return entity.getIDS() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True declares entities may change after creation, which the readEntity setters and
        // updateKeyAfterInsert rely on.
        return true;
    }
    
}
