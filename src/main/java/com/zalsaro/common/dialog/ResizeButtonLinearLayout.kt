/*
 * LinearLayout that calls onMeasureChangedListener after every measure pass, so its owner can
 * re-measure children using the sizes just computed.
 */
package com.zalsaro.common.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ResizeButtonLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):LinearLayout(context, attrs) {

    var onMeasureChangedListener: (() -> Unit)? = null
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        onMeasureChangedListener?.invoke()
    }
}
