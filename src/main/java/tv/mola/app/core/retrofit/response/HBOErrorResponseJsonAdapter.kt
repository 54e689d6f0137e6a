/*
 * Reads and writes an HBOErrorResponse as a JSON object with a code and a message, both optional.
 * Both adapters accept null, so fromJson never throws for a missing or null key: each field keeps
 * its starting null unless a value is read. toJson writes code then message, passing nulls on to
 * the writer.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HBOErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HBOErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter rather than the primitive one,
     * so a JSON null for code reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HBOErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): HBOErrorResponse {
        var code: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here, unlike the required fields of the other adapters; a repeated
                // code key keeps the last value.
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Message is always passed explicitly, so the class default for message is never used; {}
        // yields code = null and message = null.
        return HBOErrorResponse(
            code = code,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: HBOErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
