/*
 * Reads and writes UpdateProfileRequestWithoutEmailAndPhone as a JSON object with the keys gender,
 * name, location and birthdate. fromJson fills four nullable locals while it scans the keys in
 * whatever order they arrive, and skips unknown keys. After the object closes, it checks that
 * every key was seen, then calls the constructor. toJson does the reverse through the same String
 * adapter and always emits the keys in the order they are declared.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateProfileRequestWithoutEmailAndPhoneJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateProfileRequestWithoutEmailAndPhone>() {
  /**
   * The capacity is 62: the 21-character prefix, the 40-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String =
      buildString(62) {
        append("GeneratedJsonAdapter(").append("UpdateProfileRequestWithoutEmailAndPhone").append(')')
      }

  /**
   * The index of each name is the branch number used in fromJson; if you reorder this list, you
   * must renumber the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gender", "name", "location", "birthdate")

  /**
   * Every field is a non-null String, so a single adapter is shared; "gender" only labels the
   * adapter for Moshi's diagnostics.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gender")

  /**
   * Unlike the phone variant, this shape has a birthdate and no phone, so a "phone" key in the
   * input falls into the -1 branch and is discarded.
   */
  override fun fromJson(reader: JsonReader): UpdateProfileRequestWithoutEmailAndPhone {
    var gender: String? = null
    var name: String? = null
    var location: String? = null
    var birthdate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws immediately with the property name, which is different from the
        // key being left out, a case caught after endObject.
        0 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

        2 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)

        3 -> birthdate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis throws run in argument order, so when several keys are missing, the error names
    // the first one, gender before name.
    return UpdateProfileRequestWithoutEmailAndPhone(
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader)
    )
  }

  /**
   * Writes the four keys unconditionally; the output always has exactly these four members.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateProfileRequestWithoutEmailAndPhone?) {
    // Writing a null request is an error here; callers that need JSON null must wrap this adapter
    // with nullSafe().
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
    writer.name("birthdate")
    stringAdapter.toJson(writer, value_.birthdate)
    writer.endObject()
  }
}
