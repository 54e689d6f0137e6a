/*
 * Converts between a JSON object and VerifyPhoneNumberResponse by handing the nested "data" object
 * to the adapter Moshi supplies for VerifyPhoneNumberData. fromJson does not catch errors from
 * that adapter, such as a missing "sid", so they propagate out of it.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyPhoneNumberResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VerifyPhoneNumberResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Obtained once, when this adapter is constructed, and reused for every parse and write.
     */
    private val verifyPhoneNumberDataAdapter: JsonAdapter<VerifyPhoneNumberData> = moshi.adapter(
            VerifyPhoneNumberData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): VerifyPhoneNumberResponse {
        // The trailing underscore is only in the local name; error calls pair it with the JSON key
        // "data".
        var data_: VerifyPhoneNumberData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for "data" throws here; other keys are skipped, so "data"
                    // is the only key that must be present.
                    data_ = verifyPhoneNumberDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyPhoneNumberResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyPhoneNumberResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        verifyPhoneNumberDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 47 is 21 for the prefix, plus 25 for the type name, plus 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("VerifyPhoneNumberResponse").append(')')
    }
}
