/*
 * Converts between a FavoritesBulkData and a JSON object with string "type" and "id" and an array
 * "attributes". The array goes whole to a List adapter, which reads each element through Moshi's
 * adapter for FavoritesBulkAttribute. A failure in any element therefore stops the whole parse.
 * The required-field rules match the attribute adapter: a JSON null or a missing key throws.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FavoritesBulkDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoritesBulkData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  /**
   * Types.newParameterizedType keeps the element type List<FavoritesBulkAttribute> for the lookup,
   * which a plain List::class.java would lose.
   */
  private val listOfFavoritesBulkAttributeAdapter:
      JsonAdapter<List<FavoritesBulkAttribute>> =
      moshi.adapter<List<FavoritesBulkAttribute>>(Types.newParameterizedType(List::class.java,
      FavoritesBulkAttribute::class.java), emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): FavoritesBulkData {
    var type: String? = null
    var id: String? = null
    var attributes: List<FavoritesBulkAttribute>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An empty array is accepted and gives an empty list. Only a JSON null or a missing key is
        // rejected.
        2 -> attributes = listOfFavoritesBulkAttributeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavoritesBulkData(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavoritesBulkData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    listOfFavoritesBulkAttributeAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FavoritesBulkData").append(')') }
}
