/*
 * Converts a JSON object holding a single "data" field to and from VideoAttributeResponse, passing
 * that field's value to Moshi's VideoAttribute adapter. Reading skips unknown keys and throws if
 * "data" is null or absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JSON adapter for [VideoAttributeResponse].
 */
class VideoAttributeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VideoAttributeResponse>() {
    /**
     * Index 0 here is what selectName returns for "data" below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val videoAttributeAdapter: JsonAdapter<VideoAttribute> =
        moshi.adapter(VideoAttribute::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): VideoAttributeResponse {
        var data: VideoAttribute? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "data" appears twice, the later value overwrites the earlier one.
                0 -> data = videoAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                else -> {
                    // Both the name and its value must be skipped so the reader stays positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Throws when the object never contained a "data" key.
        return VideoAttributeResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoAttributeResponse?) {
        // Null responses are rejected here rather than written as JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        videoAttributeAdapter.toJson(writer, value_!!.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VideoAttributeResponse").append(')')
    }
}
