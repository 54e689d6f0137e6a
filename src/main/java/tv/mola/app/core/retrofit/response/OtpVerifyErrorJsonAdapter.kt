/*
 * Decodes an error body of the form {"errors":[...]}, passing the array to a Moshi
 * List<OtpVerifyErrors> adapter and ignoring all other keys; encoding writes the errors key alone.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OtpVerifyErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OtpVerifyError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val listOfOtpVerifyErrorsAdapter: JsonAdapter<List<OtpVerifyErrors>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OtpVerifyErrors::class.java),
      emptySet(), "errors")

  /**
   * Starts as null so that, after endObject, a missing key can be told apart from one that was
   * read.
   */
  override fun fromJson(reader: JsonReader): OtpVerifyError {
    var errors: List<OtpVerifyErrors>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only a null result from the list
        // adapter throws here.
        0 -> errors = listOfOtpVerifyErrorsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errors", "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OtpVerifyError(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OtpVerifyError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listOfOtpVerifyErrorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  /**
   * 36 covers the 21-character prefix, the 14-character type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OtpVerifyError").append(')') }
}
