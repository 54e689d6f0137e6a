/*
 * Converts ForgotPinRequest to and from a JSON object with one required string key, "password".
 * Decoding skips unknown keys and fails when the key is missing or null; encoding always writes
 * the key and refuses a null request.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPinRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ForgotPinRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ForgotPinRequest").append(')') }

  override fun fromJson(reader: JsonReader): ForgotPinRequest {
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull; if the key repeats, the last value wins.
        0 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without a "password" key leaves the local null, so missingProperty throws
    // instead of building the object.
    return ForgotPinRequest(
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ForgotPinRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
