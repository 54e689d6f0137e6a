/*
 * Moshi adapter for AttributeInbox in which every field is optional. fromJson walks the object key
 * by key, storing each known value through the adapter for its type and skipping unknown keys.
 * Fields that are absent or null stay null, so reading never fails on a missing field. toJson
 * writes all five names in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeInboxJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeInbox>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("template", "status", "createdAt", "updatedAt", "readAt")

  private val nullableTemplateInboxAdapter: JsonAdapter<TemplateInbox?> =
      moshi.adapter(TemplateInbox::class.java, emptySet(), "template")

  /**
   * The boxed Integer type is used so that a JSON null can become a Kotlin null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  /**
   * This one adapter is shared by createdAt, updatedAt and readAt.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  override fun fromJson(reader: JsonReader): AttributeInbox {
    var template: TemplateInbox? = null
    var status: Int? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var readAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 4 follow the order of the names in options.
      when (reader.selectName(options)) {
        // A null value and a missing key both leave the field null, so nothing is thrown here.
        0 -> template = nullableTemplateInboxAdapter.fromJson(reader)
        1 -> status = nullableIntAdapter.fromJson(reader)
        2 -> createdAt = nullableStringAdapter.fromJson(reader)
        3 -> updatedAt = nullableStringAdapter.fromJson(reader)
        4 -> readAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeInbox(
        template = template,
        status = status,
        createdAt = createdAt,
        updatedAt = updatedAt,
        readAt = readAt
    )
  }

  /**
   * A null AttributeInbox is refused. Its null fields are passed through, and the writer's
   * serializeNulls setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: AttributeInbox?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("template")
    nullableTemplateInboxAdapter.toJson(writer, value_.template)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("readAt")
    nullableStringAdapter.toJson(writer, value_.readAt)
    writer.endObject()
  }

  /**
   * The capacity 36 is the exact length: 21 for the prefix, 14 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("AttributeInbox").append(')')
  }
}
