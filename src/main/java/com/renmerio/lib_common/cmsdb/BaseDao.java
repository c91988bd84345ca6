/*
 * Base class for table access objects over the shared SQLite database from CommonSqlHelper.
 * Subclasses supply only the table name through getTabName, and every insert, update and query
 * here targets that table. Query strings are built by joining a WHERE clause from a
 * column-to-value map and are run with rawQuery, while entities are turned into ContentValues
 * through EntityUtils. Writes lock on the DAO instance. The two setOperateRxjava overloads wrap
 * these blocking calls in an Observable, so results and errors reach an Observer after the
 * scheduler switch.
 */
package com.renmerio.lib_common.cmsdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.core.util.Supplier;

import com.altenex.library.interceptor.Transformer;
import com.renmerio.lib_common.utils.EntityUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.altenex.dggutil.LogUtils;

public abstract class BaseDao {
    /**
     * 插入数据库方法
     * 会屏蔽掉实体数据中的关联键主键字段 _id
     *
     * @param t 被插入的对象
     * @return 是否插入成功
     */

    public boolean insert(Object t) {
        // Locks on this DAO instance, so writes through the same DAO run one at a time; writes
        // through other DAO instances are not held back by this lock.
        synchronized (this) {
            ContentValues contentValues = EntityUtils.entityToContentValues(t);
            // The autoincrement primary key is left for SQLite to assign, so an _id copied from
            // the entity cannot collide with an existing row.
            contentValues.remove("_id");
            // SQLiteDatabase.insert returns -1 on failure and the new row id otherwise, so any
            // assigned row id maps to true.
            return CommonSqlHelper.getInstance().getWritableDatabase().insert(getTabName(), null, contentValues) != -1;
        }
    }


    /**
     * 数据库查询方法，单表通用数据库查询方法
     *
     * @param sql 完整sql语句
     * @return cls类数据数组
     */

    public <T> List<T> queryBySql(String sql, Class<T> cls) {
        List<T> ts = new ArrayList<>();
        try {
            Cursor cursor = CommonSqlHelper.getInstance().getReadableDatabase().rawQuery(sql, null);
            // Any exception, including one from bad SQL, is printed and swallowed, so the caller
            // gets an empty list rather than an error.
            ts.addAll(EntityUtils.getObjectsByCursor(cursor, cls));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * 通过Map生成查询语句，Map传递描述为该对象属性名和值的对应关系
     * 多个参数为，SQL语句使用AND连接
     * 结果按 _id 倒序
     */
    public String getQuerySqlByMapdesc(HashMap<String, Object> map) {
        return " SELECT * from " + getTabName() + getSqlByMap(map) + " ORDER BY _id desc ";
    }

    /**
     * 查找第一个符合条件的数据的id
     * 供此dao操作
     */
    public String getLimitId(HashMap<String, Object> map) {
        return "SELECT _id FROM " + getTabName() + getSqlByMap(map) + " LIMIT 1";
    }

    /**
     * 查找全部该条数据的id
     * 供此dao操作
     */
    public String getId(HashMap<String, Object> map) {
        return "SELECT _id FROM " + getTabName() + getSqlByMap(map);
    }

    /**
     * Joins each entry as column = value with ' and '. String values are quoted with their single
     * quotes doubled, and other values are appended through their string form. For example, {name:
     * "O'Neil", play_num: 3} gives " WHERE name = 'O''Neil' and play_num = 3", with entry order
     * following HashMap iteration. An empty map yields an empty string, so callers get a query
     * without a WHERE clause.
     */
    public String getSqlByMap(HashMap<String, Object> map) {
        if (map.size() == 0)
            return "";
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append(" WHERE ");
        Set<String> strings = map.keySet();
        for (String String : strings) {
            if (map.get(String) instanceof String) {
                sqlBuilder.append(String);
                sqlBuilder.append(" = ");
                sqlBuilder.append("'" + map.get(String).toString().replace("'", "''") + "'");
            } else {
                sqlBuilder.append(String);
                sqlBuilder.append(" = ");
                sqlBuilder.append(map.get(String));
            }
            sqlBuilder.append(" and ");
        }
        if (sqlBuilder.toString().endsWith(" and ")) {
            // Drops the five characters of the trailing ' and ' separator.
            return sqlBuilder.substring(0, sqlBuilder.length() - 5);
        }
        return sqlBuilder.toString();
    }


    public int updateById(ContentValues con) {
        synchronized (this) {
            // The map must hold _id as an Integer; without it the clause becomes ' _id = null',
            // which matches no row, so 0 is returned.
            Integer id = (Integer) con.get("_id");
            return CommonSqlHelper.getInstance().getWritableDatabase().update(getTabName(), con, " _id = " + id, null);
        }
    }

    public int updateById(Object t) {
        synchronized (this) {
            ContentValues con = EntityUtils.entityToContentValues(t);
            // The nested lock is the same monitor, which Java lets the holding thread re-enter.
            return updateById(con);
        }
    }

    //在切换后的线程中执行supplier，并把结果发送给observer
    public <T> void setOperateRxjava(Supplier<T> supplier, Observer<T> observer) {
        Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                try {
                    emitter.onNext(supplier.get());
                } catch (Exception e) {
                    emitter.onError(e);
                    LogUtils.e(e);
                    e.printStackTrace();
                }
                emitter.onComplete();
            }
        })
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    //在切换后的线程中取得字符串，经executeOperate转换后发送给observer，字符串为空时发送错误
    public <T> void setOperateRxjava(Supplier<String> sqlBuilder, Function<String, T> executeOperate, Observer<T> observer) {
        Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                try {
                    String sql = sqlBuilder.get();
                    // A null or empty string from the supplier is reported as an error instead of
                    // being passed to executeOperate.
                    if (!TextUtils.isEmpty(sql))
                        emitter.onNext(executeOperate.apply(sql));
                    else
                        emitter.onError(new NullPointerException("sql查询到的数据为null  "));
                } catch (Exception e) {
                    emitter.onError(e);
                    LogUtils.e(e);
                    e.printStackTrace();
                }
                emitter.onComplete();
            }
        })
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    /**
     * 查询表中记录数量
     *
     * @return 记录数量，失败时为 -1
     */
    public int queryCount(String sql) {
        // Stays -1 when the query fails or returns no rows.
        int count = -1;
        try {
            CommonSqlHelper helper = CommonSqlHelper.getInstance();
            SQLiteDatabase con = helper.getReadableDatabase();
            Cursor cursor = con.rawQuery(sql, null);
            try {
                while (cursor.moveToNext()) {
                    // The column is looked up by the literal name count(*), so the SQL must select
                    // count(*) without an alias; with several rows, the last one wins.
                    count = cursor.getInt(cursor.getColumnIndex("count(*)"));
                }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            count = -1;
        }
        return count;
    }

    public abstract String getTabName();
}
