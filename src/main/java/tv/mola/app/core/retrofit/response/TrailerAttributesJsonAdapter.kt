/*
 * Converts TrailerAttributes to and from JSON, mixing required and optional fields. images and
 * title must be present and non-null, while streamSourceUrl, duration and partnerVideoId accept a
 * null or a missing key. fromJson gathers the values by key in any order and builds the object
 * after endObject. toJson writes all five keys, passing nulls to the nullable adapters.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrailerAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrailerAttributes>() {
    /**
     * Each name's position sets the selectName index that the when branches 0 to 4 rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "streamSourceUrl",
            "title", "duration", "partnerVideoId")

    private val trailerImagesAdapter: JsonAdapter<TrailerImages> =
            moshi.adapter<TrailerImages>(TrailerImages::class.java, emptySet(), "images")

    /**
     * streamSourceUrl and partnerVideoId share this adapter; unlike stringAdapter, it returns null
     * for a JSON null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "streamSourceUrl")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts a JSON null; the primitive
     * int adapter would reject it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): TrailerAttributes {
        var images: TrailerImages? = null
        var streamSourceUrl: String? = null
        var title: String? = null
        var duration: Int? = null
        var partnerVideoId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Optional keys are assigned without a null check, so an explicit null and a missing
            // key both leave the field null; for example, {"images":{},"title":"T"} gives duration
            // null.
            when (reader.selectName(this.options)) {
                // images
                0 ->  images = trailerImagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                // streamSourceUrl
                1 -> streamSourceUrl = nullableStringAdapter.fromJson(reader)
                // title
                 2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // duration
                 3 -> duration = nullableIntAdapter.fromJson(reader)
                // partnerVideoId
                 4 -> partnerVideoId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only images and title are checked for absence; the optional values pass through exactly
        // as they were read.
        return TrailerAttributes(images ?: throw Util.missingProperty("images", "images", reader),
                streamSourceUrl,
                title ?: throw Util.missingProperty("title", "title", reader), duration,
                partnerVideoId)
    }

    override fun toJson(writer: JsonWriter, value: TrailerAttributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        this.trailerImagesAdapter.toJson(writer, value.images)
        writer.name("streamSourceUrl")
        this.nullableStringAdapter.toJson(writer, value.streamSourceUrl)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("duration")
        // A null duration goes to the nullable adapter, which emits a JSON null rather than
        // throwing.
        this.nullableIntAdapter.toJson(writer, value.duration)
        writer.name("partnerVideoId")
        this.nullableStringAdapter.toJson(writer, value.partnerVideoId)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("TrailerAttributes").append(')')
        return sb.toString()
    }
}
