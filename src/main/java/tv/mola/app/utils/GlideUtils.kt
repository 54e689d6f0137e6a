/*
 * Builds unstarted Glide drawable requests from a Context; nothing loads until the caller attaches
 * a target.
 */
package tv.mola.app.utils

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import tv.mola.app.R


fun Context.loadImagePreload(
        highResImageUrl: String,
        lowResImageUrl: String
): GlideRequest<Drawable> {
    // Center-crops the image to its view and shows ic_mola_grey until highResImageUrl finishes
    // loading.
    val options = RequestOptions().centerCrop().placeholder(R.drawable.ic_mola_grey)
    return GlideApp.with(this)
            .asDrawable()
            .load(highResImageUrl)
            .apply(options)
}

fun Context.loadThumbnailRequest(
        highResImageUrl: String,
        lowResImageUrl: String
): GlideRequest<Drawable> {
    return GlideApp.with(this)
            .asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .load(lowResImageUrl)
}
