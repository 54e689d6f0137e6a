/*
 * Reads and writes QuizCountdownResponse as a JSON object whose only member, "data", is handled by
 * the adapter Moshi supplies for QuizCountdownAttributesResponse. Parsing collects "data", skips
 * unknown members, and then requires that it was present and not null. Serializing writes "data"
 * and hands the nested value to that same adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizCountdownResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuizCountdownResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Looked up once at construction, so the Moshi instance passed in must be able to supply an
     * adapter for the nested type when this class is created.
     */
    private val quizCountdownAttributesResponseAdapter: JsonAdapter<QuizCountdownAttributesResponse> =
        moshi.adapter<QuizCountdownAttributesResponse>(
            QuizCountdownAttributesResponse::class.java,
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): QuizCountdownResponse {
        var data: QuizCountdownAttributesResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name the property "data_", while the JSON key is "data".
                0 -> data = quizCountdownAttributesResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuizCountdownResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuizCountdownResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        quizCountdownAttributesResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Capacity 43 matches the exact length of the text built: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("QuizCountdownResponse")
        append(')')
    }
}
