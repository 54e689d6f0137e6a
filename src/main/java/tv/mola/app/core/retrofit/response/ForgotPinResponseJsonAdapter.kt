/*
 * Converts a ForgotPinResponse to and from a JSON object whose required data key holds a
 * ForgotPinData. It is the outer layer of a chain: the data value goes to the ForgotPinData
 * adapter from Moshi, which in turn reads attributes; this level skips unknown keys, rejects a
 * null or absent data, and writes data back as the only key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPinResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPinResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val forgotPinDataAdapter: JsonAdapter<ForgotPinData> =
        moshi.adapter(ForgotPinData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ForgotPinResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ForgotPinResponse {
        var data: ForgotPinData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An error raised deeper in the chain, such as a missing valid, propagates out of
                // this call unchanged.
                0 -> data = forgotPinDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs after endObject, so a missing data key is reported only once the whole
        // outer object has been consumed.
        return ForgotPinResponse(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForgotPinResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        forgotPinDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
