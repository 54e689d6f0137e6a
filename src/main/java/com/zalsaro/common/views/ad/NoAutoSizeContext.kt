/*
 * Context wrapper whose resources report the system's display density and scaled density,
 * replacing whatever density values the wrapped context's metrics carried.
 */
package com.zalsaro.common.views.ad

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

class NoAutoSizeContext(base: Context) : ContextWrapper(base) {

    override fun getResources(): Resources {
        val r = super.getResources()
        val sysDisplayMetrics = Resources.getSystem().displayMetrics
        r.displayMetrics.density = sysDisplayMetrics.density
        r.displayMetrics.scaledDensity = sysDisplayMetrics.scaledDensity
        return r
    }
}
