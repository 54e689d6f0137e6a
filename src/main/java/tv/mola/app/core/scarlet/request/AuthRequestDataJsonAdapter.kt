/*
 * Converts AuthRequestData to and from a JSON object with a single "token" key, handing the string
 * value to Moshi's String adapter.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthRequestDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthRequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  public override fun fromJson(reader: JsonReader): AuthRequestData {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; a repeated "token"
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for token fails inside the loop, while an absent key fails here once the object
    // has closed.
    return AuthRequestData(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  /**
   * Throws on a null value instead of writing JSON null, so callers that need null must use
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: AuthRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AuthRequestData").append(')') }
}
