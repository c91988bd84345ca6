/*
 * Spawns animated heart images over its children on quick double taps and reports taps to one
 * OnLikeClickListener. onTouchEvent keeps the last two touch times in mHits. When they are within
 * 500 ms and setIsOpenLikeOnclick(true) was called, it adds a heart ImageView at the touch point,
 * animates it with an AnimatorSet built by the private helpers and removes it when the set ends.
 * Otherwise it reports a plain click.
 */
package com.renmerio.live.sdk.pull

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import com.renmerio.live.sdk.R

import kotlin.random.Random

class LoveView : RelativeLayout {

    /**
     * Rotation angles in degrees. Each heart takes one at random, so it tilts up to 35 either way
     * or not at all.
     */
    var num = floatArrayOf(-35f, -25f, 0f, 25f, 35f)
    var mContext: Context? = null

    /**
     * False by default, so double taps are reported as plain clicks until this is enabled.
     */
    private var isOpen = false
    private var onLikeClickListener: OnLikeClickListener? = null
    constructor(context: Context?) : this(context, null){
        mContext = context
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0){
        mContext = context
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        mContext = context
    }

    /**
     * Sliding window of the two most recent touch times, in uptime milliseconds.
     */
    private val mHits = LongArray(2)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Every event passed here counts, whatever its action, so the oldest time is dropped
        // before the newest is stored.
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()

        // Double tap test: the previous event is at most 500 ms older than now. For example, times
        // 1000 and 1400 pass, but 1000 and 1600 do not.
        if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {
            if (isOpen){
                val v = ImageView(context)
                val layoutParams = LayoutParams(150, 150)

                // The 150-pixel heart is offset up and left of the touch point, so a tap at (400,
                // 600) gives margins 250 and 370.
                layoutParams.leftMargin = (event!!.x - 150).toInt()
                layoutParams.topMargin = (event.y - 230).toInt()

                v.setImageDrawable(resources.getDrawable(R.drawable.heart_red))
                v.layoutParams = layoutParams
                addView(v)
                onLikeClickListener?.onDoubleOnClick()

                // Timeline in ms: the heart pops from scale 2 to 0.9 and fades in over 0–100, then
                // settles to 1 at 150–200. From 400 it rises 600 px until 1200, fades out by 700
                // and grows to 3 by 1100. The rotation has zero duration, so the angle applies at
                // once.
                val animatorSet = AnimatorSet()
                animatorSet.play(scaleAni(v, "scaleX", 2f, 0.9f, 100, 0))
                        .with(scaleAni(v, "scaleY", 2f, 0.9f, 100, 0))
                        .with(rotation(v, 0, 0, num[Random.nextInt(num.size)]))
                        .with(alphaAni(v, 0.0f, 1f, 100, 0))
                        .with(scaleAni(v, "scaleX", 0.9f, 1f, 50, 150))
                        .with(scaleAni(v, "scaleY", 0.9f, 1f, 50, 150))
                        .with(translationY(v, 0f, -600f, 800, 400))
                        .with(alphaAni(v, 1f, 0f, 300, 400))
                        .with(scaleAni(v, "scaleX", 1f, 3f, 700, 400))
                        .with(scaleAni(v, "scaleY", 1f, 3f, 700, 400))
                animatorSet.start()

                // Removes the heart once the whole set ends, so finished hearts do not pile up as
                // children.
                animatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        removeViewInLayout(v)
                    }
                })
            } else{
                onLikeClickListener?.onClick()
            }

        } else {
            onLikeClickListener?.onClick()
        }
        return super.onTouchEvent(event)
    }


    /**
     * 旋转动画
     */
    private fun rotation(view: View, time: Long, delayTime: Long, vararg values: Float): ObjectAnimator {
        val ani = ObjectAnimator.ofFloat(view, "rotation", *values)
        ani.duration = time
        ani.startDelay = delayTime
        // Identity interpolator, so progress is linear in time.
        ani.interpolator = TimeInterpolator {
            it
        }
        return ani
    }


    /**
     * 透明度 动画
     */
    private fun alphaAni(view: View, startV: Float, endV: Float, drr: Long, delayTime: Long): ObjectAnimator {
        val ani = ObjectAnimator.ofFloat(view, "alpha", startV, endV)
        ani.interpolator = LinearInterpolator()
        ani.duration = drr
        ani.startDelay = delayTime
        return ani
    }

    /**
     * 位移 Y 轴
     */
    private fun translationY(view: View, startValue: Float, endValue: Float, duration: Long, startDelay: Long): ObjectAnimator {
        val ani = ObjectAnimator.ofFloat(view, "translationY", startValue, endValue)
        ani.interpolator = LinearInterpolator()
        ani.startDelay = startDelay
        ani.duration = duration
        return ani
    }

    /**
     * 水平位移
     */
    private fun translationX(view: View, startValue: Float, duration: Long, endValue: Float, startDelay: Long): ObjectAnimator {
        val ani = ObjectAnimator.ofFloat(view, "translationX", startValue, endValue)
        ani.startDelay = startDelay
        ani.duration = duration
        ani.interpolator = LinearInterpolator()
        return ani
    }

    /**
     * 缩放 动画
     */
    private fun scaleAni(view: View, attr: String, startV: Float, endV: Float, drtaion: Long, startTime: Long): ObjectAnimator {
        val ani = ObjectAnimator.ofFloat(view, attr, startV, endV)
        ani.interpolator = LinearInterpolator()
        ani.startDelay = startTime
        ani.duration = drtaion
        return ani
    }

    /**
     * Holds one listener, and a later call replaces the earlier one.
     */
    fun setOnclickListener(listener: OnLikeClickListener){
        onLikeClickListener = listener
    }

    fun setIsOpenLikeOnclick(isOpen: Boolean){
        this.isOpen = isOpen
    }

    interface OnLikeClickListener{
        fun onDoubleOnClick()
        fun onClick()

    }

}
