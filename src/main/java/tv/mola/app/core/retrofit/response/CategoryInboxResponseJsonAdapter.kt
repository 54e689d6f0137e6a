/*
 * Converts between a JSON object and CategoryInboxResponse by reading its single "data" key. The
 * array is handled by the list adapter Moshi builds for List<DataCategoryInbox>.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryInboxResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryInboxResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  /**
   * Types.newParameterizedType keeps the element type, so Moshi can look up the DataCategoryInbox
   * adapter for each element.
   */
  private val nullableListOfDataCategoryInboxAdapter:
      JsonAdapter<List<DataCategoryInbox>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DataCategoryInbox::class.java), emptySet(), "data")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CategoryInboxResponse").append(')') }

  override fun fromJson(reader: JsonReader): CategoryInboxResponse {
    reader.beginObject()
    // Starting as an empty list matches the constructor default, so an object without "data"
    // yields an empty list, while "data": null yields null.
    var data: List<DataCategoryInbox>? = emptyList()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "data" appears more than once, the last array read replaces the earlier ones.
        0 -> data = nullableListOfDataCategoryInboxAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryInboxResponse(
        data = data
        )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryInboxResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // A null list is handed to the list adapter as null rather than rejected.
    nullableListOfDataCategoryInboxAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
