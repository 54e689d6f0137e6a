/*
 * Reads and writes ResumeTimeAttributes as a JSON object with one "timePosition" number, handing
 * the number itself to Moshi's Int adapter. The local is a nullable Int so the loop can tell a key
 * never seen from a real value, including 0.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class ResumeTimeAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResumeTimeAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timePosition")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "timePosition")

  override fun fromJson(reader: JsonReader): ResumeTimeAttributes {
    // Stays null until the key is read; a value of 0 is stored as 0 and passes the checks below.
    var timePosition: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timePosition = intAdapter.fromJson(reader)
          if (timePosition == null) {
            throw Util.unexpectedNull("timePosition", "timePosition", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"other":5} the loop skips "other", timePosition remains null and missingProperty
    // throws.
    return ResumeTimeAttributes(
        timePosition = timePosition ?: throw Util.missingProperty("timePosition", "timePosition",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResumeTimeAttributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timePosition")
    intAdapter.toJson(writer, value.timePosition)
    writer.endObject()
  }

  /**
   * 42 equals 21 prefix characters, 20 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResumeTimeAttributes").append(')') }
}
