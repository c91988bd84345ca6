/*
 * Shows the closing guide page: it inflates GuideSavvyVideoBinding into itself, and a tap on
 * imageToNext posts 2 on the LiveEventBus channel "changeIndex". The hand animation does not start
 * by itself; a caller must invoke startAnimation, which reveals the group after 300ms and starts a
 * looping ObjectAnimator. The animator is cancelled on detach and started again from its beginning
 * on re-attach.
 */
package com.renmerio.savvy.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renmerio.lib_common.utils.NoDoubleClickUtils
import com.renmerio.savvy.databinding.GuideSavvyVideoBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class SavvyGuidePageEndView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = -1, defStyleRes: Int = -1
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: GuideSavvyVideoBinding

    private var animator: ObjectAnimator? = null

    init {
        binding = GuideSavvyVideoBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Repeat taps flagged by NoDoubleClickUtils.isDoubleClick() are dropped, so the index
        // change is posted once.
        binding.imageToNext.setOnClickListener {
            if(!NoDoubleClickUtils.isDoubleClick()){
                LiveEventBus.get<Int>("changeIndex").post(2)
            }
        }
    }


    fun startAnimation() {
        // The delayed block runs on this view's message queue, and the group stays hidden until it
        // runs.
        postDelayed({
            binding.group.visibility = View.VISIBLE
            // Swings imageHandle from -200 to 275 px and back forever: 2000ms per sweep, 4000ms
            // per full cycle. Each call replaces the previous animator on the same view.
            animator?.cancel()
            animator = ObjectAnimator.ofFloat(
                binding.imageHandle,
                "translationX",
                -200f,
                275f
            ).apply {
                duration = 2000
                repeatCount = -1
                repeatMode = ObjectAnimator.REVERSE
            }.also { it.start() }
        }, 300)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator stays null until the delayed block in startAnimation has run, so attaching
        // earlier starts nothing.
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops the infinite repeat, so it does not keep running after the
        // view leaves the window.
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
