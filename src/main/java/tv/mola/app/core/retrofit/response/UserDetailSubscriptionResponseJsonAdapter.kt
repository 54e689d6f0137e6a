/*
 * Reads and writes the outer {"data": {…}} object around one DataOrder, handing the inner value to
 * the adapter Moshi supplies for DataOrder. Keys other than data are skipped when reading. The
 * data field must be present and non-null, and writing always emits exactly that one key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDetailSubscriptionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserDetailSubscriptionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Looked up once when this adapter is built, then shared by every fromJson and toJson call.
   */
  private val dataOrderAdapter: JsonAdapter<DataOrder> = moshi.adapter(DataOrder::class.java,
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): UserDetailSubscriptionResponse {
    reader.beginObject()
    var data_: DataOrder? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for data throws here, before the missing-property check at the end.
        0 -> data_ = dataOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserDetailSubscriptionResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserDetailSubscriptionResponse?) {
    // A null value throws instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataOrderAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 21 prefix characters plus the 30-character type name plus the bracket give 52.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("UserDetailSubscriptionResponse").append(')')
  }
}
