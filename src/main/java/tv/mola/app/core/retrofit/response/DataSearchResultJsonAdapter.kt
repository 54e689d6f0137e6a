/*
 * Converts DataSearchResult to and from a JSON object with Moshi, and both id and attributes are
 * required. fromJson reads each key through its delegate adapter, skips unknown keys, and throws
 * if either key holds null or is still missing when the object ends. toJson writes id and then
 * attributes through the same delegates.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DataSearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<DataSearchResult>() {
  /**
   * selectName returns 0 for id and 1 for attributes, which matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val searchResultAttributesAdapter: JsonAdapter<SearchResultAttributes> =
      moshi.adapter(SearchResultAttributes::class.java, emptySet(), "attributes")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DataSearchResult").append(')') }

  public override fun fromJson(reader: JsonReader): DataSearchResult {
    var id: String? = null
    var attributes: SearchResultAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, while a key that never appears fails only after
        // endObject, when the object is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> attributes = searchResultAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataSearchResult(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
            reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DataSearchResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    searchResultAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
