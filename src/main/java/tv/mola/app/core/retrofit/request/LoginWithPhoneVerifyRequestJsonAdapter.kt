/*
 * Converts LoginWithPhoneVerifyRequest to and from a JSON object with the keys phone, otp,
 * app_key, grant_type and scope. On reading, fromJson matches each key against options, fills
 * nullable locals through the shared string adapter, and skips unknown keys. It builds the data
 * class only after the whole object has been consumed. toJson writes the same five keys in a fixed
 * order and rejects a null value.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoginWithPhoneVerifyRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginWithPhoneVerifyRequest>() {
  /**
   * The key order sets the indices that selectName returns, so phone is 0 and scope is 4, and any
   * other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "otp",
      "app_key", "grant_type", "scope")

  /**
   * One String adapter is shared by all five fields, since every property is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  /**
   * The capacity of 49 is the exact length of the result: 21 characters for the prefix, 27 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LoginWithPhoneVerifyRequest").append(')') }

  public override fun fromJson(reader: JsonReader): LoginWithPhoneVerifyRequest {
    // The locals start as null so that a key absent from the input can be detected after the loop,
    // and a repeated key simply overwrites the earlier value.
    var phone: String? = null
    var otp: String? = null
    var appKey: String? = null
    var grantType: String? = null
    var scope: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws at once through unexpectedNull, which
        // names both the property and the JSON key.
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
            "phone", reader)
        1 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp",
            reader)
        2 -> appKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appKey",
            "app_key", reader)
        3 -> grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantType",
            "grant_type", reader)
        4 -> scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the object is built, so the reader is left positioned
    // after this object.
    reader.endObject()
    // Each absent key throws missingProperty, and the checks run in argument order, so if both otp
    // and scope are missing only otp is reported.
    return LoginWithPhoneVerifyRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
        appKey = appKey ?: throw Util.missingProperty("appKey", "app_key", reader),
        grantType = grantType ?: throw Util.missingProperty("grantType", "grant_type", reader),
        scope = scope ?: throw Util.missingProperty("scope", "scope", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginWithPhoneVerifyRequest?): Unit {
    // A null value throws here, so callers that need to write null must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("otp")
    stringAdapter.toJson(writer, value_.otp)
    writer.name("app_key")
    stringAdapter.toJson(writer, value_.appKey)
    writer.name("grant_type")
    stringAdapter.toJson(writer, value_.grantType)
    writer.name("scope")
    stringAdapter.toJson(writer, value_.scope)
    writer.endObject()
  }
}
