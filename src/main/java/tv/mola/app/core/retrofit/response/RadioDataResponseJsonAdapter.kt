/*
 * Reads and writes the envelope object whose one known key, data, holds a RadioData. Parsing of
 * that value is handed to the RadioData adapter taken from Moshi, and every other key is skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RadioDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RadioDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val radioDataAdapter: JsonAdapter<RadioData> = moshi.adapter(RadioData::class.java, emptySet(),
      "data")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RadioDataResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): RadioDataResponse {
    // The error messages below report this local name, data_, alongside the JSON key data.
    var data_: RadioData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = radioDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no data key, such as {}, throws a missing-property error instead of yielding
    // an empty response.
    return RadioDataResponse(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RadioDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    radioDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
