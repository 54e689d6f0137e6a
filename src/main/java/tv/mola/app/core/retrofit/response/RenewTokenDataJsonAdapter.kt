/*
 * Reads and writes RenewTokenData as a JSON object with a string type and a nested attributes
 * object. The attributes object is handled by the adapter that Moshi supplies for
 * RenewTokenAttributes, so errors from deeper levels come from there. fromJson skips keys it does
 * not recognize. A null value fails at once, and an absent key fails only after the whole object
 * has been consumed.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenewTokenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RenewTokenData>() {
  /**
   * Indices 0 and 1 in fromJson follow this order of keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val renewTokenAttributesAdapter: JsonAdapter<RenewTokenAttributes> =
      moshi.adapter(RenewTokenAttributes::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): RenewTokenData {
    var type: String? = null
    var attributes: RenewTokenAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // A null attributes value throws here, before the remaining keys are read.
        1 -> attributes = renewTokenAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"type":"x","extra":1} skips extra, then throws here because attributes is
    // absent.
    return RenewTokenData(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RenewTokenData?) {
    // Null is refused, so callers that may pass null need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    renewTokenAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RenewTokenData").append(')') }
}
