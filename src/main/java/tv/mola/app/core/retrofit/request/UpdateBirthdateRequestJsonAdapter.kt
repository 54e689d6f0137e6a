/*
 * Converts an UpdateBirthdateRequest to and from a JSON object with one "birthdate" string key,
 * using Moshi's string adapter for the value. fromJson reads keys until the object ends and
 * rejects a null or absent birthdate; toJson writes the one key back.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateBirthdateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateBirthdateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("birthdate")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "birthdate")

  override fun fromJson(reader: JsonReader): UpdateBirthdateRequest {
    var birthdate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "birthdate" and -1 for any other key, which is skipped along with
      // its value; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> birthdate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate",
            "birthdate", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateBirthdateRequest(
        birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBirthdateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthdate")
    stringAdapter.toJson(writer, value_.birthdate)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact length: 21 prefix characters, 22 for the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateBirthdateRequest").append(')')
    }
}
