/*
 * Converts between JSON objects and TokenResponse, whose four fields are all required. fromJson
 * reads names in any order and stores each value in a nullable local. A JSON null for a field
 * throws unexpectedNull at once. A key never seen throws missingProperty when the object is built
 * after endObject. Unknown names are skipped, and toJson writes all four fields in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("token_type", "access_token",
      "expires_in", "refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token_type")

  /**
   * The primitive int type gives an adapter that does not accept JSON null, unlike the boxed type
   * used for TokenData.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "expires_in")

  public override fun fromJson(reader: JsonReader): TokenResponse {
    var token_type: String? = null
    var access_token: String? = null
    // These locals are nullable so that a key never read can be told apart and reported by the
    // checks below.
    var expires_in: Int? = null
    var refresh_token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token_type",
            "token_type", reader)

        1 -> access_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access_token",
            "access_token", reader)

        2 -> expires_in = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_in",
            "expires_in", reader)

        3 -> refresh_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh_token",
            "refresh_token", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"token_type":"Bearer","access_token":"a","expires_in":3600} arrives here with
    // refresh_token still null and throws missingProperty for refresh_token.
    return TokenResponse(
        token_type = token_type ?: throw Util.missingProperty("token_type", "token_type", reader),
        access_token = access_token ?: throw Util.missingProperty("access_token", "access_token",
            reader),
        expires_in = expires_in ?: throw Util.missingProperty("expires_in", "expires_in", reader),
        refresh_token = refresh_token ?: throw Util.missingProperty("refresh_token", "refresh_token",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.token_type)
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.access_token)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expires_in)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refresh_token)
    writer.endObject()
  }
}
