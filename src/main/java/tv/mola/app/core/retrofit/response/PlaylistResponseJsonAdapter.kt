/*
 * Converts a JSON object with an optional data array into a PlaylistResponse and back. The data
 * class defaults data to an empty list. So fromJson records in a bit mask whether the key was seen
 * and picks a constructor to match. toJson writes the data key even when the list is empty.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaylistResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaylistResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfPlaylistDataAdapter: JsonAdapter<List<PlaylistData>> =
      moshi.adapter<List<PlaylistData>>(Types.newParameterizedType(List::class.java,
      PlaylistData::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<PlaylistResponse>? = null

  override fun fromJson(reader: JsonReader): PlaylistResponse {
    var data_: List<PlaylistData>? = null
    // All bits start set. Bit 0 is cleared when data is read, so a mask still at -1 means the
    // default must be applied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = listOfPlaylistDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
          mask0 = mask0 and (0x1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when data is read, -1 and ~1 gives -2, which equals 0xfffffffe, so the plain
    // constructor runs. Otherwise the mask stays -1. The defaulting constructor, found once by
    // reflection and cached in constructorRef, then gets a null list plus the mask, and Kotlin
    // supplies emptyList().
    return if (mask0 == 0xfffffffe.toInt()) {
      PlaylistResponse(
        data = data_!!
      )
    } else {
      val localConstructor: Constructor<PlaylistResponse> = this.constructorRef ?:
          PlaylistResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(data_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfPlaylistDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PlaylistResponse").append(')') }
}
