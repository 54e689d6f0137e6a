/*
 * Converts LanguagePreferenceRequest to and from a JSON object with a single "language" key that
 * may be absent or null. Decoding never throws for a missing value, and unknown keys are skipped.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LanguagePreferenceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LanguagePreferenceRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "language")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LanguagePreferenceRequest").append(')') }

  override fun fromJson(reader: JsonReader): LanguagePreferenceRequest {
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null and a missing key both leave language null, so the two inputs decode to
        // the same object.
        0 -> language = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanguagePreferenceRequest(
        language = language
    )
  }

  override fun toJson(writer: JsonWriter, value_: LanguagePreferenceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    // A null language goes through writer.nullValue, which drops the "language" key unless the
    // writer is set to serialize nulls.
    nullableStringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }
}
