/*
 * Reads and writes RadioData as a JSON object with the keys type, id and attributes. Both strings
 * go through one String adapter, and the nested object goes through a RadioAttributes adapter.
 * Both adapters are fetched from the Moshi instance once, at construction.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RadioDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RadioData>() {
  /**
   * The order of these names sets the branch numbers in fromJson: 0 is type, 1 is id and 2 is
   * attributes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val radioAttributesAdapter: JsonAdapter<RadioAttributes> = moshi.adapter(RadioAttributes::class.java,
      emptySet(), "attributes")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RadioData").append(')')
    }

  override fun fromJson(reader: JsonReader): RadioData {
    var type: String? = null
    var id: String? = null
    var attributes: RadioAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null under any of the three keys fails at once, instead of being
        // treated as an absent key.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> attributes = radioAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
            "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may arrive in any order, so each is checked only after the object closes. A missing key
    // throws, naming the first absent one in the order type, id, attributes.
    return RadioData(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      id = id ?: throw Util.missingProperty("id", "id", reader),
      attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RadioData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    radioAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
