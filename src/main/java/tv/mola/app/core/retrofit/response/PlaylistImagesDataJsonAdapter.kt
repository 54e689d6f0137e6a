/*
 * Reads and writes PlaylistImagesData as a JSON object whose only known key, "cover", goes to the
 * PlaylistImagesDataCover adapter from Moshi. fromJson skips other keys and requires "cover". An
 * explicit null fails at once through unexpectedNull, while a missing key fails through
 * missingProperty after the object is closed. toJson rejects a null value and writes the one key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistImagesDataJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistImagesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cover")

  private val playlistImagesDataCoverAdapter: JsonAdapter<PlaylistImagesDataCover> =
      moshi.adapter<PlaylistImagesDataCover>(PlaylistImagesDataCover::class.java, emptySet(),
      "cover")

  /**
   * The capacity of 40 is 21 characters for "GeneratedJsonAdapter(", 18 for the class name and one
   * for ")".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PlaylistImagesData").append(')')
  }

  override fun fromJson(reader: JsonReader): PlaylistImagesData {
    var cover: PlaylistImagesDataCover? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            cover = playlistImagesDataCoverAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("cover", "cover", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the presence check, so a missing cover is reported only after
    // all of its keys have been read.
    reader.endObject()
    return PlaylistImagesData(
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistImagesData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cover")
    playlistImagesDataCoverAdapter.toJson(writer, value_.cover)
    writer.endObject()
  }
}
