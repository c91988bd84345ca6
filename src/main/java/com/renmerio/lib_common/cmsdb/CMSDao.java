/*
 * Keeps a per-user use count for each tool, keyed by code, type and user id. upCms reads the
 * matching row, then writes either an update or an insert inside setOperateRxjava, and reports
 * true to the observer.
 */
package com.renmerio.lib_common.cmsdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renmerio.lib_common.observable.SQLObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.StringUtil;

/**
 * cms 表：记录当前用户点用过的工具及次数
 */
public final class CMSDao extends BaseDao {

    @Override
    public String getTabName() {
        return CommonSQL.tab_name_cms;
    }

    /**
     * 点用一次工具：已有同编码、同分组的记录则次数加一，没有则新增一条（次数 1）
     */
    public void upCms(CMSEmpty entity, SQLObserver<Boolean> observer) {
        setOperateRxjava(() -> {
            String userId = StringUtil.avoidNull(CpsUserHelper.getUserId());
            SQLiteDatabase database = CommonSqlHelper.getInstance().getReadableDatabase();
            Integer existId = null;
            int playNum = 0;
            // The bound arguments carry code, type and user id. Because of LIMIT 1, only the first
            // match counts if duplicates exist.
            Cursor cursor = database.rawQuery("SELECT _id, play_num FROM " + getTabName()
                            + " WHERE code = ? AND type = ? AND userid = ? LIMIT 1",
                    new String[]{entity.getCode(), entity.getType(), userId});
            if (cursor.moveToNext()) {
                existId = cursor.getInt(0);
                playNum = cursor.getInt(1);
            }
            cursor.close();
            entity.setUserid(userId);
            // Example: a stored count of 4 becomes 5, and no row gives 0 + 1 = 1.
            entity.setPlay_num(playNum + 1);
            if (existId != null) {
                // Setting _id makes updateById hit the row just read instead of adding a new one.
                entity._id = existId;
                updateById(entity);
            } else {
                insert(entity);
            }
            return true;
        }, observer);
    }
}
