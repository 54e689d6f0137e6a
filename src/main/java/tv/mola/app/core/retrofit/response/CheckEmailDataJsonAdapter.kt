/*
 * Converts CheckEmailData to and from JSON with Moshi. fromJson reads email as a string and status
 * as an int, skipping other keys and keeping the last value of a repeated key. It throws when
 * either key is null or missing. toJson writes email first, then status.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckEmailDataJsonAdapter(moshi: Moshi) : JsonAdapter<CheckEmailData>() {
    /**
     * Index 0 matches email, 1 matches status and -1 any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * The capacity 36 is the 21-character prefix plus the 14-character name plus the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CheckEmailData").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckEmailData {
        var email: String? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                // The int adapter comes from Moshi. Its null result is refused here so that status
                // can never be built as null.
                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: an object holding only email fails here naming status.
        return CheckEmailData(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckEmailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
