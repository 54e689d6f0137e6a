/*
 * Converts a JSON object with the string fields playlistId, positionId and positionName and the
 * int field status to and from BannerFromPlaylistAttributes. Reading matches each name against one
 * options table and parses its value with a shared string or int adapter. The object is built only
 * after endObject, once every field has been seen. Writing emits the four fields in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerFromPlaylistAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<BannerFromPlaylistAttributes>() {
  /**
   * The order of names here fixes the indexes 0 to 3 matched in fromJson, so reordering them means
   * changing the when branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("playlistId", "positionId", "positionName", "status")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "playlistId")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  public override fun fromJson(reader: JsonReader): BannerFromPlaylistAttributes {
    var playlistId: String? = null
    var positionId: String? = null
    var positionName: String? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options; a repeated name simply overwrites the
      // value read earlier.
      when (reader.selectName(options)) {
        0 -> playlistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playlistId",
            "playlistId", reader)

        1 -> positionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionId",
            "positionId", reader)

        2 -> positionName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("positionName", "positionName", reader)

        3 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the JSON throws here, whereas an explicit null has already thrown inside
    // the loop above.
    return BannerFromPlaylistAttributes(
        playlistId = playlistId ?: throw Util.missingProperty("playlistId", "playlistId", reader),
        positionId = positionId ?: throw Util.missingProperty("positionId", "positionId", reader),
        positionName = positionName ?: throw Util.missingProperty("positionName", "positionName",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BannerFromPlaylistAttributes?) {
    // Null is rejected here; wrapping this adapter with nullSafe handles null before this point.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playlistId")
    stringAdapter.toJson(writer, value.playlistId)
    writer.name("positionId")
    stringAdapter.toJson(writer, value.positionId)
    writer.name("positionName")
    stringAdapter.toJson(writer, value.positionName)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BannerFromPlaylistAttributes").append(')') }
}
