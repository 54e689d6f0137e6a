/*
 * Converts ErrorRegisterResponse to and from JSON with no required keys. Every field uses a
 * nullable adapter, so JSON null and an absent key both give a null property. Unknown keys are
 * skipped. toJson passes each property, null or not, to its adapter under a fixed key, but still
 * rejects a null response object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorRegisterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorRegisterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status_code",
      "error", "error_code", "error_description")

  /**
   * javaObjectType requests the boxed Integer adapter, so status_code can be read and written as
   * null rather than as a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  override fun toString(): String = "GeneratedJsonAdapter(${"ErrorRegisterResponse"})"

  override fun fromJson(reader: JsonReader): ErrorRegisterResponse {
    var status_code: Int? = null
    var error: String? = null
    var error_code: String? = null
    var error_description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, unlike the login adapter, and a later duplicate key
        // overwrites the earlier value.
        0 -> status_code = nullableIntAdapter.fromJson(reader)
        1 -> error = nullableStringAdapter.fromJson(reader)
        2 -> error_code = nullableStringAdapter.fromJson(reader)
        3 -> error_description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no missing-property check: an empty object {} produces an instance with all four
    // fields null.
    return ErrorRegisterResponse(
        status_code = status_code,
        error = error,
        error_code = error_code,
        error_description = error_description
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorRegisterResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    nullableIntAdapter.toJson(writer, value.status_code)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, value.error_code)
    writer.name("error_description")
    nullableStringAdapter.toJson(writer, value.error_description)
    writer.endObject()
  }
}
