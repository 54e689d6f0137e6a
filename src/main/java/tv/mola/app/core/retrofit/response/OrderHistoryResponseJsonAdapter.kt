/*
 * Parses and writes the wrapper object whose only recognised key is data, handing the array to a
 * Moshi adapter for List<OrderHistory>, which applies whatever adapter Moshi resolves for each
 * element.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderHistoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderHistoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfOrderHistoryAdapter: JsonAdapter<List<OrderHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderHistory::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): OrderHistoryResponse {
    var data_: List<OrderHistory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Other keys are skipped whole, so {"data":[],"meta":{}} yields an empty list, while a
      // missing data key or a null list result throws.
      when (reader.selectName(options)) {
        0 -> data_ = listOfOrderHistoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderHistoryResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderHistoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfOrderHistoryAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 42 fits the 21-character prefix, the 20-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderHistoryResponse").append(')') }
}
