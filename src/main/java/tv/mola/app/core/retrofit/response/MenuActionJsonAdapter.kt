/*
 * Converts between a MenuAction and a JSON object with the keys type, action, data, function,
 * defaultVariable and child, accepting them in any order and skipping any other key. The options
 * table maps each key to the index that fromJson switches on. Each value goes to a delegate
 * adapter taken from Moshi once, at construction. A bit mask records whether child was read, and
 * that decides whether the plain constructor or a cached reflective constructor builds the result.
 * toJson writes the same six keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "action", "data",
      "function", "defaultVariable", "child")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * One adapter serves action, data, function and defaultVariable. The trailing name passed here
   * only labels lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  private val listOfSideBarResponseDataAdapter: JsonAdapter<List<SideBarResponseData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SideBarResponseData::class.java),
      emptySet(), "child")

  /**
   * Looked up on the first object that lacks child, then reused. If two threads race, each looks
   * it up and stores an equivalent constructor, so the field only acts as a cache.
   */
  @Volatile
  private var constructorRef: Constructor<MenuAction>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MenuAction").append(')')
    }

  override
      fun fromJson(reader: JsonReader): MenuAction {
    var type: String? = null
    var action: String? = null
    var data: String? = null
    var function: String? = null
    var defaultVariable: String? = null
    var child: List<SideBarResponseData>? = null
    // All 32 bits start set. Reading child clears bit 5, so -1 becomes 0x20.inv(), and the check
    // after the loop then picks the plain constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for type throws here at once. A type key that never appears
          // throws later, as a missing property, when the object is built.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        // For these four keys, both null and an absent key leave the field null. A repeated key
        // keeps its last value.
        1 -> action = nullableStringAdapter.fromJson(reader)
        2 -> data = nullableStringAdapter.fromJson(reader)
        3 -> function = nullableStringAdapter.fromJson(reader)
        4 -> defaultVariable = nullableStringAdapter.fromJson(reader)
        5 -> {
          child = listOfSideBarResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("child",
              "child", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 ==
        0x00000020.inv().toInt()) {
      MenuAction(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        action = action,
        data = data,
        function = function,
        defaultVariable = defaultVariable,
        child = child as List<SideBarResponseData>
      )
    } else {
      // Child was absent here, so bit 5 is still set. The constructor that takes the mask and a
      // trailing marker argument applies child's default instead of the null passed in.
      val localConstructor: Constructor<MenuAction> = this.constructorRef ?:
          MenuAction::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          action,
          data,
          function,
          defaultVariable,
          child,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MenuAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.name("function")
    nullableStringAdapter.toJson(writer, value_.function)
    writer.name("defaultVariable")
    nullableStringAdapter.toJson(writer, value_.defaultVariable)
    writer.name("child")
    listOfSideBarResponseDataAdapter.toJson(writer, value_.child)
    writer.endObject()
  }
}
