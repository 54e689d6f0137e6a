/*
 * Converts ResetPinRequest to and from a JSON object with string members "otp" and "pin". fromJson
 * collects matching keys into locals, skips any others, and builds the object only after the whole
 * object is read; toJson writes both members in a fixed order through one shared string adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPinRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPinRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("otp", "pin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "otp")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ResetPinRequest {
    reader.beginObject()
    var otp: String? = null
    var pin: String? = null
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 for otp, 1 for pin) or -1 for anything
      // else; a repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> otp = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("otp", "otp", reader)
        1 -> pin = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("pin", "pin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here, after endObject, while an explicit JSON null already
    // failed inside the loop.
    return ResetPinRequest(
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetPinRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otp")
    stringAdapter.toJson(writer, value_.otp)
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ResetPinRequest").append(')')
    }
}
