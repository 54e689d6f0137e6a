package tv.mola.app.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import tv.mola.app.R
import tv.mola.app.model.CardModel

/**
 * Binds a portrait highlight card: the shared card fields through bindCard, with the league name
 * in desc_text. getImageView returns the card image.
 */
class vh_highlight_match_portrait(view: View) : BaseViewHolder<CardModel>(view) {
    override fun bind(context: Context, item: CardModel, isGrid: Boolean, isListContainFreeStreaming: Boolean) {
        itemView.bindCard(context, item, false, isListContainFreeStreaming)
        itemView.requireViewById<TextView>(R.id.desc_text).text = item.leagueName
    }

    override fun getImageView(): ImageView = itemView.requireViewById(R.id.card_image)
}
