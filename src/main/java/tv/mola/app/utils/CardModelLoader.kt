/*
 * Lets Glide load a CardModel as an image. Factory.build wraps the GlideUrl-to-InputStream loader
 * taken from Glide's registry, and BaseGlideUrlLoader asks getUrl for the card's portraitImage,
 * caches the resulting GlideUrl and passes it to that inner loader. Every loader built by one
 * Factory shares its 500-entry ModelCache.
 */
package tv.mola.app.utils

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import tv.mola.app.model.CardModel
import java.io.InputStream

class CardModelLoader(
    urlLoader: ModelLoader<GlideUrl, InputStream>,
    modelCache: ModelCache<CardModel, GlideUrl>,
) :
    BaseGlideUrlLoader<CardModel>(urlLoader, modelCache) {

    /**
     * Width, height and options are ignored, so every size of a card resolves to one URL; the !!
     * throws on a null model.
     */
    override fun getUrl(model: CardModel?, width: Int, height: Int, options: Options?): String? {
        return model!!.portraitImage
    }

    override fun handles(model: CardModel): Boolean {
        return true
    }

    class Factory : ModelLoaderFactory<CardModel, InputStream> {
        private val modelCache = ModelCache<CardModel, GlideUrl>(500)
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<CardModel, InputStream> {
            return CardModelLoader(
                multiFactory.build(
                    GlideUrl::class.java,
                    InputStream::class.java
                ),
                modelCache
            )
        }

        override fun teardown() {
            // Do nothing.
        }
    }
}
