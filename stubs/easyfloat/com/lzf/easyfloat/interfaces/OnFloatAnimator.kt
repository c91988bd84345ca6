// Stand-in for EasyFloat (com.lzf.easyfloat.interfaces.OnFloatAnimator): the animations a float shows and
// leaves with.
package com.lzf.easyfloat.interfaces

import android.animation.Animator
import android.view.View

interface OnFloatAnimator {
    fun enterAnim(view: View): Animator? = null
    fun exitAnim(view: View): Animator? = null
}
