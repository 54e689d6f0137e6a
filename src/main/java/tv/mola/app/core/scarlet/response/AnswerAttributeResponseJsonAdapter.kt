/*
 * Converts AnswerAttributeResponse to and from a JSON object with the keys answerOrder and
 * description, using an Int adapter and a String adapter taken from the Moshi instance once, at
 * construction. fromJson gathers each field into a nullable local while it scans, skips unknown
 * keys, and builds the object only after endObject. Because of that order, an absent key raises a
 * missing-property error instead of getting a default. toJson writes both keys in a fixed order.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnswerAttributeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerAttributeResponse>() {

    /**
     * The order of the names must match the when branches in fromJson: selectName gives 0 for
     * answerOrder, 1 for description and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answerOrder", "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "answerOrder")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    override fun fromJson(reader: JsonReader): AnswerAttributeResponse {
        reader.beginObject()
        var answerOrderValue: Int? = null
        var descriptionValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, its later value overwrites the earlier one, while an explicit
                // JSON null throws at once.
                0 -> answerOrderValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answerOrder", "answerOrder", reader)
                1 -> descriptionValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after the whole object has been consumed.
        return AnswerAttributeResponse(
            answerOrder = answerOrderValue ?: throw Util.missingProperty("answerOrder",
                "answerOrder", reader),
            description = descriptionValue ?: throw Util.missingProperty("description",
                "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnswerAttributeResponse?) {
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
     * The capacity 45 is 21 for "GeneratedJsonAdapter(", plus 23 for the class name, plus 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AnswerAttributeResponse").append(')')
    }
}
