/*
 * Converts AccessTokenModel to and from a JSON object with a single sub key, and hands the value
 * to Moshi's String adapter. Reading matches names against the options table and skips any other
 * key. Writing always emits the sub key.
 */
package tv.mola.app.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccessTokenModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessTokenModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sub")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sub")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AccessTokenModel").append(')') }

  override fun fromJson(reader: JsonReader): AccessTokenModel {
    var sub: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for sub and -1 for any other name, so sub stays null when the key is
      // absent.
      when (reader.selectName(options)) {
        0 -> {
            sub = nullableStringAdapter.fromJson(reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccessTokenModel(
        sub = sub
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccessTokenModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sub")
    nullableStringAdapter.toJson(writer, value_.sub)
    writer.endObject()
  }
}
