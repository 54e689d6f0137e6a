/*
 * Maps SessionRestrictionResponse to a JSON object whose "data" key holds a nested object. That
 * nested object is handled by the SessionRestrictionData adapter obtained from Moshi. fromJson
 * discards other keys and requires "data" to be present and non-null. toJson writes only that key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionRestrictionResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SessionRestrictionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val sessionRestrictionDataAdapter: JsonAdapter<SessionRestrictionData> =
            moshi.adapter(SessionRestrictionData::class.java, emptySet(), "data")

    /**
     * 48 is the 21 prefix characters, plus the 26 of the class name, plus one parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SessionRestrictionResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): tv.mola.app.core.retrofit.response.SessionRestrictionResponse {
        var data: tv.mola.app.core.retrofit.response.SessionRestrictionData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter consumes the whole inner object. A null there throws
                    // unexpectedNull, naming property "data_" and JSON key "data".
                    data = sessionRestrictionDataAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("data_", "data", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" is absent, missingProperty is thrown after the reader has closed the object.
        return tv.mola.app.core.retrofit.response.SessionRestrictionResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: tv.mola.app.core.retrofit.response.SessionRestrictionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        sessionRestrictionDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
