/*
 * Converts AddDeviceData to and from a JSON object with the keys "type", "id" and "attributes",
 * handing each value to an adapter from the Moshi instance given at construction. Reading collects
 * the three values into nullable locals and builds the object only after the whole JSON object is
 * consumed, so key order in the input does not matter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddDeviceDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddDeviceData>() {
  /**
   * The indexes here are the cases matched in fromJson: 0 is type, 1 is id and 2 is attributes, so
   * reordering the names changes which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val addDeviceAttributesAdapter: JsonAdapter<AddDeviceAttributes> =
      moshi.adapter(AddDeviceAttributes::class.java, emptySet(), "attributes")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AddDeviceData").append(')') }

  override fun fromJson(reader: JsonReader): AddDeviceData {
    var type: String? = null
    var id: Int? = null
    var attributes: AddDeviceAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        // A JSON null under any of the three keys throws at once instead of leaving the field
        // unset.
        1 -> id = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        2 -> attributes = addDeviceAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value drops the whole unknown pair, so extra fields
          // from the server are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and throws missingProperty here, while a
    // repeated key keeps its last value.
    return AddDeviceData(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddDeviceData?) {
    if (value_ == null) {
      // Null values throw here, so callers that need null output must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    addDeviceAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
