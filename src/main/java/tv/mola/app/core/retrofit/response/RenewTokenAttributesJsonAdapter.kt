/*
 * Reads and writes RenewTokenAttributes as a JSON object with keys code, message and data. The
 * data object is passed to the adapter that Moshi supplies for RenewTokenAttributesData. Parsing
 * collects each value into a nullable local, ignores unknown keys and builds the result only after
 * the object closes. It throws when any of the three keys is missing or holds null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenewTokenAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RenewTokenAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

  /**
   * The code value is read as a JSON number into an Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The nested data object is parsed and written by whatever adapter Moshi returns for
   * RenewTokenAttributesData.
   */
  private val renewTokenAttributesDataAdapter: JsonAdapter<RenewTokenAttributesData> =
      moshi.adapter(RenewTokenAttributesData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): RenewTokenAttributes {
    var code: Int? = null
    var message: String? = null
    var data: RenewTokenAttributesData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null code throws here at once rather than waiting for the end of the object.
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // Errors for this key name the property data_ and the JSON key data.
        2 -> data = renewTokenAttributesDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"code":200,"message":"ok"} gets through the loop but throws here because data
    // never arrived.
    return RenewTokenAttributes(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RenewTokenAttributes?) {
    // Null is refused here, so callers that may pass null need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the order code, message, data, whatever order they were read in.
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("data")
    renewTokenAttributesDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RenewTokenAttributes").append(')') }
}
