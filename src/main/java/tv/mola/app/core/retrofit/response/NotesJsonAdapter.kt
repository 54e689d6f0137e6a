/*
 * Converts Notes to and from JSON objects with Moshi, using one sub-adapter per field type taken
 * from the Moshi instance at construction. fromJson reads the object's keys against a fixed name
 * table and keeps each value in a local. It then builds Notes directly, or through a reflectively
 * found constructor that applies the isMandatory default when that key was absent. toJson writes
 * all eight fields back under the same key names. The cached constructor is the only state kept
 * between calls.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class NotesJsonAdapter(moshi: Moshi) : JsonAdapter<Notes>() {
  /**
   * The capacity of 27 matches the result exactly: 21 characters for the prefix, 5 for Notes and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Notes").append(')')
  }

  /**
   * The key order here fixes the indexes that selectName returns, so the when branches 0 to 7 in
   * fromJson must stay in this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version",
      "minVersion",
      "isMandatory",
      "title",
      "message_title_left",
      "message_title_right",
      "data_message",
      "action")

  /**
   * Shared by version and minVersion, just as stringAdapter below serves all four string fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "version")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isMandatory")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val changeNotesButtonActionAdapter: JsonAdapter<ChangeNotesButtonAction> =
      moshi.adapter(ChangeNotesButtonAction::class.java, emptySet(), "action")

  /**
   * Caches the reflective constructor after the first lookup; volatile so a write from one thread
   * is visible to others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Notes>? = null

  public override fun fromJson(reader: JsonReader): Notes {
    // Null in these locals means the key has not been seen; absence is reported by missingProperty
    // only when Notes is built.
    var version: Int? = null
    var minVersion: Int? = null
    // Starts at false rather than null, because its presence is tracked by mask0 instead of by
    // nullness.
    var isMandatory: Boolean? = false
    var title: String? = null
    var message_title_left: String? = null
    var message_title_right: String? = null
    var data_message: String? = null
    var action: ChangeNotesButtonAction? = null
    // -1 sets every bit, meaning every parameter with a default should take it; a bit is cleared
    // once its value is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the matching name in options, or -1 when the key is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped, so unknown keys never fail the parse.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws unexpectedNull here, which is distinct from a missing
          // key.
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
        }
        1 -> {
          minVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minVersion",
              "minVersion", reader)
        }
        2 -> {
          isMandatory = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMandatory",
              "isMandatory", reader)
          // Clears bit 2, the position of isMandatory among the constructor parameters: -1 and
          // 0xfffffffb gives 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        4 -> {
          message_title_left = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("message_title_left", "message_title_left", reader)
        }
        5 -> {
          message_title_right = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("message_title_right", "message_title_right", reader)
        }
        6 -> {
          data_message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_message",
              "data_message", reader)
        }
        7 -> {
          action = changeNotesButtonActionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("action", "action", reader)
        }
      }
    }
    reader.endObject()
    // Equal only when isMandatory was read, since no other branch touches mask0, so no default is
    // needed.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Notes(
          version = version ?: throw Util.missingProperty("version", "version", reader),
          minVersion = minVersion ?: throw Util.missingProperty("minVersion", "minVersion", reader),
          isMandatory = isMandatory!!,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          message_title_left = message_title_left ?:
              throw Util.missingProperty("message_title_left", "message_title_left", reader),
          message_title_right = message_title_right ?:
              throw Util.missingProperty("message_title_right", "message_title_right", reader),
          data_message = data_message ?: throw Util.missingProperty("data_message", "data_message",
              reader),
          action = action ?: throw Util.missingProperty("action", "action", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Notes::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ChangeNotesButtonAction::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored after the lookup so later calls skip getDeclaredConstructor.
        this.constructorRef = it
      }
      // mask0 still has bit 2 set, so this constructor ignores the placeholder false passed for
      // isMandatory and applies its own default; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          version ?: throw Util.missingProperty("version", "version", reader),
          minVersion ?: throw Util.missingProperty("minVersion", "minVersion", reader),
          isMandatory,
          title ?: throw Util.missingProperty("title", "title", reader),
          message_title_left ?: throw Util.missingProperty("message_title_left",
              "message_title_left", reader),
          message_title_right ?: throw Util.missingProperty("message_title_right",
              "message_title_right", reader),
          data_message ?: throw Util.missingProperty("data_message", "data_message", reader),
          action ?: throw Util.missingProperty("action", "action", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Notes?) {
    // Non-null values only; nullable writes must go through nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, including isMandatory when it holds its default value.
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("minVersion")
    intAdapter.toJson(writer, value_.minVersion)
    writer.name("isMandatory")
    booleanAdapter.toJson(writer, value_.isMandatory)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message_title_left")
    stringAdapter.toJson(writer, value_.message_title_left)
    writer.name("message_title_right")
    stringAdapter.toJson(writer, value_.message_title_right)
    writer.name("data_message")
    stringAdapter.toJson(writer, value_.data_message)
    writer.name("action")
    changeNotesButtonActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
