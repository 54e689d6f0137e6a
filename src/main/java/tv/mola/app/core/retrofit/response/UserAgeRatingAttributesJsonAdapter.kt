/*
 * Converts between the JSON object with keys "minAge" (integer) and "countryId" (string) and
 * UserAgeRatingAttributes, using Moshi's streaming reader and writer. The two value adapters are
 * fetched once from the Moshi instance at construction and reused on every call. Reading accepts
 * keys in any order and skips extra keys, but throws if either field is null or absent. Writing
 * emits both keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAgeRatingAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserAgeRatingAttributes>() {
  /**
   * The position of each name is the number selectName returns: 0 for minAge and 1 for countryId,
   * which fromJson's when branches depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minAge", "countryId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "minAge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryId")

  override fun fromJson(reader: JsonReader): UserAgeRatingAttributes {
    reader.beginObject()
    var minAge: Int? = null
    var countryId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key throws here at once, before the missing-property checks
        // after the loop.
        0 -> minAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAge", "minAge",
            reader)
        1 -> countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
            "countryId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserAgeRatingAttributes(
        minAge = minAge ?: throw Util.missingProperty("minAge", "minAge", reader),
        countryId = countryId ?: throw Util.missingProperty("countryId", "countryId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserAgeRatingAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minAge")
    intAdapter.toJson(writer, value_.minAge)
    writer.name("countryId")
    stringAdapter.toJson(writer, value_.countryId)
    writer.endObject()
  }

  /**
   * The capacity fits the text exactly: 21 characters for the prefix, 23 for the type name and 1
   * for the bracket make 45.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("UserAgeRatingAttributes").append(')')
  }
}
