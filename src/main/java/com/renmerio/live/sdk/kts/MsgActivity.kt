/*
 * Hosts the message session list on a screen kept awake and, unless the launching intent asks
 * otherwise, also shows the LookImFloatHelper overlay. onCreate reads the "type" extra, adds the
 * session fragment only on a fresh start, then shows the overlay when type is 0.
 */
package com.renmerio.live.sdk.kts

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import com.renmerio.immodeule.ui.fragment.SessionFragment
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.helper.LookImFloatHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MsgActivity:AppCompatActivity() {
    private var context:Context? = null
    private var type = 0
    private val tag = "MsgActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.kt_im_msg)
        type = intent.getIntExtra("type",0)
        // On recreation savedInstanceState is non-null and the fragment manager restores the
        // earlier fragment, so adding here again would stack a second SessionFragment in fl_ctr.
        if(savedInstanceState == null){
            initFragment()
        }
        // getIntExtra falls back to 0 when the extra is absent, so the overlay shows unless the
        // caller passes a nonzero type.
        if(type == 0){
            showFloat()
        }

    }

    /**
     * 初始化 fragment
     */
    private fun initFragment(){
        var imFragment = SessionFragment()
        // The session list's back arrow shows and finishes this screen.
        imFragment.arguments = bundleOf("needBackView" to 1)
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved, instead of throwing.
        supportFragmentManager.beginTransaction().add(R.id.fl_ctr,imFragment).commitAllowingStateLoss()
    }

    /**
     * 显示悬浮窗
     */
    private fun showFloat(){
        // launchWhenCreated holds the block until the lifecycle reaches CREATED, and the Main
        // context keeps the overlay call on the UI thread.
        lifecycleScope.launchWhenCreated{
            withContext(Dispatchers.Main){
                LookImFloatHelper.getInstance().show(this@MsgActivity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
