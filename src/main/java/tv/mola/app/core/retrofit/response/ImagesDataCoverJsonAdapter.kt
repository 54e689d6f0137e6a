/*
 * Reads and writes ImagesDataCover as a JSON object with the optional "portrait" and "landscape"
 * string keys. fromJson matches each key against options and reads it through one shared nullable
 * string adapter. toJson writes portrait first, then landscape.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImagesDataCoverJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImagesDataCover>() {
  /**
   * Index 0 is "portrait" and index 1 is "landscape", the reverse of ImageModelJsonAdapter, so the
   * when branches must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("portrait",
      "landscape")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "portrait")

  override fun fromJson(reader: JsonReader): ImagesDataCover {
    var portrait: String? = null
    var landscape: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing key leaves its field null, and a repeated key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> portrait = nullableStringAdapter.fromJson(reader)
        1 -> landscape = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // selectName consumes no name when it returns -1, so skipName must run before skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImagesDataCover(
        portrait = portrait,
        landscape = landscape)
  }

  override fun toJson(writer: JsonWriter, value_: ImagesDataCover?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portrait")
    nullableStringAdapter.toJson(writer, value_.portrait)
    writer.name("landscape")
    nullableStringAdapter.toJson(writer, value_.landscape)
    writer.endObject()
  }

  /**
   * The capacity of 37 is 21 characters for "GeneratedJsonAdapter(", plus 15 for
   * "ImagesDataCover", plus 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ImagesDataCover").append(')')
    }
}
