/*
 * Converts between QuestionsAttributesResponse and a JSON object with seven keys. fromJson accepts
 * the keys in any order, matches each one against the options table by index and hands its value
 * to the adapter for that type. Unmatched keys are skipped, and every field must have appeared by
 * the end of the object. toJson writes all seven keys in a fixed order.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuestionsAttributesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionsAttributesResponse>() {
  /**
   * Each name's index here is its branch number in fromJson's when. Reordering this list without
   * renumbering those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answers", "description",
      "endAt", "order", "point", "showAt", "remainingDuration")

  private val listOfAnswerQuestionResponseAdapter:
      JsonAdapter<List<AnswerQuestionResponse>> =
      moshi.adapter<List<AnswerQuestionResponse>>(Types.newParameterizedType(List::class.java,
      AnswerQuestionResponse::class.java), emptySet(), "answers")

  /**
   * One string adapter serves description, endAt and showAt, and the int adapter below serves both
   * order and point.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "order")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "remainingDuration")

  /**
   * Every field starts as null so that a key that never appeared can be told apart. A repeated key
   * simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): QuestionsAttributesResponse {
    var answers: List<AnswerQuestionResponse>? = null
    var description: String? = null
    var endAt: String? = null
    var order: Int? = null
    var point: Int? = null
    var showAt: String? = null
    var remainingDuration: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched name's index in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> answers = listOfAnswerQuestionResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("answers", "answers", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "endAt",
            reader)
        3 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        4 -> point = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point",
            reader)
        5 -> showAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showAt", "showAt",
            reader)
        // A JSON integer such as 30 is read here as 30.0, because the double adapter also accepts
        // whole numbers.
        6 -> remainingDuration = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remainingDuration", "remainingDuration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after endObject, so a missing key is reported once the whole
    // object is consumed. For example, an object lacking "point" throws here with that name.
    return QuestionsAttributesResponse(
        answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        endAt = endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        point = point ?: throw Util.missingProperty("point", "point", reader),
        showAt = showAt ?: throw Util.missingProperty("showAt", "showAt", reader),
        remainingDuration = remainingDuration ?: throw Util.missingProperty("remainingDuration",
            "remainingDuration", reader)
    )
  }

  /**
   * Null is rejected rather than written as JSON null. Callers that need null output must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: QuestionsAttributesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answers")
    listOfAnswerQuestionResponseAdapter.toJson(writer, value_.answers)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("endAt")
    stringAdapter.toJson(writer, value_.endAt)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("point")
    intAdapter.toJson(writer, value_.point)
    writer.name("showAt")
    stringAdapter.toJson(writer, value_.showAt)
    writer.name("remainingDuration")
    doubleAdapter.toJson(writer, value_.remainingDuration)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(QuestionsAttributesResponse)"
}
