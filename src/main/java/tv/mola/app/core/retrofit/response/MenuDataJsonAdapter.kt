/*
 * Converts between a MenuData and a JSON object with the keys id, type and attributes. The nested
 * attributes object is read and written by whatever adapter Moshi supplies for MenuAttribute,
 * inside this object's braces. All three keys are required: an explicit null fails while reading,
 * and an absent key fails only after endObject, when the object is built.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val menuAttributeAdapter: JsonAdapter<MenuAttribute> =
      moshi.adapter(MenuAttribute::class.java, emptySet(), "attributes")

  /**
   * A capacity of 30 is the exact result length: 21 prefix characters, 8 for MenuData and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MenuData").append(')')
    }

  override
      fun fromJson(reader: JsonReader): MenuData {
    var id: Int? = null
    var type: String? = null
    var attributes: MenuAttribute? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> attributes = menuAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
            "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MenuData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    // The nested object is written by the same delegate used for reading, between this object's
    // own braces.
    menuAttributeAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
