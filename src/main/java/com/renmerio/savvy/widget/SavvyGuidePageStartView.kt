/*
 * Shows the opening guide page: it inflates GuideSavvyRecommendBinding into itself and, 300ms
 * after construction, reveals the group and starts a vertical hand animation by itself. A tap on
 * imageToNext posts 1 on the LiveEventBus channel "changeIndex". startAnimation starts the
 * animator at once only if the view is attached; otherwise onAttachedToWindow starts it, and
 * onDetachedFromWindow cancels it.
 */
package com.renmerio.savvy.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renmerio.lib_common.utils.NoDoubleClickUtils
import com.renmerio.savvy.databinding.GuideSavvyRecommendBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class SavvyGuidePageStartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = -1, defStyleRes: Int = -1
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: GuideSavvyRecommendBinding

    private var animator: ObjectAnimator? = null

    init {
        binding = GuideSavvyRecommendBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.imageToNext.setOnClickListener {
            // Repeat taps flagged by NoDoubleClickUtils.isDoubleClick() are dropped, so the index
            // change is posted once.
            if(!NoDoubleClickUtils.isDoubleClick()){
                LiveEventBus.get<Int>("changeIndex").post(1)
            }
        }
        // This is scheduled from init, so every new instance shows its group and animation without
        // an outside call.
        postDelayed({
            binding.group.visibility = View.VISIBLE
            startAnimation()
        }, 300)
    }


    fun startAnimation() {
        // Moves imageHandle from -200 to 200 px and back forever, 2000ms each way. Calling this
        // again replaces the previous animator.
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(
            binding.imageHandle,
            "translationY",
            -200f,
            200f
        ).apply {
            duration = 2000
            repeatCount = -1
            repeatMode = ObjectAnimator.REVERSE
        }
        // When the view is not attached, the animator is only built here, and onAttachedToWindow
        // starts it later.
        if (isAttachedToWindow) animator?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops the infinite repeat when the view leaves the window, and
        // re-attaching starts it again from -200.
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
