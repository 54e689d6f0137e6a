/*
 * Converts packed ARGB color ints, or resolved color resources, into CSS rgba() strings.
 */
package com.zalsaro.common.util

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorUtils {

   /**
    * Alpha is scaled to 0–1, so 0x80FF0000 gives rgba(255,0,0,0.5019608).
    */
   fun Int.toHtmlRgba(): String {
      return "rgba(${Color.red(this)},${Color.green(this)},${Color.blue(this)},${Color.alpha(this)/255f})"
   }

   fun toHtmlRgbaByRes(context: Context, @ColorRes res:Int):String {
      return ContextCompat.getColor(context, res).toHtmlRgba()
   }

}
