/*
 * Reads and writes FavoriteVideoIdRequest as a JSON object whose "data" key holds a list of
 * FavoriteVideoIdData, using a list adapter from Moshi. fromJson records which fields arrived in a
 * bit mask, then either calls the constructor directly or uses a cached reflective defaults
 * constructor. toJson always writes "data".
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FavoriteVideoIdRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteVideoIdRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfFavoriteVideoIdDataAdapter:
      JsonAdapter<List<FavoriteVideoIdData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteVideoIdData::class.java),
      emptySet(), "data")

  /**
   * Looked up on the first decode that lacks "data" and reused afterwards; volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FavoriteVideoIdRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FavoriteVideoIdRequest").append(')') }

  override fun fromJson(reader: JsonReader): FavoriteVideoIdRequest {
    var data: List<FavoriteVideoIdData>? = null
    // Every bit starts set (-1); reading "data" clears bit 0, so a complete object leaves -2, that
    // is 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, so data is non-null whenever bit 0 is cleared,
          // which the !! below relies on.
          data = listOfFavoriteVideoIdDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FavoriteVideoIdRequest(
        data = data!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FavoriteVideoIdRequest> =
          this.constructorRef ?:
          FavoriteVideoIdRequest::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // With the mask still -1, the set bit 0 tells the defaults constructor to use the class's
      // own default for data; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FavoriteVideoIdRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfFavoriteVideoIdDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
