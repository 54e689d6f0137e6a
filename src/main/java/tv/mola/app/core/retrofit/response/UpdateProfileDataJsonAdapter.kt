/*
 * Converts UpdateProfileData to and from JSON objects. Reading matches each key against a fixed
 * name table, keeps values in nullable locals, skips unknown keys and builds the object only after
 * the closing brace, so any absent or JSON-null field raises an exception naming it. Writing emits
 * all nine keys in a fixed order through the shared string and int adapters.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileData>() {
  /**
   * Index order here must match the when branches in fromJson: index 7 is status, so reordering
   * the names would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birthdate", "email", "first_name",
      "gender", "last_name", "location", "phone", "status", "uid")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "birthdate")

  /**
   * Uses the primitive int type, so a JSON number such as 3 reads as an Int, while a value that is
   * not an integer makes this adapter throw.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): UpdateProfileData {
    var birthdate: String? = null
    var email: String? = null
    var first_name: String? = null
    var gender: String? = null
    var last_name: String? = null
    var location: String? = null
    var phone: String? = null
    var status: Int? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index for a known key and -1 otherwise; a repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        // Null is checked per value, so {"birthdate": null} fails here rather than at the
        // missing-property check after the loop.
        0 -> birthdate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate",
            "birthdate", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> first_name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("first_name", "first_name", reader)
        3 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
            "gender", reader)
        4 -> last_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last_name",
            "last_name", reader)
        5 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        6 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        7 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        8 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the key and skipValue the whole value, nested
          // objects included, which keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required-field checks run only after endObject, so a missing key is reported once the whole
    // object has been consumed.
    return UpdateProfileData(
        birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        first_name = first_name ?: throw Util.missingProperty("first_name", "first_name", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        last_name = last_name ?: throw Util.missingProperty("last_name", "last_name", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateProfileData?) {
    // The parameter is nullable because of the JsonAdapter signature, but a null is refused here
    // unless the adapter is wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthdate")
    stringAdapter.toJson(writer, value_.birthdate)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.first_name)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.last_name)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }

  /**
   * Capacity 39 fits the built text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateProfileData").append(')') }
}
