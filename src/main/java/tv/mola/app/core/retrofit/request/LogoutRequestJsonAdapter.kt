/*
 * Reads and writes LogoutRequest as a JSON object whose only key is deviceID. fromJson skips every
 * other key, rejects a null or missing deviceID, and consumes the whole object before building the
 * result. toJson writes that single key.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LogoutRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LogoutRequest>() {
  /**
   * selectName returns 0 for deviceID and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceID")

  /**
   * The capacity of 35 is 21 characters of prefix, plus 13 for LogoutRequest, plus 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LogoutRequest").append(')') }

  public override fun fromJson(reader: JsonReader): LogoutRequest {
    var deviceID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If deviceID appears more than once, the last value wins, while a JSON null throws
        // immediately.
        0 -> deviceID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceID",
            "deviceID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LogoutRequest(
        deviceID = deviceID ?: throw Util.missingProperty("deviceID", "deviceID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LogoutRequest?): Unit {
    // A null value is rejected, so nullable use requires nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceID")
    stringAdapter.toJson(writer, value_.deviceID)
    writer.endObject()
  }
}
