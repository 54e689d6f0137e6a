package tv.mola.app.customwidget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that ends its last visible line with an ellipsis when the text runs longer.
 */
class EllipsizingTextView constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
    init {
        ellipsize = TextUtils.TruncateAt.END
    }
}
