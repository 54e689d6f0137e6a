/*
 * Converts between QuizCountdownDataResponse and a JSON object with a single numeric "duration"
 * member. Reading walks the object once, matches each name against a prebuilt options table, skips
 * any other member and builds the result only after the closing brace. Writing emits that one
 * member through the long adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizCountdownDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuizCountdownDataResponse>() {

    /**
     * Index 0 in selectName results refers to "duration"; any other name yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("duration")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): QuizCountdownDataResponse {
        var duration: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, and if the key repeats, the last value wins.
                0 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "duration",
                    "duration",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after endObject, so a missing "duration" is reported after the whole object
        // has been consumed.
        return QuizCountdownDataResponse(
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuizCountdownDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("QuizCountdownDataResponse")
        append(')')
    }
}
