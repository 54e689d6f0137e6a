/*
 * Converts a FavoritesImage to and from a JSON object with the keys "cover" and "thumbnails". Each
 * value is passed to an adapter obtained from the shared Moshi instance. fromJson gathers values
 * into locals while scanning keys in any order and builds the object only after the closing brace.
 * toJson always writes both keys, cover first.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoritesImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoritesImage>() {
    /**
     * The index order here fixes the selectName results: 0 means "cover" and 1 means "thumbnails".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cover", "thumbnails")
    private val favoritesImageCoverAdapter: JsonAdapter<FavoritesImageCover> = moshi.adapter(
        FavoritesImageCover::class.java, emptySet(), "cover")
    /**
     * Because this adapter is typed nullable, a JSON null for "thumbnails" is stored as null
     * instead of being rejected.
     */
    private val nullableFavoritesImageThumbnailAdapter: JsonAdapter<FavoritesImageThumbnail?> =
        moshi.adapter(FavoritesImageThumbnail::class.java, emptySet(), "thumbnails")
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FavoritesImage").append(')') } 

    override fun fromJson(reader: JsonReader): FavoritesImage {
        var cover: FavoritesImageCover? = null
        var thumbnails: FavoritesImageThumbnail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cover = favoritesImageCoverAdapter.fromJson(reader)
                    // An explicit null for the required cover fails at once, naming the key and
                    // the reader path. A repeated key simply overwrites the earlier value.
                    if (cover == null) {
                        throw Util.unexpectedNull("cover", "cover", reader)
                    }
                        }
                1 -> thumbnails = nullableFavoritesImageThumbnailAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                      }
            }
        }
        reader.endObject()
        // An absent "cover" key leaves the local null and throws here, while an absent
        // "thumbnails" key just stays null.
        return FavoritesImage(
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            thumbnails = thumbnails
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoritesImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        favoritesImageCoverAdapter.toJson(writer, value_.cover)
        writer.name("thumbnails")
        nullableFavoritesImageThumbnailAdapter.toJson(writer, value_.thumbnails)
        writer.endObject()
    }
}
