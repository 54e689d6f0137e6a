package tv.mola.app.adapter

import androidx.recyclerview.widget.DiffUtil
import tv.mola.app.model.CardModel

/**
 * Cards are the same item when their ids match, and unchanged when they are equal.
 */
class CardModelDiffCallback : DiffUtil.ItemCallback<CardModel>() {
    override fun areItemsTheSame(oldItem: CardModel, newItem: CardModel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CardModel, newItem: CardModel) = oldItem == newItem
}
