/*
 * Converts DrmInfo to and from a JSON object with optional "streamUrl" and "licenseUrl" string
 * keys. One nullable string adapter serves both fields, and absent or null values stay null
 * instead of raising errors.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DrmInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DrmInfo>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("streamUrl", "licenseUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "streamUrl")

    override fun fromJson(reader: JsonReader): DrmInfo {
        var streamUrl: String? = null
        var licenseUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index positions follow the order of the Options list. For example,
            // {"licenseUrl":"x","extra":1} yields 1 and then -1, giving DrmInfo(streamUrl = null,
            // licenseUrl = "x").
            when (reader.selectName(options)) {

                0 -> streamUrl =
                    nullableStringAdapter.fromJson(reader)

                1 -> licenseUrl =
                    nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DrmInfo(
            streamUrl = streamUrl,
            licenseUrl = licenseUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: DrmInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Nulls are passed on to the writer, and whether their names appear depends on the
        // writer's serializeNulls setting.
        writer.name("streamUrl")
        nullableStringAdapter.toJson(writer, value_.streamUrl)

        writer.name("licenseUrl")
        nullableStringAdapter.toJson(writer, value_.licenseUrl)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DrmInfo)"
}
