/*
 * Glide target for the splash ad image: a loaded drawable is shown in the activity's ad view and
 * starts its countdown, while a failed load goes straight to home.
 */
package com.zalsaro.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class SplashImageTarget(private val activity: TabletSplashActivity) : SimpleTarget<Drawable>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        activity.navigateToHome()
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.dataBinding.startAdImage.setImageDrawable(resource)
        activity.showSplashAndCountdown() // 显示倒计时和跳过按钮
    }
}
