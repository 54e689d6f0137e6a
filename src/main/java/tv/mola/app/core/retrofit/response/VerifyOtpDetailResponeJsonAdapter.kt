/*
 * Converts VerifyOtpDetailRespone to and from a flat JSON object with the keys id, uid, email and
 * validate. fromJson decodes id with the Int adapter and the other three with the String adapter,
 * and skips any key it does not know. The class has no defaults, so the constructor is called
 * directly: a missing key throws after the object ends, and an explicit null throws as soon as it
 * is read. toJson writes all four keys back in the same order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyOtpDetailResponeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyOtpDetailRespone>() {
  /**
   * The index of each key in this list is what selectName returns and which case below handles it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "email", "validate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  override fun fromJson(reader: JsonReader): VerifyOtpDetailRespone {
    // These start as null so a key that never arrived can be told apart from one that did; this is
    // also why id is a nullable Int.
    var id: Int? = null
    var uid: String? = null
    var email: String? = null
    var validate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> uid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("uid", "uid", reader)
        2 -> email = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("email", "email", reader)
        3 -> validate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("validate", "validate", reader)
      }
    }
    reader.endObject()
    // The arguments are checked in order, so when several keys are missing the error names the
    // first missing one of id, uid, email and validate.
    return VerifyOtpDetailRespone(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        validate = validate ?: throw Util.missingProperty("validate", "validate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyOtpDetailRespone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("validate")
    stringAdapter.toJson(writer, value_.validate)
    writer.endObject()
  }

  /**
   * The capacity of 44 is exactly the length of "GeneratedJsonAdapter(VerifyOtpDetailRespone)".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VerifyOtpDetailRespone").append(')') }
}
