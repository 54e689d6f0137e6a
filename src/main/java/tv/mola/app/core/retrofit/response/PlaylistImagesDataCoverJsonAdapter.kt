/*
 * Reads and writes PlaylistImagesDataCover as a JSON object with the keys "portrait" and
 * "landscape". Both use one shared nullable-string adapter. A missing key, an explicit null and an
 * unknown key are all accepted, so even an empty object gives a cover with both fields null.
 * toJson rejects a null value and otherwise always writes both keys.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaylistImagesDataCoverJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistImagesDataCover>() {
  private val options: JsonReader.Options = JsonReader.Options.of("portrait", "landscape")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "portrait")

  /**
   * The capacity of 45 is 21 characters for "GeneratedJsonAdapter(", 23 for the class name and one
   * for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PlaylistImagesDataCover").append(')')
  }

  override fun fromJson(reader: JsonReader): PlaylistImagesDataCover {
    var portrait: String? = null
    var landscape: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> portrait = nullableStringAdapter.fromJson(reader)
        1 -> landscape = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaylistImagesDataCover(
        portrait = portrait,
        landscape = landscape
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistImagesDataCover?) {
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
}
