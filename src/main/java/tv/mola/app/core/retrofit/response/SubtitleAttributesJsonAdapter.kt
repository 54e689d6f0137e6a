/*
 * Converts SubtitleAttributes to and from a JSON object of three required string fields, all
 * parsed with one shared String adapter. fromJson stores each known name in a nullable local,
 * skips unknown ones and checks completeness only after the object ends. toJson writes the three
 * fields in the same order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubtitleAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubtitleAttributes>() {
  /**
   * The order defines selectName's indices: 0 language, 1 url, 2 locale.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "url", "locale")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  override fun fromJson(reader: JsonReader): SubtitleAttributes {
    var language: String? = null
    var url: String? = null
    var locale: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a present key throws unexpectedNull; a duplicate key keeps the last
        // value.
        0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent field throws missingProperty; when several are absent, the first in language, url,
    // locale order is the one reported.
    return SubtitleAttributes(
        language = language ?: throw Util.missingProperty("language", "language", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubtitleAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SubtitleAttributes").append(')') }
}
