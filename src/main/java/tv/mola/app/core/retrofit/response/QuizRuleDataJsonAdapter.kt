/*
 * Converts QuizRuleData to and from a JSON object with one required key, "points", which is handed
 * to the QuizPointHeader adapter Moshi supplies. Other keys are skipped when reading and never
 * written.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizRuleDataJsonAdapter(moshi: Moshi) : JsonAdapter<QuizRuleData>() {
    /**
     * This uses the same key name as the Points adapter, but here the value is read as a
     * QuizPointHeader.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("points")

    private val quizPointHeaderAdapter: JsonAdapter<QuizPointHeader> =
        moshi.adapter(QuizPointHeader::class.java, emptySet(), "points")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("QuizRuleData").append(')')
    }

    override fun fromJson(reader: JsonReader): QuizRuleData {
        var points: QuizPointHeader? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here with the reader's path. A repeated "points" key keeps
                // the last object read.
                0 -> points = quizPointHeaderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is detected only after the object has been fully consumed.
        return QuizRuleData(
            points = points ?: throw Util.missingProperty("points", "points", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizRuleData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        quizPointHeaderAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}
