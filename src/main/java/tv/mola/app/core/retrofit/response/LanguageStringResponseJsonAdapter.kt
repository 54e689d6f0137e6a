/*
 * Top of the language-string parse chain, converting LanguageStringResponse from input shaped like
 * {"data": {"attributes": {"response": {...}}}}. The "data" value is passed to the
 * LanguageStringResponseData adapter. Keys other than "data" are skipped, and a null or absent
 * "data" aborts parsing with an exception naming the property data_ and the JSON key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageStringResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LanguageStringResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val languageStringResponseDataAdapter: JsonAdapter<LanguageStringResponseData> =
      moshi.adapter(LanguageStringResponseData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): LanguageStringResponse {
    var data_: LanguageStringResponseData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For example, {"data": null} reaches this throw, while {} gets through the loop and
          // fails at the missing-property check below.
          data_ = languageStringResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanguageStringResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LanguageStringResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    languageStringResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LanguageStringResponse").append(')')
    }
}
