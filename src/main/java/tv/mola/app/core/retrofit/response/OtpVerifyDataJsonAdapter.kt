/*
 * Maps a JSON object to OtpVerifyData by reading only its isValid key through Moshi's Boolean
 * adapter and skipping every other key, and writes it back as a one-key object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpVerifyDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OtpVerifyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isValid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isValid")

  override fun fromJson(reader: JsonReader): OtpVerifyData {
    var isValid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Both a null result and an absent key throw, so the value never defaults to false;
      // {"isValid":true,"x":1} gives true.
      when (reader.selectName(options)) {
        0 -> isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid",
            "isValid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OtpVerifyData(
        isValid = isValid ?: throw Util.missingProperty("isValid", "isValid", reader)
    )
  }

  /**
   * Nullable only to match the override; a null value throws unless the adapter is wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OtpVerifyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isValid")
    booleanAdapter.toJson(writer, value_.isValid)
    writer.endObject()
  }

  /**
   * 35 is the 21-character prefix, 13 for the type name and one for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OtpVerifyData").append(')') }
}
