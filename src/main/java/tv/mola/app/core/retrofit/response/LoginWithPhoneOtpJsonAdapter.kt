/*
 * Converts LoginWithPhoneOtp to and from a JSON object with "method" and "recipient" string keys.
 * Both keys share one String adapter from Moshi. fromJson collects the values in any order and
 * skips unknown keys. It builds the object only when both values are present, and toJson writes
 * them back in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginWithPhoneOtpJsonAdapter(moshi: Moshi) : JsonAdapter<LoginWithPhoneOtp>() {
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LoginWithPhoneOtp").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("method", "recipient")

    /**
     * Requested once under the name "method" and reused for "recipient", since both fields are
     * plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "method")

    override fun fromJson(reader: JsonReader): LoginWithPhoneOtp {
        var method: String? = null
        var recipient: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name and then its
                    // value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> method = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("method", "method", reader)
                // Example: {"method":"x","recipient":null} throws here, reporting path
                // $.recipient, before any object is built.
                1 -> recipient = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("recipient", "recipient", reader)
            }
        }
        reader.endObject()
        // If "method" is absent, its exception is thrown first, even when "recipient" is missing
        // too.
        return LoginWithPhoneOtp(
            method = method ?: throw Util.missingProperty("method", "method", reader),
            recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader)
        )
    }

    /**
     * Null input is refused; wrapping with nullSafe() is needed to write null.
     */
    override fun toJson(writer: JsonWriter, value_: LoginWithPhoneOtp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("recipient")
        stringAdapter.toJson(writer, value_.recipient)
        writer.endObject()
    }
}
