/*
 * Reads and writes VerifyEmailRequestWithoutBirthdate as a JSON object with six string keys, using
 * app_key as the key for appKey. fromJson gathers values into nullable locals while the object is
 * open, then checks them and builds the instance; toJson emits the six keys in a fixed order. Both
 * sides use the same String adapter and a six-entry options table.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyEmailRequestWithoutBirthdateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyEmailRequestWithoutBirthdate>() {
  /**
   * Any birthdate key in the input takes the -1 branch and is dropped. JSON null for a known key
   * throws right away, while an absent key throws only once the whole object is read.
   */
  public override fun fromJson(reader: JsonReader): VerifyEmailRequestWithoutBirthdate {
    var resource: String? = null
    var appKey: String? = null
    var scope: String? = null
    var email: String? = null
    var password: String? = null
    var otp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 5 follow the order of names in options, e.g. "otp" is 5.
      when (reader.selectName(options)) {
        0 -> resource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resource",
            "resource", reader)
        1 -> appKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appKey",
            "app_key", reader)
        2 -> scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope",
            reader)
        3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        4 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        5 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next hasNext and selectName would land on it
          // instead of on a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyEmailRequestWithoutBirthdate(
        resource = resource ?: throw Util.missingProperty("resource", "resource", reader),
        appKey = appKey ?: throw Util.missingProperty("appKey", "app_key", reader),
        scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyEmailRequestWithoutBirthdate?) {
    // Throwing here means callers needing null output must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resource")
    stringAdapter.toJson(writer, value_.resource)
    writer.name("app_key")
    stringAdapter.toJson(writer, value_.appKey)
    writer.name("scope")
    stringAdapter.toJson(writer, value_.scope)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("otp")
    stringAdapter.toJson(writer, value_.otp)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("VerifyEmailRequestWithoutBirthdate").append(')') }

  /**
   * Keeping these names in the same order as the when branches keeps each key filling its own
   * local.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resource", "app_key", "scope",
      "email", "password", "otp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resource")
}
