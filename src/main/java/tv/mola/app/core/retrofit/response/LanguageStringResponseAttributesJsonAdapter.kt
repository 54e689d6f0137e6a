/*
 * Reads and writes LanguageStringResponseAttributes as a JSON object with one key, "response",
 * whose value is a flat map of string keys to string values. The map itself is handled by a Moshi
 * adapter for Map<String, String>. Unknown keys are skipped on read, and a null or missing
 * "response" raises an error.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LanguageStringResponseAttributesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LanguageStringResponseAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  /**
   * The parameterized type is built explicitly because Map::class.java alone loses the String key
   * and value types that Moshi needs to choose element adapters.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(
          Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
          emptySet(), "response")

  override fun fromJson(reader: JsonReader): LanguageStringResponseAttributes {
    var response: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          response = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
              "response", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "response" appears more than once, the last value read wins, since each match overwrites
    // the local variable.
    return LanguageStringResponseAttributes(
        response ?: throw Util.missingProperty("response", "response", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LanguageStringResponseAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    mapOfStringStringAdapter.toJson(writer, value_.response)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("LanguageStringResponseAttributes").append(')')
    }
}
