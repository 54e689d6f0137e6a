/*
 * Reads and writes TrailerImages as a JSON object with one key, cover, whose value it hands to the
 * TrailerImagesCover adapter obtained from the same Moshi instance. Other keys are skipped, and a
 * null or absent cover throws.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrailerImagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrailerImages>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cover")

    private val trailerImagesCoverAdapter: JsonAdapter<TrailerImagesCover> =
            moshi.adapter(TrailerImagesCover::class.java, emptySet(), "cover")

    /**
     * The inner adapter consumes the whole nested cover object, so this loop sees only this
     * object's own keys.
     */
    override fun fromJson(reader: JsonReader): TrailerImages {
        var cover: TrailerImagesCover? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cover = trailerImagesCoverAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
                        "cover", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrailerImages(
                cover = cover ?: throw Util.missingProperty("cover", "cover", reader)
        )
    }

    /**
     * Null input throws, so callers that need nullable output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TrailerImages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        trailerImagesCoverAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }

    /**
     * 35 is 21 for GeneratedJsonAdapter(, 13 for TrailerImages and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TrailerImages").append(')')
    }
}
