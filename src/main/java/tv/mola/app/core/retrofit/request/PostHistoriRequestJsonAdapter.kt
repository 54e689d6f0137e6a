/*
 * Maps PostHistoriRequest to and from a JSON object with the keys "videoID" and "timePosition". It
 * uses a String adapter and an Int adapter taken from Moshi once at construction. fromJson accepts
 * the keys in any order, skips other keys and builds the object only after both keys have been
 * seen. toJson always writes videoID first, then timePosition.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter mirroring the `@JsonClass(generateAdapter = true)` codegen. */
class PostHistoriRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostHistoriRequest>() {
    /**
     * Index 0 is videoID and index 1 is timePosition, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("videoID", "timePosition")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "videoID",
        )

    /**
     * Int::class.java is the primitive int type, so Moshi's int adapter reads this value. It
     * rejects numbers that are not whole or that fall outside the Int range.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "timePosition",
        )

    override fun fromJson(reader: JsonReader): PostHistoriRequest {
        var videoID0: String? = null
        var timePosition0: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    videoID0 =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "videoID",
                            "videoID",
                            reader,
                        )
                1 ->
                    timePosition0 =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "timePosition",
                            "timePosition",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"timePosition":90,"videoID":"v1"} yields PostHistoriRequest("v1", 90).
        // {"videoID":"v1"} throws a missing-property error naming timePosition.
        return PostHistoriRequest(
            videoID = videoID0 ?: throw Util.missingProperty("videoID", "videoID", reader),
            timePosition = timePosition0 ?: throw Util.missingProperty("timePosition", "timePosition", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostHistoriRequest?,
    ) {
        // Rejecting null means every object written carries both keys.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoID")
        stringAdapter.toJson(writer, value_.videoID)
        writer.name("timePosition")
        intAdapter.toJson(writer, value_.timePosition)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PostHistoriRequest)"
    }
}
