package wheel

import android.view.View
import android.view.ViewGroup

/**
 * The items of a wheel: how many there are and the view of each.
 */
interface WheelViewAdapter {
    fun getItemsCount(): Int

    fun getItem(index: Int, convertView: View?, parent: ViewGroup): View
}
