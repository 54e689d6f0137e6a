/*
 * Turns a JSON object with portrait and landscape strings into a PlaylistInfoImagesCover and back.
 * fromJson walks the object key by key and matches each name against options by index. It keeps
 * each value in a local and builds the object only after the object closes, so both keys must be
 * present and non-null. toJson writes the same two keys in a fixed order through the one string
 * adapter that both properties share.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistInfoImagesCoverJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaylistInfoImagesCover>() {
  /**
   * selectName returns the position of a name in this list, so the order here must match the 0 and
   * 1 branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("portrait", "landscape")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "portrait")

  override fun fromJson(reader: JsonReader): PlaylistInfoImagesCover {
    var portrait: String? = null
    var landscape: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws instead of storing null. A repeated key simply overwrites
        // the earlier value.
        0 -> portrait = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portrait",
            "portrait", reader)
        1 -> landscape = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landscape",
            "landscape", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaylistInfoImagesCover(
        portrait = portrait ?: throw Util.missingProperty("portrait", "portrait", reader),
        landscape = landscape ?: throw Util.missingProperty("landscape", "landscape", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistInfoImagesCover?) {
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

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PlaylistInfoImagesCover").append(')') }
}
