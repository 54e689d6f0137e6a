/*
 * Converts LanguagePreferenceResponse to and from a JSON object whose only recognised key is
 * "data". The nested value goes to the LanguagePreferenceData adapter taken from the supplied
 * Moshi. fromJson skips every other key and fails if "data" is null or absent, while toJson writes
 * exactly one "data" entry.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguagePreferenceResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LanguagePreferenceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val languagePreferenceDataAdapter: JsonAdapter<LanguagePreferenceData> =
      moshi.adapter(LanguagePreferenceData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): LanguagePreferenceResponse {
    var data_: LanguagePreferenceData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "data", its index in options, and -1 for any other key. That
      // other key is consumed along with its value so the reader stays aligned on the next name.
      when (reader.selectName(options)) {
        0 -> {
          data_ = languagePreferenceDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "data" key at all ends the loop with data_ still null and throws here.
    return LanguagePreferenceResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LanguagePreferenceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    languagePreferenceDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("LanguagePreferenceResponse").append(')')
    }
}
