/*
 * Reads and writes the QuizGetUserResponse wrapper with Moshi, where the only key, data, is parsed
 * by the Moshi adapter for QuizGetUserData. Any other key is skipped, so extra fields sent by the
 * server do not break parsing.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizGetUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuizGetUserResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val quizGetUserDataAdapter: JsonAdapter<QuizGetUserData> =
        moshi.adapter(QuizGetUserData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): QuizGetUserResponse {
        var data: QuizGetUserData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name the property as data_ while the JSON key is data, and a JSON
                // null here throws right away.
                0 -> data = quizGetUserDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence of the data key is only detected after endObject, once every key has been read.
        return QuizGetUserResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizGetUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        quizGetUserDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity 41 equals 21 prefix characters plus the 19-character type name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("QuizGetUserResponse").append(')')
    }
}
