/*
 * Reads and writes CountryFeaturesData as a JSON object with id, type and attributes keys.
 * fromJson collects each known key into a local nullable and hands the nested attributes object to
 * a Moshi adapter for CountryFeaturesAlrezAttributes. It skips every other key and builds the data
 * class only once the object is closed. toJson emits the three keys in the same order, and both
 * directions require every field to be non-null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryFeaturesDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryFeaturesData>() {
  /**
   * Positions 0, 1 and 2 here are the branch numbers used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * This adapter is looked up once at construction, and the whole nested attributes value is
   * parsed and written by it.
   */
  private val countryFeaturesAlrezAttributesAdapter:
      JsonAdapter<CountryFeaturesAlrezAttributes> =
      moshi.adapter(CountryFeaturesAlrezAttributes::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): CountryFeaturesData {
    var id: Int? = null
    var type: String? = null
    var attributes: CountryFeaturesAlrezAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a present key throws at once; an absent key is caught only after the
        // loop.
        0 -> {
          // id was not null.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // type was not null.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          // attributes was not null.
          attributes = countryFeaturesAlrezAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value is skipped whole, including nested objects or arrays, so
          // reading resumes at the next sibling key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If id is missing, this throws only after the rest of the object has been consumed, because
    // all checks wait until endObject.
    return CountryFeaturesData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CountryFeaturesData?) {
    // Null is rejected; wrapping the adapter with nullSafe() is the way to emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("attributes")
    countryFeaturesAlrezAttributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  /**
   * The capacity 41 equals 21 + 19 + 1 characters of output.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CountryFeaturesData").append(')') }
}
