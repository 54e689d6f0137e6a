/*
 * Gives any RecyclerView adapter an extension that diffs two lists and sends the adapter only the
 * resulting insert, remove, move and change notifications.
 */
package tv.mola.app.adapter.listener

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets an adapter notify only the rows that changed between two lists.
 */
interface AutoUpdatableAdapter {
    /**
     * compare decides which items are the same and equals decides whether their contents changed.
     * The adapter should already serve newList when the updates are dispatched.
     */
    fun <T> RecyclerView.Adapter<*>.autoNotify(oldList: List<T>, newList: List<T>, compare: (T, T) -> Boolean) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                compare(oldList[oldItemPosition], newList[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition] == newList[newItemPosition]
        }).dispatchUpdatesTo(this)
    }
}
