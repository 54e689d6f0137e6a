/*
 * Converts RevokeTokenRequest to and from a JSON object whose keys "app_key" and "token" match the
 * property names. fromJson reads keys in any order and ignores extras; toJson always writes
 * app_key first, then token. Both values go through the same string adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RevokeTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RevokeTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app_key", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "app_key")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): RevokeTokenRequest {
    reader.beginObject()
    var app_key: String? = null
    var token: String? = null
    // The loop stops at the closing brace, so an empty object {} leaves both locals null and fails
    // at construction with the missing-property error for app_key.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> app_key = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("app_key", "app_key", reader)
        // A JSON null for token throws at once rather than being treated as absent.
        1 -> token = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("token", "token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RevokeTokenRequest(
        app_key = app_key ?: throw Util.missingProperty("app_key", "app_key", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RevokeTokenRequest?) {
    // Null input is rejected here; a nullable value has to go through nullSafe() instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_key")
    stringAdapter.toJson(writer, value_.app_key)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  /**
   * Capacity 40 is 21 characters for the prefix, 18 for "RevokeTokenRequest" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RevokeTokenRequest").append(')')
    }
}
