/*
 * Reads and writes OtpVerifyRequest as a JSON object with the single key "otp". It shares the
 * option table and the Moshi-supplied String adapter built in the constructor. fromJson loops over
 * every name, keeps the last "otp" value seen and checks for presence only after endObject. toJson
 * rejects a null value outright.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter mirroring the `@JsonClass(generateAdapter = true)` codegen. */
class OtpVerifyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OtpVerifyRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("otp")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "otp",
        )

    override fun fromJson(reader: JsonReader): OtpVerifyRequest {
        var otp0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "otp" raises JsonDataException naming the key rather than leaving otp0
                // unset.
                0 ->
                    otp0 =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader)
                -1 -> {
                    // Unknown names and their values, nested or not, are consumed so the loop can
                    // continue to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the object is fully consumed. Both {} and an object with only unknown
        // keys throw here for the missing "otp".
        return OtpVerifyRequest(
            otp = otp0 ?: throw Util.missingProperty("otp", "otp", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OtpVerifyRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otp")
        stringAdapter.toJson(writer, value_.otp)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OtpVerifyRequest)"
    }
}
