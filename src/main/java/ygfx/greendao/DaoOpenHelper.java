/*
 * Opens the local database through greenDAO and handles a schema version increase by adding
 * missing tables rather than dropping any, so stored offline rows survive.
 */
package ygfx.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

import ygfx.greendao.dao.DaoMaster;

/**
 * 数据库打开辅助类：升级时保留已下载的离线数据，只补建新版本里新增的表。
 */
public class DaoOpenHelper extends DaoMaster.OpenHelper {

    public DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by creating missing tables");
        // The true flag makes each CREATE TABLE skip a table that already exists, so its rows are
        // kept and its columns stay as they were.
        DaoMaster.createAllTables(db, true);
    }
}
