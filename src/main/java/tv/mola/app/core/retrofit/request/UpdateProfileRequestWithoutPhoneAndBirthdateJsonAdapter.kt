/*
 * Reads and writes UpdateProfileRequestWithoutPhoneAndBirthdate as a JSON object keyed email,
 * gender, name and location. fromJson walks the object once and routes each recognised key, by its
 * option index, into a nullable local. It throws if any of the four is still absent when the
 * object closes. toJson rejects a null value, then writes the four strings in that same key order
 * through one shared String adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileRequestWithoutPhoneAndBirthdateJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileRequestWithoutPhoneAndBirthdate>() {
  /**
   * Positions 0 to 3 must stay aligned with the when branches in fromJson. Reordering the names
   * here without changing those branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "gender", "name",
      "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): UpdateProfileRequestWithoutPhoneAndBirthdate {
    var email: String? = null
    var gender: String? = null
    var name: String? = null
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key. Unlisted
          // keys, a phone field for instance, are therefore ignored instead of causing a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateProfileRequestWithoutPhoneAndBirthdate(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateProfileRequestWithoutPhoneAndBirthdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  /**
   * The capacity of 66 is the exact result length: 21 characters of prefix, 44 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("UpdateProfileRequestWithoutPhoneAndBirthdate").append(')') }
}
