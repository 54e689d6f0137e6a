/*
 * Converts SignupEmailRequest to and from a JSON object with string members "email" and
 * "password", using Moshi. fromJson matches each name against options and reads the value with
 * stringAdapter. Unknown members are skipped. It throws on an explicit null or on either key being
 * absent. toJson writes the two members in a fixed order, email then password, through the same
 * adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignupEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignupEmailRequest>() {
  /**
   * The order here sets the indices that selectName returns in fromJson: 0 is "email" and 1 is
   * "password".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  /**
   * One String adapter serves both fields; "email" is only the name Moshi uses when it reports an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): SignupEmailRequest {
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is treated as an error, not as a missing value, so {"email":null}
        // throws here.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked separately, so the error names the first key that was absent, email
    // before password.
    return SignupEmailRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  /**
   * A null request throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SignupEmailRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SignupEmailRequest").append(')')
  }
}
