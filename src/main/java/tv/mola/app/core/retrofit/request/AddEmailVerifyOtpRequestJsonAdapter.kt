/*
 * Reads and writes AddEmailVerifyOtpRequest as a JSON object with "email", "otp" and "password"
 * keys, all handled by one shared Moshi String adapter. fromJson puts each key into a nullable
 * local, in whatever order the keys arrive, and skips unknown keys. It checks that all three were
 * set only after endObject. toJson writes the keys in that fixed order.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddEmailVerifyOtpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddEmailVerifyOtpRequest>() {
  /**
   * A name's position in this list is the number selectName returns, so the 0, 1 and 2 branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "otp", "password")

  /**
   * This one String adapter serves all three fields, although it is looked up with the name
   * "email".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AddEmailVerifyOtpRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): AddEmailVerifyOtpRequest {
    var email: String? = null
    var otp: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each field rejects an explicit JSON null at once with unexpectedNull.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp",
            reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value wins. A missing key throws here, so {"email":"a","otp":"1"}
    // fails on password.
    return AddEmailVerifyOtpRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddEmailVerifyOtpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("otp")
    stringAdapter.toJson(writer, value_.otp)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
