/*
 * Reads and writes UpdateProfileRequestWithoutBirthdate as a flat JSON object of five strings
 * through Moshi. fromJson matches each name against the options table, stores the value in a
 * nullable local and skips unknown members. Once the object closes, it builds the data class and
 * fails on any absent field. toJson writes all five fields in a fixed order. One string adapter
 * serves every field.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UpdateProfileRequestWithoutBirthdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateProfileRequestWithoutBirthdate>() {
  /**
   * Option indices 0 to 4 map to email, gender, phone, name and location in this order. The when
   * branches below depend on that order, so reordering this list alone would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "gender", "phone",
      "name", "location")

  /**
   * The "email" argument only labels the adapter. The same adapter is reused for all five fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): UpdateProfileRequestWithoutBirthdate {
    reader.beginObject()
    var email: String? = null
    var gender: String? = null
    var phone: String? = null
    var name: String? = null
    var location: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch rejects an explicit JSON null immediately. A repeated name overwrites the
        // earlier value, so {"email":"a","email":"b"} yields email "b".
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
            "gender", reader)
        2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        4 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The null checks run in argument order, so when both email and phone are absent, the error
    // names email.
    return UpdateProfileRequestWithoutBirthdate(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader)
        )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: UpdateProfileRequestWithoutBirthdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is always email, gender, phone, name, location, whatever order the fields were
    // read in.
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
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("UpdateProfileRequestWithoutBirthdate").append(')')
    }
}
