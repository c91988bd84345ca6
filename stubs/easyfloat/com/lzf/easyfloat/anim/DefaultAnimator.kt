// Stand-in for EasyFloat (com.lzf.easyfloat.anim.DefaultAnimator): fades a float in and out.
package com.lzf.easyfloat.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.lzf.easyfloat.interfaces.OnFloatAnimator

/**
 * This stub fades the float's alpha over 300 ms, unlike EasyFloat's default animator, which slides
 * the float in from and out to the nearest screen edge.
 */
open class DefaultAnimator : OnFloatAnimator {

    override fun enterAnim(view: View): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(300)

    override fun exitAnim(view: View): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 0f).setDuration(300)
}
