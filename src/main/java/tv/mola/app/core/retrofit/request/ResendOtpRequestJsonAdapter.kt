/*
 * Converts ResendOtpRequest to and from a one-key JSON object. An explicit null email fails while
 * it is being read. A missing email fails only after the object ends. Unknown keys are skipped.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResendOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResendOtpRequest>() {
    /**
     * With only one entry, selectName returns 0 for email and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    override fun fromJson(reader: JsonReader): ResendOtpRequest {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A later duplicate email key replaces the earlier value, and a null value
                    // throws immediately.
                    email = this.stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // email is still null here only when no email key appeared, so {} throws the
        // missing-property error.
        return ResendOtpRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResendOtpRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes exactly one email key.
        writer.beginObject()
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResendOtpRequest)"
}
