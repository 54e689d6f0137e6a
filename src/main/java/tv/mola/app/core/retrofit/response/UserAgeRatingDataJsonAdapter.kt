/*
 * Reads and writes UserAgeRatingData as a JSON object with "type", "id" and a nested "attributes"
 * object. The nested object goes to whatever adapter Moshi returns for UserAgeRatingAttributes, so
 * that adapter's own checks run inside this object. All three fields must be present and non-null,
 * and unknown keys are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAgeRatingDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserAgeRatingData>() {
  /**
   * Example: for {"id":"7","type":"t","extra":1,"attributes":{…}}, selectName gives 1, 0, -1 and
   * 2, so extra is skipped and the rest fill in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  /**
   * The type and id fields both read and write through this one string adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val userAgeRatingAttributesAdapter: JsonAdapter<UserAgeRatingAttributes> =
      moshi.adapter(UserAgeRatingAttributes::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): UserAgeRatingData {
    reader.beginObject()
    var type: String? = null
    var id: String? = null
    var attributes: UserAgeRatingAttributes? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> attributes = userAgeRatingAttributesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed first, so an absent field is reported only after the whole object has
    // been consumed.
    reader.endObject()
    return UserAgeRatingData(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserAgeRatingData?) {
    // A null value throws instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    userAgeRatingAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  /**
   * 21 prefix characters plus the 17-character type name plus the closing bracket give 39.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("UserAgeRatingData").append(')')
  }
}
