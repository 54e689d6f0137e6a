package com.zalsaro.common.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given padding (in dp) around every item of a list.
 */
class ItemPaddingDecoration(context: Context, padding: Int) : RecyclerView.ItemDecoration() {

    private val px = (padding * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(px, px, px, px)
    }
}
