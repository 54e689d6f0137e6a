package wheel

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * A wheel adapter whose items are texts, each shown in a view inflated from itemResource; the
 * current item starts in the selected text size, the others in the normal one.
 */
abstract class BaseWheelTextAdapter(
    private val context: Context,
    private val itemResource: Int,
    private var itemTextResource: Int,
    private val currentItem: Int,
    private val selectedTextSize: Int,
    private val textSize: Int
) : WheelViewAdapter {

    private val itemViews = arrayListOf<View>()

    abstract fun getItemText(index: Int): String

    fun setItemTextResource(id: Int) {
        itemTextResource = id
    }

    /** The text views made so far, in the order they were made. */
    fun getItemViews(): List<View> = itemViews

    override fun getItem(index: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(itemResource, parent, false)
        val textView = (if (itemTextResource != 0) view.findViewById(itemTextResource) else view) as TextView
        if (textView !in itemViews) itemViews.add(textView)
        textView.text = getItemText(index)
        val size = if (index == currentItem) selectedTextSize else textSize
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        return view
    }
}
