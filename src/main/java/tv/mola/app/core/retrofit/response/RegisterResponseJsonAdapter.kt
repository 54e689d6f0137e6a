/*
 * Reads and writes RegisterResponse for Moshi, mapping only the data key and skipping any other.
 * Because data is nullable and has no default, the adapter needs no mask or reflective constructor
 * and always calls the constructor directly.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  /**
   * 38 equals 21 prefix characters, 16 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("RegisterResponse").append(')') }

  override fun fromJson(reader: JsonReader): RegisterResponse {
    var data: Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or an absent key both leave data null; a repeated key keeps the last value.
        0 -> data = nullableDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegisterResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegisterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
