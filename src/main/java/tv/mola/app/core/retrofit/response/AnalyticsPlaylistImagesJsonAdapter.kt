/*
 * Reads and writes AnalyticsPlaylistImages as a JSON object with one key, cover, using a cover
 * adapter taken from Moshi at construction. Other keys are skipped. A cover that is null or never
 * appears stops parsing with an exception.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalyticsPlaylistImagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalyticsPlaylistImages>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cover")

    private val analyticsPlaylistCoverAdapter: JsonAdapter<AnalyticsPlaylistCover> =
        moshi.adapter<AnalyticsPlaylistCover>(AnalyticsPlaylistCover::class.java, emptySet(),
            "cover")

    /**
     * Capacity 45 matches the output: 21 prefix characters, 23 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AnalyticsPlaylistImages").append(')')
    }

    override fun fromJson(reader: JsonReader): AnalyticsPlaylistImages {
        var cover: AnalyticsPlaylistCover? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for cover fails at once, rather than waiting for the missing-key
                // check after the loop.
                0 -> cover = analyticsPlaylistCoverAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cover", "cover", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalyticsPlaylistImages(
            cover ?: throw Util.missingProperty("cover", "cover", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnalyticsPlaylistImages?) {
        // A null value cannot be written; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        analyticsPlaylistCoverAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }
}
