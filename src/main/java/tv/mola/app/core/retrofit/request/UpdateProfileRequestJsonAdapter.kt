/*
 * Maps UpdateProfileRequest to and from a JSON object whose six keys (email, gender, phone, name,
 * location and birthdate) all hold strings. One shared string adapter handles every field. The
 * options table fixes the indexes that fromJson matches on. fromJson gathers each value into a
 * nullable local and builds the request only after endObject, so the keys may come in any order,
 * but each one must be present and non-null. toJson writes the keys in table order.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateProfileRequest>() {
  /**
   * The positions here must line up with branches 0 to 5 in fromJson. Reordering one without the
   * other routes values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "gender", "phone",
      "name", "location", "birthdate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): UpdateProfileRequest {
    var email: String? = null
    var gender: String? = null
    var phone: String? = null
    var name: String? = null
    var location: String? = null
    var birthdate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for a known key fails at once with unexpectedNull. An unknown key
      // (-1) is skipped together with its value, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("email", "email", reader)
        1 -> gender = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("gender", "gender", reader)
        2 -> phone = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phone", "phone", reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        4 -> location = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("location", "location", reader)
        5 -> birthdate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("birthdate", "birthdate", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor order, so a body lacking both phone and name reports
    // phone.
    return UpdateProfileRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need null output must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UpdateProfileRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("birthdate")
    stringAdapter.toJson(writer, value_.birthdate)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateProfileRequest").append(')')
    }
}
