/*
 * Reads and writes DataCategoryInbox as a JSON object via Moshi. All three fields are nullable, so
 * fromJson never fails on absent or null keys; it fills whatever keys appear, ignores the rest,
 * and builds the model after endObject. toJson writes all three keys every time, null values
 * included.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

class DataCategoryInboxJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataCategoryInbox>() {
  /**
   * The order fixes the selectName indices: 0 is id, 1 is type, 2 is attributes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableCategoryInboxAttributeAdapter: JsonAdapter<CategoryInboxAttribute?> =
      moshi.adapter(CategoryInboxAttribute::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): DataCategoryInbox {
    var id: Int? = null
    var type: String? = null
    var attributes: CategoryInboxAttribute? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A value like 1.5, or one beyond the Int range, makes the Int adapter throw.
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> attributes = nullableCategoryInboxAttributeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, since each match overwrites the local variable.
    return DataCategoryInbox(
        id = id,
        type = type,
        attributes = attributes
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataCategoryInbox?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    nullableCategoryInboxAttributeAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("DataCategoryInbox").append(')')
  }
}
