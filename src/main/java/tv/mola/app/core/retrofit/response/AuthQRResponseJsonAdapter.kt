/*
 * Converts AuthQRResponse to and from JSON with a single data key, passing the nested value to a
 * TokenData adapter that Moshi supplies at construction. Parsing skips unknown keys and leaves
 * data null if the key is missing, while writing emits the data name every time.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthQRResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthQRResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableTokenDataAdapter: JsonAdapter<TokenData?> =
            moshi.adapter(TokenData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): AuthQRResponse {
        var data: TokenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the entire value under data, including all of its
                // inner fields, before the loop checks for the next key.
                0 -> data = nullableTokenDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthQRResponse(
                data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthQRResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTokenDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 36 matches the length of GeneratedJsonAdapter(AuthQRResponse): 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AuthQRResponse").append(')')
    }
}
