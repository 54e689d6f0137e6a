/*
 * Converts between a MenuAttribute and a JSON object with the keys title, url and visibility, each
 * handled by a delegate adapter taken from Moshi at construction. fromJson collects the values
 * into nullable locals as keys arrive in any order and skips unknown keys. It builds the object
 * only after the closing brace, so every key must be present and non-null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuAttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuAttribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "visibility")

  private val menuTitleAdapter: JsonAdapter<MenuTitle> = moshi.adapter(MenuTitle::class.java,
      emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "visibility")

  /**
   * A capacity of 35 is the exact length of the result: 21 characters of prefix, 13 for
   * MenuAttribute and one closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MenuAttribute").append(')')
    }

  override
      fun fromJson(reader: JsonReader): MenuAttribute {
    var title: MenuTitle? = null
    var url: String? = null
    var visibility: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any key throws here while reading. A key that is missing
        // altogether is caught by missingProperty after endObject.
        0 -> title = menuTitleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> visibility = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility",
            "visibility", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuAttribute(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MenuAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("title")
    menuTitleAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("visibility")
    booleanAdapter.toJson(writer, value_.visibility)
    writer.endObject()
  }
}
