/*
 * Converts VerifyOtpRequest to and from a JSON object with two required, non-null string fields,
 * email and token. fromJson matches each key against options, reads values through one shared
 * string adapter, then checks that both fields appeared; toJson writes them in the fixed order
 * email, token.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyOtpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyOtpRequest>() {

    /**
     * Key order sets the indices that selectName returns: email is 0, token is 1, and any other
     * key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "token"
    )

    /**
     * One adapter serves both fields; the "email" name only labels its error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "email"
    )

    override fun fromJson(reader: JsonReader): VerifyOtpRequest {
        reader.beginObject()

        var email: String? = null
        var token: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null throws at
            // once rather than counting as missing.
            when (reader.selectName(options)) {
                0 ->
                    email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)

                1 ->
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Absent keys are caught only here, after the whole object has been read.
        if (email == null)
            throw Util.missingProperty("email", "email", reader)

        if (token == null)
            throw Util.missingProperty("token", "token", reader)

        return VerifyOtpRequest(
            email = email,
            token = token,
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifyOtpRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.name("token")
        stringAdapter.toJson(writer, value.token)

        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(38).apply {
            // Capacity 38 is the exact length of the text built here.
            append("GeneratedJsonAdapter(")
            append("VerifyOtpRequest")
            append(')')
        }.toString()

}
