/*
 * For each playlist, launches child coroutines in the receiver scope: one runs
 * startPreloadMultiCategoryLaunch, another starts one per banner to preload its low-res image
 * through Glide; none are awaited.
 */
package tv.mola.app.viewmodel

import android.content.Context
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import tv.mola.app.model.PlaylistModel
import tv.mola.app.utils.GlideApp

suspend fun CoroutineScope.startPreloadMultiCategory(
    multiCategoryList:MutableList<PlaylistModel>,
    context: Context
) {
    multiCategoryList.forEach {
        async {
            startPreloadMultiCategoryLaunch(it,context)
        }
        async {
            it.bannerList.forEach { banner ->
                async {
                    // Preloads the image at its own decoded size rather than a view size.
                    GlideApp.with(context).load(banner.lowResImageUrl).preload(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                }
            }
        }
    }
}
