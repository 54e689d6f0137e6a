/*
 * Converts DataCounterInbox to and from a JSON object with keys id, type and attributes. fromJson
 * reads the keys in any order and stores each value in a local. id goes through a nullable String
 * adapter, type through a strict one, and the nested attributes object is handed to the
 * AttributeCounterInbox adapter taken from the same Moshi instance. The object is built only after
 * endObject. toJson always writes all three keys, including a null id.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataCounterInboxJsonAdapter(moshi: Moshi) : JsonAdapter<DataCounterInbox>() {
  /**
   * The positions here are the when branch numbers in fromJson: 0 id, 1 type, 2 attributes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  /**
   * This adapter accepts JSON null, so a null or absent id both produce null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * This adapter is kept separate from the nullable one so that a null type can be rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val attributeCounterInboxAdapter: JsonAdapter<AttributeCounterInbox> =
      moshi.adapter(AttributeCounterInbox::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): DataCounterInbox {
    reader.beginObject()
    var id: String? = null
    var type: String? = null
    var attributes: AttributeCounterInbox? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No check is needed here; a null id is valid.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> {
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
        }
        2 -> {
            // A null nested object throws immediately; otherwise the parsing of its fields is left
            // to the attributes adapter.
            attributes = attributeCounterInboxAdapter.fromJson(reader) ?:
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
    // A missing type or attributes throws here; for example, {"type":"t"} fails on attributes.
    return DataCounterInbox(
        id = id,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataCounterInbox?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    // Nested serialization is delegated, so the output shape of attributes depends on that
    // adapter.
    attributeCounterInboxAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DataCounterInbox").append(')') }
}
