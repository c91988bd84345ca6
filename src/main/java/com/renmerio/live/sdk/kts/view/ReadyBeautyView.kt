/*
 * Beauty panel where one SeekBar serves two effects, 磨皮 and 美白, and the title text decides which
 * effect the bar controls. Each progress change is pushed to LivePushSdkHelper as a 0.0–1.0 value
 * and saved under seekMopi or seekMeibai. Selecting an effect reloads its saved value into the
 * bar, with 60 as the default. Reset, after confirmation, puts both effects back to 60 and asks
 * the callback to hide the panel.
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity

import com.renmerio.cpsui.dialog.WarmDialog
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.helper.LivePushSdkHelper
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener

import kotlinx.android.synthetic.main.live_ready_beauty_view.view.*

import net.altenex.dggutil.SPUtils

/**
 * 磨皮 美化
 */
class ReadyBeautyView : LinearLayout {

    private var activity: AppCompatActivity? = null
    private var viewClick: ViewCallBack? = null
    /**
     * Preference store named livesdk that keeps each effect's last progress separately.
     */
    private val sps = SPUtils.getInstance("livesdk")

    constructor(context: Context) : super(context) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.live_ready_beauty_view, this, true)
        activity = view.context as AppCompatActivity

        // The empty listener makes the root consume clicks so they do not reach views below.
        view.ll_root.setOnClickListener {
        }

        view.ll_cz.setOnShakeProofClickListener {
            WarmDialog.init(activity, "提示", "确认要重置吗？") {
                it.dismiss()
                // This fires the listener only if the value changes, and the listener saves just
                // the key for the current title. Both keys are therefore written and pushed explicitly.
                seek_bar.progress = 60
                sps.put("seekMopi", seek_bar.progress)
                sps.put("seekMeibai", seek_bar.progress)
                // Progress is divided by 100.0f, so the reset value 60 is pushed as 0.6.
                LivePushSdkHelper.instance.onProgressChanged("", 0, "磨皮", seek_bar.progress / 100.0f)
                LivePushSdkHelper.instance.onProgressChanged("", 0, "美白", seek_bar.progress / 100.0f)
                CpsToastUtils.showSuccess("重置成功")
                // Asks the callback to hide the panel; nothing happens if no callback was set.
                viewClick?.onViewClick("隐藏弹框")
            }.show()
        }

        view.fl_mopi.setOnShakeProofClickListener {
            // The title must change before progress is set, because the listener reads it to pick
            // the key. In the other order, the previous effect's key would get this effect's
            // value.
            tv_title.text = "磨皮"

            fl_mopi.setBackgroundResource(R.drawable.live_sdk_meihua_yuanhuan)
            fl_meibai.setBackgroundResource(R.drawable.live_sdk_meihua_yuanhuan2)

            seek_bar.progress = sps.getInt("seekMopi", 60)
        }

        view.fl_meibai.setOnShakeProofClickListener {
            tv_title.text = "美白"

            seek_bar.progress = sps.getInt("seekMeibai", 60)

            fl_mopi.setBackgroundResource(R.drawable.live_sdk_meihua_yuanhuan2)
            fl_meibai.setBackgroundResource(R.drawable.live_sdk_meihua_yuanhuan)
        }

        initSeek()
    }

    private fun initSeek() {
        seek_bar.max = 100
        // Progress is set before the listener is attached, so startup pushes nothing to the SDK.
        seek_bar.progress = sps.getInt("seekMopi", 60)
        seek_bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps 0..100 to 0.0..1.0; for example, 35 becomes 0.35.
                val value = progress / 100.0f
                val tag = tv_title.text.toString()
                LivePushSdkHelper.instance.onProgressChanged("", 0, tag, value)
                //回显
                when (tag) {
                    "磨皮" -> {
                        sps.put("seekMopi", progress);
                    }
                    "美白" -> {
                        sps.put("seekMeibai", progress);
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    fun hide() {
        this.visibility = GONE
    }

    fun show() {
        this.visibility = VISIBLE
    }

    fun isVisible(): Boolean {
        return this.visibility == View.VISIBLE
    }

}
