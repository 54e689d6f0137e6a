/*
 * Reads and writes LoginWithPhoneVerifyResponse as a JSON object whose only known key, data, holds
 * a nested object. Parsing of that nested object goes to the LoginWithPhoneVerifyData adapter, so
 * the field rules there also apply here.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginWithPhoneVerifyResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<LoginWithPhoneVerifyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Looked up once in the constructor and reused for every read and write of the nested object.
     */
    private val loginWithPhoneVerifyDataAdapter: JsonAdapter<LoginWithPhoneVerifyData> = moshi.adapter(LoginWithPhoneVerifyData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(LoginWithPhoneVerifyResponse)"

    override fun fromJson(reader: JsonReader): LoginWithPhoneVerifyResponse {
        reader.beginObject()
        var data: LoginWithPhoneVerifyData? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Error messages name the property data_ while the JSON key is data.
                0 -> data = loginWithPhoneVerifyDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Thrown when the object closes without a data key; unknown keys were already skipped
        // above.
        return LoginWithPhoneVerifyResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginWithPhoneVerifyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        loginWithPhoneVerifyDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
