/*
 * Converts VideoPermissionWidevine to and from a JSON object with the keys "streamUrl" and
 * "licenseUrl", reading and writing both through one nullable String adapter. No key is required:
 * a missing key and a JSON null both leave the property null, and unknown keys are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused_parameter")
class VideoPermissionWidevineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoPermissionWidevine>() {
    /**
     * selectName returns 0 for "streamUrl", 1 for "licenseUrl" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("streamUrl", "licenseUrl")
    /**
     * This one adapter serves both properties, even though it was looked up under the "streamUrl"
     * name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "streamUrl")

    override fun fromJson(reader: JsonReader): VideoPermissionWidevine {
        var streamUrl: String? = null
        var licenseUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> streamUrl = nullableStringAdapter.fromJson(reader)
                1 -> licenseUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoPermissionWidevine(
                streamUrl = streamUrl,
                licenseUrl = licenseUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoPermissionWidevine?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streamUrl")
        // A null URL is written as JSON null, or the key is dropped when the writer does not
        // serialize nulls.
        nullableStringAdapter.toJson(writer, value_.streamUrl)
        writer.name("licenseUrl")
        nullableStringAdapter.toJson(writer, value_.licenseUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("VideoPermissionWidevine").append(')')
    }
}
