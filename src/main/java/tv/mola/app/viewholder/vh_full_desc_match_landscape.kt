/*
 * Binds a match card. It shows the league, the start date and time, a live label while DateUtils
 * reports the match as playing, and a reminder button only before kick-off. The reminder icon and
 * text follow item.isReminder. isLandscape picks landscape or portrait images in bindCard, and the
 * portrait subclass passes false.
 */
package tv.mola.app.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import tv.mola.app.R
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.model.CardModel
import tv.mola.app.utils.DateUtils

/**
 * A match card: league, kick-off, the live label while it plays, and the reminder button before it
 * starts (vh_full_desc_match_portrait is the same card in portrait).
 */
open class vh_full_desc_match_landscape(
    view: View,
    private val onReminderClick: (cardModel: CardModel, contentStyle: Int, matchStatus: Int) -> Unit,
    private val isLandscape: Boolean = true
) : BaseViewHolder<CardModel>(view) {
    override fun bind(context: Context, item: CardModel, isGrid: Boolean, isListContainFreeStreaming: Boolean) {
        itemView.bindCard(context, item, isLandscape, isListContainFreeStreaming)
        itemView.requireViewById<TextView>(R.id.desc_text).text = item.leagueName
        itemView.requireViewById<TextView>(R.id.desc2_text).text =
            "${DateUtils.getDateNameFromSeconds(item.startTime)} ${DateUtils.getTimeFromSeconds(item.startTime)}"
        val isLive = DateUtils.isMatchPlayingNow(item.startTime, item.endTime)
        // startTime is in epoch seconds, so it is compared with the current time in seconds. A
        // match starting one second from now is upcoming; one starting now is not.
        val isUpcoming = item.startTime > System.currentTimeMillis() / 1000
        itemView.requireViewById<View>(R.id.live_text_button).showOrHide(isLive, View.GONE)
        itemView.requireViewById<View>(R.id.layout_reminder).showOrHide(isUpcoming, View.GONE)
        itemView.requireViewById<ImageView>(R.id.iv_reminder)
            .setImageResource(if (item.isReminder) R.drawable.ic_reminder_active else R.drawable.ic_reminder_inactive)
        itemView.requireViewById<TextView>(R.id.tv_reminder)
            .setText(if (item.isReminder) R.string.reminder_active else R.string.reminder)
        itemView.requireViewById<View>(R.id.layout_reminder).setOnClickListener {
            // The second argument is always 0 here. The third is the adapter position at the time
            // of the click, and the listener is replaced on every bind so it holds the current
            // item.
            onReminderClick(item, 0, bindingAdapterPosition)
        }
    }

    override fun getImageView(): ImageView = itemView.requireViewById(R.id.card_image)
}
