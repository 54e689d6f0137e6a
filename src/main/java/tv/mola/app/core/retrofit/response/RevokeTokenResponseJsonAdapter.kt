/*
 * Converts between JSON objects and RevokeTokenResponse, reading and writing the one string field
 * data through a String adapter obtained from Moshi when this adapter is built. fromJson keeps the
 * last data string seen, skips every other key, and throws if data is null or never appears;
 * toJson writes one data entry.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RevokeTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RevokeTokenResponse>() {
    /**
     * Only data is recognised: selectName yields 0 for it and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): RevokeTokenResponse {
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // {"data":null} fails here with unexpectedNull rather than reaching the
                    // missing-property check.
                    data =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader,
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no data key at all, for example {}, missingProperty throws after the object is
        // closed.
        return RevokeTokenResponse(
            data =
                data ?: throw Util.missingProperty(
                    "data_",
                    "data",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RevokeTokenResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"RevokeTokenResponse"})"
}
