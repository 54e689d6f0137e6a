/*
 * Reads and writes AddDeviceResponse as a JSON object whose single "data" key holds an
 * AddDeviceData. The nested object is handed to the AddDeviceData adapter that Moshi resolves, and
 * unknown keys are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddDeviceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddDeviceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val addDeviceDataAdapter: JsonAdapter<AddDeviceData> =
      moshi.adapter(AddDeviceData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AddDeviceResponse").append(')') }

  override fun fromJson(reader: JsonReader): AddDeviceResponse {
    var data: AddDeviceData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "data" throws, and the error names the property "data_" while the JSON
        // name is "data".
        0 -> data = addDeviceDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" never appeared, the local stays null and missingProperty is thrown after the
    // object is closed.
    return AddDeviceResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddDeviceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // Output always has exactly one key, "data", whatever keys the input held.
    addDeviceDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
