/*
 * Reads and writes VideoPermissionResponse as a JSON object whose only known key is "data",
 * handing the nested value to Moshi's VideoPermissionData adapter. fromJson keeps the last "data"
 * it sees, skips every other key, and fails if "data" is null or absent. toJson always writes
 * exactly that one key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
class VideoPermissionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoPermissionResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key, so a new key here needs a matching
     * branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val videoPermissionDataAdapter: JsonAdapter<VideoPermissionData> =
            moshi.adapter(VideoPermissionData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): VideoPermissionResponse {
        var data: VideoPermissionData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here at once, while a missing key is caught after the
                // loop. A repeated key overwrites the earlier value.
                0 -> data = videoPermissionDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoPermissionResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoPermissionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        videoPermissionDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The initial capacity of 45 is the exact length of the text built.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("VideoPermissionResponse").append(')')
    }
}
