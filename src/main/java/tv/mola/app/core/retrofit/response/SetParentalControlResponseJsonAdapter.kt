/*
 * Converts a SetParentalControlResponse to and from a JSON object with one string field, data,
 * through Moshi. Reading walks the object's keys, hands the value of data to a shared String
 * adapter and discards any other key. A JSON null or an absent data key ends in a
 * JsonDataException built by Util. Writing emits the same single field and refuses a null
 * response.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetParentalControlResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetParentalControlResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "data")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SetParentalControlResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SetParentalControlResponse {
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data",
                        reader)
                }
                -1 -> {
                    // Both the unknown name and its whole value must be consumed, or the next
                    // hasNext and selectName would start in the middle of an entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetParentalControlResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetParentalControlResponse?): Unit = writer.run {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("data")
        stringAdapter.toJson(writer, value_.data)
        endObject()
    }
}
