/*
 * Converts GetProfileResponse to and from JSON by unwrapping the top-level data object and
 * delegating its contents to the DataProfile adapter Moshi supplies. Other keys are skipped, and a
 * repeated data key keeps the last value. Parsing fails if data is null or absent. toJson writes
 * only data and rejects a null value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataProfileAdapter: JsonAdapter<DataProfile> = moshi.adapter(DataProfile::class.java, emptySet(), "data")
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetProfileResponse").append(')')
    }
    override fun fromJson(reader: JsonReader): GetProfileResponse {
        var data_: DataProfile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws immediately rather than being treated as absent.
                0 -> data_ = dataProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the missing check, so the whole object is read even
        // when data is absent.
        reader.endObject()
        return GetProfileResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetProfileResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        dataProfileAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
