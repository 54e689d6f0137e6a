/*
 * Converts between JSON objects and PlaylistData for Moshi. fromJson reads the type, id and
 * attributes keys and skips unknown ones. It passes attributes to the PlaylistAttributes adapter
 * obtained from the same Moshi instance. All three keys must be present and non-null. toJson
 * writes the three keys in the same order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class PlaylistDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaylistData>() {
  /**
   * Indices 0 to 2 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  /**
   * Used for both type and id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val playlistAttributesAdapter: JsonAdapter<PlaylistAttributes> =
      moshi.adapter(PlaylistAttributes::class.java, emptySet(), "attributes")

  /**
   * 34 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlaylistData").append(')') }

  override fun fromJson(reader: JsonReader): PlaylistData {
    var type: String? = null
    var id: String? = null
    var attributes: PlaylistAttributes? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", 
            "type", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        // A JSON null for any of the three keys throws unexpectedNull at once; an absent key is
        // caught after endObject as missingProperty.
        2 -> attributes = playlistAttributesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaylistData(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Fields are written in the same order as options, so output keys appear as type, id,
    // attributes.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    playlistAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
