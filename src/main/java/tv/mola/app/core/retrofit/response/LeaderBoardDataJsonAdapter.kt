/*
 * Converts LeaderBoardData to and from JSON with Moshi, passing attributes to the List adapter
 * Moshi resolves for LeaderBoardAttribute. fromJson collects id, type and attributes, while mask0
 * records whether the defaulted parameter was supplied. That mask decides between a plain
 * constructor call and a cached reflective constructor that applies the default. toJson writes all
 * three keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LeaderBoardDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LeaderBoardData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val listOfLeaderBoardAttributeAdapter: JsonAdapter<List<LeaderBoardAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LeaderBoardAttribute::class.java),
      emptySet(), "attributes")

  /**
   * This is filled lazily on the first object that lacks attributes. Volatile makes the stored
   * constructor visible to other threads, and concurrent first calls each look it up and store an
   * equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<LeaderBoardData>? = null

  /**
   * 37 is the exact result length: 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LeaderBoardData").append(')')
  }

  override fun fromJson(reader: JsonReader): LeaderBoardData {
    var id: Int? = null
    var type: String? = null
    var attributes: List<LeaderBoardAttribute>? = null
    // All bits start set, meaning every defaulted parameter is missing; bit 2 belongs to
    // attributes, the third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          attributes = listOfLeaderBoardAttributeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attributes", "attributes", reader)
          // Clearing bit 2 turns -1 into 0xfffffffb, the value the check after the loop compares
          // against.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when attributes was read. If the key was absent, mask0 stays -1 and the
    // reflective path fills in emptyList.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LeaderBoardData(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          attributes = attributes as List<LeaderBoardAttribute>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<LeaderBoardData> =
          this.constructorRef ?:
          LeaderBoardData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
           this.constructorRef = it }
      // attributes is null here when absent, and the set mask bit makes the constructor use the
      // default instead. The trailing null fills the marker parameter, and missing id or type
      // still throws.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          attributes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LeaderBoardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    listOfLeaderBoardAttributeAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
