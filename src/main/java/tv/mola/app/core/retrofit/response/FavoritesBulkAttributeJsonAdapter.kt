/*
 * Converts between a FavoritesBulkAttribute and a JSON object with keys "type", "id" and
 * "attributes". Parsing reads the keys in any order and matches each against the options table.
 * Each value goes to a delegate adapter fetched from Moshi at construction, and the nested object
 * goes to the FavoritesBulkChildAttribute adapter. All three fields are required, so a JSON null
 * or a missing key throws instead of giving a partial object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FavoritesBulkAttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoritesBulkAttribute>() {
  /**
   * The order matters because selectName returns the index of the matched name, so cases 0, 1 and
   * 2 in fromJson must stay in step with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val favoritesBulkChildAttributeAdapter: JsonAdapter<FavoritesBulkChildAttribute> =
      moshi.adapter<FavoritesBulkChildAttribute>(FavoritesBulkChildAttribute::class.java, emptySet(),
      "attributes")

  override fun fromJson(reader: JsonReader): FavoritesBulkAttribute {
    var type: String? = null
    var id: String? = null
    var attributes: FavoritesBulkChildAttribute? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> attributes = favoritesBulkChildAttributeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavoritesBulkAttribute(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavoritesBulkAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    favoritesBulkChildAttributeAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length: 21 for the prefix with its parenthesis, 22 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FavoritesBulkAttribute").append(')') }
}
