/*
 * Converts between JSON and CategoryInboxAttribute, where no key is required. A missing key and an
 * explicit JSON null both leave the field null, and unknown keys are skipped. One nullable string
 * adapter serves the three text fields and one nullable Int adapter serves displayOrder. fromJson
 * reads the keys in any order into locals and then builds the object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryInboxAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryInboxAttribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "description",
      "displayOrder",
      "createdAt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * javaObjectType asks for the boxed Integer adapter, which reads a JSON null as null instead of
   * failing as the primitive int adapter would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "displayOrder")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CategoryInboxAttribute").append(')') }

  override fun fromJson(reader: JsonReader): CategoryInboxAttribute {
    reader.beginObject()
    var name: String? = null
    var description: String? = null
    var displayOrder: Int? = null
    var createdAt: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so {"name": null} gives the same result as leaving "name"
        // out.
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> displayOrder = nullableIntAdapter.fromJson(reader)
        3 -> createdAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"Promo"} yields null description, displayOrder and createdAt.
    return CategoryInboxAttribute(
        name = name,
        description = description,
        displayOrder = displayOrder,
        createdAt = createdAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryInboxAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written even when their values are null; JsonWriter omits null-valued
    // names unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("displayOrder")
    nullableIntAdapter.toJson(writer, value_.displayOrder)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
