/*
 * Maps a JSON object with one "status" string to ResendOtpResponse and back, using Moshi's String
 * adapter for the value. Keys other than "status" are skipped, while a null or missing status
 * throws instead of yielding a partial object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class ResendOtpResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResendOtpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): ResendOtpResponse {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 matches "status"; -1 covers every other name, whose value is skipped whole, nested
      // objects included.
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResendOtpResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * Null values are rejected here rather than written, so callers that need JSON null must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ResendOtpResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * Capacity 39 is 21 prefix characters plus 17 for the class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResendOtpResponse").append(')') }
}
