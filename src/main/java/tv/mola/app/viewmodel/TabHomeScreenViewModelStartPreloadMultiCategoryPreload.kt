/*
 * Asks Glide to preload one card's low-resolution image at original size, picking the landscape
 * version when the card's playlist style maps to a style in ContentStyle.LANDSCAPE_LIST and
 * lowResImage otherwise; the returned target is not otherwise used by this code.
 */
package tv.mola.app.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import tv.mola.app.model.CardModel
import tv.mola.app.model.constant.ContentStyle
import tv.mola.app.model.constant.PlaylistStyle
import tv.mola.app.utils.GlideApp

internal suspend fun startPreloadMultiCategoryPreload(card: CardModel, context: Context): Target<Drawable> {
    return GlideApp.with(context).load(if (ContentStyle.LANDSCAPE_LIST.contains(PlaylistStyle.getCardStyle(card.playlistStyle))) {
        card.lowResImageLandscape
    } else {
        card.lowResImage
    }).preload(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
}
