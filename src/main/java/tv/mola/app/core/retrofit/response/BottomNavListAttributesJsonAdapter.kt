/*
 * Converts BottomNavListAttributes to and from JSON, handing the list under "response" to an
 * adapter from the shared Moshi instance. While reading, fromJson records in a bit mask whether
 * "response" appeared. When it is absent, fromJson builds the object through a defaults-aware
 * constructor so the empty-list default applies.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [BottomNavListAttributes].
 */
public class BottomNavListAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BottomNavListAttributes>() {
  /**
   * selectName returns 0 for "response" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val listOfBottomNavAdapter: JsonAdapter<List<BottomNav>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BottomNav::class.java),
      emptySet(), "response")

  @Volatile
  @Suppress("UNCHECKED_CAST")
  private var constructorRef: Constructor<BottomNavListAttributes>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BottomNavListAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): BottomNavListAttributes {
    var response: List<BottomNav>? = null
    // All bits start set, meaning "not supplied"; bit 0 belongs to response.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val tmp = listOfBottomNavAdapter.fromJson(reader)
          // An explicit JSON null is an error, not a fallback to the default.
          if (tmp == null) {
            throw Util.unexpectedNull("response", "response", reader)
          }
          response = tmp
          // Clears bit 0, so -1 becomes 0xfffffffe, which marks response as supplied.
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
    // All properties were present: use the primary constructor, otherwise let defaults fill in.
    if (mask0 == 0xfffffffe.toInt()) {
      return BottomNavListAttributes(
          response = response as List<BottomNav>
      )
    }
    // This constructor takes the list, the mask and a marker. For input {}, mask0 stays -1, so bit
    // 0 is still set and emptyList() replaces the null response.
    val localConstructor: Constructor<BottomNavListAttributes> = this.constructorRef ?:
        BottomNavListAttributes::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        response,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BottomNavListAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    listOfBottomNavAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
