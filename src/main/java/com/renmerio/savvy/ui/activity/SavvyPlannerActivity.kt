/*
 * Shows the recommended planner list, read from the local cache under the key
 * getSavvyRecommendPlanner, with pull-to-refresh and load-more both turned off. Gson parses the
 * cached JSON into RecommendPlannerEntity items, which replace the adapter data and add a footer.
 * A row tap or an avatar tap opens the planner's home page from ext2, while the message button
 * opens chat with ext1 and mchClass. Every click passes through a double-click guard, and each
 * lifecycle override wraps the super call with QAPM instrumentation.
 */
package com.renmerio.savvy.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.renmerio.lib_common.cmsdb.CacheDao
import com.renmerio.lib_common.observable.SQLObserver
import com.renmerio.lib_common.utils.LayeringViewUtils
import com.renmerio.lib_common.utils.NoDoubleClickUtils
import com.renmerio.savvy.R
import com.renmerio.savvy.adapter.SavvyPlannerPageAdapter
import com.renmerio.savvy.databinding.ActivitySavvyPlannerBinding
import com.renmerio.savvy.entity.server.RecommendPlannerEntity
import com.renmerio.service.ChipsProviderFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine
import net.altenex.dggutil.LogUtils

/**
 * 规划师
 */
class SavvyPlannerActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var binding: ActivitySavvyPlannerBinding

    val adapter = SavvyPlannerPageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, and activityCreateEndIns at the end of the method
        // closes it.
        QAPMTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        binding = ActivitySavvyPlannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageBack.setOnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                onBackPressed()
            }
        }
        // Nothing here reloads the data, so both gestures are disabled.
        binding.smart.setEnableLoadMore(false)
        binding.smart.setEnableRefresh(false)
        binding.recyclerBody.adapter = (adapter)
        val cacheDao = CacheDao()
        cacheDao.getCache<MutableList<RecommendPlannerEntity>>(
            "getSavvyRecommendPlanner", {
                LogUtils.e(it)
                Gson().fromJson(
                    it,
                    object : TypeToken<MutableList<RecommendPlannerEntity>>() {}.type
                )
            },
            object : SQLObserver<MutableList<RecommendPlannerEntity>>() {
                override fun onNext(recommendPlannerEntities: MutableList<RecommendPlannerEntity>) {
                    adapter.setNewInstance(recommendPlannerEntities)
                    // The footer is added only when onNext delivers data.
                    adapter.setFooterView(LayeringViewUtils().getFooterView(binding.recyclerBody))
                }
            })
        // The lambda's adapter parameter shadows the field, and getItem returns the tapped row,
        // cast to RecommendPlannerEntity.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (!NoDoubleClickUtils.isDoubleClick()) {
                val item = adapter.getItem(position) as RecommendPlannerEntity
                // Passes ext2 with source "2", the same call that the avatar tap makes below.
                ChipsProviderFactory.getSavvyProvider().toWebHomePage(item.ext2, "2")
            }
        }
        // Child views must be registered here, or the child click listener is never called for
        // them.
        adapter.addChildClickViewIds(R.id.imageSendMsg, R.id.cardAvatar)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (!NoDoubleClickUtils.isDoubleClick()) {
                when (view.id) {
                    R.id.imageSendMsg -> {
                        val item = adapter.getItem(position) as RecommendPlannerEntity
                        // Opens chat using ext1 and mchClass of the tapped row.
                        ChipsProviderFactory.getImProvider().openIMById(item.ext1, item.mchClass)
                    }

                    R.id.cardAvatar -> {
                        val item = adapter.getItem(position) as RecommendPlannerEntity
                        ChipsProviderFactory.getSavvyProvider().toWebHomePage(item.ext2, "2")
                    }
                }
            }
        }
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports the key press to QAPM before normal handling and returns super's result
        // unchanged.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Start and stop are reported to the QAPM application state monitor before the super
        // calls.
        QAPMApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
