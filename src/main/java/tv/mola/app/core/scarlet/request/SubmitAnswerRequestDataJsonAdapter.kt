/*
 * Converts SubmitAnswerRequestData to and from a JSON object keyed "showID", "questionID" and
 * "answerID", with one Int adapter handling all three values. Reading fills a nullable local per
 * key and calls the constructor once the object ends; no field has a default, so every key is
 * required. Writing emits the three keys in a fixed order.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION")
class SubmitAnswerRequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitAnswerRequestData>() {

    /**
     * Positions 0, 1 and 2 map to the when branches in fromJson; unlisted names give -1 and are
     * skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("showID", "questionID", "answerID")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "showId")

    override fun toString(): String = "GeneratedJsonAdapter(${SubmitAnswerRequestData::class.simpleName})"

    override fun fromJson(reader: JsonReader): SubmitAnswerRequestData {
        // Nullable locals tell an absent key apart from any int value, including 0.
        var showId: Int? = null
        var questionId: Int? = null
        var answerId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once; a repeated key overwrites the earlier value, so
                // the last one wins.
                0 -> showId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showId",
                        "showID",
                        reader
                    )
                1 -> questionId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "questionId",
                        "questionID",
                        reader
                    )
                2 -> answerId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "answerId",
                        "answerID",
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
        // Each absent key fails here, naming both the property and its JSON key; e.g.
        // {"showID":1,"questionID":2} fails on answerId.
        return SubmitAnswerRequestData(
            showId = showId ?: throw Util.missingProperty("showId", "showID", reader),
            questionId = questionId ?: throw Util.missingProperty("questionId", "questionID", reader),
            answerId = answerId ?: throw Util.missingProperty("answerId", "answerID", reader)
        )
    }

    /**
     * A null value throws; wrap this adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SubmitAnswerRequestData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showID")
        intAdapter.toJson(writer, value_.showId)
        writer.name("questionID")
        intAdapter.toJson(writer, value_.questionId)
        writer.name("answerID")
        intAdapter.toJson(writer, value_.answerId)
        writer.endObject()
    }
}
