/*
 * Converts between NextQuestion and a JSON object holding one integer "order" key. fromJson scans
 * the object's keys, keeps the last "order" value and skips every other key, then builds
 * NextQuestion once the object is closed. toJson writes just that one key.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NextQuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextQuestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "order")

  override fun fromJson(reader: JsonReader): NextQuestion {
    var order: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example {"order": 3, "x": 1} yields order 3. A JSON null here throws at once, while
        // {} throws only when NextQuestion is built below.
        0 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
            "order", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextQuestion(
        order = order ?: throw Util.missingProperty("order", "order", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextQuestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NextQuestion)"
}
