/*
 * Converts ResumeTimeData to and from a JSON object with "type", "id" and "attributes" keys. One
 * String adapter serves both string fields, and the nested object goes to the Moshi adapter for
 * ResumeTimeAttributes, so parsing recurses into it. Keys may appear in any order; unknown ones
 * are skipped, and every known one must be present and non-null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class ResumeTimeDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResumeTimeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  /**
   * Shared by type and id, since both are plain strings with no qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val resumeTimeAttributesAdapter: JsonAdapter<ResumeTimeAttributes> =
      moshi.adapter(ResumeTimeAttributes::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): ResumeTimeData {
    var type: String? = null
    var id: String? = null
    var attributes: ResumeTimeAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order given to Options.of: 0 is type, 1 is id, 2 is attributes.
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        2 -> {
          attributes = resumeTimeAttributesAdapter.fromJson(reader)
          if (attributes == null) {
            throw Util.unexpectedNull("attributes", "attributes", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in the order type, id, attributes, so for {"attributes":{...}} the
    // error names type first.
    return ResumeTimeData(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResumeTimeData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever order they were read in.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("attributes")
    resumeTimeAttributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  /**
   * 36 is 21 prefix characters plus 14 for the class name plus one parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ResumeTimeData").append(')') }
}
