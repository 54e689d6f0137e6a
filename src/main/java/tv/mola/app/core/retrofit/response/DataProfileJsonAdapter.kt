/*
 * Converts DataProfile to and from a JSON object with Moshi. fromJson reads each known key into a
 * local through one of three delegate adapters, skips unknown keys, and builds the object only
 * after the closing brace. toJson writes all ten keys in a fixed order through the same delegates.
 * The delegates are looked up once from the Moshi instance at construction and reused on every
 * call.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DataProfileJsonAdapter(moshi: Moshi) : JsonAdapter<DataProfile>() {
  /**
   * selectName returns a name's index in this list, so the numbered when branches in fromJson
   * depend on this exact order, and adding or reordering a key means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birthdate", "email", "first_name", "last_name",
      "gender", "location", "phone", "status", "uid", "eligibilities")

  /**
   * One adapter serves all eight String fields, though it is requested under the birthdate name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "birthdate")

  /**
   * The boxed Integer type lets a JSON null decode to a null status instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

  private val listOfEligibilitiesAdapter: JsonAdapter<List<Eligibilities>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Eligibilities::class.java),
      emptySet(), "eligibilities")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DataProfile").append(')') }

  public override fun fromJson(reader: JsonReader): DataProfile {
    // Locals start null, so an absent key leaves its field null, and a repeated key keeps the last
    // value read.
    var birthdate: String? = null
    var email: String? = null
    var first_name: String? = null
    var last_name: String? = null
    var gender: String? = null
    var location: String? = null
    var phone: String? = null
    var status: Int? = null
    var uid: String? = null
    var eligibilities: List<Eligibilities>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> birthdate = nullableStringAdapter.fromJson(reader)
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> first_name = nullableStringAdapter.fromJson(reader)
        3 -> last_name = nullableStringAdapter.fromJson(reader)
        4 -> gender = nullableStringAdapter.fromJson(reader)
        5 -> location = nullableStringAdapter.fromJson(reader)
        6 -> phone = nullableStringAdapter.fromJson(reader)
        7 -> status = nullableIntAdapter.fromJson(reader)
        8 -> uid = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for this key throws, while an absent key falls back to the empty
        // list when the object is built.
        9 -> eligibilities = listOfEligibilitiesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eligibilities", "eligibilities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"status":null,"uid":"a"} gives status null, uid "a", every other String field
    // null and an empty eligibilities list.
    return DataProfile(
        birthdate = birthdate,
        email = email,
        first_name = first_name,
        last_name = last_name,
        gender = gender,
        location = location,
        phone = phone,
        status = status,
        uid = uid,
        eligibilities = eligibilities ?: emptyList(),
    )
  }

  /**
   * A null value throws instead of writing JSON null; a caller that needs null output must wrap
   * this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: DataProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthdate")
    nullableStringAdapter.toJson(writer, value_.birthdate)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.first_name)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.last_name)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("eligibilities")
    listOfEligibilitiesAdapter.toJson(writer, value_.eligibilities)
    writer.endObject()
  }
}
