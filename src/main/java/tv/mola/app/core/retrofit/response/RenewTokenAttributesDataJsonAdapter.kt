/*
 * Reads and writes RenewTokenAttributesData as a JSON object with the string keys token_type,
 * access_token and refresh_token. fromJson matches each key by index through the options table and
 * skips keys it does not know. Each value goes into a nullable local, and the object is built only
 * after the closing brace. A null value throws as soon as it is read, and a missing key throws
 * once the object ends, so no field ever falls back to a default.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenewTokenAttributesDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RenewTokenAttributesData>() {
  /**
   * The order of keys here fixes the indices 0, 1 and 2 that selectName returns in fromJson, so
   * the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token_type",
      "access_token", "refresh_token")

  /**
   * One String adapter serves all three fields because they share a type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token_type")

  override fun fromJson(reader: JsonReader): RenewTokenAttributesData {
    var token_type: String? = null
    var access_token: String? = null
    var refresh_token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one read wins.
      when (reader.selectName(options)) {
        0 -> token_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token_type",
            "token_type", reader)
        1 -> access_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "access_token", "access_token", reader)
        2 -> refresh_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refresh_token", "refresh_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name moves past an unknown member of any shape, nested or
          // not, and leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only here because keys may arrive in any order. For example
    // {"token_type":"Bearer"} gets through the loop but fails here on access_token.
    return RenewTokenAttributesData(
        token_type = token_type ?: throw Util.missingProperty("token_type", "token_type", reader),
        access_token = access_token ?: throw Util.missingProperty("access_token", "access_token",
            reader),
        refresh_token = refresh_token ?: throw Util.missingProperty("refresh_token", "refresh_token",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RenewTokenAttributesData?) {
    // This adapter refuses null, so a nullable value must go through a nullSafe wrapper instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.token_type)
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.access_token)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refresh_token)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RenewTokenAttributesData").append(')') }
}
