/*
 * Converts SetParentalControlWithoutPINRequest to and from a JSON object with one integer member,
 * "minAge", using Moshi. fromJson walks the object's names, hands the value to intAdapter when the
 * name matches, and skips every other member. It then throws if minAge was null or never seen.
 * toJson writes the same single member back.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetParentalControlWithoutPINRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SetParentalControlWithoutPINRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minAge")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "minAge")

  override fun fromJson(reader: JsonReader): SetParentalControlWithoutPINRequest {
    var minAge: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, so 0 means "minAge"; any other name returns -1.
      when (reader.selectName(options)) {
        0 -> minAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAge", "minAge",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "minAge" key throws, because the constructor has no default to fall back on.
    return SetParentalControlWithoutPINRequest(
        minAge = minAge ?: throw Util.missingProperty("minAge", "minAge", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SetParentalControlWithoutPINRequest?) {
    // A null value is rejected here; callers that must write null wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minAge")
    intAdapter.toJson(writer, value_.minAge)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SetParentalControlWithoutPINRequest").append(')')
  }
}
