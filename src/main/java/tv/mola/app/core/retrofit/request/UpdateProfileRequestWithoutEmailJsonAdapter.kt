/*
 * Maps UpdateProfileRequestWithoutEmail to and from a JSON object with five required string keys:
 * gender, phone, name, location and birthdate. While reading, fromJson matches each key against
 * options, stores the value in a nullable local and rejects explicit nulls. Once the object
 * closes, it rejects any key that never appeared and then builds the request. Unknown keys are
 * skipped, and if a key repeats, its last value wins. toJson writes all five keys through the
 * shared String adapter in declaration order.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateProfileRequestWithoutEmailJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateProfileRequestWithoutEmail>() {
  /**
   * The capacity of 54 is the 21-character prefix, the 32-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("UpdateProfileRequestWithoutEmail").append(')')
    }

  /**
   * The five names map to indices 0 to 4 in fromJson; for any other key, selectName gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gender", "phone", "name", "location", "birthdate")

  /**
   * Shared by all five properties, since every one is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gender")

  /**
   * Keys may arrive in any order, because each branch only assigns its own local and the checks
   * wait until endObject.
   */
  override fun fromJson(reader: JsonReader): UpdateProfileRequestWithoutEmail {
    var gender: String? = null
    var phone: String? = null
    var name: String? = null
    var location: String? = null
    var birthdate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"gender":null} throws here; only a missing key reaches the missingProperty check below.
        0 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)

        1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)

        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

        3 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)

        4 -> birthdate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required, so an object with only four of the five keys, for example
    // without birthdate, throws instead of producing a partial request.
    return UpdateProfileRequestWithoutEmail(
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader)
    )
  }

  /**
   * Emits exactly five members in a fixed order, whatever order the input JSON used.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateProfileRequestWithoutEmail?) {
    // Null input is refused instead of being written as JSON null; wrap the adapter with
    // nullSafe() to allow it.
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
    writer.name("birthdate")
    stringAdapter.toJson(writer, value_.birthdate)
    writer.endObject()
  }
}
