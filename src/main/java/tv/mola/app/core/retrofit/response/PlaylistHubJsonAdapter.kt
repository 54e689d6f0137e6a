/*
 * Converts PlaylistHub to and from a JSON object with the keys "id" and "data". Each value goes to
 * a Moshi adapter for its type. fromJson accepts the fields in any order and skips unknown keys.
 * It records in a bit mask whether "data" appeared. If it did, the class is built directly; if
 * not, a cached reflective constructor takes the mask and fills in the empty-list default.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaylistHubJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistHub>() {
  /**
   * The key order sets the indices that selectName returns: 0 for "id", 1 for "data" and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val listOfMovieShortcutDataAdapter: JsonAdapter<List<MovieShortcutData>> =
      moshi.adapter<List<MovieShortcutData>>(Types.newParameterizedType(List::class.java,
      MovieShortcutData::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<PlaylistHub>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PlaylistHub").append(')')
  }

  override fun fromJson(reader: JsonReader): PlaylistHub {
    var id: String? = null
    var data: List<MovieShortcutData>? = null
    // All bits start set, and a set bit means that constructor parameter was absent; only bit 1
    // ("data") is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for "id" fails here, while a missing "id" fails later with
            // missingProperty.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
            // An explicit null also fails for "data"; only a missing key falls back to the default
            // list.
            data = listOfMovieShortcutDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_"
                    , "data", reader)
                    // Mark "data" as present so its default is not used
                    mask0 = mask0 and (1 shl 1).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared is binary ...11111101, which is -3, so "data" was read and no default
    // is needed.
    if (mask0 == -3) {
      @Suppress("UNCHECKED_CAST")
      return PlaylistHub(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          data = data as List<MovieShortcutData>
      )
    }
    // The constructor is looked up once and reused; it takes the mask plus a marker argument, and
    // a set bit there makes the class use its declared default.
    val localConstructor: Constructor<PlaylistHub> = this.constructorRef ?:
        PlaylistHub::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        data,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistHub?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("data")
    listOfMovieShortcutDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
