/*
 * Reads and writes SearchVideosResponse JSON with Moshi, handing the "data" array to a list
 * adapter taken from the supplied Moshi instance. fromJson skips unknown keys and uses a bit mask
 * to record whether "data" arrived. If it did, the primary constructor runs; if not, a reflective
 * constructor applies the Kotlin default. That constructor is looked up once and kept in a
 * volatile field for later reads. toJson rejects a null value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchVideosResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchVideosResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfDataSearchVideoAdapter: JsonAdapter<List<DataSearchVideo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataSearchVideo::class.java),
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<SearchVideosResponse>? = null

  override fun fromJson(reader: JsonReader): SearchVideosResponse {
    var data_: List<DataSearchVideo>? = null
    // Each bit set in the mask marks a property left at its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the empty default.
          data_ = listOfDataSearchVideoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
          // Clearing bit 0 marks data as supplied, so -1 becomes 0xfffffffe, the value tested
          // after the loop.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      SearchVideosResponse(
        data = data_!!
      )
    } else {
      val localConstructorRef = constructorRef
      val constructor: Constructor<SearchVideosResponse>
      if (localConstructorRef == null) {
        // This constructor takes the list, the mask and a marker, and applies emptyList() wherever
        // a mask bit is still set; data_ is null at this point.
        constructor =
            SearchVideosResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      } else {
        constructor = localConstructorRef
      }
      constructor.newInstance(
        data_,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchVideosResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataSearchVideoAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchVideosResponse").append(')')
  }
}
