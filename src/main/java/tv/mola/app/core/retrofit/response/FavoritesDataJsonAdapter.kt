/*
 * Converts FavoritesData to and from JSON with Moshi. Reading walks one JSON object, stores each
 * known field in a nullable local and builds the record only after endObject. Required fields fail
 * in two places: an explicit JSON null throws inside the loop, and a key that never appears throws
 * when the record is built. Unknown keys are skipped. Writing emits type, id and attributes in
 * that fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FavoritesDataJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesData>() {
  /**
   * The index order here must match the branches in fromJson: 0 is type, 1 is id, 2 is attributes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The parameterized List<FavoritesAttribute> type lets Moshi find the element adapter for the
   * attributes array.
   */
  private val listOfFavoritesAttributeAdapter: JsonAdapter<List<FavoritesAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FavoritesAttribute::class.java),
      emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): FavoritesData {
    var type: String? = null
    var id: String? = null
    var attributes: List<FavoritesAttribute>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> attributes = listOfFavoritesAttributeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key given as null has already thrown unexpectedNull above, so only a missing key reaches
    // missingProperty here. For example, {"type":"a","id":"b"} fails on attributes.
    return FavoritesData(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavoritesData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    listOfFavoritesAttributeAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FavoritesData").append(')') }
}
