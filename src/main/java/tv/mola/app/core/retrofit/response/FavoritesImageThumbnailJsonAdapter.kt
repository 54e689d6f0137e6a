/*
 * Reads and writes a FavoritesImageThumbnail as a JSON object whose "cover" and "preview" strings
 * are both required. One String adapter from Moshi serves both keys. fromJson collects values in
 * any key order, skips unknown keys and constructs the object only after endObject. toJson emits
 * cover, then preview.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoritesImageThumbnailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoritesImageThumbnail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cover", "preview")
    /**
     * This single String adapter is reused for both "cover" and "preview".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cover")
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FavoritesImageThumbnail").append(')') } 

    override fun fromJson(reader: JsonReader): FavoritesImageThumbnail {
        var cover: String? = null
        var preview: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cover = stringAdapter.fromJson(reader)
                    // A JSON null for either string fails immediately; for example, {"cover":
                    // null} throws an error naming "cover" and its path.
                    if (cover == null) {
                        throw Util.unexpectedNull("cover", "cover", reader)
                    }
                        }
                1 -> {
                    preview = stringAdapter.fromJson(reader)
                    if (preview == null) {
                        throw Util.unexpectedNull("preview", "preview", reader)
                    }
                        }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                      }
            }
        }
        reader.endObject()
        // Each field needs its own missing-key check. For example, {"cover":"a"} passes the loop
        // but throws here for "preview".
        return FavoritesImageThumbnail(
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            preview = preview ?: throw Util.missingProperty("preview", "preview", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoritesImageThumbnail?) {
        // Null input is rejected; callers that must write null wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("preview")
        stringAdapter.toJson(writer, value_.preview)
        writer.endObject()
    }
}
