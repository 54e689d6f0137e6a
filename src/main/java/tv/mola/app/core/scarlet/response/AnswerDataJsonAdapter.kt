/*
 * Maps AnswerData to and from a JSON object with answerOrder and description, and
 * AnswerQuestionResponseJsonAdapter uses it for the attributes field. fromJson reads keys in any
 * order into nullable locals, discards unknown keys, and checks after endObject that both keys
 * appeared. toJson rejects a null value and writes the two fields in declaration order.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnswerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerData>() {

    /**
     * Each name's position is the index that selectName returns and that the when below switches
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answerOrder", "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "answerOrder")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    override fun fromJson(reader: JsonReader): AnswerData {
        reader.beginObject()
        var answerOrderValue: Int? = null
        var descriptionValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null JSON value fails here with unexpectedNull, which is a different error
                // from the missingProperty thrown for an absent key.
                0 -> answerOrderValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answerOrder", "answerOrder", reader)
                1 -> descriptionValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a nested object or array whole, so unknown structured
                    // values do not break the scan.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnswerData(
            answerOrder = answerOrderValue ?: throw Util.missingProperty("answerOrder",
                "answerOrder", reader),
            description = descriptionValue ?: throw Util.missingProperty("description",
                "description", reader)
        )
    }

    /**
     * Only non-null values are accepted, so callers that need JSON null must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: AnswerData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answerOrder")
        intAdapter.toJson(writer, value_.answerOrder)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * The capacity 32 is 21 + 10 + 1 characters for the prefix, the class name and the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AnswerData").append(')')
    }
}
