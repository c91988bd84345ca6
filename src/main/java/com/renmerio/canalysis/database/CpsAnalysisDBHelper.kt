/*
 * Keeps one lazily created, thread-safe helper that builds the Room database in init() and hands
 * out its user behavior DAO; until init() runs with an application available, both imDatabase and
 * the DAO stay null.
 */
package com.renmerio.canalysis.database

import androidx.room.Room
import com.renmerio.canalysis.CpsAnalysis
import com.renmerio.canalysis.database.roomdao.UserBehaviorDao
import com.renmerio.canalysis.database.roomdb.AnalysisDatabase
import com.renmerio.canalysis.utils.AnalysisLogUtil

/**
 * 数据库管理类
 *
 */
class CpsAnalysisDBHelper private constructor() {
    var imDatabase: AnalysisDatabase? = null

    fun init() {
        AnalysisLogUtil.d("初始化数据库管理类")
        // A null application skips the builder, so imDatabase is set to null and the success log
        // still prints.
        imDatabase = CpsAnalysis.getApplication()?.let {
            Room.databaseBuilder(it, AnalysisDatabase::class.java, "chips_analysis_data_v1")
                .fallbackToDestructiveMigration()//数据库出错重置
                .addMigrations()
                .build()
        }
        AnalysisLogUtil.d("初始化数据库管理类成功")
    }

    /**
     * The getter is synchronized on the helper and returns null while imDatabase is null.
     */
    @get:Synchronized
    val userBehaviorDao: UserBehaviorDao?
        get() = imDatabase?.userBehaviorDao

    companion object {
        private val singleton: CpsAnalysisDBHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CpsAnalysisDBHelper()
        }

        @JvmStatic
        fun getInstance() = singleton
    }
}
