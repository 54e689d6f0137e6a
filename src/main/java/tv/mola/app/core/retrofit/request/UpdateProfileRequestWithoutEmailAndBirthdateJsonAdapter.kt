/*
 * Converts UpdateProfileRequestWithoutEmailAndBirthdate to and from a JSON object with the keys
 * gender, phone, name and location, all read and written through one String adapter from Moshi.
 * fromJson collects each field into a nullable local while it walks the object, then builds the
 * object only after endObject, so any missing key fails at that point. toJson writes the four keys
 * in a fixed order.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateProfileRequestWithoutEmailAndBirthdateJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateProfileRequestWithoutEmailAndBirthdate>() {
  /**
   * The capacity matches the text exactly: 21 characters of the prefix, 44 of the type name and 1
   * for the closing parenthesis make 66.
   */
  override fun toString(): String =
      buildString(66) {
        append("GeneratedJsonAdapter(").append("UpdateProfileRequestWithoutEmailAndBirthdate").append(')')
      }

  /**
   * selectName returns the position of a key in this list, so the order here must match the
   * numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gender", "phone", "name", "location")

  /**
   * One adapter serves all four fields because each of them is a non-null String; the "gender"
   * argument only names the property for Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gender")

  /**
   * If a key appears twice, the later value overwrites the earlier one. A key that is not in
   * options gets -1 and is skipped, so extra fields in the payload are ignored.
   */
  override fun fromJson(reader: JsonReader): UpdateProfileRequestWithoutEmailAndBirthdate {
    var gender: String? = null
    var phone: String? = null
    var name: String? = null
    var location: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a present key throws at once rather than counting as absent, so
        // {"gender":null} fails here, before the missing-property check runs.
        0 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)

        1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)

        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

        3 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after the whole object has been read, so the error reports a key that never
    // appeared, for example an object that has no "phone".
    return UpdateProfileRequestWithoutEmailAndBirthdate(
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  /**
   * All four properties are written even when they are empty strings; nothing is left out.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateProfileRequestWithoutEmailAndBirthdate?) {
    // A null value is rejected instead of being written as JSON null; nullSafe() handles that
    // case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
