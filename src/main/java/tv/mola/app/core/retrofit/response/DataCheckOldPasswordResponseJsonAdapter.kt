/*
 * Converts DataCheckOldPasswordResponse to and from a JSON object with two required string keys,
 * _pw and expiredAt. fromJson matches each key against the options table, reads both values
 * through one shared String adapter, and builds the result only after the object is closed. toJson
 * writes the same two keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataCheckOldPasswordResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DataCheckOldPasswordResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is _pw, 1 is expiredAt.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_pw",
      "expiredAt")

  /**
   * One String adapter serves both fields because they share the same type and have no qualifiers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_pw")

  override fun fromJson(reader: JsonReader): DataCheckOldPasswordResponse {
    reader.beginObject()
    var _pw: String? = null
    var expiredAt: String? = null
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here straight away, while an absent key is only caught
            // when the object is built.
            _pw = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_pw", "_pw", reader)
        }
        1 -> {
            expiredAt = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("expiredAt", "expiredAt", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws here; for example, {"_pw":"x"} fails because expiredAt is missing.
    return DataCheckOldPasswordResponse(
        _pw = _pw ?: throw Util.missingProperty("_pw", "_pw", reader),
        expiredAt = expiredAt ?: throw Util.missingProperty("expiredAt", "expiredAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataCheckOldPasswordResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_pw")
    stringAdapter.toJson(writer, value_._pw)
    writer.name("expiredAt")
    stringAdapter.toJson(writer, value_.expiredAt)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DataCheckOldPasswordResponse").append(')') }
}
