/*
 * Registers the app's loader for CardModel images with Glide.
 */
package tv.mola.app.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import tv.mola.app.model.CardModel
import java.io.InputStream

/**
 * The app's Glide module: GlideApp requests and CardModel loading through CardModelLoader.
 */
@GlideModule
class MolaAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Prepending puts CardModelLoader ahead of any loader already registered for CardModel to
        // InputStream.
        registry.prepend(CardModel::class.java, InputStream::class.java, CardModelLoader.Factory())
    }

    /**
     * False stops Glide from reading modules declared in the manifest.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
