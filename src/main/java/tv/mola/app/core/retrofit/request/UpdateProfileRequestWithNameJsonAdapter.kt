/*
 * Reads and writes UpdateProfileRequestWithName as a JSON object holding one "name" string.
 * fromJson loops over the keys, keeps the last non-null name and skips any other key with its
 * value. After endObject it throws if name never appeared. toJson emits the same single key.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileRequestWithNameJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateProfileRequestWithName>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): UpdateProfileRequestWithName {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateProfileRequestWithName(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers must wrap this adapter with
   * nullSafe() to get null output.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateProfileRequestWithName?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * The capacity of 50 is the exact length: 21 prefix characters, 28 for the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateProfileRequestWithName").append(')')
    }
}
