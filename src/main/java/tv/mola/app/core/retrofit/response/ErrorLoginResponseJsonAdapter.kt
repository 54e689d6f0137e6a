/*
 * Converts ErrorLoginResponse to and from JSON, mapping the snake_case keys onto its camelCase
 * properties. fromJson reads each known key into a nullable local, throws when a key holds JSON
 * null, and skips unknown keys. After the object closes, it throws if any of the four keys never
 * appeared. toJson writes all four keys in a fixed order and rejects a null value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorLoginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorLoginResponse>() {
  /**
   * selectName returns indexes in this order, so 0 is status_code and 3 is error_description; any
   * reordering here must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status_code",
      "error", "error_code", "error_description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "statusCode")

  /**
   * One string adapter serves error, error_code and error_description alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "error")

  override fun toString(): String = "GeneratedJsonAdapter(${"ErrorLoginResponse"})"

  override fun fromJson(reader: JsonReader): ErrorLoginResponse {
    var statusCode: Int? = null
    var error: String? = null
    var errorCode: String? = null
    var errorDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key is not rejected; its later value overwrites the earlier one.
        0 -> statusCode = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statusCode", "status_code", reader)
        1 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
            "error", reader)
        2 -> errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "error_code", reader)
        3 -> errorDescription = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorDescription", "error_description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body with only status_code and error fails here on errorCode, the first
    // missing key checked.
    return ErrorLoginResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode",
            "status_code", reader),
        error = error ?: throw Util.missingProperty("error", "error", reader),
        errorCode = errorCode ?: throw Util.missingProperty("errorCode",
            "error_code", reader),
        errorDescription = errorDescription ?: throw Util.missingProperty("errorDescription",
            "error_description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorLoginResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    intAdapter.toJson(writer, value.statusCode)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("error_code")
    stringAdapter.toJson(writer, value.errorCode)
    writer.name("error_description")
    stringAdapter.toJson(writer, value.errorDescription)
    writer.endObject()
  }
}
