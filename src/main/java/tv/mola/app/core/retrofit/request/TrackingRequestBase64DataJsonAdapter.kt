/*
 * Converts TrackingRequestBase64Data to and from a JSON object with one required "data" string.
 * Reading walks the object's names and matches them against the prebuilt options. Any other name
 * is skipped along with its value. Reading fails if "data" is null or absent. Writing emits only
 * that one field.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingRequestBase64DataJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingRequestBase64Data>() {

    /**
     * Index 0 of these options is "data"; selectName returns -1 for every other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): TrackingRequestBase64Data {
        reader.beginObject()
        var vData_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A later duplicate "data" key overwrites the earlier value.
                    vData_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check runs only after endObject, so the error is raised once the whole
        // object has been consumed.
        return TrackingRequestBase64Data(
            vData_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackingRequestBase64Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)

        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TrackingRequestBase64Data").append(')')
    }
}
