/*
 * Reads and writes one order entry as a JSON object with the keys id, type and attributes, using
 * Moshi. Each value is handed to an adapter obtained from the Moshi instance at construction, so
 * Long, String and AttributeOrder handling is whatever that instance supplies. Reading collects
 * values into nullable locals and builds OrderHistory only after the object closes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderHistoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderHistory>() {
  /**
   * Position matters: selectName returns 0, 1 or 2 by index in this list, matching the when
   * branches below, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val attributeOrderAdapter: JsonAdapter<AttributeOrder> =
      moshi.adapter(AttributeOrder::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): OrderHistory {
    var id: Long? = null
    var type: String? = null
    var attributes: AttributeOrder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a null result from a delegate adapter
      // throws at once instead of being treated as absent.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> attributes = attributeOrderAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked after endObject, left to right, so {"id":5,"type":"x"} fails on attributes, while {}
    // fails on id first.
    return OrderHistory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    attributeOrderAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  /**
   * Capacity 34 fits the 21-character prefix, the 12-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OrderHistory").append(')') }
}
