/*
 * Reads and writes DataInbox, where all three fields are optional. A JSON null or an absent key
 * just leaves the field null, so fromJson does not fail over missing data. Only malformed JSON or
 * an error inside the AttributeInbox adapter stops it. toJson writes all three names, and null
 * fields go through the writer's null handling.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataInboxJsonAdapter(moshi: Moshi) : JsonAdapter<DataInbox>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableAttributeInboxAdapter: JsonAdapter<AttributeInbox?> =
      moshi.adapter(AttributeInbox::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): DataInbox {
    reader.beginObject()
    var id: String? = null
    var type: String? = null
    var attributes: AttributeInbox? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent id both end up as null, so callers cannot tell them apart.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        // The nested object is handed to the AttributeInbox adapter. An explicit null there
        // becomes a null attributes field.
        2 -> attributes = nullableAttributeInboxAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataInbox(
        id = id,
        type = type,
        attributes = attributes
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataInbox?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    // Null values are written with nullValue. Whether the key then appears depends on the writer's
    // serializeNulls setting.
    nullableAttributeInboxAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DataInbox").append(')') }
}
