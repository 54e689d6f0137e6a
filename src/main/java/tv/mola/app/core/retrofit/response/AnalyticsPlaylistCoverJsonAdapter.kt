/*
 * Reads and writes AnalyticsPlaylistCover as a JSON object with two required string keys. fromJson
 * fills nullable locals, skips unknown keys, and fails if either key is null or absent. toJson
 * writes portrait and then landscape.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalyticsPlaylistCoverJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsPlaylistCover>() {
  /**
   * Index 0 is portrait and index 1 is landscape, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("portrait", "landscape")

  /**
   * A single non-null String adapter is shared by both properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "portrait")

  /**
   * Capacity 44 is the exact length of the produced text, 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("AnalyticsPlaylistCover").append(')')
  }

  override fun fromJson(reader: JsonReader): AnalyticsPlaylistCover {
    var portrait: String? = null
    var landscape: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails at once. A repeated key keeps its last value.
          portrait = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portrait",
              "portrait", reader)
        }
        1 -> {
          landscape = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landscape",
              "landscape", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"portrait":"p"} ends the loop with landscape still null, so missingProperty is
    // thrown for landscape.
    return AnalyticsPlaylistCover(
        portrait = portrait ?: throw Util.missingProperty("portrait", "portrait", reader),
        landscape = landscape ?: throw Util.missingProperty("landscape", "landscape", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnalyticsPlaylistCover?) {
    // Null input is rejected. Callers must use nullSafe() to write nullable covers.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portrait")
    stringAdapter.toJson(writer, value_.portrait)
    writer.name("landscape")
    stringAdapter.toJson(writer, value_.landscape)
    writer.endObject()
  }
}
