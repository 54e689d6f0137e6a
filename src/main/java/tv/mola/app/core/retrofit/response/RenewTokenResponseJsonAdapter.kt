/*
 * Converts between JSON objects and RenewTokenResponse through Moshi, reading and writing a single
 * "data" key whose value is handled by the Moshi adapter for RenewTokenData. Parsing accepts any
 * key order, skips unknown keys and fails when "data" is null or absent, while writing emits
 * exactly that one key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class RenewTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RenewTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val renewTokenDataAdapter: JsonAdapter<RenewTokenData> =
      moshi.adapter(RenewTokenData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): RenewTokenResponse {
    var data: RenewTokenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "data" and -1 for any other name; a repeated "data" key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          data = renewTokenDataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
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
    // An object with no "data" key, such as {}, reaches here with data still null and throws.
    return RenewTokenResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RenewTokenResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    renewTokenDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RenewTokenResponse").append(')') }
}
