/*
 * Sets up a router postcard that passes a true boolean extra under the key
 * "recreate:Boolean?=false" and starts the target in a new task after clearing the old one.
 */
package com.zalsaro.tablet_mine.activity

import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard

internal val HomeRouteConfigurator: Postcard.() -> Unit = {
    withBoolean("recreate:Boolean?=false", true)
    withFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or
        Intent.FLAG_ACTIVITY_CLEAR_TOP or
        Intent.FLAG_ACTIVITY_CLEAR_TASK
    )
}
