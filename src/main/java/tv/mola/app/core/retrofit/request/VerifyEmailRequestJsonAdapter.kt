/*
 * Converts VerifyEmailRequest to and from a JSON object of seven string keys, writing appKey as
 * app_key. fromJson collects keys in any order into nullable locals and builds the object only
 * after the closing brace is read, while toJson writes the keys in one fixed order. Both
 * directions share one String adapter, and the options table fixes the indexes that fromJson
 * switches on.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyEmailRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyEmailRequest>() {
  /**
   * A key present with JSON null fails at once through unexpectedNull, and a key never seen fails
   * after endObject through missingProperty, so each returned object has all seven values; a
   * repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): VerifyEmailRequest {
    var resource: String? = null
    var appKey: String? = null
    var scope: String? = null
    var email: String? = null
    var password: String? = null
    var otp: String? = null
    var birthdate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, e.g. "app_key" yields 1, or -1 for any other
      // key.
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
        6 -> birthdate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate",
            "birthdate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value leaves the reader on the next key, so unknown keys are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyEmailRequest(
        resource = resource ?: throw Util.missingProperty("resource", "resource", reader),
        appKey = appKey ?: throw Util.missingProperty("appKey", "app_key", reader),
        scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
        birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyEmailRequest?) {
    // Null is rejected rather than written as JSON null; wrapping with nullSafe() allows it.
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
    writer.name("birthdate")
    stringAdapter.toJson(writer, value_.birthdate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VerifyEmailRequest").append(')') }

  /**
   * Order must match the when branches in fromJson, since reordering names would fill the wrong
   * locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resource", "app_key", "scope",
      "email", "password", "otp", "birthdate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resource")
}
