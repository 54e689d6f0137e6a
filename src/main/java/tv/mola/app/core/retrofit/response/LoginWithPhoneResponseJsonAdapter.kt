/*
 * Converts LoginWithPhoneResponse to and from a JSON object whose only known key is "data". The
 * nested object is delegated to the LoginWithPhoneData adapter taken from Moshi. fromJson skips
 * every other key and requires "data" to be present and non-null. toJson writes that single key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginWithPhoneResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginWithPhoneResponse>() {
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LoginWithPhoneResponse").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val loginWithPhoneDataAdapter: JsonAdapter<LoginWithPhoneData> =
        moshi.adapter(LoginWithPhoneData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): LoginWithPhoneResponse {
        var data: LoginWithPhoneData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = loginWithPhoneDataAdapter.fromJson(reader) ?: throw
                        // Errors report the property name as "data_" alongside the JSON name
                        // "data".
                        Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // With no "data" key, the local stays null and the missing-property error is thrown
        // instead of building the wrapper.
        return LoginWithPhoneResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginWithPhoneResponse?) {
        // Null input is refused; wrapping with nullSafe() is the way to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        loginWithPhoneDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
