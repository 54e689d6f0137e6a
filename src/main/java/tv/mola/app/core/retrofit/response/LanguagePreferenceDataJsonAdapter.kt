/*
 * Converts LanguagePreferenceData to and from a JSON object with type, id and attributes, handing
 * the nested attributes object to Moshi's LanguagePreferenceAttributes adapter. type and id are
 * required strings that share one string adapter, while attributes is optional. Keys may come in
 * any order and unknown ones are skipped. toJson always writes all three keys.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguagePreferenceDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<LanguagePreferenceData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val attributesAdapter: JsonAdapter<LanguagePreferenceAttributes?> =
      moshi.adapter(LanguagePreferenceAttributes::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): LanguagePreferenceData {
    var type: String? = null
    var id: String? = null
    var attributes: LanguagePreferenceAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        // There is no null check here, unlike type and id, so an absent attributes key leaves the
        // field null instead of failing.
        2 -> attributes = this.attributesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so a missing type or id fails after the
    // whole object has been consumed.
    return LanguagePreferenceData(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes
    )
  }

  override fun toJson(writer: JsonWriter, value_: LanguagePreferenceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    // This key is written even when attributes is null, and what appears then is up to the
    // attributes adapter.
    this.attributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("LanguagePreferenceData").append(')')
  }
}
