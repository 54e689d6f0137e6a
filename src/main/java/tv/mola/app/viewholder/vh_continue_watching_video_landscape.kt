/*
 * Binds a landscape continue-watching card: the shared card fields, a watch-progress bar, and an
 * option icon that reports a click.
 */
package tv.mola.app.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import tv.mola.app.R
import tv.mola.app.model.CardModel

class vh_continue_watching_video_landscape(
    view: View,
    private val onOptionClick: (cardModel: CardModel, watchListType: Int) -> Unit
) : BaseViewHolder<CardModel>(view) {
    override fun bind(context: Context, item: CardModel, isGrid: Boolean, isListContainFreeStreaming: Boolean) {
        itemView.bindCard(context, item, true, isListContainFreeStreaming)
        itemView.bindWatchProgress(item)
        itemView.requireViewById<ImageView>(R.id.iv_option).setOnClickListener {
            // The second argument is the holder's adapter position when the icon is tapped, or
            // NO_POSITION (-1) if the item has been removed.
            onOptionClick(item, bindingAdapterPosition)
        }
    }

    override fun getImageView(): ImageView = itemView.requireViewById(R.id.card_image)
}
