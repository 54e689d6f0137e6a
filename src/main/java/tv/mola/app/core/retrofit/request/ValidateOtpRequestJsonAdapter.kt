/*
 * Moshi adapter that reads and writes ValidateOtpRequest as a JSON object with two required,
 * non-null strings, "email" and "otp". fromJson skips unknown keys and checks that both fields are
 * present only after the object is closed. toJson writes email first, then otp.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateOtpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateOtpRequest>() {

    /**
     * selectName yields 0 for "email", 1 for "otp" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "otp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    override fun fromJson(reader: JsonReader): ValidateOtpRequest {
        var email: String? = null
        var otp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws straight away rather than leaving the local
                // unset.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                1 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, so construction throws
        // missingProperty naming that field; for example, {"email":"a"} fails on otp.
        return ValidateOtpRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                otp = otp ?: throw Util.missingProperty("otp", "otp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidateOtpRequest?) {
        // Null values are refused; wrap the adapter with nullSafe() to accept them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("otp")
        stringAdapter.toJson(writer, value.otp)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ValidateOtpRequest").append(')')
        }
    }
}
