/*
 * Converts between a JSON object and VerifyOtpResponse, reading and writing only its optional
 * "data" string. fromJson matches keys against one option and skips the rest, while toJson always
 * writes that single key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyOtpResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VerifyOtpResponse>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): VerifyOtpResponse {
        // Stays null when the key is absent, so a missing "data" and an explicit JSON null give
        // the same result.
        var data: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key overwrites the earlier value.
                0 -> data = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyOtpResponse(
                data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyOtpResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the
     * closing bracket.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VerifyOtpResponse").append(')')
    }
}
