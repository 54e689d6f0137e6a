/*
 * Maps QuizCountdownAttributesResponse to and from a JSON object with three required fields: an
 * Int "id", a String "type" and an "attributes" object read by the QuizCountdownDataResponse
 * adapter. fromJson fills one local per field in any key order, skipping unknown names, then
 * builds the object only when all three were seen; toJson writes them in the order id, type,
 * attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizCountdownAttributesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizCountdownAttributesResponse>() {
    /**
     * selectName returns the index in this list, so 0 is id, 1 is type and 2 is attributes,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val quizCountdownDataResponseAdapter: JsonAdapter<QuizCountdownDataResponse> =
        moshi.adapter(QuizCountdownDataResponse::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): QuizCountdownAttributesResponse {
        reader.beginObject()
        var id: Int? = null
        var type: String? = null
        var attributes: QuizCountdownDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys throws at once rather than leaving the
                // field unset.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                2 -> attributes = quizCountdownDataResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order id, type, attributes, so the error names the first
        // absent one.
        return QuizCountdownAttributesResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizCountdownAttributesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        quizCountdownDataResponseAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    /**
     * 53 = 21 for the prefix + 31 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("QuizCountdownAttributesResponse").append(')') }
}
