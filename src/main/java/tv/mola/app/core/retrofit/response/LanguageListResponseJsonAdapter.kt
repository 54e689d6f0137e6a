/*
 * Reads and writes LanguageListResponse as a JSON object with a single "data" array, passing each
 * element to Moshi's List<LanguageList> adapter. fromJson records in a bit mask whether "data"
 * appeared. If it did, the object is built through the plain constructor. If not, a reflected
 * constructor that also takes the mask is used, and that lookup is done once and cached in
 * constructorRef.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageListResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<LanguageListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfLanguageListAdapter: JsonAdapter<List<LanguageList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LanguageList::class.java),
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<LanguageListResponse>? = null

  override fun fromJson(reader: JsonReader): LanguageListResponse {
    var data: List<LanguageList>? = null
    // All bits start set, and clearing bit 0 records that data was read. Example: -1 and ~1 gives
    // -2, which is exactly the value the check after the loop compares against.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          data = this.listOfLanguageListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "data" key leaves mask0 at -1, so control falls to the reflected constructor with
    // data null and bit 0 still set.
    if (mask0 == (1 shl 0).inv().toInt()) {
      return LanguageListResponse(
          data = data!!
      )
    } else {
      // Concurrent calls may each look up the constructor before either caches it; the last write
      // wins, and every lookup targets the same signature.
      val localConstructor = this.constructorRef ?:
          LanguageListResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LanguageListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.listOfLanguageListAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("LanguageListResponse").append(')')
  }
}
