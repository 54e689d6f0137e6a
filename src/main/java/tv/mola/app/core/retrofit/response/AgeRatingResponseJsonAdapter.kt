/*
 * Reads and writes AgeRatingResponse as a JSON object with one "data" list. Because data has a
 * default, fromJson records in a bitmask whether the key appeared. It then calls either the normal
 * constructor or the Kotlin synthetic defaults constructor, which it finds by reflection once and
 * caches. toJson always writes data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AgeRatingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgeRatingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfAgeRatingListAdapter: JsonAdapter<List<AgeRatingList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AgeRatingList::class.java),
      emptySet(), "data")

  /**
   * Volatile makes a cached constructor visible to other threads. Two threads racing here only
   * repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AgeRatingResponse>? = null

  public override fun fromJson(reader: JsonReader): AgeRatingResponse {
    var data_: List<AgeRatingList>? = null
    // Bit 0 set means data was not read and its default is needed. The mask starts with all bits
    // set.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = listOfAgeRatingListAdapter.fromJson(reader) ?: throw
              // An explicit null for data throws instead of falling back to the empty default.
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
    // 0xfffffffe is -1 with only bit 0 cleared, meaning data was read; for example, {"data":[]}
    // gives -2 and takes the direct call.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AgeRatingResponse(
          data = data_ as List<AgeRatingList>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AgeRatingResponse> = this.constructorRef ?:
          AgeRatingResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For {} the mask stays -1, so the synthetic constructor ignores the null data_ and uses
      // emptyList(). The trailing null fills the marker parameter.
      localConstructor.newInstance(
          data_,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AgeRatingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfAgeRatingListAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AgeRatingResponse").append(')') }
}
