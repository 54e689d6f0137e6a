/*
 * Converts UpdateProfileRequestWithoutEmailPhoneAndBirthdate to and from a JSON object with the
 * keys gender, name and location. Reading matches each key against a prebuilt option list and
 * keeps each value in a nullable local. The object is built only after the whole JSON object has
 * been consumed. Writing emits the three keys in a fixed order through one String adapter,
 * obtained from Moshi at construction.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileRequestWithoutEmailPhoneAndBirthdateJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileRequestWithoutEmailPhoneAndBirthdate>() {
  /**
   * The index order here is what the when branches in fromJson rely on: 0 is gender, 1 is name and
   * 2 is location.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gender",
      "name", "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gender")

  override fun fromJson(reader: JsonReader): UpdateProfileRequestWithoutEmailPhoneAndBirthdate {
    var gender: String? = null
    var name: String? = null
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. A repeated key overwrites the earlier value, and an explicit
      // JSON null throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws for the first absent
    // field, checked in the order gender, name, location.
    return UpdateProfileRequestWithoutEmailPhoneAndBirthdate(
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateProfileRequestWithoutEmailPhoneAndBirthdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("UpdateProfileRequestWithoutEmailPhoneAndBirthdate").append(')') }
}
