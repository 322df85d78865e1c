/*
 * Maps OfflineDangerCheckTaskDetailBean objects to a SQLite table through greenDAO's AbstractDao,
 * keyed by the nullable IDS column. It follows the same pattern as the task DAO, except that every
 * field after the key is a String stored as TEXT, so any of them may be NULL. createTable and
 * dropTable manage the table, the two bindValues methods copy an entity into statement slots for
 * writes, and readKey and both readEntity methods rebuild objects from cursor rows. All of them
 * depend on one mapping: Property ordinal n is cursor column offset + n and statement slot n + 1,
 * with 26 slots in all.
 */
package ygfx.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ygfx.greendao.OfflineDangerCheckTaskDetailBean;

/**
 * DAO for table "OFFLINE_DANGER_CHECK_TASK_DETAIL_BEAN".
 */
public class OfflineDangerCheckTaskDetailBeanDao extends AbstractDao<OfflineDangerCheckTaskDetailBean, Long> {

    /**
     * The table name also appears as literal text in createTable and dropTable, so it must be
     * changed in all three places together.
     */
    public static final String TABLENAME = "OFFLINE_DANGER_CHECK_TASK_DETAIL_BEAN";

    /**
     * Properties of entity OfflineDangerCheckTaskDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * IDS is ordinal 0 and the only primary key; every other Property here passes false for
         * that flag.
         */
        public final static Property IDS = new Property(0, Long.class, "IDS", true, "IDS");
        /**
         * The Java field is userName while the column is USER_NAME; queries built from these
         * Property objects use the column name, so the two do not have to match.
         */
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property CTCode = new Property(2, String.class, "CTCode", false, "CTCODE");
        public final static Property TCode = new Property(3, String.class, "TCode", false, "TCODE");
        public final static Property TName = new Property(4, String.class, "TName", false, "TNAME");
        /**
         * TRand is one of the plain text fields, at ordinal 5, which puts it in slot 6 and at
         * cursor offset + 5.
         */
        public final static Property TRand = new Property(5, String.class, "TRand", false, "TRAND");
        public final static Property OriginType = new Property(6, String.class, "OriginType", false, "ORIGIN_TYPE");
        public final static Property CheckResult = new Property(7, String.class, "CheckResult", false, "CHECK_RESULT");
        public final static Property Remarks = new Property(8, String.class, "Remarks", false, "REMARKS");
        public final static Property DetailTitle = new Property(9, String.class, "DetailTitle", false, "DETAIL_TITLE");
        public final static Property DetailItemFullNo = new Property(10, String.class, "DetailItemFullNo", false, "DETAIL_ITEM_FULL_NO");
        public final static Property DetailItemName = new Property(11, String.class, "DetailItemName", false, "DETAIL_ITEM_NAME");
        public final static Property HiddenDangerArea = new Property(12, String.class, "HiddenDangerArea", false, "HIDDEN_DANGER_AREA");
        /**
         * HiddenDangerDesc is ordinal 13, so it binds to slot 14 and is read back from offset +
         * 13.
         */
        public final static Property HiddenDangerDesc = new Property(13, String.class, "HiddenDangerDesc", false, "HIDDEN_DANGER_DESC");
        public final static Property HiddenDangerType = new Property(14, String.class, "HiddenDangerType", false, "HIDDEN_DANGER_TYPE");
        public final static Property CorrectiveAdvise = new Property(15, String.class, "CorrectiveAdvise", false, "CORRECTIVE_ADVISE");
        public final static Property CorrectiveDate = new Property(16, String.class, "CorrectiveDate", false, "CORRECTIVE_DATE");
        public final static Property GistSource = new Property(17, String.class, "GistSource", false, "GIST_SOURCE");
        public final static Property OriginalText = new Property(18, String.class, "OriginalText", false, "ORIGINAL_TEXT");
        public final static Property LegalLiability = new Property(19, String.class, "LegalLiability", false, "LEGAL_LIABILITY");
        /**
         * For the LG* fields the column names have no underscore inside the prefix, so LGCode maps
         * to LGCODE and LGDCode to LGDCODE, not LGD_CODE; the same holds for CTCode and TCode,
         * which makes the Property objects the dependable way to name these columns in a query.
         */
        public final static Property LGCode = new Property(20, String.class, "LGCode", false, "LGCODE");
        public final static Property LGDCode = new Property(21, String.class, "LGDCode", false, "LGDCODE");
        public final static Property LGDName = new Property(22, String.class, "LGDName", false, "LGDNAME");
        public final static Property LGDType = new Property(23, String.class, "LGDType", false, "LGDTYPE");
        /**
         * Attachs is stored as a single TEXT value at ordinal 24, like every other non-key field.
         */
        public final static Property Attachs = new Property(24, String.class, "Attachs", false, "ATTACHS");
        /**
         * CreateDate is the highest ordinal, 25, so the table has 26 columns counting IDS.
         */
        public final static Property CreateDate = new Property(25, String.class, "CreateDate", false, "CREATE_DATE");
    }


    public OfflineDangerCheckTaskDetailBeanDao(DaoConfig config) {
        super(config);
    }

    public OfflineDangerCheckTaskDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it is
        // harmless to run when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column after IDS is plain TEXT with no NOT NULL constraint, which is why each
        // field in bindValues is null-checked and each read goes through isNull.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_DANGER_CHECK_TASK_DETAIL_BEAN\" (" + //
                "\"IDS\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: IDS
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"CTCODE\" TEXT," + // 2: CTCode
                "\"TCODE\" TEXT," + // 3: TCode
                "\"TNAME\" TEXT," + // 4: TName
                "\"TRAND\" TEXT," + // 5: TRand
                "\"ORIGIN_TYPE\" TEXT," + // 6: OriginType
                "\"CHECK_RESULT\" TEXT," + // 7: CheckResult
                "\"REMARKS\" TEXT," + // 8: Remarks
                "\"DETAIL_TITLE\" TEXT," + // 9: DetailTitle
                "\"DETAIL_ITEM_FULL_NO\" TEXT," + // 10: DetailItemFullNo
                "\"DETAIL_ITEM_NAME\" TEXT," + // 11: DetailItemName
                "\"HIDDEN_DANGER_AREA\" TEXT," + // 12: HiddenDangerArea
                "\"HIDDEN_DANGER_DESC\" TEXT," + // 13: HiddenDangerDesc
                "\"HIDDEN_DANGER_TYPE\" TEXT," + // 14: HiddenDangerType
                "\"CORRECTIVE_ADVISE\" TEXT," + // 15: CorrectiveAdvise
                "\"CORRECTIVE_DATE\" TEXT," + // 16: CorrectiveDate
                "\"GIST_SOURCE\" TEXT," + // 17: GistSource
                "\"ORIGINAL_TEXT\" TEXT," + // 18: OriginalText
                "\"LEGAL_LIABILITY\" TEXT," + // 19: LegalLiability
                "\"LGCODE\" TEXT," + // 20: LGCode
                "\"LGDCODE\" TEXT," + // 21: LGDCode
                "\"LGDNAME\" TEXT," + // 22: LGDName
                "\"LGDTYPE\" TEXT," + // 23: LGDType
                "\"ATTACHS\" TEXT," + // 24: Attachs
                "\"CREATE_DATE\" TEXT );"); // 25: CreateDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_DANGER_CHECK_TASK_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineDangerCheckTaskDetailBean entity) {
        // Clearing resets all 26 slots to NULL, so any field skipped below is stored as NULL and
        // not left over from the entity previously bound to this statement.
        stmt.clearBindings();
 
        // A null IDS stays unbound, so SQLite fills the AUTOINCREMENT key itself, and
        // updateKeyAfterInsert later copies that value back.
        Long IDS = entity.getIDS();
        if (IDS != null) {
            stmt.bindLong(1, IDS);
        }
 
        // From here on every field gets the same treatment: if set, it is bound as a string at
        // ordinal + 1; if null, its slot keeps the NULL from clearBindings.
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
 
        String TRand = entity.getTRand();
        if (TRand != null) {
            stmt.bindString(6, TRand);
        }
 
        String OriginType = entity.getOriginType();
        if (OriginType != null) {
            stmt.bindString(7, OriginType);
        }
 
        // For example, CheckResult has ordinal 7 and so goes to slot 8; shifting any slot number
        // would write the value into the neighbouring column.
        String CheckResult = entity.getCheckResult();
        if (CheckResult != null) {
            stmt.bindString(8, CheckResult);
        }
 
        String Remarks = entity.getRemarks();
        if (Remarks != null) {
            stmt.bindString(9, Remarks);
        }
 
        String DetailTitle = entity.getDetailTitle();
        if (DetailTitle != null) {
            stmt.bindString(10, DetailTitle);
        }
 
        String DetailItemFullNo = entity.getDetailItemFullNo();
        if (DetailItemFullNo != null) {
            stmt.bindString(11, DetailItemFullNo);
        }
 
        String DetailItemName = entity.getDetailItemName();
        if (DetailItemName != null) {
            stmt.bindString(12, DetailItemName);
        }
 
        String HiddenDangerArea = entity.getHiddenDangerArea();
        if (HiddenDangerArea != null) {
            stmt.bindString(13, HiddenDangerArea);
        }
 
        // HiddenDangerDesc is ordinal 13, so it goes to slot 14.
        String HiddenDangerDesc = entity.getHiddenDangerDesc();
        if (HiddenDangerDesc != null) {
            stmt.bindString(14, HiddenDangerDesc);
        }
 
        String HiddenDangerType = entity.getHiddenDangerType();
        if (HiddenDangerType != null) {
            stmt.bindString(15, HiddenDangerType);
        }
 
        String CorrectiveAdvise = entity.getCorrectiveAdvise();
        if (CorrectiveAdvise != null) {
            stmt.bindString(16, CorrectiveAdvise);
        }
 
        String CorrectiveDate = entity.getCorrectiveDate();
        if (CorrectiveDate != null) {
            stmt.bindString(17, CorrectiveDate);
        }
 
        String GistSource = entity.getGistSource();
        if (GistSource != null) {
            stmt.bindString(18, GistSource);
        }
 
        // OriginalText is ordinal 18, so it goes to slot 19.
        String OriginalText = entity.getOriginalText();
        if (OriginalText != null) {
            stmt.bindString(19, OriginalText);
        }
 
        String LegalLiability = entity.getLegalLiability();
        if (LegalLiability != null) {
            stmt.bindString(20, LegalLiability);
        }
 
        String LGCode = entity.getLGCode();
        if (LGCode != null) {
            stmt.bindString(21, LGCode);
        }
 
        String LGDCode = entity.getLGDCode();
        if (LGDCode != null) {
            stmt.bindString(22, LGDCode);
        }
 
        String LGDName = entity.getLGDName();
        if (LGDName != null) {
            stmt.bindString(23, LGDName);
        }
 
        String LGDType = entity.getLGDType();
        if (LGDType != null) {
            stmt.bindString(24, LGDType);
        }
 
        // Attachs is ordinal 24, so it goes to slot 25.
        String Attachs = entity.getAttachs();
        if (Attachs != null) {
            stmt.bindString(25, Attachs);
        }
 
        // CreateDate fills slot 26, the last one, matching the 26 columns that createTable
        // declares.
        String CreateDate = entity.getCreateDate();
        if (CreateDate != null) {
            stmt.bindString(26, CreateDate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineDangerCheckTaskDetailBean entity) {
        // Performs the same binding as the DatabaseStatement version, on Android's raw
        // SQLiteStatement; greenDAO may use either path, so slot numbers and null checks must stay
        // identical in both methods.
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
 
        // TRand uses slot 6 here just as in the other overload; if the two differed, the same
        // entity would land in different columns depending on which path was taken.
        String TRand = entity.getTRand();
        if (TRand != null) {
            stmt.bindString(6, TRand);
        }
 
        String OriginType = entity.getOriginType();
        if (OriginType != null) {
            stmt.bindString(7, OriginType);
        }
 
        String CheckResult = entity.getCheckResult();
        if (CheckResult != null) {
            stmt.bindString(8, CheckResult);
        }
 
        String Remarks = entity.getRemarks();
        if (Remarks != null) {
            stmt.bindString(9, Remarks);
        }
 
        String DetailTitle = entity.getDetailTitle();
        if (DetailTitle != null) {
            stmt.bindString(10, DetailTitle);
        }
 
        String DetailItemFullNo = entity.getDetailItemFullNo();
        if (DetailItemFullNo != null) {
            stmt.bindString(11, DetailItemFullNo);
        }
 
        String DetailItemName = entity.getDetailItemName();
        if (DetailItemName != null) {
            stmt.bindString(12, DetailItemName);
        }
 
        String HiddenDangerArea = entity.getHiddenDangerArea();
        if (HiddenDangerArea != null) {
            stmt.bindString(13, HiddenDangerArea);
        }
 
        // HiddenDangerDesc again goes to slot 14, matching its ordinal 13 plus one.
        String HiddenDangerDesc = entity.getHiddenDangerDesc();
        if (HiddenDangerDesc != null) {
            stmt.bindString(14, HiddenDangerDesc);
        }
 
        String HiddenDangerType = entity.getHiddenDangerType();
        if (HiddenDangerType != null) {
            stmt.bindString(15, HiddenDangerType);
        }
 
        String CorrectiveAdvise = entity.getCorrectiveAdvise();
        if (CorrectiveAdvise != null) {
            stmt.bindString(16, CorrectiveAdvise);
        }
 
        String CorrectiveDate = entity.getCorrectiveDate();
        if (CorrectiveDate != null) {
            stmt.bindString(17, CorrectiveDate);
        }
 
        String GistSource = entity.getGistSource();
        if (GistSource != null) {
            stmt.bindString(18, GistSource);
        }
 
        String OriginalText = entity.getOriginalText();
        if (OriginalText != null) {
            stmt.bindString(19, OriginalText);
        }
 
        String LegalLiability = entity.getLegalLiability();
        if (LegalLiability != null) {
            stmt.bindString(20, LegalLiability);
        }
 
        String LGCode = entity.getLGCode();
        if (LGCode != null) {
            stmt.bindString(21, LGCode);
        }
 
        String LGDCode = entity.getLGDCode();
        if (LGDCode != null) {
            stmt.bindString(22, LGDCode);
        }
 
        String LGDName = entity.getLGDName();
        if (LGDName != null) {
            stmt.bindString(23, LGDName);
        }
 
        String LGDType = entity.getLGDType();
        if (LGDType != null) {
            stmt.bindString(24, LGDType);
        }
 
        String Attachs = entity.getAttachs();
        if (Attachs != null) {
            stmt.bindString(25, Attachs);
        }
 
        // CreateDate in slot 26 ends the binding; adding a field means adding a slot here, in the
        // other bindValues, in both readEntity methods and in createTable.
        String CreateDate = entity.getCreateDate();
        if (CreateDate != null) {
            stmt.bindString(26, CreateDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from offset + 0; a NULL key comes back as null instead of being passed
        // to getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfflineDangerCheckTaskDetailBean readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's 26 columns start in the cursor row, and each
        // constructor argument n comes from offset + n in ordinal order; for example,
        // LegalLiability (ordinal 19) is read from offset + 19.
        OfflineDangerCheckTaskDetailBean entity = new OfflineDangerCheckTaskDetailBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // IDS
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CTCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // TRand
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // OriginType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CheckResult
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Remarks
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // DetailTitle
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // DetailItemFullNo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // DetailItemName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // HiddenDangerArea
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // HiddenDangerDesc
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // HiddenDangerType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // CorrectiveAdvise
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // CorrectiveDate
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // GistSource
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // OriginalText
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // LegalLiability
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // LGCode
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // LGDCode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // LGDName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // LGDType
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // Attachs
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // CreateDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfflineDangerCheckTaskDetailBean entity, int offset) {
        // Fills an existing instance in place from the same column layout, overwriting every
        // field, including IDS, instead of creating a new object.
        entity.setIDS(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCTCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTRand(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Every read here checks isNull first, because no column in this table is declared NOT
        // NULL.
        entity.setOriginType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCheckResult(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemarks(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDetailTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDetailItemFullNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDetailItemName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHiddenDangerArea(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHiddenDangerDesc(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHiddenDangerType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCorrectiveAdvise(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCorrectiveDate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGistSource(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOriginalText(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLegalLiability(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLGCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLGDCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLGDName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLGDType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAttachs(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // offset + 25 is the last column read, so one entity spans columns offset through offset +
        // 25.
        entity.setCreateDate(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfflineDangerCheckTaskDetailBean entity, long rowId) {
        // Stores the row id that SQLite assigned in IDS, so an entity inserted without a key holds
        // its real key afterwards.
        entity.setIDS(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineDangerCheckTaskDetailBean entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getIDS();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineDangerCheckTaskDetailBean entity) {
        // This calls getIDS on entity directly, so a null entity throws here, unlike in getKey;
        // the result is false while IDS is still null.
        return entity.getIDS() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update and refresh entities of this type.
        return true;
    }
    
}
