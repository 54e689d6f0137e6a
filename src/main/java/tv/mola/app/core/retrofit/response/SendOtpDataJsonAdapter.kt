/*
 * Converts SendOtpData to and from a JSON object with the string keys "method" and "sentTo", using
 * one String adapter for both. fromJson fills local nullable slots as names match, skips unknown
 * keys, and then builds the object. toJson writes both keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendOtpDataJsonAdapter(moshi: Moshi) : JsonAdapter<SendOtpData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("method", "sentTo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "method")

  override fun fromJson(reader: JsonReader): SendOtpData {
    var method: String? = null
    var sentTo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once, unlike a missing key, which is only caught
        // after the loop.
        0 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
            reader)
        1 -> sentTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentTo",
            "sentTo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties are required, so a key absent from the object throws here and the error
    // names the missing property.
    return SendOtpData(
        method = method ?: throw Util.missingProperty("method", "method", reader),
        sentTo = sentTo ?: throw Util.missingProperty("sentTo", "sentTo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendOtpData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("sentTo")
    stringAdapter.toJson(writer, value_.sentTo)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SendOtpData").append(')')
  }
}
