/*
 * Maps SessionRestrictionRequest to a JSON object whose only key is "session_id", which fills the
 * sessionId property. fromJson loops over keys with an options table and skips any key it does not
 * know. It fails on a null value as soon as it is read, and on an absent key only after the whole
 * object is consumed. toJson rejects a null request and writes the single key.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [SessionRestrictionRequest].
 */
public class SessionRestrictionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionRestrictionRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("session_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): SessionRestrictionRequest? {
        reader.beginObject()
        var sessionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The first argument is the Kotlin property name and the second is the JSON key,
                // so the error names both.
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "session_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the loop never runs and this throws a missing-property error naming
        // "session_id".
        return SessionRestrictionRequest(sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SessionRestrictionRequest?) {
        // Null requests are refused here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_id")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SessionRestrictionRequest)"
}
