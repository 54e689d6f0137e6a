/*
 * Converts SendOtpQuizRequest to and from a JSON object with string members "phone" and "method".
 * fromJson matches each key by index, drops unknown keys with their values, and builds the object
 * only after endObject; toJson writes phone then method.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendOtpQuizRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendOtpQuizRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "method")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): SendOtpQuizRequest {
    reader.beginObject()
    var phone: String? = null
    var method: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is phone and 1 is method, following the order given to Options.of; reordering
        // that list without updating these branches would swap the fields.
        0 -> phone = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("phone", "phone", reader)
        1 -> method = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("method", "method", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, even a nested object or array, so unknown keys
          // never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SendOtpQuizRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        method = method ?: throw Util.missingProperty("method", "method", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendOtpQuizRequest?) {
    // Writing null throws here instead of emitting a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.endObject()
  }

  /**
   * Capacity 40 is 21 characters for the prefix, 18 for "SendOtpQuizRequest" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SendOtpQuizRequest").append(')')
    }
}
