/*
 * Maps LanguageStringResponseData to and from a JSON object keyed by "attributes". The nested
 * object is passed to the LanguageStringResponseAttributes adapter from the supplied Moshi, which
 * in turn reads the "response" string map. This adapter sits between the top-level response
 * adapter and the attributes adapter in the parse chain.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageStringResponseDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LanguageStringResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val languageStringResponseAttributesAdapter: JsonAdapter<LanguageStringResponseAttributes> =
      moshi.adapter(LanguageStringResponseAttributes::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): LanguageStringResponseData {
    var attributes: LanguageStringResponseAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "attributes", the only name in options. A JSON null here throws rather than
        // leaving the field unset.
        0 -> {
          attributes = languageStringResponseAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("attributes", "attributes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanguageStringResponseData(
        attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LanguageStringResponseData?) {
    // A null value is rejected up front, so callers that need to write null must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    languageStringResponseAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("LanguageStringResponseData").append(')')
    }
}
