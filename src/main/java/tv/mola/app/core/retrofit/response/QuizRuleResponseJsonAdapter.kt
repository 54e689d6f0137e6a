/*
 * Reads and writes a QuizRuleResponse, a JSON object whose only required key is "rules"; parsing
 * of the nested object goes to the adapter Moshi supplies for QuizRuleData.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class QuizRuleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizRuleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rules")

    private val quizRuleDataAdapter: JsonAdapter<QuizRuleData> =
            moshi.adapter(QuizRuleData::class.java, emptySet(), "rules")

    override fun fromJson(reader: JsonReader): QuizRuleResponse {
        var rules: QuizRuleData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "rules" key holding JSON null fails here with unexpectedNull, while a missing
                // key fails after the loop with missingProperty. A repeated key keeps the last
                // value.
                0 -> rules = quizRuleDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rules", "rules", reader)
                -1 -> {
                    // Any other key is skipped along with its whole value, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuizRuleResponse(
            rules = rules ?: throw Util.missingProperty("rules", "rules", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuizRuleResponse?) {
        // Null input is rejected; callers that need null support must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rules")
        quizRuleDataAdapter.toJson(writer, value.rules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuizRuleResponse)"
}
