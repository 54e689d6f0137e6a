/*
 * Queues a Glide preload at original size of one card's image, picking landscape or portrait from
 * the page's content style.
 */
package tv.mola.app.viewmodel

import android.content.Context

import com.bumptech.glide.request.target.Target

import tv.mola.app.model.CardModel
import tv.mola.app.model.CategoryPageModel
import tv.mola.app.model.constant.ContentStyle
import tv.mola.app.utils.GlideApp

fun preloadSingleCategoryCard(
    categoryPageModel: CategoryPageModel,
    card: CardModel,
    context: Context
) = GlideApp.with(context).load(
    if (ContentStyle.LANDSCAPE_LIST.contains(categoryPageModel.contentStyle)) {
        // Falls back to the full landscape image when the low-res URL is null or empty.
        card.lowResImageLandscape.takeUnless { it.isNullOrEmpty() } ?: card.landscapeImage
    } else {
        // Same fallback for portrait, to the full portrait image.
        card.lowResImage.takeUnless { it.isNullOrEmpty() } ?: card.portraitImage
    }
).preload(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
