/*
 * Loads images into an ImageView through Glide. Each helper builds one request from the given
 * context, source and placeholder, and ends it with into(this) on the receiving view. Every
 * ImageView helper returns without loading when the context is null. Placeholder options come from
 * the getOptions pair. In the helpers that test it, an Int placeholder equal to EMPTY_PLACE_HOLDER
 * means no placeholder. loadWithHeader works differently: it picks how a URL is wrapped for a
 * RequestManager and hands the unfinished builder back to the caller.
 */
package com.zalsaro.common.expand.viewExpand

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.CheckResult
import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.Target
import com.zalsaro.common.R

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Sentinel Int placeholder. loadImageWithListener and the Int-placeholder loadImage overloads
 * compare against it and then use bare RequestOptions() instead of setting a placeholder.
 */
const val EMPTY_PLACE_HOLDER = 0

@CheckResult
fun getOptions(@DrawableRes placeholder: Int): BaseRequestOptions<*> =
    RequestOptions()
        .placeholder(placeholder)

fun getOptions(placeholder: Drawable): BaseRequestOptions<*> =
    RequestOptions()
        .placeholder(placeholder)

/**
 * 高斯模糊
 */
fun ImageView.loadBlurImage(context: Context?, path: String?, placeholder: Int?) {
    // A null context ends the call before any request is built.
    val instance = context ?: return
    // Both branches share the DATA disk cache strategy, a thumbnail at 0.2 of the target size and
    // the same blur transform. Only the else branch adds the placeholder options.
    if (placeholder == null) {

        Glide.with(instance)
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .thumbnail(0.2f)
            .apply(bitmapTransform(BlurTransformation(10, 1)))
            .into(this)
    } else {
        Glide.with(instance)
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .apply(getOptions(placeholder))
            .thumbnail(0.2f)
            .apply(bitmapTransform(BlurTransformation(10, 1)))
            .into(this)
    }
}

fun ImageView.loadCircleImage(
    context: Context?,
    path: String,
    @DrawableRes placeholder: Int = R.drawable.placeholder_banner_1500x840
) {
    val options = getOptions(placeholder)
    // lock() makes this options object reject further changes. The circleCrop below is called on
    // the request builder, not on these options.
    options.lock()
    context?.let { Glide.with(it).load(path).apply(options).circleCrop().into(this) }
}

/**
 * 加载圆角图片
 */
fun ImageView.loadRoundCornerImage(
    context: Context?,
    path: String,
    radius: Int = 6f.dpInt,
    @DrawableRes placeholder: Int = R.drawable.placeholder_banner_1500x840
) {
    val options = getOptions(placeholder)
    context?.let {
        // The rounded-corner transform is applied first. The later options set only a placeholder,
        // so the transform is kept.
        Glide.with(it)
            .load(path)
            .apply(bitmapTransform(RoundedCorners(radius)))
            .apply(options)
            .into(this)
    }
}

fun ImageView.loadImageWithListener(
    context: Context?, path: String?, @DrawableRes placeholder: Int = R.drawable.placeholder_banner_1500x840,
    isOriginSize: Boolean = false,
    success: () -> Unit,
    fail: (String) -> Unit
) {
    context?.let {
        // Placeholder 0 gives bare RequestOptions(). Any other id is set as the placeholder.
        val option = if (placeholder == EMPTY_PLACE_HOLDER) RequestOptions() else getOptions(placeholder)
        // A null path is replaced by an empty string before loading.
        val glide = Glide.with(it).load(path ?: "")
        // SIZE_ORIGINAL asks Glide for the image at its source dimensions rather than the view's
        // size.
        val request = if (isOriginSize) glide.override(Target.SIZE_ORIGINAL) else glide
        request.apply(option)
            .listener(object : RequestListener<Drawable> {
                // Reports the cause's message, then the exception's own message, then an empty
                // string. Returning false lets Glide carry on with its normal failure handling for
                // the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ) =
                    fail(e?.cause?.message ?: e?.message ?: "").let { false }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The drawable is set here. Because false is returned, Glide also delivers it
                    // to the target, so success runs after the view already shows the image.
                    this@loadImageWithListener.setImageDrawable(resource)
                    return success().let { false }
                }
            })
            .into(this)
    }
}

fun ImageView.loadImage(
    context: Context?, imgUrl: String?, @DrawableRes placeHolder: Int = R.drawable.placeholder_banner_1500x840
) {
    // A null imgUrl loads as an empty string.
    if (placeHolder == EMPTY_PLACE_HOLDER)
        context?.let { Glide.with(it).load(imgUrl ?: "").apply(RequestOptions()).into(this) }
    else
        context?.let { Glide.with(it).load(imgUrl ?: "").apply(getOptions(placeHolder)).into(this) }
}

fun ImageView.loadImage(
    context: Context?, path: String?, placeholder: Drawable?
) {
    // A null Drawable placeholder skips getOptions entirely. The path is passed on even when it is
    // null.
    if (placeholder == null)
        context?.let { Glide.with(it).load(path).into(this) }
    else
        context?.let {
            Glide.with(it).load(path).apply(getOptions(placeholder)).into(this)
        }
}

fun ImageView.loadImage(
    context: Context?, @DrawableRes res: Int, @DrawableRes placeholder: Int = R.drawable.placeholder_banner_1500x840
) {
    if (placeholder == EMPTY_PLACE_HOLDER)
        context?.let { Glide.with(it).load(res).apply(RequestOptions()).into(this) }
    else
        context?.let {
            Glide.with(it).load(res).apply(getOptions(placeholder)).into(this)
        }

}

fun ImageView.loadImage(
    context: Context?, drawable: Drawable, @DrawableRes placeholder: Int = R.drawable.placeholder_banner_1500x840
) {
    if (placeholder == EMPTY_PLACE_HOLDER)
        context?.let { Glide.with(it).load(drawable).apply(RequestOptions()).into(this) }
    else
        context?.let {
            Glide.with(it).load(drawable).apply(getOptions(placeholder)).into(this)
        }
}

/**
 * Decodes the resource as a GIF rather than as a generic drawable.
 */
fun ImageView.loadImageGif(context: Context?, @DrawableRes res: Int) {
    context?.let { Glide.with(it).asGif().load(res).into(this) }
}

@SuppressLint("CheckResult")
fun RequestManager.loadWithHeader(url: String?): RequestBuilder<Drawable> {
    // Null or empty URLs go straight to load without a GlideUrl wrapper.
    if (url.isNullOrEmpty()) return this.load(url)
    // The prefix test ignores case, so http and https URLs in any letter case are wrapped in a
    // GlideUrl. Its Headers lambda returns the header map, which is empty here.
    return if (url.startsWith("http", true)) {
        val header = mutableMapOf<String, String>()
        val glideUri = GlideUrl(url, Headers { header })
        this.load(glideUri)
    } else {
        // 未添加 Headers
        this.load(url)
    }
}

/** The call form `loadImage(view, context, url, placeholder)`. */
@JvmName("loadImageOf")
fun loadImage(view: ImageView, context: Context?, path: String?, placeholder: Drawable?) =
    view.loadImage(context, path, placeholder)

/**
 * Int-placeholder counterpart of the wrapper above. Java sees both under the name loadImageOf and
 * tells them apart by parameter types.
 */
@JvmName("loadImageOf")
fun loadImage(view: ImageView, context: Context?, imgUrl: String?, @DrawableRes placeHolder: Int) =
    view.loadImage(context, imgUrl, placeHolder)
