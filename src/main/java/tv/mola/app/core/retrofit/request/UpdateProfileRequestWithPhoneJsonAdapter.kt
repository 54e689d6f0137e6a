/*
 * Converts UpdateProfileRequestWithPhone to and from a JSON object whose only member is the
 * "phone" string, using Moshi's string adapter for the value. fromJson matches each name against a
 * fixed options table, keeps the phone value and skips every other member. toJson writes the
 * single field. A JSON null or an absent "phone" makes the read fail.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UpdateProfileRequestWithPhoneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateProfileRequestWithPhone>() {
  /**
   * selectName returns 0 for "phone" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phone")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): UpdateProfileRequestWithPhone {
    reader.beginObject()
    var phone: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws here at once rather than reaching the missing-property
            // check. If "phone" appears twice, the later value wins.
            phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after the whole object is consumed, so a missing "phone" is reported after any
    // unknown members have been skipped.
    return UpdateProfileRequestWithPhone(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: UpdateProfileRequestWithPhone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateProfileRequestWithPhone").append(')')
    }
}
