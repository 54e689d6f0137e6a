/*
 * Reads and writes NewPasswordRequest as a JSON object with the single key newPassword. fromJson
 * walks every key, keeps only newPassword, and skips the rest. It throws when that value is null
 * or absent, and builds the result only after the closing brace.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NewPasswordRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewPasswordRequest>() {
  /**
   * selectName maps newPassword to 0 and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newPassword")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newPassword")

  /**
   * The capacity of 40 is 21 characters of prefix, plus 18 for NewPasswordRequest, plus 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NewPasswordRequest").append(')') }

  public override fun fromJson(reader: JsonReader): NewPasswordRequest {
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws immediately, and a repeated key keeps the last value.
        0 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
            "newPassword", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before the missing-key check below runs.
    reader.endObject()
    return NewPasswordRequest(
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewPasswordRequest?): Unit {
    // A null value throws, so callers that need null use nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newPassword")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.endObject()
  }
}
