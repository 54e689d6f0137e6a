/*
 * Converts SendOtpResponse to and from JSON whose only key, "data", is handed to the SendOtpData
 * adapter taken from the supplied Moshi instance. fromJson skips unknown keys and requires data to
 * be present and non-null. toJson rejects a null value and writes the single key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendOtpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendOtpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val sendOtpDataAdapter: JsonAdapter<SendOtpData> = moshi.adapter(SendOtpData::class.java,
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): SendOtpResponse {
    var data_: SendOtpData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for the nested object throws here, since there is no default to fall
        // back on.
        0 -> data_ = sendOtpDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Because data has no default, an object that lacks the key fails with a missing-property
    // error.
    return SendOtpResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendOtpResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    sendOtpDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SendOtpResponse").append(')')
  }
}
