/*
 * Converts LanguagePreferenceAttributes to and from a JSON object with id, userId and language.
 * fromJson reads keys in any order into nullable locals and skips unknown ones. Only after the
 * closing brace does it check that all three arrived. toJson writes the same three keys in fixed
 * order, and one string adapter serves both userId and language.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguagePreferenceAttributesJsonAdapter(moshi: Moshi) :
  JsonAdapter<LanguagePreferenceAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "language")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  override fun fromJson(reader: JsonReader): LanguagePreferenceAttributes {
    var id: Int? = null
    var userId: String? = null
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of names in options, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(this.options)) {
        // An explicit JSON null throws here at once, while a missing key is caught later by
        // missingProperty.
        0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        2 -> language = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":3,"userId":"u"} fails on language with a missing-property error, even though
    // the other two fields parsed.
    return LanguagePreferenceAttributes(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LanguagePreferenceAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("userId")
    this.stringAdapter.toJson(writer, value_.userId)
    writer.name("language")
    this.stringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("LanguagePreferenceAttributes").append(')')
  }
}
