/*
 * Reads and writes a PlaylistInfoImages, whose JSON is an object holding one required cover key.
 * The adapter Moshi supplies for PlaylistVideoImagesCover parses and writes the cover value
 * itself. This class only handles the surrounding object, skips unknown keys and checks that cover
 * is present.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistInfoImagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaylistInfoImages>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cover")

  private val playlistVideoImagesCoverAdapter: JsonAdapter<PlaylistVideoImagesCover> =
      moshi.adapter<PlaylistVideoImagesCover>(PlaylistVideoImagesCover::class.java, emptySet(),
      "cover")

  override fun fromJson(reader: JsonReader): PlaylistInfoImages {
    var cover: PlaylistVideoImagesCover? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null cover throws at once. A missing cover is caught after the loop by
        // missingProperty.
        0 -> cover = playlistVideoImagesCoverAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
            "cover", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaylistInfoImages(
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistInfoImages?) {
    // The value must be non-null. Wrapping this adapter with nullSafe() lets null be written as
    // JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cover")
    playlistVideoImagesCoverAdapter.toJson(writer, value_.cover)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PlaylistInfoImages").append(')') }
}
