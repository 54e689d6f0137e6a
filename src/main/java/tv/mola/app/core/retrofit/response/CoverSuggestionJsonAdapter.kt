/*
 * Converts CoverSuggestion to and from a JSON object with optional "portrait" and "landscape"
 * keys, sharing one nullable Moshi String adapter between both fields. fromJson never fails on a
 * null or absent value, and toJson always writes both keys.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoverSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<CoverSuggestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("portrait", "landscape")

  /**
   * Typed String? so that null results pass straight into the fields without a check.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "portrait")

  override fun fromJson(reader: JsonReader): CoverSuggestion {
    var portrait: String? = null
    var landscape: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is portrait, 1 is landscape and -1 is any other key, which is skipped name first.
      // For example, {"landscape":"b","extra":[1]} yields portrait null and landscape "b".
      when (reader.selectName(options)) {
        0 -> portrait = stringAdapter.fromJson(reader)
        1 -> landscape = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoverSuggestion(
        portrait = portrait,
        landscape = landscape
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoverSuggestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portrait")
    stringAdapter.toJson(writer, value_.portrait)
    writer.name("landscape")
    stringAdapter.toJson(writer, value_.landscape)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CoverSuggestion").append(')') }
}
