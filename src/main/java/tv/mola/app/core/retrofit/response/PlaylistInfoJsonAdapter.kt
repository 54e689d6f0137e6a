/*
 * Maps a JSON object with type, id and attributes keys to a PlaylistInfo and back. The two string
 * fields share one string adapter. The attributes value goes to the PlaylistInfoAttributes adapter
 * from Moshi, which parses the nested object in place as the reader advances. All three keys are
 * required. An explicit null fails inside the loop, and an absent key fails when the object is
 * built after endObject.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaylistInfo>() {
  /**
   * The indices 0, 1 and 2 that selectName returns follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val playlistInfoAttributesAdapter: JsonAdapter<PlaylistInfoAttributes> =
      moshi.adapter<PlaylistInfoAttributes>(PlaylistInfoAttributes::class.java, emptySet(),
      "attributes")

  override fun fromJson(reader: JsonReader): PlaylistInfo {
    var type: String? = null
    var id: String? = null
    var attributes: PlaylistInfoAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> attributes = playlistInfoAttributesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaylistInfo(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    playlistInfoAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlaylistInfo").append(')') }
}
