/*
 * Shows a loading view in a PopupWindow laid exactly over an anchor view, matching the anchor's
 * size and screen position. show() reposts itself until the anchor has been measured.
 */
package com.zalsaro.common.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.zalsaro.common.R

class RegionLoadingPopupWindow(private val anchor: View) : PopupWindow(anchor.context) {
    private val context = anchor.context

    init {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.common_dialog_loading, null)
        // Colour 0 is fully transparent, so only the inflated loading layout is visible.
        setBackgroundDrawable(ColorDrawable(0))
    }

    override fun getAnchor() = anchor
    fun getContext() = context

    fun show() {
        // 检查是否地方初始化好了，没初始化的话延迟再试
        if (anchor.height == 0 || anchor.width == 0) {
            anchor.post { show() }
            return
        }
        // Screen coordinates with TOP|LEFT gravity put the popup's top-left corner on the anchor's
        // top-left corner.
        val loc = intArrayOf(0, 0)
        anchor.getLocationOnScreen(loc)
        width = anchor.width
        height = anchor.height
        showAtLocation(anchor, Gravity.TOP or Gravity.LEFT, loc[0], loc[1])
    }
}
