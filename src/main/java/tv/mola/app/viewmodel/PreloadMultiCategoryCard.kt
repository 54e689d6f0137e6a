/*
 * Queues a Glide preload of one card's low-resolution image at original size, choosing the
 * landscape or portrait variant from the card's playlist style.
 */
package tv.mola.app.viewmodel

import android.content.Context

import com.bumptech.glide.request.target.Target

import tv.mola.app.model.CardModel
import tv.mola.app.model.constant.ContentStyle
import tv.mola.app.model.constant.PlaylistStyle
import tv.mola.app.utils.GlideApp

fun preloadMultiCategoryCard(card: CardModel, context: Context) = GlideApp.with(context).load(
    if (ContentStyle.LANDSCAPE_LIST.contains(PlaylistStyle.getCardStyle(card.playlistStyle))) {
        card.lowResImageLandscape
    } else {
        // No fallback to a full-size image here, unlike the single-category preload.
        card.lowResImage
    }
).preload(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
