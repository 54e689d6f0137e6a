/*
 * Reads and writes LoginWithPhoneRequest as a JSON object with one required string key, "phone".
 * Decoding skips unknown names and throws when the phone is null or absent; encoding writes the
 * key unconditionally and rejects a null request.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginWithPhoneRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginWithPhoneRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LoginWithPhoneRequest").append(')') }

  override fun fromJson(reader: JsonReader): LoginWithPhoneRequest {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for phone throws here, naming both the property and the JSON key.
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
            "phone", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginWithPhoneRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginWithPhoneRequest?) {
    // Null requests are refused; wrapping the adapter with nullSafe lets a null be written as JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
