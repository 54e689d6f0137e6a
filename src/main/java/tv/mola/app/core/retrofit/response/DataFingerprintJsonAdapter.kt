/*
 * Reads and writes DataFingerprint as a JSON object with string type and id plus a nested
 * attributes object. fromJson matches keys by index. Both strings go through one String adapter,
 * and attributes is handed to the AttributeFingerprint adapter from the same Moshi instance. All
 * three keys are required: a JSON null fails as soon as it is read, and a missing key fails after
 * endObject, when the instance is built.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataFingerprintJsonAdapter(moshi: Moshi) : JsonAdapter<DataFingerprint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The nested attributes object is decoded and encoded entirely by this adapter, so its own rules
   * apply inside attributes.
   */
  private val attributeFingerprintAdapter: JsonAdapter<AttributeFingerprint> =
      moshi.adapter(AttributeFingerprint::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): DataFingerprint {
    reader.beginObject()
    var type: String? = null
    var id: String? = null
    var attributes: AttributeFingerprint? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        2 -> attributes = attributeFingerprintAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is consumed whole, including any nested object or array under it, and
          // then ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"type":"a","id":"1"} is read without error but fails here with missingProperty
    // for attributes.
    return DataFingerprint(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataFingerprint?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    // Keys are written in the order type, id, attributes, whatever order they had on input.
    attributeFingerprintAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DataFingerprint").append(')') }
}
