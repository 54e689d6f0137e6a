/*
 * Defines the base for generic RecyclerView view holders: subclasses bind an item with layout
 * flags and expose their image.
 */
package tv.mola.app.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View): RecyclerView.ViewHolder(itemView) {
    abstract fun bind(context: Context, item: T, isGrid: Boolean, isListContainFreeStreaming: Boolean)
    abstract fun getImageView(): ImageView
}
