/*
 * Reads and writes the outer {"data": {…}} object around one UserAgeRatingData, passing the inner
 * object to Moshi's adapter for that type. That adapter applies its own required-field checks, so
 * a parse error can come from either level. Reading ignores any key other than data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAgeRatingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserAgeRatingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val userAgeRatingDataAdapter: JsonAdapter<UserAgeRatingData> =
      moshi.adapter(UserAgeRatingData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): UserAgeRatingResponse {
    reader.beginObject()
    // The local is named data_, and the error calls pass "data_" as the property name and "data"
    // as the JSON key.
    var data_: UserAgeRatingData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = userAgeRatingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} throws a missing-property error here, while {"data":null} has already thrown an
    // unexpected-null error inside the loop.
    return UserAgeRatingResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserAgeRatingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    userAgeRatingDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 21 prefix characters plus the 21-character type name plus the bracket give 43.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("UserAgeRatingResponse").append(')')
  }
}
