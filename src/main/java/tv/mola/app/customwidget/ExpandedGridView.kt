package tv.mola.app.customwidget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * A GridView that, once expanded, measures all its rows so it can sit inside a scrolling parent.
 */
class ExpandedGridView constructor(context: Context, attrs: AttributeSet?) :
    GridView(context, attrs) {
    var isExpanded = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isExpanded) {
            val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
            super.onMeasure(widthMeasureSpec, expandSpec)
            layoutParams.height = measuredHeight
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
