/*
 * Drives a settings screen whose rows come from the view model's showEntity list, shown cached
 * first and then refreshed from the network. Taps are dispatched by each row's jumpType to
 * routing, phone calls, cache clearing, report dialogs, personalized-recommend toggling or IM
 * chat, while an item of type 3 opens a logout confirmation. Event-bus messages, the view model's
 * telephone LiveData and an IM login observer all feed back into the same adapter to rebind rows.
 * Lifecycle callbacks are wrapped with QAPM tracing calls around their super calls.
 */
package com.renmerio.module_individual.ui.setting.person

import android.Manifest
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renmerio.base.CpsToastUtils
import com.renmerio.cpsui.dialog.WarmDialog
import com.renmerio.lib_common.activity.DggComBaseActivity
import com.renmerio.lib_common.observable.IMObserver
import com.renmerio.lib_common.observable.SQLObserver
import com.renmerio.lib_common.routerbase.ARouterManager
import com.renmerio.lib_common.routerbase.ImServiceHelper
import com.renmerio.lib_common.utils.LayeringViewUtils
import com.renmerio.lib_common.utils.LoginOutMessage
import com.renmerio.lib_common.utils.NetworkUtils
import com.renmerio.lib_common.utils.NoDoubleClickUtils
import com.renmerio.lib_common.utils.Utils
import com.renmerio.module_individual.R
import com.renmerio.module_individual.databinding.ActivitySettingcmsBinding
import com.renmerio.module_individual.ui.adapter.SettingPageAdapter
import com.renmerio.module_individual.ui.bean.SettingPageShowItem
import com.renmerio.module_individual.ui.bean.TierBean
import com.renmerio.module_individual.ui.fragment.ReportDialogFragment
import com.renmerio.module_individual.ui.uitls.PermissionManager
import com.renmerio.module_individual.ui.uitls.PhoneUtil
import com.renmerio.service.ChipsProviderFactory
import com.altenex.cp_scan.scanhelper.LoadingDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leeiidesu.permission.callback.OnPermissionResultListener
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine

class SettingcmsActivity : DggComBaseActivity<ActivitySettingcmsBinding, SettingCMSViewModel>() {

    /**
     * One adapter instance is shared by the RecyclerView, the click listener and the later notify
     * calls in the cache and recommend flows, so those calls rebind the rows the user actually
     * sees.
     */
    val adapter: SettingPageAdapter = SettingPageAdapter()
    override fun getLayoutId(): Int {
        return R.layout.activity_settingcms
    }

    override fun initView() {

        // Only pull-to-refresh is used; finishRefresh runs right after the two requests are
        // started, so the spinner stops without waiting for their results.
        viewDataBinding.smart.setEnableLoadMore(false)
        viewDataBinding.smart.setOnRefreshListener {
            viewModel.getNavigation()
            viewModel.getServiceTel()
            viewDataBinding.smart.finishRefresh()
        }
        viewDataBinding.recyclerBody.run {
            // The qualified this@SettingcmsActivity is needed because inside run a bare adapter
            // would resolve to the RecyclerView's own adapter property.
            adapter = this@SettingcmsActivity.adapter
        }
    }

    override fun initData() {
        // Cached content is requested unconditionally so an offline user still gets a list; the
        // network fetches are skipped when no network is available.
        viewModel.getCaChe()
        if (NetworkUtils.isNetworkAvailable(this)) {
            viewModel.getNavigation()
            viewModel.getServiceTel()
        }
    }

    private fun showLoginOutDialog() {
        // On confirm the IM provider is logged out before the view model's own loginOut is called.
        WarmDialog.init(this, "提示", "是否退出登录？") {
            it.dismiss()
            ChipsProviderFactory.getImProvider().loginOut()
            viewModel.loginOut(this)
        }.show()
    }

    override fun initListener() {
        adapter.setOnItemClickListener(listener)
        // The TierBean's ext1 and ext2 are shown as phone and email, while the report callback
        // dials ext3.
        LiveEventBus.get<TierBean>("CRISPS-C-COMPLAINT").observe(this){ bean ->
            ReportDialogFragment()
                .setPhone(bean.ext1)
                .setEmail(bean.ext2)
                .setOnReportCallBack { fragment ->
                    callPhone(bean.ext3)
                    // dismissAllowingStateLoss avoids an exception if the activity state was
                    // already saved when the callback fires.
                    fragment.dismissAllowingStateLoss()
                }
                .show(supportFragmentManager)
        }
        LiveEventBus.get<Any>("appSetPersonalizedRecommend").observe(this) {
            // A full rebind lets any row reflecting the recommend setting redraw after it changes
            // elsewhere.
            adapter.notifyDataSetChanged()
        }
        viewModel.showEntity.observe(this) {
            // The empty view is attached before the new list is set, so an empty result shows the
            // default empty view instead of a blank area.
            val defaultEmptyView = LayeringViewUtils().getDefaultEmptyView(viewDataBinding.recyclerBody)
            adapter.setEmptyView(defaultEmptyView)
            adapter.setNewInstance(it);

        }
        // LiveData redelivers its latest value to an observer that becomes active again; resetting
        // isCall to false after the prompt keeps the same entity from asking to dial a second
        // time, while the rows are still rebound on every delivery.
        viewModel.telLiveData.observe(this, { entity->
            if (entity.isCall) {
                WarmDialog.init(this, "提示", "是否拨打${entity.phone}?") {
                    it.dismiss()
                    callPhone(entity.phone)
                }.show()
                entity.isCall = false
            }
            adapter.notifyDataSetChanged()
        })
        // Runs the phone-change logout handling and then closes this screen.
        LiveEventBus.get<Any>("changPhone2Delete").observe(this) {
            LoginOutMessage.init().loginOutChang()
            finish()
        }
        // Registered under a fixed key that onDestroy removes; both login and logout refetch the
        // navigation rows, since their content depends on login state.
        ChipsProviderFactory.getImProvider().setIMObserver("/my/android/SettingActivity", object :IMObserver{
            override fun onLoginOut() {
                viewModel.getNavigation()
            }

            override fun onLogin() {
                viewModel.getNavigation()
            }
        })
    }


    val listener = object : OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Drops taps that NoDoubleClickUtils reports as too close together, so one gesture
            // cannot open two dialogs or navigations.
            if (NoDoubleClickUtils.isDoubleClick()) return
            val multiItemEntity = adapter.getItem(position) as MultiItemEntity
          // Network availability is checked only for SettingPageShowItem rows; the type-3 logout
          // branch below runs even offline.
          if (multiItemEntity is SettingPageShowItem) {
              if (!NetworkUtils.isNetworkAvailable(Utils.getApp())){
                  CpsToastUtils.warning("请开启网络")
                  return
              }
              val item = multiItemEntity
              // jumpType is trimmed before matching, so stray surrounding whitespace still
              // matches; any value not listed is silently ignored.
              when (item.jumpType.trim()) {
                  "router" -> {
                      ARouterManager.navigation(item.navItemBean.navigation2Router)
                  }
                  "call_400_phone" -> {
                      viewModel.callPhone()
                  }
                  "clear_cache" -> {
                      //清除缓存
                      WarmDialog.init(view.context, "提示", "确定清除缓存吗？") {
                          it.dismiss()
                          // The tapped position is passed through so that only this row is rebound
                          // once the cache is cleared.
                          delAppCache(position)
                      }.show()
                  }
                  "call_report" -> {
                      viewModel.getTier()
                  }
                  "recommend" -> {
                      clickPersonalizedRecommend(position)
                  }
                  "im_service" -> {
                    ImServiceHelper.chatImServiceByV("STAFF_SET_UP")
                  }
              }
          } else if (multiItemEntity.itemType == 3) {
              showLoginOutDialog()
          }
        }
    }

    /**
     * If personalizedRecommend() returns true the user is sent to the recommend settings page;
     * otherwise the setting is changed with a loading dialog shown. The callback's boolean picks
     * the word in the toast, e.g. true formats individual_personalized_recommend_format with
     * individual_set_open, and the tapped row is then rebound.
     */
    private fun clickPersonalizedRecommend(position: Int) {
        val result = ChipsProviderFactory.getAppSet().personalizedRecommend()
        if (result) {
            ChipsProviderFactory.getDGGRouter().build("/dggindividual/personalizedRecommend").navigation()
        } else {
            val loadingDialog = LoadingDialog(this)
            loadingDialog.show()
            ChipsProviderFactory.getAppSet().changePersonalizedRecommend {
                loadingDialog.dismiss()
                com.renmerio.cpsui.utils.CpsToastUtils.showSuccess(
                    String.format(
                        getString(R.string.individual_personalized_recommend_format),
                        getString(
                            if (it) R.string.individual_set_open
                            else R.string.individual_set_close
                        )
                    )
                )
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Dialing happens only after CALL_PHONE is granted; a denial does nothing and shows no
     * message.
     */
    private fun callPhone(phone: String?) {
        PermissionManager.requestPermission(
            this,
            object : OnPermissionResultListener {
                override fun onGranted() {
                    PhoneUtil.callPhone(this@SettingcmsActivity, phone)
                }

                override fun onFailed(deniedPermissions: ArrayList<String>) {
                }
            },
            Manifest.permission.CALL_PHONE
        )
    }

    /**
     * The loading dialog is dismissed in onComplete, not onNext, so it stays up until the clear
     * stream finishes.
     */
    private fun delAppCache(position: Int) {
        val loadingDialog = LoadingDialog(this)
        loadingDialog.show()
        ChipsProviderFactory.getAppSet().clearAppCache(object: SQLObserver<Boolean>() {
            override fun onNext(t: Boolean) {
                // post runs the adapter update and the toast on the RecyclerView's UI thread,
                // whichever thread delivers onNext.
                viewDataBinding.recyclerBody.post {
                    adapter.notifyItemChanged(position)
                    CpsToastUtils.success("清除缓存成功")
                }
            }

            override fun onComplete() {
                super.onComplete()
                loadingDialog.dismiss()
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Uses the same key as the registration in initListener, so the IM provider stops calling
        // into this destroyed activity.
        ChipsProviderFactory.getImProvider().removeObserver("/my/android/SettingActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the measured span covers the base activity's
        // setup.
        QAPMTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Begin and end marks bracket super.onRestart so QAPM records how long the restart took;
        // onResume follows the same pattern.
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
        // Start and stop are reported to QAPM's application state monitor before the super calls.
        QAPMApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
