/*
 * Converts between JSON objects and TokenData, whose four fields are all nullable. fromJson
 * matches each name against the options table by index, so the order of names in options must
 * match when branches 0 to 3. Unknown names are skipped. A missing key and a JSON null both leave
 * a field null, so absent values never make parsing fail. toJson writes each name followed by its
 * value through the nullable adapters. Whether null values appear in the output depends on the
 * writer's serializeNulls setting.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenDataJsonAdapter(moshi: Moshi) : JsonAdapter<TokenData>() {
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TokenData").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("token_type", "access_token",
      "expires_in", "refresh_token")

  /**
   * One nullable String adapter is shared by token_type, access_token and refresh_token.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token_type")

  /**
   * Int::class.javaObjectType asks for the boxed Integer, so this adapter can return null for a
   * JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expires_in")

  public override fun fromJson(reader: JsonReader): TokenData {
    var token_type: String? = null
    var access_token: String? = null
    var expires_in: Int? = null
    var refresh_token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token_type = nullableStringAdapter.fromJson(reader)

        1 -> access_token = nullableStringAdapter.fromJson(reader)

        2 -> expires_in = nullableIntAdapter.fromJson(reader)

        3 -> refresh_token = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenData(
        token_type = token_type,
        access_token = access_token,
        expires_in = expires_in,
        refresh_token = refresh_token
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TokenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token_type")
    nullableStringAdapter.toJson(writer, value_.token_type)
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.access_token)
    writer.name("expires_in")
    nullableIntAdapter.toJson(writer, value_.expires_in)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refresh_token)
    writer.endObject()
  }
}
