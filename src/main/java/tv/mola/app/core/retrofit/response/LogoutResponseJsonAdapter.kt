/*
 * Maps LogoutResponse to and from a JSON object with one string key, data. fromJson reads the keys
 * in any order and skips unknown ones. It builds the object only after the closing brace, and
 * toJson always writes exactly that one key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<LogoutResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(LogoutResponse)"

    override fun fromJson(reader: JsonReader): LogoutResponse {
        reader.beginObject()
        var data: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for data fails here at once instead of reaching the non-null field.
                0 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LogoutResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LogoutResponse?) {
        // Null values are rejected; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
