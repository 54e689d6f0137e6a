/*
 * Converts an OtpVerifyQuizResponse to and from a JSON object whose one required key, "data", is
 * handed to the OtpVerifyData adapter Moshi supplies. Other keys are skipped on read and never
 * written.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpVerifyQuizResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OtpVerifyQuizResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val otpVerifyDataAdapter: JsonAdapter<OtpVerifyData> =
        moshi.adapter(OtpVerifyData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OtpVerifyQuizResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OtpVerifyQuizResponse {
        var data: OtpVerifyData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only a JSON null is rejected at this point. Errors inside the nested object come
                // from the OtpVerifyData adapter itself, with the reader's path.
                0 -> data = otpVerifyDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only once the whole object has been consumed, so a body without "data"
        // fails here with a missing-property error.
        return OtpVerifyQuizResponse(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtpVerifyQuizResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        otpVerifyDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
