/*
 * Shows a settings screen of switches for personalized recommendation, marketing calls, message
 * push and clipboard access, plus a list of permission items. Each switch's starting state is read
 * from the providers returned by ChipsProviderFactory, and each change is written back through
 * them. Turning the recommend or telephone switch off first asks for confirmation in a
 * PersonRecommendSetDialog. SettingRecommendedViewModel is attached in onCreate and detached in
 * onDestroy, and its LiveData fill the permission list and the clipboard block. The lifecycle and
 * key overrides also report each event to the QAPM instrumentation classes.
 */
package com.renmerio.module_individual.ui.setting.person

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.renmerio.base.page.PermissionHandleBaseActivity
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.module_individual.R
import com.renmerio.module_individual.databinding.ActivityRecommendedSettingsBinding
import com.renmerio.module_individual.ui.PersonRecommendSetDialog
import com.renmerio.module_individual.ui.adapter.SetPermissionItemAdapter
import com.renmerio.module_individual.ui.uitls.SettingSpannableUtils
import com.renmerio.service.ChipsProviderFactory
import com.altenex.cp_scan.scanhelper.LoadingDialog
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine

class RecommendedSettingsActivity : PermissionHandleBaseActivity(), SettingView {

    lateinit var binding: ActivityRecommendedSettingsBinding

    /**
     * Created with the row layout and handed to the RecyclerView in onCreate; its items come only
     * from the permissions LiveData.
     */
    val permissionItemAdapter = SetPermissionItemAdapter(R.layout.item_invite_setting_permission)

    private var viewModule = SettingRecommendedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts here and is closed by activityCreateEndIns at the end of onCreate, so
        // setup work added in this method falls inside the traced span.
        QAPMTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        viewModule = SettingRecommendedViewModel()
        // attachUi comes before init and before any observe call, so the LiveData observers are
        // registered after the view model has been attached and initialized.
        viewModule!!.attachUi(this@RecommendedSettingsActivity)
        viewModule!!.init()
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init()
        binding = ActivityRecommendedSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.dggTitleBar.setCenterTitle(getString(R.string.personal_invite_recommend_setting_title))
        binding.switchRecommend.isChecked = ChipsProviderFactory.getAppSet().personalizedRecommend()
        binding.switchTelephone.isChecked = ChipsProviderFactory.getAppSet().marketingTelephone
        binding.switchMessage.isChecked = ChipsProviderFactory.getAppSet().getMessagePush(this)
        // The message switch is display only; taps go through shadowMessage, and onResume reads
        // the push state again.
        binding.switchMessage.isEnabled = false
        binding.switchRecommend.setOnCheckedChangeListener { _, isChecked ->
            if (binding.switchRecommend.isUserAction) {
                if (!isChecked) {
                    val dialog: PersonRecommendSetDialog = PersonRecommendSetDialog()
                    dialog.setTitle(getString(R.string.recommend_setting_title_dialog))
                    dialog.setInfo(getString(R.string.recommend_setting_info_dialog))
                    // Cancelling puts the switch back on without storing anything. For example,
                    // the user turns it off, closes the dialog, the switch shows on again and the
                    // stored setting is unchanged.
                    dialog.setCloseAction {
                        binding.switchRecommend.isChecked = true
                    }
                    dialog.setSuccessAction {
                        changeRecommend()
                    }
                    dialog.show(supportFragmentManager, "PersonRecommendSetDialog")
                } else {
                    changeRecommend()
                }
            }

        }
        // Follows the same confirm-on-off flow as the recommend switch, but the change is stored
        // directly through changeMarketingTelephone and no result comes back to check.
        binding.switchTelephone.setOnCheckedChangeListener { _, isChecked ->
            if (binding.switchTelephone.isUserAction) {
                if (!isChecked) {
                    val dialog: PersonRecommendSetDialog = PersonRecommendSetDialog()
                    dialog.setTitle(getString(R.string.telephone_notification_title_dialog))
                    dialog.setInfo(getString(R.string.telephone_notification_dialog))
                    dialog.setCloseAction {
                        binding.switchTelephone.isChecked = true
                    }
                    dialog.setSuccessAction {
                        ChipsProviderFactory.getAppSet().changeMarketingTelephone()
                    }
                    dialog.show(supportFragmentManager, "PersonRecommendSetDialog")
                } else {
                    ChipsProviderFactory.getAppSet().changeMarketingTelephone()
                }
            }

        }

        binding.shadowMessage.setOnClickListener {
            ChipsProviderFactory.getAppSet().changeMessagePush(this)
        }
        //权限设置
        binding.recyclerPermission.adapter = permissionItemAdapter

        val permissions = viewModule!!.permissions
        permissions.observe(this, Observer { list ->
            permissionItemAdapter.setNewInstance(list)
        })

        //剪切板权限独立开关
        viewModule!!.goneClipboard.observe(this, Observer {
            binding.shadowClipboard.visibility = View.GONE
        })
        viewModule!!.clipboard.observe(this, Observer { bean ->
            binding.shadowClipboard.visibility = View.VISIBLE
            binding.tvCutTitle.text = bean.name
            SettingSpannableUtils.getAgreement(binding.tvCutInfo, bean)
            // If this value differs from the switch's current state, the listener at 106 runs and
            // writes the same value back, because that listener has no isUserAction guard.
            binding.switchCut.isChecked = ChipsProviderFactory.getPermissionProvider().getClipBoardType()
        })
        binding.switchCut.setOnCheckedChangeListener { _, isChecked ->
            ChipsProviderFactory.getPermissionProvider().changeClipBoardType(isChecked)
        }

        QAPMAppInstrumentation.activityCreateEndIns()
    }

    /**
     * A loading dialog covers the request until the provider calls back with the resulting state.
     */
    private fun changeRecommend() {
        val loadingDialog = LoadingDialog(this)
        loadingDialog.show()
        ChipsProviderFactory.getAppSet().changePersonalizedRecommend {
            //开关状态与结果不一致时，需要改回
            if (binding.switchRecommend.isChecked != it) {
                binding.switchRecommend.isChecked = it
            }
            loadingDialog.dismiss()
            if (it){
                CpsToastUtils.showSuccess(
                    String.format(
                        getString(R.string.individual_personalized_recommend_format),
                        getString(R.string.individual_set_open)
                    )
                )
            } else {
                CpsToastUtils.showSuccess(
                    String.format(
                        getString(R.string.individual_personalized_recommend_format),
                        getString(R.string.individual_set_close)
                    )
                )
            }
        }
    }

    override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(javaClass.getName())
        super.onResume()
        // Rebinds every permission row on each return to the screen without replacing the list.
        permissionItemAdapter.notifyDataSetChanged()
        binding.switchMessage.isChecked = ChipsProviderFactory.getAppSet().getMessagePush(this)
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachUi in onCreate.
        viewModule!!.detachUi()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, javaClass.getName())
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(javaClass.getName())
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        // The state monitor is notified before super.onStart, and activityStartEndIns after it, so
        // the platform start work sits between the two calls.
        QAPMApplicationStateMonitor.getInstance().activityStarted(javaClass.getName())
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(javaClass.getName())
        super.onStop()
    }
}
