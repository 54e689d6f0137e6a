/*
 * Converts between JSON objects and VideoDataInbox through a Moshi string adapter for its only
 * field. Reading matches keys against a prebuilt option table, so only videoID is kept and every
 * other key is skipped with its value. Writing always emits videoID, even when it is null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class VideoDataInboxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoDataInbox>() {

    private val options: JsonReader.Options = JsonReader.Options.of("videoID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "videoID"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VideoDataInbox {
        // Stays null when the key is absent, so a missing videoID and an explicit JSON null give
        // the same result.
        var videoID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched option's index, 0 for videoID, or -1 for any name not
            // in options.
            when (reader.selectName(options)) {
                0 -> videoID = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoDataInbox(
            videoID = videoID
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter,
                        value_: VideoDataInbox?) {
        // Null values are refused here, so callers that need them wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoID")
        nullableStringAdapter.toJson(writer, value_.videoID)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(36)
            .append("GeneratedJsonAdapter(").append("VideoDataInbox").append(')')
            .toString()
}
