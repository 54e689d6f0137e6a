/*
 * Binds a blank video card in landscape through the shared bindCard. isGrid is ignored, and
 * getImageView returns the card image.
 */
package tv.mola.app.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import tv.mola.app.R
import tv.mola.app.model.CardModel

class vh_blank_video_landscape(view: View) : BaseViewHolder<CardModel>(view) {
    override fun bind(context: Context, item: CardModel, isGrid: Boolean, isListContainFreeStreaming: Boolean) {
        itemView.bindCard(context, item, true, isListContainFreeStreaming)
    }

    override fun getImageView(): ImageView = itemView.requireViewById(R.id.card_image)
}
