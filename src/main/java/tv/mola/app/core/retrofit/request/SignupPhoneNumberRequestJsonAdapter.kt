/*
 * Converts SignupPhoneNumberRequest to and from a JSON object with string members "phone" and
 * "method", using Moshi. fromJson reads members in any order and maps names to fields through
 * options. Unmatched members are skipped. A null value or a missing key for either field throws.
 * toJson writes phone and then method with the one shared stringAdapter, and it rejects a null
 * request outright.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignupPhoneNumberRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignupPhoneNumberRequest>() {
  /**
   * Index 0 is "phone" and index 1 is "method"; the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "method")

  /**
   * The same String adapter reads and writes both fields; "phone" only labels it in error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  override fun fromJson(reader: JsonReader): SignupPhoneNumberRequest {
    var phone: String? = null
    var method: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        // A member such as {"method":null} throws unexpectedNull, while an absent "method" fails
        // later in missingProperty.
        1 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue, so the reader ends up past the whole unknown
          // member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required; a body like {"phone":"x"} throws for "method".
    return SignupPhoneNumberRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        method = method ?: throw Util.missingProperty("method", "method", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignupPhoneNumberRequest?) {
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

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SignupPhoneNumberRequest").append(')')
  }
}
