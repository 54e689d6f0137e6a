/*
 * A bottom-sheet dialog that opens fully expanded on a transparent container and builds slide-up
 * and slide-down animations for showing and dismissing. It only creates the animations: subclasses
 * run them through startEnterAnimation and startExitAnimation, which do nothing here. show
 * displays the dialog at once and then hands over the enter animation. dismiss does not close the
 * dialog itself; the real dismissal happens only when the exit animation ends. A subclass must
 * therefore start the passed animation on a view, or the dialog stays open.
 */
package com.zalsaro.common.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BottomAnimationDialog(context: Context) : BottomSheetDialog(context) {

    override fun show() {
        super.show()
        //显示出一个从下往上的动画效果
        val showAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        // Y moves from 1 (one full own height below its place) to 0 (its resting place) over 300
        // ms, slowing as it arrives.
        showAnim.duration = 300
        showAnim.interpolator = DecelerateInterpolator()
        startEnterAnimation(showAnim)
    }

    /**
     * 启动退出动画
     * @param animation
     */
    open fun startExitAnimation(animation: TranslateAnimation) {}

    /**
     * 启动进入动画
     * @param animation
     */
    open fun startEnterAnimation(animation: TranslateAnimation) {}

    override fun dismiss() {
        //消失时的动画一个从上往下的动画效果
        val hideAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f
        )
        // This mirrors the enter animation: Y moves from 0 to one full own height downward in 300
        // ms, speeding up as it leaves.
        hideAnim.duration = 300
        hideAnim.interpolator = AccelerateInterpolator()
        hideAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // This calls BottomSheetDialog.dismiss directly, which bypasses this override so
                // the exit animation is not built and started again.
                super@BottomAnimationDialog.dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        startExitAnimation(hideAnim)
    }

    override fun onStart() {
        super.onStart()
        // Forcing STATE_EXPANDED on every start makes the sheet open at full content height
        // instead of the collapsed peek height.
        val behavior: BottomSheetBehavior<*> = behavior
        //设置打开dialog时默认高度
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        try {
            // The parent is the sheet container that BottomSheetDialog places the content in, so
            // clearing its background leaves only the content's own background visible. If the
            // parent is missing, the failed cast is caught and only logged.
            val parent: ViewGroup = view.parent as ViewGroup
            //设置父布局背景颜色透明{改变的是背景颜色}
            parent.setBackgroundResource(android.R.color.transparent)
            parent.background = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
