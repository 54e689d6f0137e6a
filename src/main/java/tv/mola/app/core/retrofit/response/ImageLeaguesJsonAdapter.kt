/*
 * Reads and writes ImageLeagues as a JSON object with a single required thumbnails key. It decodes
 * that value with the ThumbnailsLeagues adapter from the given Moshi and skips any other keys.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageLeaguesJsonAdapter(moshi: Moshi) : JsonAdapter<ImageLeagues>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnails")
    private val thumbnailsLeaguesAdapter: JsonAdapter<ThumbnailsLeagues> =
        moshi.adapter(
            ThumbnailsLeagues::class.java,
            setOf(),
            "thumbnails",
        )

    override fun fromJson(reader: JsonReader): ImageLeagues {
        reader.beginObject()
        var thumbnailsLeagues: ThumbnailsLeagues? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A thumbnails value of null throws at once instead of leaving the variable unset.
                0 ->
                    thumbnailsLeagues = thumbnailsLeaguesAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("thumbnails", "thumbnails", reader)

                -1 -> {
                    // Other keys are skipped along with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value still null here means the key never appeared, and missingProperty is thrown
        // rather than building an incomplete object.
        return ImageLeagues(
            thumbnails = thumbnailsLeagues ?: throw Util.missingProperty(
                "thumbnails",
                "thumbnails",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageLeagues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnails")
        thumbnailsLeaguesAdapter.toJson(writer, value_.thumbnails)
        writer.endObject()
    }

    /**
     * 34 matches the length of GeneratedJsonAdapter(ImageLeagues).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ImageLeagues").append(')')
    }
}
