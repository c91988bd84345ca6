/*
 * Opens cms.db as a lazily created process-wide singleton and makes sure every table registered in
 * allTabs exists. The constructor fills allTabs and then opens the database, which runs onCreate
 * on a fresh file. UpDateDao then creates any registered table still absent from the file.
 */
package com.renmerio.lib_common.cmsdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renmerio.lib_common.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class CommonSqlHelper extends SQLiteOpenHelper {

       /**
     * 数据库版本号
     */
    public static final int DATABASE_VERSION = 1;
    /**
     * 数据库名称
     */
    public static final String DATABASE_NAME = "cms.db";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built helper to
     * other threads.
     */
    private static volatile CommonSqlHelper helper;

    /**
     * Maps each table name to its CREATE statement; getAllTabs returns this same map.
     */
    Map<String, String> allTabs = new HashMap<>();

    public Map<String, String> getAllTabs() {
        return allTabs;
    }

    private void initAllSql() {
        allTabs.put(CommonSQL.tab_name_cms, CommonSQL.create_tab_cms);
        allTabs.put(CommonSQL.tab_name_cache, CommonSQL.create_tab_cache);
    }

    private CommonSqlHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Must run before getReadableDatabase below, because onCreate reads allTabs during that
        // first open.
        initAllSql();
        new UpDateDao(
                getReadableDatabase(),
                allTabs
        ).init();
    }

    public static CommonSqlHelper getInstance() {
        if (helper == null) {
            synchronized (CommonSqlHelper.class) {
                if (helper == null) {
                    helper = new CommonSqlHelper(Utils.getApp());
                }
            }
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            for (String sql : allTabs.values()) {
                // The loop stops at the first failing statement and only logs the error;
                // UpDateDao, run next in the constructor, then creates the tables still absent.
                db.execSQL(sql);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
