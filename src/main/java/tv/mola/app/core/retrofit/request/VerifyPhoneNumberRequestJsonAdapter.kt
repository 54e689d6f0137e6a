/*
 * Converts VerifyPhoneNumberRequest to and from a JSON object with three required, non-null string
 * fields: phone, method and otp. fromJson reads keys in any order and matches them by index
 * against options. It reads every value through one shared string adapter and skips unknown keys
 * along with their values. After the closing brace it rejects any field that never appeared.
 * toJson refuses a null value and writes the three fields in the fixed order phone, method, otp.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyPhoneNumberRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyPhoneNumberRequest>() {

    /**
     * Indices follow this order: phone is 0, method is 1, otp is 2, and unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "phone",
        "method",
        "otp"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "phone"
    )

    override fun fromJson(reader: JsonReader): VerifyPhoneNumberRequest {
        reader.beginObject()

        var phone: String? = null
        var method: String? = null
        var otp: String? = null

        while (reader.hasNext()) {
            // For input {"otp":"1234","phone":"x"} the loop sets otp and phone, then the method
            // check throws because method stayed null.
            when (reader.selectName(options)) {
                0 ->
                    phone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phone", "phone", reader)

                1 ->
                    method = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("method", "method", reader)

                2 ->
                    otp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("otp", "otp", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key,
                    // even when the value is a nested object or array.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (phone == null)
            throw Util.missingProperty("phone", "phone", reader)

        if (method == null)
            throw Util.missingProperty("method", "method", reader)

        if (otp == null)
            throw Util.missingProperty("otp", "otp", reader)

        return VerifyPhoneNumberRequest(
            phone = phone,
            method = method,
            otp = otp
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifyPhoneNumberRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)

        writer.name("method")
        stringAdapter.toJson(writer, value.method)

        writer.name("otp")
        stringAdapter.toJson(writer, value.otp)

        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(46).apply {
            // Capacity 46 is the length of the text built here.
            append("GeneratedJsonAdapter(")
            append("VerifyPhoneNumberRequest")
            append(')')
        }.toString()

}
