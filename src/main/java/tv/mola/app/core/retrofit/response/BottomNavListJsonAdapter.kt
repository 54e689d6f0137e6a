/*
 * Reads and writes BottomNavList objects with the keys "id", "type" and "attributes", passing each
 * value to an adapter from the shared Moshi instance. fromJson scans the keys in any order and
 * stores each value in a nullable local. It builds the object only after the closing brace, and
 * all three keys must be present and non-null. toJson always writes the three keys in the same
 * fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [BottomNavList].
 */
public class BottomNavListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BottomNavList>() {
  /**
   * The indices follow this order: 0 is id, 1 is type and 2 is attributes. Reordering the names
   * requires changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val bottomNavListAttributesAdapter: JsonAdapter<BottomNavListAttributes> =
      moshi.adapter(BottomNavListAttributes::class.java, emptySet(), "attributes")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BottomNavList").append(')')
  }

  override fun fromJson(reader: JsonReader): BottomNavList {
    // Null here means the key has not been seen yet; if a key repeats, its last value wins.
    var id: Int? = null
    var type: String? = null
    var attributes: BottomNavListAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val tmp = intAdapter.fromJson(reader)
          // A key that is present but holds JSON null fails at once, and the error reports both
          // the property name and the JSON name.
          if (tmp == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          id = tmp
        }
        1 -> {
          val tmp = stringAdapter.fromJson(reader)
          if (tmp == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          type = tmp
        }
        2 -> {
          val tmp = bottomNavListAttributesAdapter.fromJson(reader)
          if (tmp == null) {
            throw Util.unexpectedNull("attributes", "attributes", reader)
          }
          attributes = tmp
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects or arrays whole, so unknown fields of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only after the whole object has been read; for example,
    // {"id":1,"type":"x"} fails on attributes.
    return BottomNavList(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BottomNavList?) {
    // Nullable values must be wrapped with nullSafe(), because every field of a non-null value is
    // written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    bottomNavListAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
