/*
 * Converts LoginWithPhoneData to and from a JSON object with "phone" and "otp" keys. fromJson
 * reads the keys in any order into nullable locals and skips unknown keys. It builds the object
 * only once both are set, handing the nested "otp" object to the LoginWithPhoneOtp adapter
 * obtained from Moshi. toJson writes the same two keys in a fixed order. Any null or missing value
 * ends in a thrown exception rather than a partial object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginWithPhoneDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoginWithPhoneData>() {
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LoginWithPhoneData").append(')')
    }

    /**
     * Index 0 is "phone" and index 1 is "otp"; the branches below rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "otp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "phone")

    private val loginWithPhoneOtpAdapter: JsonAdapter<LoginWithPhoneOtp> =
        moshi.adapter(LoginWithPhoneOtp::class.java, emptySet(), "otp")

    override fun fromJson(reader: JsonReader): LoginWithPhoneData {
        var phone: String? = null
        var otp: LoginWithPhoneOtp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped and
                    // then its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here with an exception naming the field and
                // path; a repeated key keeps the last value.
                0 -> phone = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("phone", "phone", reader)
                1 -> otp = loginWithPhoneOtpAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("otp", "otp", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the missing-property exception
        // fires, checked for "phone" before "otp".
        return LoginWithPhoneData(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            otp = otp ?: throw Util.missingProperty("otp", "otp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginWithPhoneData?) {
        // Null input is refused; callers that need null handling must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("otp")
        loginWithPhoneOtpAdapter.toJson(writer, value_.otp)
        writer.endObject()
    }
}
