package tv.mola.app.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import tv.mola.app.R
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.loadImageWithoutPlaceholder
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.model.CardModel
import tv.mola.app.model.constant.VideoPermission
import tv.mola.app.utils.DateUtils

/**
 * What every video card shows: the image, the ribbon, the duration badge and the free-streaming
 * label (kept as a blank space when another card of the list shows one), plus the title and
 * description where the layout has them.
 */
internal fun View.bindCard(context: Context, item: CardModel, landscape: Boolean, isListContainFreeStreaming: Boolean) {
    context.loadImage(if (landscape) item.landscapeImage else item.portraitImage, requireViewById(R.id.card_image))
    findViewById<ImageView>(R.id.ribbon_image)?.let { ribbon ->
        val ribbonUrl = if (landscape) item.ribbonLandscapeImage else item.ribbonPortraitImage
        ribbon.showOrHide(ribbonUrl.isNotBlank(), View.GONE)
        if (ribbonUrl.isNotBlank()) context.loadImageWithoutPlaceholder(ribbonUrl, ribbon)
    }
    val duration = if (item.duration > 0) DateUtils.getCardDurationString(item.duration / 60) else ""
    findViewById<View>(R.id.duration_layout)?.showOrHide(duration.isNotEmpty(), View.GONE)
    findViewById<TextView>(R.id.duration_text)?.text = duration
    findViewById<TextView>(R.id.free_streaming_text)?.let { label ->
        val isFree = item.permission != VideoPermission.PREMIUM && item.permission != -1 && item.freeStreamingIndicatorEnabled
        label.visibility = if (isFree) View.VISIBLE else if (isListContainFreeStreaming) View.INVISIBLE else View.GONE
    }
    findViewById<TextView>(R.id.title_text)?.text = item.title
}

internal fun View.bindWatchProgress(item: CardModel) {
    findViewById<ProgressBar>(R.id.progress_bar)?.apply {
        max = if (item.duration > 0) item.duration else 1
        progress = item.timePosition
    }
}
