/*
 * Reads and writes SessionRestrictionData as a JSON object with the string keys "user_id" and
 * "session_id". fromJson fills one local per key and skips unknown keys. It builds the value only
 * after the whole object is read. toJson writes both keys in that fixed order. One string adapter
 * serves both fields.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionRestrictionDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionRestrictionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "session_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userId")

    /**
     * The capacity of 44 is the 21 prefix characters, plus the 22 of the class name, plus one
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SessionRestrictionData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): tv.mola.app.core.retrofit.response.SessionRestrictionData {
        var userId: String? = null
        var sessionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 or 1), or -1 for any other key. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("userId", "user_id", reader)
                }

                1 -> {
                    sessionId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("sessionId", "session_id", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, after endObject. A key holding JSON null has
        // already thrown inside the loop.
        return tv.mola.app.core.retrofit.response.SessionRestrictionData(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: tv.mola.app.core.retrofit.response.SessionRestrictionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("session_id")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }
}
