/*
 * Brings an existing database in line with a map of table names to CREATE statements. init first
 * removes from notCreateTabs every table already listed in sqlite_master and creates the rest. It
 * then drops and re-creates each table named in upDateTabs, losing that table's rows.
 */
package com.renmerio.lib_common.cmsdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UpDateDao {

    /**
     * key : 未创建的数据表名
     * value : sql语句
     */
    Map<String, String> notCreateTabs = new HashMap<>();

    /**
     * key : 需要修改的表名 必须是已经存在的表名
     * value : 改变之后的sql语句
     */
    Map<String, String> upDateTabs = new HashMap<>();


    SQLiteDatabase db;

    public UpDateDao(SQLiteDatabase db, Map<String, String> allTabs) {
        this.db = db;
        // Every registered table starts as not created; getNotCreatedTabs removes those found in
        // the database.
        notCreateTabs.putAll(allTabs);
    }

    /**
     * 初始化 保证数据表升级
     */
    public void init() {
        getNotCreatedTabs();
        for (String sql : notCreateTabs.values()) {
            db.execSQL(sql);
        }
        Set<String> keys = upDateTabs.keySet();
        for (String key : keys) {
            db.execSQL("DROP TABLE " + key);
            db.execSQL(upDateTabs.get(key));
        }
    }

    /**
     * 获取未被创建的表
     */
    private void getNotCreatedTabs() {
        // sqlite_master has one row per table with its name and creating SQL; here the SQL is only
        // logged.
        Cursor cursor = db.rawQuery(" SELECT name,sql FROM sqlite_master WHERE type = 'table'",null);
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex("name"));
            Log.e("type", "getNotCreatedTabs: "+cursor.getString(cursor.getColumnIndex("sql")) );
            if (notCreateTabs.containsKey(name)) {
                notCreateTabs.remove(name);
            }
        }
        cursor.close();
    }
}
